/*
 * Builds the Intent for each destination screen or service, puts in the extras that destination
 * reads, and starts it from an Activity, a Fragment or a plain Context. Context-taking methods go
 * through start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity; Activity-
 * and Fragment-taking ones call startActivity or startActivityForResult themselves so a result
 * comes back to that caller. Request codes come from Constant, from the two private constants here
 * or from the caller, and the receiving onActivityResult must check the same value. The build
 * methods return an Intent unstarted, and the photo methods hand off to EasyPhotos with one
 * FileProvider authority.
 */
package com.alnorix.matron.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnorix.matron.base.Constant;
import com.alnorix.matron.base.PushService;
import com.alnorix.matron.glide.GlideEngine;
import com.alnorix.matron.service.LocationService;
import com.alnorix.matron.ui.common.ChooseVideoActivity;
import com.alnorix.matron.ui.common.LargeImageActivity;
import com.alnorix.matron.ui.common.PrivacyPolicyActivity;
import com.alnorix.matron.ui.common.QrCodeActivity;
import com.alnorix.matron.ui.common.RegisterActivity;
import com.alnorix.matron.ui.common.ScanActivity;
import com.alnorix.matron.ui.common.VideoPlayerActivity;
import com.alnorix.matron.ui.common.WebViewActivity;
import com.alnorix.matron.ui.evaluate.PhotoShowActivity;
import com.alnorix.matron.ui.evaluate.UploadEvaluateActivity;
import com.alnorix.matron.ui.home.BabyManageActivity;
import com.alnorix.matron.ui.home.ClockInActivity;
import com.alnorix.matron.ui.home.ClockInSuccessfullyActivity;
import com.alnorix.matron.ui.home.HomeLivingEnterRoomRecordActivity;
import com.alnorix.matron.ui.home.NewBabyActivity;
import com.alnorix.matron.ui.home.bean.BabyBean;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.ui.login.AuthorizationRecordsActivity;
import com.alnorix.matron.ui.login.LoginActivityV2;
import com.alnorix.matron.ui.login.RegistrationActivity;
import com.alnorix.matron.ui.login.ServiceKonwledgeActivity;
import com.alnorix.matron.ui.mmatron.MmatronDetailActivity;
import com.alnorix.matron.ui.myzone.AboutActivity;
import com.alnorix.matron.ui.myzone.ContractListActivity;
import com.alnorix.matron.ui.myzone.ContractSignActivity;
import com.alnorix.matron.ui.myzone.ContractViewActivity;
import com.alnorix.matron.ui.myzone.EditWorkingStyleActivity;
import com.alnorix.matron.ui.myzone.GeRenXinXiActivity;
import com.alnorix.matron.ui.myzone.GongZuoNianXianActivity;
import com.alnorix.matron.ui.myzone.MyMessageListActivity;
import com.alnorix.matron.ui.myzone.NewWorkingStyleActivity;
import com.alnorix.matron.ui.myzone.NewWorkingStyleActivityV2;
import com.alnorix.matron.ui.myzone.QueRenTiXianActivity;
import com.alnorix.matron.ui.myzone.ShangChuanZhengShuActivity;
import com.alnorix.matron.ui.myzone.TiXianJiLuDetailActivity;
import com.alnorix.matron.ui.myzone.UploadPhotoActivity;
import com.alnorix.matron.ui.myzone.WanShanXinXiActivity;
import com.alnorix.matron.ui.myzone.WoDEJIBieActivity;
import com.alnorix.matron.ui.myzone.WoDeDangQiActivity;
import com.alnorix.matron.ui.myzone.WoDeGongZiActivity;
import com.alnorix.matron.ui.myzone.WoDeHuLiZiLiaoActivity;
import com.alnorix.matron.ui.myzone.WoDeTeChangActivity;
import com.alnorix.matron.ui.myzone.WoDeYinHangKaActivity;
import com.alnorix.matron.ui.myzone.WorkingStyleListActivity;
import com.alnorix.matron.ui.myzone.XiuGaiPassActivity;
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;
import com.alnorix.matron.ui.myzone.bean.YiTiXianListBean;
import com.alnorix.matron.ui.myzone.bean.YinHangKaAndTiXianBean;
import com.alnorix.matron.ui.nursing.AskForLeaveDetailActivity;
import com.alnorix.matron.ui.nursing.AskForLeaveListActivity;
import com.alnorix.matron.ui.nursing.CreateAskForLeaveActivity;
import com.alnorix.matron.ui.nursing.NursingRecordActivity;
import com.alnorix.matron.ui.nursing.RecordWarningActivity;
import com.alnorix.matron.ui.nursing.bean.AskForLeaveBean;
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean;
import com.alnorix.matron.ui.order.ClockInActivityV2;
import com.alnorix.matron.ui.order.OrderDetailActivity;
import com.alnorix.matron.ui.order.WorkLogActivity;
import com.alnorix.matron.ui.task.HistoryTaskListActivity;
import com.alnorix.matron.ui.task.RefuseTaskListActivity;
import com.alnorix.matron.ui.task.TaskDetailActivity;
import com.alnorix.matron.ui.workstyle.WorkStyleActivity;
import com.huantansheng.easyphotos.EasyPhotos;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen change goes through here: each method opens one screen with the extras that screen
 * reads. Screens whose caller waits for a result are started for that result.
 */
