/*
 * Lets a user record a working period as a start and end date plus up to five attached images,
 * then saves it to the server. initViews fills the date fields and the image grid from the
 * parcelable passed in the Intent, or from an empty record. The date pickers write the month-level
 * dates into the shared record and recompute the shown duration. Picked photos are compressed and
 * uploaded one at a time, and each returned image code is added to the record. Deleting an image
 * moves its code into the delete list. The finish button sends the start date, end date, image
 * codes and deleted codes in a new record.
 */
package com.alnorix.matron.ui.myzone;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.glide.GlideEngine;
import com.alnorix.matron.models.UploadAttachBean;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.myzone.adapter.GongZuoNianXianViewBinder;
import com.alnorix.matron.ui.myzone.adapter.YinHangLiuShuiZhengMingBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 工作年限
 */
public class GongZuoNianXianActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned by the generated binding class before initViews runs.
     */
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.shangchuanfujian)
    ImageView shangchuanfujian;

    private YinHangLiuShuiZhengMingBeanViewBinder yinHangLiuShuiZhengMingBeanViewBinder;
    /**
     * Rebuilt after each successful upload; the delete listener calls notifyDataSetChanged on
     * whichever instance is current.
     */
    MultiTypeAdapter adapter;
    Items items;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.length)
    TextView length;
    @BindView(R.id.wancheng)
    Button wancheng;
    private Calendar calendar;
    private int year;
    private int month;
    private int day;
    private SimpleDateFormat sdf;
    /**
     * Record passed in under the "bean" extra; when its status is non-empty the entry counts as
     * already submitted and cannot be saved again.
     */
    private HuLiAllDetailBean mbean;
    /**
     * Working record that the date pickers, deletes and uploads edit; it is never null after
     * initViews.
     */
    HuLiAllDetailBean.MmatronBankStatementBeanBean bean;
    /**
     * Image paths or URLs shown in the grid, kept in the same order as the comma-separated image
     * codes so a position can find its code.
     */
    List<String> list;
    GongZuoNianXianViewBinder binder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gongzuo_nianxian;
    }


    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("工作年限");


        shangchuanfujian.setOnClickListener(this);
        wancheng.setOnClickListener(this);
        start.setOnClickListener(this);
        end.setOnClickListener(this);
        // The current date is only the starting selection of both date pickers.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        mbean = getIntent().getParcelableExtra("bean");
        // A non-empty status hides the finish button; onClick also refuses the save in this case.
        if (mbean != null && !TextUtils.isEmpty(mbean.getStatus())) {
            wancheng.setVisibility(View.GONE);
        }
        if (mbean != null) {
            bean = mbean.getMmatronBankStatementBean();
        }
        // Falls back to an empty record so later getters and setters on it need no null checks.
        if (bean == null) {
            bean = new HuLiAllDetailBean.MmatronBankStatementBeanBean();
        }

        start.setText(StringToolKit.dealNullOrEmpty(bean.getBeginYearDate()));
        end.setText(StringToolKit.dealNullOrEmpty(bean.getEndYearDate()));
        // Duration is taken from the text just set, so it reads 0年0个月 when either date is missing.
        length.setText(getTimeCha());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        review.setLayoutManager(gridLayoutManager);
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);

        // A null list is replaced by a new one that is never written back to the record; onClick
        // stores it there before saving.
        list = bean.getImageCodeList();
        if (list == null) {
            list = new ArrayList<>();
        }
        items = new Items(list);
        binder = new GongZuoNianXianViewBinder();
        binder.setOnDeleteClickListener(new GongZuoNianXianViewBinder.OnDeleteClickListener() {
            @Override
            public void OnDeleteClick(int position) {
                // Works out the code of the removed image, drops it from the image codes and adds
                // it to the delete codes.
                String codes = bean.getImageCodes();
                String current = list.get(position);
                int i = current.lastIndexOf("tranResoFileMngId=");
                String currentcode = "";
                // Images without the tranResoFileMngId parameter take the code at the same
                // position in the comma-separated codes.
                if (i == -1) {
                    currentcode = codes.split(",")[position];
                } else {
                    // Keeps everything after the last tranResoFileMngId= as the code.
                    currentcode = current.substring(i)
                            .replace("tranResoFileMngId=", "");

                }
                // Removing the middle code of "a,b,c" leaves "a,,c", and collapsing ",," gives
                // "a,c"; removing the first or last one leaves a comma at an end, which the next
                // two steps trim.
                codes = codes.replace(currentcode, "");
                codes = codes.replace(",,", ",");
                if (codes.startsWith(",")) {
                    codes = codes.substring(1);
                }
                codes = codes.endsWith(",") ? codes.substring(0, codes.length() - 1) : codes;
                bean.setImageCodes(codes);
                String codess = bean.getDeleteImageCodes();
                // The first deleted code is stored alone; later ones are appended with a comma.
                if (!StringToolKit.isNullOrEmpty(bean.getDeleteImageCodes())) {
                    codess = codess + "," + currentcode;
                } else {
                    codess = currentcode;
                }
                bean.setDeleteImageCodes(codess);

                // Removes the entry from both the adapter's items and list so positions stay
                // matched with the codes.
                items.remove(position);
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter = new MultiTypeAdapter(items);
        adapter.register(String.class, binder);
        review.setAdapter(adapter);
    }

    /**
     * Builds the "N年M个月" duration text from the whole years and months between the start and end
     * texts, ignoring days.
     */
    private String getTimeCha() {
        long year = 0;
        long month = 0;
        int y1 = 0;
        int y2 = 0;
        int m1 = 0;
        int m2 = 0;
        try {
            // Dashes are removed so "2019-11-05" becomes "20191105", with the year in the first
            // four digits and the month in the next two.
            String s1 = start.getText().toString().replace("-", "");
            String s2 = end.getText().toString().replace("-", "");
            String substring1 = s1.substring(0, 4);
            String substring2 = s1.substring(4, 6);
            String substring3 = s2.substring(0, 4);
            String substring4 = s2.substring(4, 6);
            // y1 and m1 come from the end date, y2 and m2 from the start date. A leading zero is
            // removed before parsing, so "07" parses as 7.
            y1 = Integer.parseInt(substring3.startsWith("0") ? substring3.replaceFirst("0", "") : substring3);
            y2 = Integer.parseInt(substring1.startsWith("0") ? substring1.replaceFirst("0", "") : substring1);
            m1 = Integer.parseInt(substring4.startsWith("0") ? substring4.replaceFirst("0", "") : substring4);
            m2 = Integer.parseInt(substring2.startsWith("0") ? substring2.replaceFirst("0", "") : substring2);
            // If the text is too short or not numeric, the exception is raised before these lines
            // run, so year and month stay 0.
            year = ((y1 - y2));
            month = (m1 - m2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Borrows a year when the end month comes earlier in the year: 2019-11 to 2021-03 gives 2
        // years and -8 months, which becomes 1 year and 4 months.
        if (month < 0) {
            year = year - 1;
            month = month + 12;
        }
        return year + "年" + month + "个月";
    }

    @Override
    public void initData() {

    }


    @Override
    public void initRxClick() {

    }

    @Override
    public void onClick(View v) {
        // Handles the finish button, the upload icon and the two date fields.
        switch (v.getId()) {
            case R.id.wancheng:
                if (mbean != null && !TextUtils.isEmpty(mbean.getStatus())) {
                    ToastUtils.showShort("不能重复提交审核");
                    return;
                }
                // Only the date values stored in the record are checked. Images are optional.
                if (TextUtils.isEmpty(bean.getBeginYearDate())) {
                    ToastUtils.showShort("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(bean.getEndYearDate())) {
                    ToastUtils.showShort("请选择结束日期");
                    return;
                }
                // Only the image codes, deleted codes and the two dates are copied into the new
                // record, so no other field of the loaded record is sent.
                HuLiAllDetailBean huLiAllDetailBean1 = new HuLiAllDetailBean();
                HuLiAllDetailBean.MmatronBankStatementBeanBean beanBean = new HuLiAllDetailBean.MmatronBankStatementBeanBean();

                bean.setImageCodeList(list);
                beanBean.setImageCodes(bean.getImageCodes());
                beanBean.setDeleteImageCodes(bean.getDeleteImageCodes());
                beanBean.setBeginYearDate(bean.getBeginYearDate());
                beanBean.setEndYearDate(bean.getEndYearDate());
                // The record is sent under the bank-statement slot along with the saved login
                // token. The call runs on the io scheduler, its result is handled on the main
                // thread, and AutoDispose ends it with this activity's lifecycle.
                huLiAllDetailBean1.setMmatronBankStatementBean(beanBean);
                (HttpManager.getApiStoresSingleton()
                        .saveMmatronBaseInfo(MySPUtils.getLoginBean().getToken(), huLiAllDetailBean1)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> data) {
                                // Closes the screen only after a successful save; the error and
                                // failure callbacks leave the screen as it is.
                                ToastUtils.showShort("保存成功");
                                finish();
                            }

                            @Override
                            public void onError(MyResult<String> data) {
                            }

                            @Override
                            public void onFail(Throwable e) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
                break;
            case R.id.shangchuanfujian:
                // Blocks opening the album once five images are attached.
                if (list != null && list.size() == 5) {
                    ToastUtils.showShort("上传图片不能超过3个");
                    return;
                }
                // Opens the photo album with a selection limit of five. The result comes back to
                // onActivityResult with request code 1.
                EasyPhotos.createAlbum(this, true, new GlideEngine())
                        .setFileProviderAuthority("com.alnorix.matron.fileprovider")
                        .setCount(5)//参数说明：最大可选数
                        .start(1);

                break;

            case R.id.start: {
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // s1 is the full "yyyy-MM-dd" display text and s the "yyyy-MM" value
                        // stored in the record. The picker's month starts at 0, so month 2 with
                        // day 7 becomes "2024-03-07" and "2024-03".
                        String s1 = year + "-" + ((month + 1) > 9 ? (month + 1) : "0" + (month + 1))
                                + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
                        String s = year + "-" + ((month + 1) > 9 ? (month + 1) : "0" + (month + 1));
                        try {
                            long time = sdf.parse(s1).getTime();
                            // The end date is only checked once one has been picked on this
                            // screen, because dates loaded from the record never set endlong. A
                            // rejected date leaves both the record and the text unchanged.
                            if (endlong > 0 && time > endlong) {
                                ToastUtils.showShort("开始日期不能大于结束日期");
                                return;
                            } else {
                                startlong = time;
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        bean.setBeginYearDate(s);
                        start.setText(s1);
                        // The duration is recomputed only when both dates are set in the record.
                        if (!TextUtils.isEmpty(bean.getBeginYearDate()) && !TextUtils.isEmpty(bean.getEndYearDate())) {
                            length.setText(getTimeCha());
                        }
                    }
                }, year, month, day);
                dialog.show();
            }
            break;
            case R.id.end: {
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String s1 = year + "-" + ((month + 1) > 9 ? (month + 1) : "0" + (month + 1))
                                + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
                        String s = year + "-" + ((month + 1) > 9 ? (month + 1) : "0" + (month + 1));
                        try {
                            long time = sdf.parse(s1).getTime();
                            // Mirrors the start picker: an end date earlier than a start date
                            // picked on this screen is rejected.
                            if (startlong > 0 && time < startlong) {
                                ToastUtils.showShort("结束日期不能大于开始日期");
                                return;
                            } else {
                                endlong = time;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        bean.setEndYearDate(s);
                        end.setText(s1);
                        if (!TextUtils.isEmpty(bean.getBeginYearDate()) && !TextUtils.isEmpty(bean.getEndYearDate())) {
                            length.setText(getTimeCha());
                        }
                    }
                }, year, month, day);
                DatePicker datePicker = dialog.getDatePicker();
                dialog.show();
            }
            break;
        }
    }

    /**
     * Millisecond times of the dates picked in this session; 0 means no date has been picked yet,
     * and that turns off the range check.
     */
    private long startlong;
    private long endlong;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request (code 1) is handled; a cancelled pick with no Intent is ignored.
        if (data != null) {
            if (requestCode == 1) {
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                java.util.ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPaths != null) {
                    final int count = resultPaths.size();
                    if (count > 0) {
                        // started counts the images already attached plus the uploads begun in
                        // this loop. It stops at five even if uploads have not finished yet, but
                        // the album button only checks the list size.
                        int started = list == null ? 0 : list.size();
                        for (final Photo photo : resultPhotos) {
                            if (started >= 5) {
                                return;
                            }
                            started++;
                            // Each photo is compressed separately, and its own single-file upload
                            // begins inside the compression callback.
                            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                            Tiny.getInstance()
                                    .source(photo.path)
                                    .asFile()
                                    .withOptions(options)
                                    .compress(new FileCallback() {
                                        @Override
                                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                                            if (isSuccess) {
                                                List<File> files = new ArrayList<>();
                                                files.add(new File(outfile));
                                                // This extra multipart field goes with every upload
                                                // under the fixed value shown.
                                                RequestBody userIDRequestBody = RequestBody
                                                        .create(MediaType.parse("multipart/form-data"), "00750012");
                                                (HttpManager.getApiStoresSingleton()
                                                        .uploadImg(MySPUtils.getLoginBean().getToken(), filesToMultipartBodyParts(files), userIDRequestBody)
                                                        .subscribeOn(Schedulers.io())
                                                        .unsubscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GongZuoNianXianActivity.this))))
                                                        .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext) {
                                                            @Override
                                                            public void onSuccess(MyResult<UploadAttachBean> data) {
                                                                // The code returned by the server is appended to the
                                                                // comma-separated image codes, and the photo's local
                                                                // path goes into list at the same position.
                                                                String all = StringToolKit.dealNullOrEmpty(bean.getImageCodes());
                                                                all = all.length() == 0 ? data.getData().getImageCode() : all + "," + data.getData().getImageCode();
                                                                bean.setImageCodes(all);
                                                                list.add(photo.path);
                                                                // The grid is rebuilt with a new adapter instead of
                                                                // being notified, so the delete listener later
                                                                // notifies this new instance.
                                                                items = new Items(list);
                                                                adapter = new MultiTypeAdapter(items);
                                                                adapter.register(String.class, binder);
                                                                review.setAdapter(adapter);
                                                            }

                                                            @Override
                                                            public void onError(MyResult<UploadAttachBean> data) {
                                                            }

                                                            @Override
                                                            public void onFail(Throwable e) {
                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                            }
                                                        });
                                            } else {
                                                ToastUtils.showShort("图片压缩失败，请重试。");
                                            }
                                        }
                                    });

                        }
                    }
                }

            }
        }
    }

    //多张图片的上传
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Wraps each file as a multipart form part named "fileName".
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            File file = files.get(i);
            // The extension is the text after the last dot, so "photo.jpg" is uploaded as
            // "<current millis>.jpg". A name without a dot makes lastIndexOf return -1, so the
            // whole name is used as the extension.
            String filename = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName",System.currentTimeMillis()+"."+filename, requestBody);
            parts.add(part);
        }
        return parts;
    }

    private StringBuilder deleteString = new StringBuilder();
    private final int SUCCESS = 0;

}
