/*
 * Lets the user attach a photo, dates and an ID number to a list of license entries, then submit
 * them all. initViews builds the list from the Intent's "bean" record, or from three default type
 * codes, and makes sure those three codes are present. It shows the list through a
 * MultiTypeAdapter whose binder reports photo taps and ID number input back here. A photo tap
 * stores the row in clickpos and opens the album; onActivityResult shows the chosen path,
 * compresses and uploads it, and stores the returned image code on that row. The add button offers
 * the remaining codes in a dialog whose selections TianJia appends, and wancheng checks every row
 * before saving the whole list.
 */
package com.alnorix.matron.ui.myzone;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.glide.GlideEngine;
import com.alnorix.matron.models.UploadAttachBean;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.myzone.adapter.ZhengShuBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.widget.TianJiaZhengShuDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传证书
 */
public class ShangChuanZhengShuActivity extends BaseActivity implements
        ZhengShuBeanViewBinder.OnItemClickListener,
        TianJiaZhengShuDialog.TianJiaListener, View.OnClickListener, ZhengShuBeanViewBinder.OnGetCardNumClickListener {
    /**
     * ShangChuanZhengShuActivity_ViewBinding assigns these three views by id and sets them back to
     * null in unbind.
     */
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.wancheng)
    Button wancheng;

    private MultiTypeAdapter mAdapter;
    private ZhengShuBeanViewBinder binder;
    /**
     * The collection the adapter displays, built from list; TianJia builds a new one after
     * appending rows so the new rows appear.
     */
    private Items items;
    /**
     * Record from the "bean" Intent extra, possibly null; a non-empty status blocks submitting,
     * and its ID number is copied onto the 00750009 row and sent as the top-level ID number on
     * save.
     */
    private HuLiAllDetailBean bean;
    /**
     * Both lists are static, so every instance of this activity shares them and they outlive it;
     * initViews reassigns list and onClick rebuilds dialoglist each time the add button is
     * pressed.
     */
    public static List<HuLiAllDetailBean.MmatronLicenseBeanListBean> list;
    public static List<HuLiAllDetailBean.MmatronLicenseBeanListBean> dialoglist;
    private TianJiaZhengShuDialog dialog;
    private Calendar calendar;
    /**
     * Today's date as read in initViews, with month zero-based as Calendar.MONTH returns it; all
     * three go to the binder through setDate.
     */
    private int year;
    private int month;
    private int day;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuan_zhengshu;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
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
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("上传证书");
        title.setFocusableInTouchMode(true);
        title.setFocusable(true);
        title.requestFocus();

        bean = getIntent().getParcelableExtra("bean");
        // The same status check in onClick refuses a second submission, so hiding wancheng here
        // just removes a button that would only show that toast.
        if(bean!=null&&!TextUtils.isEmpty(bean.getStatus())){
            wancheng.setVisibility(View.GONE);
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        llm.setAutoMeasureEnabled(true);
        review.setLayoutManager(llm);
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        wancheng.setOnClickListener(this);

        // Uses the passed-in list when there is one; otherwise it starts with one row for each of
        // the three codes this screen always shows.
        if(bean!=null&&bean.getMmatronLicenseBeanList()!=null){
            list=bean.getMmatronLicenseBeanList();
        }else {
            list=new ArrayList<>();
            list.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750009"));
            list.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750001"));
            list.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750002"));
        }
        // The three flags make sure each default code appears at least once; for example, a
        // passed-in list holding only 00750001 sets isfuyou, so 00750009 and then 00750002 are
        // appended after it, giving three rows.
        boolean isshengfen=false;
        boolean isfuyou=false;
        boolean isxuexin=false;
        for (HuLiAllDetailBean.MmatronLicenseBeanListBean bean : list) {
            if(bean.getLicenseTypeCode().equals("00750009")){
                isshengfen=true;
                // Inside this loop bean is the row, so this.bean reaches the field; the 00750009
                // row takes its ID number from the passed-in record.
                if(this.bean!=null)
                bean.setIdCardNum(this.bean.getIdCardNum());
            }
            if(bean.getLicenseTypeCode().equals("00750001")){
                isfuyou=true;
            }
            if(bean.getLicenseTypeCode().equals("00750002")){
                isxuexin=true;
            }
        }
        if(!isshengfen){
            list.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750009"));
        }
        if(!isfuyou){
            list.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750001"));
        }
        if(!isxuexin){
            list.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750002"));
        }

        // The binder gets the current date and both callbacks before it is registered for the row
        // type, and TianJia repeats this same setup when it rebuilds the adapter.
        items = new Items(list);
        mAdapter = new MultiTypeAdapter(items);
        binder = new ZhengShuBeanViewBinder();
        binder.setDate(year, month, day);
        binder.setOnItemClickListener(this);
        binder.setOnGetCardNumClickListener(this);
        mAdapter.register(HuLiAllDetailBean.MmatronLicenseBeanListBean.class, binder);
        review.setAdapter(mAdapter);

        add.setOnClickListener(this);
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initData() {

    }

    /**
     * Index of the row whose photo was last tapped; it is read again when the album returns and
     * again when the upload answers, so a newer tap overwrites it.
     */
    int clickpos=0;

    @Override
    public void onItemClick(int pos, HuLiAllDetailBean.MmatronLicenseBeanListBean bean) {

        clickpos = pos;

        // Request code 1 is the value onActivityResult checks to recognise the album result.
        EasyPhotos.createAlbum(this, true, new GlideEngine())
                .setFileProviderAuthority("com.alnorix.matron.fileprovider")
                .start(1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is used; it is written into the row at once so the list can
        // show it before compression and upload finish.
        if (data != null && requestCode == 1) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths != null && resultPaths.size() > 0) {
                list.get(clickpos).setImageUrl(resultPaths.get(0));
                mAdapter.notifyDataSetChanged();

                // 压缩所选图片后上传
                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                // Compression reports through the callback; on success the output file is uploaded
                // with the row's type code as a second form field, and on failure only a retry
                // toast is shown.
                Tiny.getInstance().source(resultPaths.get(0)).asFile().withOptions(compressOptions).compress((isSuccess, outfile, t) -> {
                    if (isSuccess) {
                        List<File> files = new ArrayList<>();
                        files.add(new File(outfile));
                        RequestBody bodytype = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(clickpos).getLicenseTypeCode());
                        // The request runs on the io scheduler and delivers on the main thread,
                        // and AutoDispose disposes it with this activity's lifecycle.
                        HttpManager.getApiStoresSingleton().uploadImg(MySPUtils.getLoginBean().getToken(),
                                filesToMultipartBodyParts(files), bodytype)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                                .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext) {
                                    @Override
                                    public void onSuccess(MyResult<UploadAttachBean> model) {
                                        // The server's image code is stored on the row at
                                        // clickpos; the other callbacks are empty, so a failed
                                        // upload leaves the row's image code unchanged while its
                                        // image URL already holds the local path.
                                        list.get(clickpos).setImageCode(model.getData().getImageCode());
                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }

                                    @Override
                                    public void onError(MyResult<UploadAttachBean> model) {

                                    }
                                });
                    } else {
                        ToastUtils.showShort("图片压缩失败，请重试。");
                    }
                });
            }

        }
    }

    /**
     * Turns each file into one form-data part under the field name fileName, in the same order.
     * Each part's file name is the current millisecond time followed by the text from the last dot
     * of the original name.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            // 没有判断file的类型
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            File file = files.get(i);
            String fileName = file.getName();
            int pos = fileName.lastIndexOf(".");
            String imgSuf = fileName.substring(pos);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + "." + imgSuf, requestBody);
            parts.add(part);

        }
        return parts;
    }

    /**
     * Called from the dialog: it closes the dialog if it is open and appends each dialoglist entry
     * marked selected to list, dropping the rest. It then rebuilds items, the adapter and the
     * binder so the new rows appear.
     */
    @Override
    public void TianJia() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        for (int i = 0; i < dialoglist.size(); i++) {
            if (dialoglist.get(i).isSelected())
                list.add(dialoglist.get(i));
        }
        items = new Items(list);
        mAdapter = new MultiTypeAdapter(items);
        binder = new ZhengShuBeanViewBinder();
        binder.setDate(year, month, day);
        binder.setOnItemClickListener(this);
        binder.setOnGetCardNumClickListener(this);
        mAdapter.register(HuLiAllDetailBean.MmatronLicenseBeanListBean.class, binder);
        review.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // Starts from eight optional type codes and removes any that list already holds;
                // for example, a list with the three defaults plus 00750003 leaves seven to offer.
                // For each row of list the inner loop removes only the first match and then stops.
                dialoglist=new ArrayList<>();
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750003"));
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750004"));
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750005"));
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750006"));
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750007"));
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750008"));
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750010"));
                dialoglist.add(new HuLiAllDetailBean.MmatronLicenseBeanListBean("00750011"));

                for (HuLiAllDetailBean.MmatronLicenseBeanListBean templistbean : list) {
                    for (int i = 0; i < dialoglist.size(); i++) {
                        if (templistbean.getLicenseTypeCode().equals(dialoglist.get(i).getLicenseTypeCode())) {
                            dialoglist.remove(i);
                            break;
                        }
                    }
                }
                // A dialog that is already showing is left alone; otherwise a new one is built on
                // the freshly filtered dialoglist.
                if(dialog!=null&&dialog.isShowing()){

                }else {
                    dialog= new TianJiaZhengShuDialog(this,dialoglist);
                    dialog.setTianJiaListener(this);
                    dialog.show();
                }
                break;
            case R.id.wancheng:
                if(bean!=null&&!TextUtils.isEmpty(bean.getStatus())){
                    ToastUtils.showShort("不能重复提交审核");
                    return;
                }
                // A row left completely blank is skipped, but a partly filled row must be
                // complete. For 00750009 the checks run in order: image, ID number, issue date,
                // expiry date. Other rows need only an image and an issue date. The first gap
                // shows its toast and stops the save; for example, a 00750001 row with an image
                // but no issue date stops at 请选择发证日期.
                for (HuLiAllDetailBean.MmatronLicenseBeanListBean bean : list) {

                    if(bean.getLicenseTypeCode().equals("00750009")){
                        if(TextUtils.isEmpty(bean.getImageUrl())&&TextUtils.isEmpty(bean.getGetDate())&&TextUtils.isEmpty(bean.getExpiredDate())&&TextUtils.isEmpty(bean.getIdCardNum()))
                            continue;
                        if(TextUtils.isEmpty(bean.getImageUrl())){
                            ToastUtils.showShort("请上传身份证图片");
                            return;
                        }
                        if(TextUtils.isEmpty(bean.getIdCardNum())){
                            ToastUtils.showShort("请输入身份证证号");
                            return;
                        }
                        if(TextUtils.isEmpty(bean.getGetDate())){
                            ToastUtils.showShort("请选择发证日期");
                            return;
                        }
                        if(TextUtils.isEmpty(bean.getExpiredDate())){
                            ToastUtils.showShort("请选择到期日期");
                            return;
                        }
                    }else {
                        if(TextUtils.isEmpty(bean.getImageUrl())&&TextUtils.isEmpty(bean.getGetDate())&&TextUtils.isEmpty(bean.getExpiredDate()))
                            continue;
                        if(TextUtils.isEmpty(bean.getImageUrl())){
                            ToastUtils.showShort("请上传证书图片");
                            return;
                        }
                        if(TextUtils.isEmpty(bean.getGetDate())){
                            ToastUtils.showShort("请选择发证日期");
                            return;
                        }
                    }
                }

                // The saved record carries the passed-in ID number, or null when no bean was
                // passed, and the whole list including blank rows; only a successful response
                // shows the toast and closes the screen.
                HuLiAllDetailBean tempbean=new HuLiAllDetailBean();
                tempbean.setIdCardNum(bean!=null?bean.getIdCardNum():null);
                tempbean.setMmatronLicenseBeanList(list);
                HttpManager.getApiStoresSingleton().saveMmatronBaseInfo(MySPUtils.getLoginBean().getToken(),tempbean).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> model) {
                                ToastUtils.showShort("保存成功");
                                ShangChuanZhengShuActivity.this.finish();
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError(MyResult<String> model) {

                            }
                        });
                break;
        }
    }

    @Override
    public void onGetCardClick(String cardnum,int pos) {
        if(bean!=null)
        bean.setIdCardNum(cardnum);
        list.get(pos).setIdCardNum(cardnum);
    }
}