public class UIHelper {

    /**
     * Passed to each EasyPhotos builder below so the camera and album can share files through a
     * content URI; it has to equal the authority of the app's FileProvider, or creating that URI
     * fails.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.alnorix.matron.fileprovider";

    /**
     * Request code of ToContractViewActivity; its callers refresh on it.
     */
    private static final int REQUEST_CONTRACT_VIEW = 153;

    /**
     * Request code of ToUploadEvaluate; TaskDetailActivity reloads on it.
     */
    private static final int REQUEST_UPLOAD_EVALUATE = 4;

    /**
     * A Context that is not an Activity needs a new task to start a screen.
     */
    private static void start(Context context, Intent intent) {
        // Starting an activity from a Service or Application context without
        // FLAG_ACTIVITY_NEW_TASK makes the platform throw; an Activity context keeps the new
        // screen in the caller's own task and back stack.
        if (!(context instanceof Activity)) {
            // addFlags keeps any flag the caller already set on the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ========== 登录、注册 ==========

    /**
     * After logout: the current login screen, with the back stack cleared.
     */
    public static void toLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivityV2.class);
        // setFlags replaces all flags; CLEAR_TASK only acts together with NEW_TASK and finishes
        // every activity of the task, so Back cannot return to a logged-in screen. Because
        // NEW_TASK is set here, startActivity is called directly and any Context works.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens RegisterActivity, a separate screen from the LoginActivityV2 registration mode that
     * ToRegisterV2 uses.
     */
    public static void toRegisterActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    /**
     * Password recovery is the current login screen in FORGET_PASSWORD mode, prefilled with the phone.
     */
    public static void toZhaoHuiPassActivity(Activity activity, String phone) {
        Intent intent = new Intent(activity, LoginActivityV2.class);
        // The mode goes as the enum constant's name, a String, under the key from
        // LoginActivityV2's companion; ToResetPwdV2 sends the same mode without the phone.
        intent.putExtra(LoginActivityV2.Companion.getPARAM_MODE(), LoginActivityV2.MODE.FORGET_PASSWORD.name());
        intent.putExtra(LoginActivityV2.Companion.getPARAM_PHONE_NO(), phone);
        activity.startActivity(intent);
    }

    public static void ToRegisterV2(Activity activity) {
        Intent intent = new Intent(activity, LoginActivityV2.class);
        // Registration is the same login screen, switched by mode to REGIST.
        intent.putExtra(LoginActivityV2.Companion.getPARAM_MODE(), LoginActivityV2.MODE.REGIST.name());
        activity.startActivity(intent);
    }

    public static void ToResetPwdV2(Activity activity) {
        Intent intent = new Intent(activity, LoginActivityV2.class);
        intent.putExtra(LoginActivityV2.Companion.getPARAM_MODE(), LoginActivityV2.MODE.FORGET_PASSWORD.name());
        activity.startActivity(intent);
    }

    /**
     * Quick registration after the first login of an unfinished account.
     */
    public static void ToRegistration(Activity activity, String phone) {
        Intent intent = new Intent(activity, RegistrationActivity.class);
        // The model value picks which form RegistrationActivity shows; ToEditMmatronInfo and
        // buildMmatronInfoDetailIntent open the same screen with the edit and detail models.
        intent.putExtra(RegistrationActivity.Companion.getKEY_MODEL(), RegistrationActivity.Companion.getMODEL_QUICK_REGISTER());
        intent.putExtra(RegistrationActivity.Companion.getKEY_PHONE(), phone);
        activity.startActivity(intent);
    }

    public static Intent buildEditMmatronInfoIntent(Context context) {
        // Returned unstarted so the caller can launch it itself, for example for a result;
        // ToEditMmatronInfo is the plain start of this same intent.
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtra(RegistrationActivity.Companion.getKEY_MODEL(), RegistrationActivity.Companion.getMODEL_EDIT());
        return intent;
    }

    public static void ToEditMmatronInfo(Context context) {
        start(context, buildEditMmatronInfoIntent(context));
    }

    public static Intent buildMmatronInfoDetailIntent(Context context, String recordCode) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtra(RegistrationActivity.Companion.getKEY_MODEL(), RegistrationActivity.Companion.getMODEL_DETAIL());
        // The detail model also needs the record to show, passed as recordCode; no method here
        // starts this intent.
        intent.putExtra(RegistrationActivity.Companion.getKEY_RECORD_CODE(), recordCode);
        return intent;
    }

