/*
 * Builds one page for the mother and one per baby from the MamaAndBabyInfoBean passed in the
 * intent, then opens a chosen page first. initViews copies each person's fields into a
 * RecordCustomerBean and picks a transaction code from the service type. It creates a
 * NursingRecordFragment for each bean, passing the dispatch and subsy codes from the intent. It
 * then decides the starting page from the QR code type and the flagged current baby, and loads all
 * fragments with that page shown. Selecting a segment tab shows the fragment at the same index:
 * index 0 is the mother and index i is baby i - 1 of the list.
 */
package com.alnorix.matron.ui.nursing;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean;
import com.alnorix.matron.ui.nursing.bean.RecordCustomerBean;
import com.alnorix.matron.utils.CommonUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public class NursingRecordActivity extends BaseActivity {

    @BindView(R.id.tl_1)
    SegmentTabLayout mTl1;

    /**
     * Both arrays have length babies + 1. Slot 0 is for the mother and slot i is for
     * getBabyInfoList().get(i - 1).
     */
    private String[] mTitles;
    private BaseFragment[] mFragments;
    MamaAndBabyInfoBean mamaAndBabyInfoBean;
    private String mmatronDispatchCode;
    private String subsyCode;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        // The bean extra must be present, since it is dereferenced at once for the title.
        mamaAndBabyInfoBean = (MamaAndBabyInfoBean) getIntent().getSerializableExtra(Constant.MAMAANDBABYINFO);
        mmatronDispatchCode = getIntent().getStringExtra(Constant.MMATRONDISPATCHCODE);
        subsyCode = getIntent().getStringExtra(Constant.SUBSYCODE);
        title.setText(CommonUtils.getFullName(mamaAndBabyInfoBean.getUserFirstName(), mamaAndBabyInfoBean.getUserLastName()));
        // A null baby list counts as zero babies, which leaves only the mother page. For example,
        // two babies give arrays of length 3.
        int babysize = mamaAndBabyInfoBean.getBabyInfoList() == null ? 0 : mamaAndBabyInfoBean.getBabyInfoList().size();
        mTitles = new String[(babysize + 1)];
        mFragments = new BaseFragment[(babysize + 1)];
        for (int i = 0; i < mFragments.length; i++) {
            if (i == 0) {
                //第一个位置为妈妈的数据，所以要区分数据源
                RecordCustomerBean mamaBean = new RecordCustomerBean();
                mamaBean.setSubsyCode(mamaAndBabyInfoBean.getSubsyCode());
                mamaBean.setMama(true);
                mamaBean.setAge(mamaAndBabyInfoBean.getCustAge());
                mamaBean.setFirstName(mamaAndBabyInfoBean.getUserFirstName());
                mamaBean.setLastName(mamaAndBabyInfoBean.getUserLastName());
                mamaBean.setRoomNo(mamaAndBabyInfoBean.getRoomNo());
                // The mother bean takes baby rank and delivery mode from the first baby only. With
                // no babies, both stay unset.
                if (mamaAndBabyInfoBean.getBabyInfoList() != null && mamaAndBabyInfoBean.getBabyInfoList().size() > 0) {
                    mamaBean.setBabyRank(mamaAndBabyInfoBean.getBabyInfoList().get(0).getBabyRank());
                    mamaBean.setDeleveryMode(mamaAndBabyInfoBean.getBabyInfoList().get(0).getBabyBornTypeCode());//取第一个娃的分娩方式
                }
                mamaBean.setBirthDay(mamaAndBabyInfoBean.getUserDob());
                mamaBean.setMamaCode(mamaAndBabyInfoBean.getExterUserCode());
                mamaBean.setServiceType(mamaAndBabyInfoBean.getServiceType());
                //按服务类型设置业务码
                if ("00800001".equals(mamaAndBabyInfoBean.getServiceType()) || "00800004".equals(mamaAndBabyInfoBean.getServiceType())) {
                    mamaBean.setNcareTranCode("NBIZ1005");
                } else if ("00800002".equals(mamaAndBabyInfoBean.getServiceType())) {
                    mamaBean.setNcareTranCode("NBIZ1003");
                }
                mFragments[i] = NursingRecordFragment.newInstance(mamaBean, mmatronDispatchCode, subsyCode);
            } else {
                RecordCustomerBean babyBean = new RecordCustomerBean();
                babyBean.setSubsyCode(mamaAndBabyInfoBean.getSubsyCode());
                babyBean.setMama(false);
                babyBean.setAge(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyDays());
                babyBean.setFirstName(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyRealFirstName());
                babyBean.setLastName(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyRealLastName());
                babyBean.setRoomNo(mamaAndBabyInfoBean.getRoomNo());
                babyBean.setBabyRank(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyRank());
                babyBean.setDeleveryMode(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyBornTypeCode());
                babyBean.setBirthDay(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyDob());
                babyBean.setBabyCode(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyCode());
                babyBean.setHeight(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyHeight());
                babyBean.setWeight(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyWgt());
                // A null gender flag gives an empty string and "1" gives 男. Any other non-null
                // value gives 女.
                if (mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyGderFlg() == null) {
                    babyBean.setGender("");

                } else {
                    if ("1".equals(mamaAndBabyInfoBean.getBabyInfoList().get(i - 1).getBabyGderFlg())) {
                        babyBean.setGender("男");
                    } else {
                        babyBean.setGender("女");
                    }
                }
                babyBean.setMamaCode(mamaAndBabyInfoBean.getExterUserCode());
                babyBean.setServiceType(mamaAndBabyInfoBean.getServiceType());
                //按服务类型设置业务码
                if ("00800001".equals(mamaAndBabyInfoBean.getServiceType()) || "00800004".equals(mamaAndBabyInfoBean.getServiceType())) {
                    babyBean.setNcareTranCode("NBIZ2005");
                } else if ("00800002".equals(mamaAndBabyInfoBean.getServiceType())) {
                    babyBean.setNcareTranCode("NBIZ2003");

                }
                mFragments[i] = NursingRecordFragment.newInstance(babyBean, mmatronDispatchCode, subsyCode);

            }
        }
        // Only the string "2" selects type 2. Null or any other value falls back to type 1, which
        // opens the mother page.
        int qrCodeType = 1;
        if ("2".equals(mamaAndBabyInfoBean.getQrCodeType())) {
            qrCodeType = 2;
        } else {
            qrCodeType = 1;
        }
        //0为妈妈，1及以上为孩子的索引
        int canOpenFragmentIndex = 0;
        if (qrCodeType == 1) {
            canOpenFragmentIndex = 0;
        } else if (qrCodeType == 2) {
            // For type 2, the flagged baby's list index is shifted by one to its tab index, so
            // list index 1 opens tab 2. With no flagged baby, the mother page opens.
            int dftBabyIndex = getDftBabyIndex(mamaAndBabyInfoBean);
            if (dftBabyIndex == -1) {
                //是妈妈
                canOpenFragmentIndex = 0;
            } else {
                //默认显示第几个孩子界面
                canOpenFragmentIndex = dftBabyIndex + 1;
            }

        }
        //1.切换fragment
        loadMultipleRootFragment(R.id.fl_fragment, canOpenFragmentIndex, mFragments);
        // Titles follow the fragment order: 妈妈 first, then 宝宝1, 宝宝2 and so on. The number is the
        // tab index, so 宝宝1 is baby list index 0.
        mTitles[0] = "妈妈";
        for (int i = 1; i < mTitles.length; i++) {
            mTitles[i] = "宝宝" + i;
        }
        //2.切换顶部segment
        mTl1.setTabData(mTitles);
        // The tab bar starts on the same index that was shown when the fragments were loaded, so
        // the two agree before any user selection.
        mTl1.setCurrentTab(canOpenFragmentIndex);
        mTl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                // Tab index equals fragment index because both arrays share the mother-then-babies
                // order. Reselecting a tab does nothing.
                showHideFragment(mFragments[index]);
            }

            @Override
            public void onTabReselect(int index) {
            }
        });


    }

    /**
     * 默认打开哪个宝宝界面
     *
     * @param mamaAndBabyInfoBean
     * @return 在集合里的索引，-1则代表是妈妈
     */
    private int getDftBabyIndex(MamaAndBabyInfoBean mamaAndBabyInfoBean) {

        // Returns the index of the baby entry flagged as the current baby. It returns -1 when the
        // list is null, empty or holds no flagged entry. The caller adds 1 to turn this into a tab index.
        List<MamaAndBabyInfoBean.BabyInfoListBean> babyInfoListBeans = mamaAndBabyInfoBean.getBabyInfoList();
        if (babyInfoListBeans != null && babyInfoListBeans.size() > 0) {
            final int size = babyInfoListBeans.size();
            for (int x = 0; x < size; x++) {
                MamaAndBabyInfoBean.BabyInfoListBean bean = babyInfoListBeans.get(x);
                // Null entries are skipped. If more than one entry is flagged, the first one wins.
                if (bean != null && "1".equals(bean.getCrntBabyFlg())) {
                    return x;
                }
            }
        }
        //没有宝宝，返回-1
        return -1;

    }


    /**
     * No click wiring or data loading happens here. All setup is done in initViews.
     */
    @Override
    public void initRxClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nursing_record;
    }

    /**
     * Status bar and toolbar are white with toolbar text in blue_1, and setStatusTopTextLightColor
     * returns true.
     */
    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }
}
