/*
 * Declares the backend HTTP endpoints as Retrofit methods, each annotation giving a path relative
 * to the Retrofit base URL. Each method returns an RxJava Observable, so a request is sent only on
 * subscription, and again for each new subscription. All but three results arrive wrapped in
 * MyResult: getLatestAppMstData yields a bare MstDataBean, which CacheApiStores caches, while
 * downloadFile and veiwContract return the raw ResponseBody. Request data goes in as a typed body
 * class, a Map<String, String> or a prebuilt okhttp RequestBody, and uploads use multipart parts.
 */
package com.alnorix.matron.network;

import com.alnorix.matron.models.AcceptDispatchOrderBean;
import com.alnorix.matron.models.AppointDispatchOrderBean;
import com.alnorix.matron.models.BasePageBean;
import com.alnorix.matron.models.CertificationBean;
import com.alnorix.matron.models.ConfirmEndAlertBean;
import com.alnorix.matron.models.DemandFilterBean;
import com.alnorix.matron.models.DemandOrderBean;
import com.alnorix.matron.models.DemandOrderDtlBean;
import com.alnorix.matron.models.DemandOrderVerifyBean;
import com.alnorix.matron.models.DispatchFilterTabBean;
import com.alnorix.matron.models.DispatchOrderDetailBean;
import com.alnorix.matron.models.InterUserBean;
import com.alnorix.matron.models.MmatronGradeCateBean;
import com.alnorix.matron.models.MmatronDetailBean;
import com.alnorix.matron.models.MmatronLicensesBean;
import com.alnorix.matron.models.NcareDetailBean;
import com.alnorix.matron.models.OcrBean;
import com.alnorix.matron.models.PlatOrderListBean;
import com.alnorix.matron.models.PlatformHomeBean;
import com.alnorix.matron.models.SubmitWorkExprienceBean;
import com.alnorix.matron.models.UpdateMmatronBaseInfoBean;
import com.alnorix.matron.models.UploadAttachBean;
import com.alnorix.matron.models.UploadVideoBean;
import com.alnorix.matron.network.requestbody.AskForLeaveBody;
import com.alnorix.matron.network.requestbody.AskForLeaveListBody;
import com.alnorix.matron.network.requestbody.AuditBody;
import com.alnorix.matron.network.requestbody.CommentBody;
import com.alnorix.matron.network.requestbody.CrtNcareDataBody;
import com.alnorix.matron.network.requestbody.GetNcareDataListBody;
import com.alnorix.matron.network.requestbody.HomeCheckInBody;
import com.alnorix.matron.network.requestbody.LoginBody;
import com.alnorix.matron.network.requestbody.RobTaskBody;
import com.alnorix.matron.network.requestbody.SaveMmatronPresenceBody;
import com.alnorix.matron.network.requestbody.TaskBody;
import com.alnorix.matron.network.requestbody.WorkingStyleBody;
import com.alnorix.matron.network.requestbody.ZhaoHuiPassBody;
import com.alnorix.matron.network.requestbody.ZhuCeBody;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.common.bean.NewVersionBean;
import com.alnorix.matron.ui.evaluate.bean.CommentBean;
import com.alnorix.matron.ui.home.bean.BabyBean;
import com.alnorix.matron.ui.home.bean.CertDetailBean;
import com.alnorix.matron.ui.home.bean.EnterOrderBean;
import com.alnorix.matron.ui.home.bean.EnterUserBean;
import com.alnorix.matron.ui.home.bean.HistoryTaskBean;
import com.alnorix.matron.ui.home.bean.HomePageUserBean;
import com.alnorix.matron.ui.home.bean.InviteBean;
import com.alnorix.matron.ui.home.bean.NcareNeedScanQrCodeBean;
import com.alnorix.matron.ui.home.bean.ProvBean;
import com.alnorix.matron.ui.home.bean.ServiceAreaList;
import com.alnorix.matron.ui.myzone.bean.AgreementBean;
import com.alnorix.matron.ui.myzone.bean.ContractBean;
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean;
import com.alnorix.matron.ui.myzone.bean.GongZiMainBean;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;
import com.alnorix.matron.ui.myzone.bean.MyMessageListBean;
import com.alnorix.matron.ui.myzone.bean.RobOrderReceivedBean;
import com.alnorix.matron.ui.myzone.bean.TiXianListBean;
import com.alnorix.matron.ui.myzone.bean.WoDeDangQiBean;
import com.alnorix.matron.ui.myzone.bean.WorkingStyleBean;
import com.alnorix.matron.ui.myzone.bean.YiTiXianListBean;
import com.alnorix.matron.ui.myzone.bean.YinHangKaAndTiXianBean;
import com.alnorix.matron.ui.nursing.bean.AskForLeaveBean;
import com.alnorix.matron.ui.nursing.bean.DoctorDataListBean;
import com.alnorix.matron.ui.nursing.bean.HistoryNcareDataBean;
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean;
import com.alnorix.matron.ui.nursing.bean.MstDataBean;
import com.alnorix.matron.ui.nursing.bean.RecordWarningBean;
import com.alnorix.matron.ui.task.bean.ReceiveBean;
import com.alnorix.matron.ui.task.bean.RobOrderListOutputBeanListBean;
import com.alnorix.matron.ui.task.bean.RobTaskBean;
import com.alnorix.matron.ui.task.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiStores {

    /**
     * 公共业务获取服务版本号
     *
     * @return
     */
    @POST("common/checkServiceVersion")
    Observable<MyResult<NewVersionBean>> checkServiceVersion(@Header("token") String authorization);

    /**
     * 获取APP开服基础信息
     *
     * @param authorization
     * @param requestBody
     * @return
     */
    @POST("common/getLatestAppMstData")
    Observable<MstDataBean> getLatestAppMstData(@Header("token") String authorization, @Body RequestBody requestBody);

    /**
     * 查询省份下拉列表
     *
     * @return
     */
    @POST("common/region/getProvList")
    Observable<MyResult<List<ProvBean>>> getProvList(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 注册
     *
     * @return
     */
    @POST("mmatron/userRegister")
    Observable<MyResult<String>> userRegister(@Body ZhuCeBody body);

    /**
     * 重置登录密码
     *
     * @return
     */
    @POST("interUser/resetInterUserPwd")
    Observable<MyResult<String>> changeLoginPassWord(@Body ZhaoHuiPassBody body);

    /**
     * 更新用户推送注册ID
     *
     * @return
     */
    @POST("interUser/updateUserRegistrationId")
    Observable<MyResult<String>> updateUserRegistrationId(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 下载文件
     *
     * @param fileUrl
     * @return
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 发送验证码
     *
     * @param
     * @return
     */
    @POST("interUser/smsVfyPushInterUser")
    Observable<MyResult<String>> getVerifyCode(@Body RequestBody body);

    /**
     * 导乐首页查询
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("interUser/mstInterUserHomePage")
    Observable<MyResult<HomePageUserBean>> mstInterUserHomePage(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 导乐登录
     *
     * @param jsonBody
     * @return
     */
    @POST("interUser/mstInterUserLogin")
    Observable<MyResult<LoginBean>> getInterUserLoginInfo(@Body LoginBody jsonBody);

    /**
     * 母婴通查询正在执行中的护理调度单
     *
     * @param authorization
     * @return
     */
    @POST("mmatronDispatch/getUsedMmatronDispatchData")
    Observable<MyResult<List<ReceiveBean>>> getUsedMmatronDispatchData(@Header("token") String authorization);

    /**
     * 母婴通新增请假申请
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/askForLeave")
    Observable<MyResult<String>> askForLeave(@Header("token") String authorization, @Body AskForLeaveBody jsonBody);

    /**
     * 母婴通获取请假申请发起列表
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/getMmatronAskForLeaveList")
    Observable<MyResult<List<AskForLeaveBean>>> getMmatronAskForLeaveList(@Header("token") String authorization, @Body AskForLeaveListBody jsonBody);


    /**
     * 获取护士归属的在服
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("exterUser/getMMatronUserCodeList")
    Observable<MyResult<EnterUserBean>> getMMatronUserCodeList(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 获取当前服务订单及场景
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("sales/getExterUserSalesOrderList")
    Observable<MyResult<List<EnterOrderBean>>> getExterUserSalesOrderList(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 获取当前服务总共的宝宝几个
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("exterUser/getAllbabyList")
    Observable<MyResult<List<BabyBean>>> getAllbabyList(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 母婴通上传上班下班考勤签到
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/saveMmatronCheckInOutInfo")
    Observable<MyResult<String>> saveMmatronCheckInOutInfo(@Header("token") String authorization, @Body HomeCheckInBody jsonBody);


    /**
     * 查询最新工作类型
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/findMmatronPresence")
    Observable<MyResult<List<WorkingStyleBean>>> findMmatronPresence(@Header("token") String authorization, @Body WorkingStyleBody jsonBody);

    /**
     * 根据编号查询工作类型
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/findPresenceByCode")
    Observable<MyResult<WorkingStyleBean>> findPresenceByCode(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 保存工作类型
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/saveMmmatronPresence")
    Observable<MyResult<String>> saveMmmatronPresence(@Header("token") String authorization, @Body SaveMmatronPresenceBody jsonBody);

    /**
     * 获取当前正在服务的用户基础资料
     *
     * @param authorization
     * @return
     */
    @POST("exterUser/getExterUserAndBabyInfo")
    Observable<MyResult<MamaAndBabyInfoBean>> getExterUserAndBabyInfo(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 获取当前正在服务的用户信息
     *
     * @param authorization
     * @return
     */
    @POST("exterUser/getExterUserAndBabyData")
    Observable<MyResult<MamaAndBabyInfoBean>> getExterUserAndBabyData(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 护理调度单覆盖发布方式
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/updateMmatronDispatchBtn")
    Observable<MyResult<String>> updateMmatronDispatchBtn(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 护理调度单获取发布中的护理单
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/getMmatronDispatchOrderList")
    Observable<MyResult<List<TaskBean>>> getMmatronDispatchOrderList(@Header("token") String authorization, @Body TaskBody jsonBody);


    /**
     * 护理调度单获取发布中的护理单详情
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/getMmatronDispatchDetail")
    Observable<MyResult<TaskBean>> getMmatronDispatchDetail(@Header("token") String authorization, @Body TaskBody jsonBody);

    /**
     * 护理调度单提交任务的审核申请
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/updateDispatchOrderStatus")
    Observable<MyResult<String>> updateDispatchOrderStatus(@Header("token") String authorization, @Body AuditBody jsonBody);


    /**
     * 母婴通保存图片
     *
     * @param authorization
     * @param file
     * @param keyType
     * @return
     */
    @Multipart
    @POST("mmatron/saveImg")
    Observable<MyResult<List<String>>> saveImg(@Header("token") String authorization, @Part List<MultipartBody.Part> file, @Part("type") RequestBody keyType);

    /**
     * 母婴通上传图片
     *
     * @param authorization
     * @param file
     * @param keyType
     * @return
     */
    @Multipart
    @POST("mmatron/uploadImg")
    Observable<MyResult<UploadAttachBean>> uploadImg(@Header("token") String authorization, @Part List<MultipartBody.Part> file, @Part("type") RequestBody keyType);


    /**
     * 上传OA上班下班打卡 各种参数
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("interUser/saveOAUserClock")
    Observable<MyResult<String>> saveOAUserClock(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 获取OA打卡到当前位置的系统时间和考勤状态
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("interUser/getOAUserClockStatus")
    Observable<MyResult<Integer>> getOAUserClockStatus(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 上传OA获取拍照图片名
     *
     * @param authorization
     * @param file
     * @return
     */
    @Multipart
    @POST("interUser/uploadOAClockPhoto")
    Observable<MyResult<UploadAttachBean>> uploadOAClockPhoto(@Header("token") String authorization, @Part MultipartBody.Part file);

    /**
     * 获取小儿委托都详情
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("ncare/getNcareNeedScanQrCode")
    Observable<MyResult<NcareNeedScanQrCodeBean>> getNcareNeedScanQrCode(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 小儿委托-获取委托类型
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("ncare/getDoctorDataList")
    Observable<MyResult<List<DoctorDataListBean>>> getDoctorDataList(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 小儿委托-保存
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("ncare/crtNcareData")
    Observable<MyResult<String>> crtNcareData(@Header("token") String authorization, @Body CrtNcareDataBody jsonBody);


    /**
     * 小儿委托列表查询
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("ncare/getNcareDataList")
    Observable<MyResult<HistoryNcareDataBean>> getNcareDataList(@Header("token") String authorization, @Body GetNcareDataListBody jsonBody);

    /**
     * 录入报警
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("ncare/getLiveNcareAbnMsgList")
    Observable<MyResult<RecordWarningBean>> getLiveNcareAbnMsgList(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 报警信息
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("ncare/getNcareAbnMsgList")
    Observable<MyResult<RecordWarningBean>> getNcareAbnMsgList(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 护理信息--获取产妇婴儿基础资料
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/getMmmatronBaseInfo")
    Observable<MyResult<HuLiAllDetailBean>> getHuLiZiLiaoXinXi(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 护理资料组合参数
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/mmatronInfoComboParam")
    Observable<MyResult<HuLiAllDetailConfigBean>> mmatronInfoComboParam(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 我的-获取我的排期
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/getMmatronSchedule")
    Observable<MyResult<WoDeDangQiBean>> getMmatronSchedule(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 我的-获取个人详细信息
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/getUserInfo")
    Observable<MyResult<GeRenXinXiBean>> getUserInfo(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 我的-获取护士提现银行卡详细信息
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronSalary/getWithdrwaBankCardInfo")
    Observable<MyResult<YinHangKaAndTiXianBean>> getWithdrwaBankCardInfo(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 我的-护士更新/添加提现银行卡详细信息
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronSalary/addBankCard")
    Observable<MyResult<String>> addBankCard(@Header("token") String authorization, @Body YinHangKaAndTiXianBean jsonBody);

    /**
     * 护理人员查询签约护理网点可提现的金额明细信息
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronSalary/getAvailableWithdrwaDetailList")
    Observable<MyResult<List<TiXianListBean>>> getAvailableWithdrwaDetailList(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 护理人员查询签约护理网点可提现的提现汇总信息
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronSalary/getWithdrawApplicationList")
    Observable<MyResult<List<YiTiXianListBean>>> getWithdrawApplicationList(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 护理人员查询总的工资
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronSalary/getTotalAvailableWithdrawMoney")
    Observable<MyResult<GongZiMainBean>> getTotalAvailableWithdrawMoney(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 我的-护士申请提现
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronSalary/applyForWithdraw")
    Observable<MyResult<String>> applyForWithdraw(@Header("token") String authorization, @Body YinHangKaAndTiXianBean jsonBody);

    /**
     * 保存护理个人信息
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/saveMmatronBaseInfo")
    Observable<MyResult<String>> saveMmatronBaseInfo(@Header("token") String authorization, @Body HuLiAllDetailBean jsonBody);

    /**
     * 提交护士个人信息资料以审核
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/submitMmatronBaseInfoForCheck")
    Observable<MyResult<String>> submitMmatronBaseInfoForCheck(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 开启抢单
     *
     * @param authorization
     * @return
     */
    @GET("mmatronRobOrder/mmatronOpenRobOrder")
    Observable<MyResult<String>> mmatronOpenRobOrder(@Header("token") String authorization);

    /**
     * 关闭抢单
     *
     * @param authorization
     * @return
     */
    @GET("mmatronRobOrder/mmatronCloseRobOrder")
    Observable<MyResult<String>> mmatronCloseRobOrder(@Header("token") String authorization);

    /**
     * 护理人员获取抢单信息列表
     *
     * @param authorization
     * @param jsonBody
     * @return
     */

    @POST("mmatronRobOrder/getNeedRobOrderList")
    Observable<MyResult<RobTaskBean>> getNeedRobOrderList(@Header("token") String authorization, @Body RobTaskBody jsonBody);

    /**
     * 护理人员获取已经抢到的抢单列表
     *
     * @param authorization
     * @param jsonBody
     * @return
     */

    @POST("mmatronRobOrder/getAcceptedRobOrderList")
    Observable<MyResult<RobOrderReceivedBean>> getAcceptedRobOrderList(@Header("token") String authorization, @Body RobTaskBody jsonBody);

    /**
     * 护理人员排除抢单详情
     *
     * @param authorization
     * @param jsonBody
     * @return
     */

    @POST("mmatronRobOrder/mmatronIgnoreRobOrderDtl")
    Observable<MyResult<String>> mmatronIgnoreRobOrderDtl(@Header("token") String authorization, @Body RobTaskBody jsonBody);

    /**
     * 护理人员接受抢单
     *
     * @param authorization
     * @param jsonBody
     * @return
     */

    @POST("mmatronRobOrder/acceptRobOrder")
    Observable<MyResult<String>> acceptRobOrder(@Header("token") String authorization, @Body RobTaskBody jsonBody);

    /**
     * 护理人员获取抢单详情
     *
     * @param authorization
     * @param jsonBody
     * @return
     */

    @POST("mmatronRobOrder/getRobOrderDtl")
    Observable<MyResult<RobOrderListOutputBeanListBean>> getRobOrderDtl(@Header("token") String authorization, @Body RobTaskBody jsonBody);



    /**
     * 保存调度单评价
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/saveDispatchComment")
    Observable<MyResult<String>> saveDispatchComment(@Header("token") String authorization, @Body CommentBody jsonBody);


    /**
     * 获取调度单评论列表
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/getMmatronDispatchCommentList")
    Observable<MyResult<List<CommentBean>>> getMmatronDispatchCommentList(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 更新护理调度单状态
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/updateMmatronDispatchStatus")
    Observable<MyResult<String>> updateMmatronDispatchStatus(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 我的-消息中心列表查询
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/getMmmatronMsg")
    Observable<MyResult<List<MyMessageListBean>>> getMmmatronMsg(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 我的-消息中心列表删除
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatron/delMmmatronMsg")
    Observable<MyResult<String>> delMmmatronMsg(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 护理调度单获取已关闭的护理单
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/getClosedDispatchOrderList")
    Observable<MyResult<List<TaskBean>>> getClosedDispatchOrderList(@Header("token") String authorization, @Body RequestBody jsonBody);


    /**
     * 护理调度单获取已完成的护理单
     *
     * @param authorization
     * @param jsonBody
     * @return
     */
    @POST("mmatronDispatch/getFinishedDispatchOrderList")
    Observable<MyResult<List<HistoryTaskBean>>> getFinishedDispatchOrderList(@Header("token") String authorization, @Body TaskBody jsonBody);


    /**
     * 母婴通上传附件
     */
    @Multipart
    @POST("mmatron/uploadAttach")
    Observable<MyResult<UploadAttachBean>> uploadAttach(@Header("token") String authorization, @Part List<MultipartBody.Part> file, @Part("fileType") RequestBody keyType);

    /**
     * 工作风采列表(新版,参数为map,不分页)
     */
    @POST("mmatron/findMmatronPresence")
    Observable<MyResult<List<WorkingStyleBean>>> findMmatronPresence(@Body Map<String, String> params);

    /**
     * 删除工作风采图片
     */
    @POST("mmatron/delMmmatronPresence")
    Observable<MyResult<String>> delMmmatronPresence(@Body RequestBody jsonBody);

    /**
     * 我已接单 筛选标签及数量
     */
    @POST("mmatronDispatch/acceptDispatchOrderNum")
    Observable<MyResult<List<DispatchFilterTabBean>>> acceptDispatchOrderNum(@Body RequestBody jsonBody);

    /**
     * 我已接单列表
     */
    @POST("mmatronDispatch/acceptDispatchOrder")
    Observable<MyResult<BasePageBean<AcceptDispatchOrderBean>>> acceptDispatchOrder(@Body RequestBody jsonBody);

    /**
     * 指派订单 筛选标签及数量
     */
    @POST("mmatronDispatch/appointDispatchOrderNum")
    Observable<MyResult<List<DispatchFilterTabBean>>> appointDispatchOrderNum(@Body RequestBody jsonBody);

    /**
     * 指派订单列表
     */
    @POST("mmatronDispatch/appointDispatchOrder")
    Observable<MyResult<BasePageBean<AppointDispatchOrderBean>>> appointDispatchOrder(@Body RequestBody jsonBody);

    /**
     * 派遣单详情
     */
    @POST("mmatronDispatch/dispatchOrderDetail")
    Observable<MyResult<DispatchOrderDetailBean>> dispatchOrderDetail(@Body Map<String, String> params);

    /**
     * 上单确认
     */
    @POST("mmatronDispatch/dispatchOrderConfirmBegin")
    Observable<MyResult<String>> dispatchOrderConfirmBegin(@Body RequestBody jsonBody);

    /**
     * 下单确认前的提示信息
     */
    @POST("mmatronDispatch/confirmEndAlertData")
    Observable<MyResult<ConfirmEndAlertBean>> confirmEndAlertData(@Body Map<String, String> params);

    /**
     * 下单确认
     */
    @POST("mmatronDispatch/dispatchOrderConfirmEnd")
    Observable<MyResult<String>> dispatchOrderConfirmEnd(@Body RequestBody jsonBody);

    /**
     * 修改确认的服务开始时间
     */
    @POST("mmatronDispatch/updateDispatchOrderConfirmTime")
    Observable<MyResult<String>> updateDispatchOrderConfirmTime(@Body RequestBody jsonBody);

    /**
     * 阅读派单须知
     */
    @POST("mmatronDispatch/readDispatchProtocol")
    Observable<MyResult<String>> readDispatchProtocol(@Body Map<String, String> params);

    /**
     * 抢单大厅 筛选条件
     */
    @POST("demandOrder/getDemandFilter")
    Observable<MyResult<DemandFilterBean>> getDemandFilter(@Body RequestBody jsonBody);

    /**
     * 抢单大厅 需求单列表
     */
    @POST("demandOrder/getDemandOrderList")
    Observable<MyResult<BasePageBean<DemandOrderBean>>> getDemandOrderList(@Body RequestBody jsonBody);

    /**
     * 需求单详情
     */
    @POST("demandOrder/getDemandOrderDtl")
    Observable<MyResult<DemandOrderDtlBean>> getDemandOrderDtl(@Body RequestBody jsonBody);

    /**
     * 校验是否可以投递需求单
     */
    @POST("demandOrder/verifyQualificationForDemandOrder")
    Observable<MyResult<DemandOrderVerifyBean>> verifyQualificationForDemandOrder(@Body RequestBody jsonBody);

    /**
     * 投递需求单
     */
    @POST("demandOrder/sendMmatronBase")
    Observable<MyResult<String>> sendMmatronBase(@Body RequestBody jsonBody);

    /**
     * 机构单 客户及宝宝信息
     */
    @POST("exterUser/getExterUserAndBabyInfoForSubsy")
    Observable<MyResult<MamaAndBabyInfoBean>> getExterUserAndBabyInfoForSubsy(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 居家单 客户及宝宝信息
     */
    @POST("exterUser/getExterUserAndBabyInfoForHome")
    Observable<MyResult<MamaAndBabyInfoBean>> getExterUserAndBabyInfoForHome(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 新增/修改宝宝信息
     */
    @POST("exterUser/saveBabyInfo")
    Observable<MyResult<String>> saveBabyInfo(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 平台首页
     */
    @POST("mmatron/mmatronPlatformHome")
    Observable<MyResult<PlatformHomeBean>> mmatronPlatformHome(@Body Map<String, String> params);

    /**
     * 更换所属机构
     */
    @POST("mmatron/updateMmatronSubsy")
    Observable<MyResult<String>> updateMmatronSubsy(@Body RequestBody jsonBody);

    /**
     * 通过邀请码查询机构
     */
    @POST("mmatron/findAgentByInviteCode")
    Observable<MyResult<InviteBean>> findAgentByInviteCode(@Body Map<String, String> params);

    /**
     * 我的档案
     */
    @POST("mmatron/getMmatronDetail")
    Observable<MyResult<MmatronDetailBean>> getMmatronDetail(@Body Map<String, String> params);

    /**
     * 认证记录
     */
    @POST("mmatron/certificationRecordList")
    Observable<MyResult<List<CertificationBean>>> certificationRecordList(@Body Map<String, String> params);

    /**
     * 认证资料详情
     */
    @POST("mmatron/getCertDetailInfo")
    Observable<MyResult<CertDetailBean>> getCertDetailInfo(@Body Map<String, String> params);

    /**
     * 保存认证资料(map形式)
     */
    @POST("mmatron/saveOrUpdateMmatronBaseInfo")
    Observable<MyResult<String>> saveOrUpdateMmatronBaseInfo(@Body RequestBody jsonBody);

    /**
     * 保存认证资料(bean形式)
     */
    @POST("mmatron/saveOrUpdateMmatronBaseInfo")
    Observable<MyResult<String>> saveOrUpdateMmatronBaseInfo(@Body UpdateMmatronBaseInfoBean jsonBody);

    /**
     * 按星级查询等级及价格
     */
    @POST("mmatron/getMmatronGradeAndPriceByStarLevel")
    Observable<MyResult<List<MmatronGradeCateBean>>> getMmatronGradeAndPriceByStarLevel(@Body Map<String, String> params);

    /**
     * 申请等级所需证书
     */
    @POST("mmatron/getMmatronLicenses")
    Observable<MyResult<List<MmatronLicensesBean>>> getMmatronLicenses(@Body Map<String, String> params);

    /**
     * 删除工作经历
     */
    @POST("mmatron/workExprienceDel")
    Observable<MyResult<String>> workExprienceDel(@Body RequestBody jsonBody);

    /**
     * 新增/修改工作经历
     */
    @POST("mmatron/workExprienceCreateOrUpdate")
    Observable<MyResult<String>> workExprienceCreateOrUpdate(@Body SubmitWorkExprienceBean jsonBody);

    /**
     * 上传个人风采视频(视频+缩略图)
     */
    @Multipart
    @POST("mmatron/uploadStyleVideo")
    Observable<MyResult<UploadVideoBean>> uploadStyleVideo(@Header("token") String authorization, @Part List<MultipartBody.Part> file);

    /**
     * 平台订单
     */
    @POST("mmatron/platformOrder")
    Observable<MyResult<PlatOrderListBean>> platformOrder(@Body Map<String, String> params);

    /**
     * 服务区域省份列表
     */
    @POST("common/region/getServProvinceList")
    Observable<MyResult<ServiceAreaList>> getServProvinceList(@Body RequestBody jsonBody);

    /**
     * 协议内容
     */
    @POST("common/getProtocolContent")
    Observable<MyResult<String>> getProtocolContent(@Body Map<String, String> params);

    /**
     * 身份证识别
     */
    @Multipart
    @POST("common/idCardOcr")
    Observable<MyResult<OcrBean>> idCardOcr(@Part MultipartBody.Part file);

    /**
     * 按角色查询内部用户
     */
    @POST("interUser/getUsersByRollCode")
    Observable<MyResult<List<InterUserBean>>> getUsersByRollCode(@Body Map<String, String> params);

    /**
     * 未签署协议弹窗数据
     */
    @POST("agreement/getUnSignedAgreementData")
    Observable<MyResult<AgreementBean>> getUnSignedAgreementData(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 我的合同列表
     */
    @POST("agreement/getMineAgreementList")
    Observable<MyResult<List<ContractBean>>> getMineAgreementList(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 签署合同
     */
    @POST("agreement/signContract")
    Observable<MyResult<String>> signContract(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 查看合同(PDF文件流)
     */
    @Streaming
    @POST("agreement/veiwContract")
    Observable<ResponseBody> veiwContract(@Header("token") String authorization, @Body RequestBody jsonBody);

    /**
     * 工作日志明细
     */
    @POST("ncare/ncareDetail")
    Observable<MyResult<List<NcareDetailBean>>> ncareDetail(@Body RequestBody jsonBody);
}
