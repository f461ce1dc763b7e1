/*
 * Holds shared constants: string keys, most equal to their own names, integer request codes, and
 * pairs of label and code arrays matched by index. PushService reads PUSH_IS_UPLOAD as an intent
 * extra, and BaseRefreshAndLoadMoreActivity checks FINISH_AUTO_REFRESH in onActivityResult.
 */
package com.alnorix.matron.base;

public class Constant {
    /**
     * Not final, so any code can reassign these keys, and sender and reader must see the same
     * value.
     */
    public static String IMAGE_URL= "IMAGE_URL";
    public static String ASKFORLEAVEBEAN= "ASKFORLEAVEBEAN";
    public static String FROM= "FROM";
    public static String TITLE= "TITLE";
    public static String URL= "URL";
    public static String URL_TITLE= "URL_TITLE";
    //保姆首页数据传递常量
    public static String MAMAANDBABYINFO= "MAMAANDBABYINFO";
    public static String TASKBEAN= "TASKBEAN";
    public static String SERVICETYPE= "SERVICETYPE";
    public static String ROBORDERCODE= "ROBORDERCODE";
    public static String BABYCODE= "BABYCODE";
    public static String EXTERUSERCODE= "EXTERUSERCODE";
    public static String MMATRONDISPATCHCODE= "MMATRONDISPATCHCODE";

    /**
     * 保姆首页跳转的codeType
     */
    public static String SUBSYCODE= "SUBSYCODE";//subsycode 展示哪个模块的数据

    /**
     * 我的出勤
     */
    public static String MMATRONPRESENCECODE= "MMATRONPRESENCECODE";

    /**
     * 判断成长照护界面是查看母亲还是宝宝
     */
    public static final String FROM_OTHER= "from_other";
    /**
     * 成长照护——预产期
     */
    public static String DANGQIDATE= "DANGQIDATE";



    public static final String SP_PASSPORT = "SP_PASSPORT";

    public static final String SP_PERSONALINFO= "SP_PERSONALINFO";

    public static final String SP_UPDATE= "SP_UPDATE";

    /**
     * Two distinct int values, 1 and 2.
     */
    public static final int NURSE_FRAGMENT_MOTHER = 0X0001;
    public static final int NURSE_FRAGMENT_BABY = 0X0002;
    public static final int REQUEST_NEW_BABY = 1;
    public static final int REQUEST_BABY_MANAGER =2;
    public static final int REQUEST_CODE_CAMERA = 0X0003;
    public static final int REQUEST_FRESH = 0X0004;
    /**
     * The value differs from the constant's name, unlike most of the keys above.
     */
    public static final String KEY_EXTER_USER_CODE = "exter.user.code";
    public static final int VIEW_CLICK_DELAY = 500;
    public static final int VIEW_CLICK_DELAY_1000 = 1000;
    public static final int VIEW_CLICK_DELAY_30000 = 30000;
    public static final int REQUEST_TIMEOUT = 7000;

    public static final String KEY_PHOTO_LIST = "key_photo_list";
    public static final String KEY_PHOTO_INDEX = "key_photo_index";
    public static final String KEY_BABY = "baby";
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 2333;
    /**
     * 工作任务明细from参数
     */
    public static final String FROM_TASK_DETAIL = "from_task_detail";

    public static String DATA_WEB_TITLE = "data_web_title";
    public static String DATA_WEB_URL = "data_web_url";

    //推送服务用
    public static final  String PUSH_IS_UPLOAD="push_is_upload";

    /**
     * Request code checked together with RESULT_OK in
     * BaseRefreshAndLoadMoreActivity.onActivityResult. It is not final, so the check uses whatever
     * value it holds at that time.
     */
    public static int FINISH_AUTO_REFRESH = 333;

    public static final String SERVICE_TYPE_SUBSY = "00800002";

    // 新版页面间传值的key
    public static final String KEY_ORDER_CODE = "key_order_code";
    public static final String KEY_STREAM_CODE = "key_stream_code";
    public static final String KEY_TYPE_CODE = "key_type_code";
    public static final String KEY_ADDRESS = "key_address";
    /**
     * Strings from the same group use the key_ prefix, so they cannot clash with one another.
     */
    public static final String KEY_TITLE = "key_title";

    // 登录方式(记住上次使用的方式)
    public static final String LOGIN_MODE_PASSWORD = "password";
    /**
     * Both login modes are strings, so compare them with equals.
     */
    public static final String LOGIN_MODE_VERIFICATION_CODE = "verification_code";

    // 投递需求单的校验结果: 认证未通过
    public static final String TYPE_AUTH_FAILED = "0";

    // 派遣单应答 agreeFlg: 接单 / 拒单
    public static final String TYPE_ORDER_RECEIVE = "1";
    /**
     * Strings, not ints, so compare them with equals.
     */
    public static final String TYPE_ORDER_REFUSE = "0";

    //护士出勤的类型
    public static  String [] presenceTypes =  {"护理师", "育儿嫂"};
    /**
     * Matched to presenceTypes by index, so both arrays must keep the same length and order.
     */
    public static  String [] presenceTypeCodes =  {"01160001", "01160002"};

    //分娩类型
    public static final String [] DELIVERY_MODE = {"顺产", "剖腹产"};
    /**
     * Matched by index to DELIVERY_MODE, so a label and its code must sit at the same position.
     */
    public static final String [] DELIVERY_MODE_CODE = {"00190001","00190002"};

}