    public static void ToAuthorizationRecords(Activity activity, String mmatronBaseCode) {
        Intent intent = new Intent(activity, AuthorizationRecordsActivity.class);
        // The base code travels under KEY_ORDER_CODE, the key the order screens use for their
        // order codes, so the receiving screen must read it from that key.
        intent.putExtra(Constant.KEY_ORDER_CODE, mmatronBaseCode);
        activity.startActivity(intent);
    }

    /**
     * The privacy policy or user agreement page.
     */
    public static void ToPrivacyPolicy(Context context, String url, String title) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // Uses the same URL and URL_TITLE keys as ToWebV2, but the arguments come in url, title
        // order here and title, url there.
        intent.putExtra(Constant.URL, url);
        intent.putExtra(Constant.URL_TITLE, title);
        start(context, intent);
    }

    // ========== 首页 ==========

    public static void ToMainV2(Context context, boolean isLogin) {
        Intent intent = new Intent(context, MainActivityV2.class);
        // isLogin is passed through under KEY_IS_LOGIN; going through start lets a non-Activity
        // Context open the main screen too.
        intent.putExtra(MainActivityV2.Companion.getKEY_IS_LOGIN(), isLogin);
        start(context, intent);
    }

    /**
     * The main screen, going on at once to complete the certification info.
     */
    public static void ToMainV2JumpToRegistration(Context context) {
        Intent intent = new Intent(context, MainActivityV2.class);
        intent.putExtra(MainActivityV2.Companion.getJUMP_TO_REGISTRATION(), true);
        start(context, intent);
    }

    /**
     * The main screen on its first page, where the new orders are.
     */
    public static void ToMainV2ToNewTask(Context context) {
        Intent intent = new Intent(context, MainActivityV2.class);
        intent.putExtra(MainActivityV2.Companion.getSWITCH_PAGE(), 0);
        start(context, intent);
    }

    public static void ToStartLocation(Context context, boolean isLogin) {
        Intent intent = new Intent(context, LocationService.class);
        // Starts a service, not a screen, so start is bypassed; true picks LOGIN_REQUEST, false
        // picks DAY_FIRST_REQUEST.
        intent.putExtra(LocationService.REQUEST_TYPE, isLogin ? LocationService.LOGIN_REQUEST : LocationService.DAY_FIRST_REQUEST);
        context.startService(intent);
    }

    public static void ToStartPush(Context context, boolean upload) {
        Intent intent = new Intent(context, PushService.class);
        // Also a service start; upload is passed through under PUSH_IS_UPLOAD.
        intent.putExtra(Constant.PUSH_IS_UPLOAD, upload);
        context.startService(intent);
    }

    // ========== 订单 ==========

    public static void ToDemandOrderDetail(Fragment fragment, String demandOrderCode) {
        // Started from the fragment so the REQUEST_FRESH result comes to the fragment's own
        // onActivityResult; the type code marks this as a demand order for OrderDetailActivity.
        Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
        intent.putExtra(Constant.KEY_ORDER_CODE, demandOrderCode);
        intent.putExtra(Constant.KEY_TYPE_CODE, OrderDetailActivity.Companion.getTYPE_DEMAND_ORDER());
        fragment.startActivityForResult(intent, Constant.REQUEST_FRESH);
    }

    public static void ToDispatchDetail(Fragment fragment, String dispatchCode, String streamCode) {
        Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
        intent.putExtra(Constant.KEY_ORDER_CODE, dispatchCode);
        // A dispatch detail carries the stream code besides the order code, and
        // TYPE_DISPATCH_ORDER instead of the demand type.
        intent.putExtra(Constant.KEY_STREAM_CODE, streamCode);
        intent.putExtra(Constant.KEY_TYPE_CODE, OrderDetailActivity.Companion.getTYPE_DISPATCH_ORDER());
        fragment.startActivityForResult(intent, Constant.REQUEST_FRESH);
    }

    public static void ToOrderDetail(Fragment fragment, String dispatchCode) {
        // Puts no type code, unlike the two methods above; the Fragment and Activity overloads
        // differ only in whose onActivityResult gets REQUEST_FRESH.
        Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
        intent.putExtra(Constant.KEY_ORDER_CODE, dispatchCode);
        fragment.startActivityForResult(intent, Constant.REQUEST_FRESH);
    }

    public static void ToOrderDetail(Activity activity, String dispatchCode) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(Constant.KEY_ORDER_CODE, dispatchCode);
        activity.startActivityForResult(intent, Constant.REQUEST_FRESH);
    }

    public static void ToClockInV2(Fragment fragment, String dispatchCode, String serviceAddress) {
        // Same pair of overloads as ToOrderDetail: order code and service address go in, and
        // REQUEST_FRESH comes back to the fragment or to the activity.
        Intent intent = new Intent(fragment.getContext(), ClockInActivityV2.class);
        intent.putExtra(Constant.KEY_ORDER_CODE, dispatchCode);
        intent.putExtra(Constant.KEY_ADDRESS, serviceAddress);
        fragment.startActivityForResult(intent, Constant.REQUEST_FRESH);
    }

    public static void ToClockInV2(Activity activity, String dispatchCode, String serviceAddress) {
        Intent intent = new Intent(activity, ClockInActivityV2.class);
        intent.putExtra(Constant.KEY_ORDER_CODE, dispatchCode);
        intent.putExtra(Constant.KEY_ADDRESS, serviceAddress);
        activity.startActivityForResult(intent, Constant.REQUEST_FRESH);
    }

    /**
     * The service notice page of a dispatch; reading it to the end marks it read.
     */
    public static void ToReadServiceKonwledge(Context context, String url, String dispatchCode) {
        Intent intent = new Intent(context, ServiceKonwledgeActivity.class);
        // The page address goes under DATA_WEB_URL, not the URL key that WebViewActivity and
        // PrivacyPolicyActivity are given.
        intent.putExtra(Constant.DATA_WEB_URL, url);
        intent.putExtra(Constant.KEY_ORDER_CODE, dispatchCode);
        start(context, intent);
    }

    /**
     * The work log (nursing records) of one customer.
     */
    public static void ToWorkLog(Activity activity, String exterUserCode) {
        Intent intent = new Intent(activity, WorkLogActivity.class);
        // Only the customer code is passed, under KEY_EXTER_USER_CODE, the same key the baby
        // screens get.
        intent.putExtra(Constant.KEY_EXTER_USER_CODE, exterUserCode);
        activity.startActivity(intent);
    }

    public static void ToHistoryTaskList(Context context) {
        start(context, new Intent(context, HistoryTaskListActivity.class));
    }

    public static void ToRefuseTaskList(Context context) {
        start(context, new Intent(context, RefuseTaskListActivity.class));
    }

    /**
     * Older task detail; a list that opened it reloads when it comes back with RESULT_OK.
     */
    public static void ToTaskDetailActivity(Context context, String dispatchCode) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra(Constant.MMATRONDISPATCHCODE, dispatchCode);
        // startActivityForResult exists only on Activity; from any other Context the screen opens
        // in a new task and no result returns, so the caller's list is not refreshed.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, Constant.FINISH_AUTO_REFRESH);
        } else {
            start(context, intent);
        }
    }

    public static void ToUploadEvaluate(Activity activity, String taskJson) {
        Intent intent = new Intent(activity, UploadEvaluateActivity.class);
        // The task goes as one String extra under TASKBEAN rather than as a Parcelable.
        intent.putExtra(Constant.TASKBEAN, taskJson);
        activity.startActivityForResult(intent, REQUEST_UPLOAD_EVALUATE);
    }

    public static void ToQrCodeActivity(Activity activity, String from, String subsyCode, String dispatchCode, String serviceType) {
        // Carries four identifying strings; ToHomeLivingEnterRoomRecordActivity sends the same
        // four keys plus the customer code.
        Intent intent = new Intent(activity, QrCodeActivity.class);
        intent.putExtra(Constant.FROM, from);
        intent.putExtra(Constant.SUBSYCODE, subsyCode);
        intent.putExtra(Constant.MMATRONDISPATCHCODE, dispatchCode);
        intent.putExtra(Constant.SERVICETYPE, serviceType);
        activity.startActivity(intent);
    }

    /**
     * Scans a QR code; the result carries its text under QrCodeActivity.DATA_QR_CODE.
     */
    public static void ToScanSubsyCode(Fragment fragment, int requestCode) {
        // No extras go in; the fragment's onActivityResult gets back the caller's requestCode.
        fragment.startActivityForResult(new Intent(fragment.getContext(), ScanActivity.class), requestCode);
    }

    public static void ToHomeLivingEnterRoomRecordActivity(Activity activity, String exterUserCode, String dispatchCode,
                                                           String serviceType, String subsyCode, String from) {
        Intent intent = new Intent(activity, HomeLivingEnterRoomRecordActivity.class);
        intent.putExtra(Constant.EXTERUSERCODE, exterUserCode);
        intent.putExtra(Constant.MMATRONDISPATCHCODE, dispatchCode);
        intent.putExtra(Constant.SERVICETYPE, serviceType);
        intent.putExtra(Constant.SUBSYCODE, subsyCode);
        intent.putExtra(Constant.FROM, from);
        activity.startActivity(intent);
    }

    public static void ToNursingRecordActivity(Context context, String dispatchCode, String subsyCode, MamaAndBabyInfoBean bean) {
        Intent intent = new Intent(context, NursingRecordActivity.class);
        // putExtra with an object compiles only for a Parcelable or Serializable type, so the bean
        // has to stay one of them.
        intent.putExtra(Constant.MAMAANDBABYINFO, bean);
        intent.putExtra(Constant.MMATRONDISPATCHCODE, dispatchCode);
        intent.putExtra(Constant.SUBSYCODE, subsyCode);
        start(context, intent);
    }

    public static void ToRecordWarningActivity(Context context, String mamaCode, String babyCode, String serviceType) {
        Intent intent = new Intent(context, RecordWarningActivity.class);
        // The mother's code is sent under EXTERUSERCODE, the same key other screens here are given
        // the customer code under.
        intent.putExtra(Constant.EXTERUSERCODE, mamaCode);
        intent.putExtra(Constant.BABYCODE, babyCode);
        intent.putExtra(Constant.SERVICETYPE, serviceType);
        start(context, intent);
    }

    public static void ToBabyManageActivity(Activity activity, String exterUserCode) {
        Intent intent = new Intent(activity, BabyManageActivity.class);
        intent.putExtra(Constant.KEY_EXTER_USER_CODE, exterUserCode);
        // REQUEST_BABY_MANAGER lets the caller tell this result apart from REQUEST_NEW_BABY.
        activity.startActivityForResult(intent, Constant.REQUEST_BABY_MANAGER);
    }

    public static void ToNewBabyActivity(Activity activity, String userCode) {
        Intent intent = new Intent(activity, NewBabyActivity.class);
        intent.putExtra(Constant.KEY_EXTER_USER_CODE, userCode);
        activity.startActivityForResult(intent, Constant.REQUEST_NEW_BABY);
    }

    public static void ToEditBabyActivity(Activity activity, String userCode, BabyBean babyBean) {
        // Same screen and request code as ToNewBabyActivity; only the KEY_BABY extra differs, so
        // the request code alone cannot tell an edit from a new baby.
        Intent intent = new Intent(activity, NewBabyActivity.class);
        intent.putExtra(Constant.KEY_EXTER_USER_CODE, userCode);
        intent.putExtra(Constant.KEY_BABY, babyBean);
        activity.startActivityForResult(intent, Constant.REQUEST_NEW_BABY);
    }

    // ========== 打卡 ==========

    public static void ToClockInActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ClockInActivity.class));
    }

    public static void ToClockInSuccessfullyActivity(Context context, String clockTime, String pcd, String address) {
        Intent intent = new Intent(context, ClockInSuccessfullyActivity.class);
        // Plain string keys, not Constant ones: ClockInSuccessfullyActivity has to read exactly
        // "clockTime", "pcd" and "address".
        intent.putExtra("clockTime", clockTime);
        intent.putExtra("pcd", pcd);
        intent.putExtra("address", address);
        start(context, intent);
    }

    // ========== 合同 ==========

    public static void ToHeTongActivity(Context context) {
        start(context, new Intent(context, ContractListActivity.class));
    }

    public static void ToContractViewActivity(Activity activity, String busiCode, String clickType) {
        Intent intent = new Intent(activity, ContractViewActivity.class);
        // busiCode travels under FILE_CODE and clickType under VIEW_TYPE, both keys from
        // ContractViewActivity's companion.
        intent.putExtra(ContractViewActivity.Companion.getFILE_CODE(), busiCode);
        intent.putExtra(ContractViewActivity.Companion.getVIEW_TYPE(), clickType);
        activity.startActivityForResult(intent, REQUEST_CONTRACT_VIEW);
    }

    public static void ToContractSignActivity(Activity activity, String contractCode, int requestCode) {
        Intent intent = new Intent(activity, ContractSignActivity.class);
        intent.putExtra(ContractSignActivity.Companion.getPARAM_CONTRACT_CODE(), contractCode);
        // The caller chooses the request code and must check the same one in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    // ========== 工作台、我的 ==========

    public static void ToWorkStyle(Context context) {
        start(context, new Intent(context, WorkStyleActivity.class));
    }

    public static void ToAskForLeaveList(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, AskForLeaveListActivity.class));
    }

    public static void ToAskForLeaveDetailActivity(Context context, AskForLeaveBean bean) {
        Intent intent = new Intent(context, AskForLeaveDetailActivity.class);
        // The whole leave record goes into the intent under ASKFORLEAVEBEAN, not a code to load it
        // by.
        intent.putExtra(Constant.ASKFORLEAVEBEAN, bean);
        start(context, intent);
    }

    public static void toCreateAskForLeaveActivity(Activity activity) {
        // FINISH_AUTO_REFRESH is shared with ToTaskDetailActivity, ToNewWorkingStyleActivity
        // without a code and ToEditWorkingStyleActivity, so a caller starting more than one of
        // them cannot tell their results apart by code.
        activity.startActivityForResult(new Intent(activity, CreateAskForLeaveActivity.class), Constant.FINISH_AUTO_REFRESH);
    }

    /**
     * A titled web page.
     */
    public static void ToWebV2(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(Constant.URL, url);
        intent.putExtra(Constant.URL_TITLE, title);
        start(context, intent);
    }

    /**
     * The nurse's own archive.
     */
    public static void ToMmatronDetail(Context context) {
        start(context, new Intent(context, MmatronDetailActivity.class));
    }

    public static void ToAboutActivity(Context context) {
        start(context, new Intent(context, AboutActivity.class));
    }

    /**
     * Same screen as ToAboutActivity, which differs in the case of its name and in going through
     * start with any Context.
     */
    public static void toAboutActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    public static void toMyMessageListActivity(Context context) {
        start(context, new Intent(context, MyMessageListActivity.class));
    }

    public static void toGeRenXinXiActivity(Activity activity, GeRenXinXiBean bean) {
        Intent intent = new Intent(activity, GeRenXinXiActivity.class);
        // "bean" is a literal key shared by this and the following screens, each reading a
        // different bean type under it; toWanShanXinXiActivity and toWoDeTeChangActivity add
        // "configBean".
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    /**
     * Same bean type and key as toGeRenXinXiActivity, for a different screen.
     */
    public static void toWoDEJIBieActivity(Activity activity, GeRenXinXiBean bean) {
        Intent intent = new Intent(activity, WoDEJIBieActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    public static void toXiuGaiPassActivity(Activity activity, String phone) {
        Intent intent = new Intent(activity, XiuGaiPassActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    public static void toWoDeDangQiActivity(Activity activity) {
        // This overload returns no result; the one below is started for a result and also passes a
        // title.
        activity.startActivity(new Intent(activity, WoDeDangQiActivity.class));
    }

    /**
     * Picks a date; the result carries it under Constant.DANGQIDATE.
     */
    public static void toWoDeDangQiActivity(Activity activity, int requestCode, String title) {
        Intent intent = new Intent(activity, WoDeDangQiActivity.class);
        intent.putExtra(Constant.TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toWoDeGongZiActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WoDeGongZiActivity.class));
    }

    public static void toWoDeYinHangKaActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WoDeYinHangKaActivity.class));
    }

    public static void toQueRenTiXianActivity(Activity activity, YinHangKaAndTiXianBean bean) {
        // Here "bean" holds a YinHangKaAndTiXianBean; toTiXianJiLuDetailActivity puts a
        // YiTiXianListBean under the same key.
        Intent intent = new Intent(activity, QueRenTiXianActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    public static void toTiXianJiLuDetailActivity(Activity activity, YiTiXianListBean bean) {
        Intent intent = new Intent(activity, TiXianJiLuDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    public static void toWoDeHuLiZiLiaoActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WoDeHuLiZiLiaoActivity.class));
    }

    public static void toUploadPhotoActivity(Activity activity, HuLiAllDetailBean bean) {
        Intent intent = new Intent(activity, UploadPhotoActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    public static void toGongZuoNianXianActivity(Activity activity, HuLiAllDetailBean bean) {
        Intent intent = new Intent(activity, GongZuoNianXianActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    public static void toShangChuanZhengShuActivity(Activity activity, HuLiAllDetailBean bean) {
        Intent intent = new Intent(activity, ShangChuanZhengShuActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    public static void toWanShanXinXiActivity(Activity activity, HuLiAllDetailBean bean, HuLiAllDetailConfigBean configBean) {
        // These two screens get both the detail bean and its config bean.
        Intent intent = new Intent(activity, WanShanXinXiActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("configBean", configBean);
        activity.startActivity(intent);
    }

    public static void toWoDeTeChangActivity(Activity activity, HuLiAllDetailBean bean, HuLiAllDetailConfigBean configBean) {
        Intent intent = new Intent(activity, WoDeTeChangActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("configBean", configBean);
        activity.startActivity(intent);
    }

    // ========== 工作风采 ==========

    public static void ToWorkingStyleListActivity(Context context) {
        start(context, new Intent(context, WorkingStyleListActivity.class));
    }

    public static void ToNewWorkingStyleActivity(Activity activity) {
        // Despite the shared name, this overload opens NewWorkingStyleActivity with
        // FINISH_AUTO_REFRESH, while the one with a dispatch code opens NewWorkingStyleActivityV2
        // with REQUEST_FRESH.
        activity.startActivityForResult(new Intent(activity, NewWorkingStyleActivity.class), Constant.FINISH_AUTO_REFRESH);
    }

    /**
     * New work-style photos, linked to the dispatch they were taken for.
     */
    public static void ToNewWorkingStyleActivity(Activity activity, String dispatchCode) {
        Intent intent = new Intent(activity, NewWorkingStyleActivityV2.class);
        intent.putExtra(Constant.KEY_ORDER_CODE, dispatchCode);
        activity.startActivityForResult(intent, Constant.REQUEST_FRESH);
    }

    public static void ToEditWorkingStyleActivity(Activity activity, String mmatronPresenceCode) {
        Intent intent = new Intent(activity, EditWorkingStyleActivity.class);
        // The entry to edit is named by mmatronPresenceCode, and the result comes back under
        // FINISH_AUTO_REFRESH.
        intent.putExtra(Constant.MMATRONPRESENCECODE, mmatronPresenceCode);
        activity.startActivityForResult(intent, Constant.FINISH_AUTO_REFRESH);
    }

    // ========== 图片、视频 ==========

    public static void ToLargeImageActivity(Context context, String url) {
        Intent intent = new Intent(context, LargeImageActivity.class);
        // One image only, by address under IMAGE_URL; ToPhotoShow pages through several.
        intent.putExtra(Constant.IMAGE_URL, url);
        start(context, intent);
    }

    public static void ToPhotoShow(Context context, List<String> urls, int index) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        // putStringArrayListExtra needs an ArrayList, so any List is copied into one; a null urls
        // makes that constructor throw. index is passed as given, unchecked here.
        intent.putStringArrayListExtra(Constant.KEY_PHOTO_LIST, new ArrayList<>(urls));
        intent.putExtra(Constant.KEY_PHOTO_INDEX, index);
        start(context, intent);
    }

    public static Intent BuildChooseVideoIntent(Context context) {
        // Returned unstarted; the caller picks how to start it and which request code to use.
        return new Intent(context, ChooseVideoActivity.class);
    }

    public static void ToVideoPlayer(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        // Title and address go under the two keys of VideoPlayerActivity's companion; no result is
        // expected.
        intent.putExtra(VideoPlayerActivity.Companion.getKEY_VIDEO_TITLE(), title);
        intent.putExtra(VideoPlayerActivity.Companion.getKEY_VIDEO_URL(), url);
        activity.startActivity(intent);
    }

    /**
     * Takes one photo; it comes back like an album pick, under request code
     * Constant.REQUEST_CODE_CAMERA.
     */
    public static void ToSystemCamera(Activity activity) {
        // Uses the same FileProvider authority as the album pickers, which EasyPhotos needs to
        // give the camera a file to write to.
        EasyPhotos.createCamera(activity)
                .setFileProviderAuthority(FILE_PROVIDER_AUTHORITY)
                .start(Constant.REQUEST_CODE_CAMERA);
    }

    /**
     * Album pick of at most count photos; the paths come back under request code
     * Constant.REQUEST_CODE_CHOOSE_PHOTO.
     */
    public static void ToSystemPhotoPage(Activity activity, int count) {
        // true also offers the camera inside the album; GlideEngine loads the thumbnails.
        EasyPhotos.createAlbum(activity, true, new GlideEngine())
                .setFileProviderAuthority(FILE_PROVIDER_AUTHORITY)
                .setCount(count)
                .start(Constant.REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * As above, with the photos already chosen shown as selected.
     */
    public static void ToSystemPhotoPage(Activity activity, int count, ArrayList<String> selectedPaths) {
        EasyPhotos.createAlbum(activity, true, new GlideEngine())
                .setFileProviderAuthority(FILE_PROVIDER_AUTHORITY)
                .setCount(count)
                .setSelectedPhotoPaths(selectedPaths)
                .start(Constant.REQUEST_CODE_CHOOSE_PHOTO);
    }

    public static void ToSystemPhotoPage(Fragment fragment, int count) {
        // Fills in Constant.REQUEST_CODE_CHOOSE_PHOTO, the code the Activity overloads use, so
        // fragment callers get the same code unless they pass their own.
        ToSystemPhotoPage(fragment, count, Constant.REQUEST_CODE_CHOOSE_PHOTO);
    }

    public static void ToSystemPhotoPage(Fragment fragment, int count, int requestCode) {
        // Built on the fragment, so the picked paths come back to the fragment's onActivityResult
        // under requestCode.
        EasyPhotos.createAlbum(fragment, true, new GlideEngine())
                .setFileProviderAuthority(FILE_PROVIDER_AUTHORITY)
                .setCount(count)
                .start(requestCode);
    }
}
