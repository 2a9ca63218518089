/*
 * Holds the server's base address and, as string constants, the route paths the app requests,
 * grouped by feature: login and user, search and scan, user centre, encyclopedia and payment. The
 * paths are written relative to BASE_URL; some begin with Home/, which adds that directory, and
 * USER_GOLD_LIST begins with '/'. Some names share one path: SCAN_SEARCH_GOOD and FOOD_DETAILS,
 * ALIPAY_ORDER and PAY_MEMBER_ORDER, ALIPAY_ORDER_VERIFICATION and PAY_MEMBER_ORDER_QUERY. Editing
 * one of these values leaves its twin unchanged.
 */
package uni.UNIB54B607.repository.net;

/**
 * API常量
 */
public interface ApiConstants {

    String BASE_URL = "https://www.appserver.example/";

    /**
     * 用户相关接口
     */
    //获取服务器时间
    String USER_NOW_NUMBER = "Usermanage/user_now_number";
    //开关
    String OPENOROFF = "Userlogin/getAndroidFreeSwitch";
    // 获取短信验证码
    String SEND_VERIFICATION_CODE = "Userlogin/getMsgCode";
    //账号密码登录
    String ACCOUNT_LOGIN = "Userlogin/redUserLoginForPass";
    //获取短信验证码注册
    String CHECK_REGISTRATION = "Userlogin/getMsgCheckHave";
    //手机验证码登录
    String PHONE_LOGIN = "Userlogin/redUserRegiest";
    //获取短信验证码找回密码
    String SEND_CODE_FOR_RESET_PASSWORD = "Userlogin/getMsgCodeForFindPass";
    //校验找回密码验证码
    String VERIFY_RESET_PASSWORD_CODE = "Userlogin/userToFindNewPass";
    //保存新密码
    String RESET_PASSWORD = "Userlogin/saveNewPassword";
    // 微信登录
    String WX_LOGIN = "Userlogin/redUserLoginWechat";
    //绑定手机号
    String BIND_PHONE = "Userlogin/bandPhoneMsgEnd";
    //绑定微信
    String BIND_WXCHAT = "Userlogin/bandWechatAccount";
    //app主页信息
    String GET_USER_INFO = "Usermanage/user_homepage_my";
    /**
     * The mixed case and underscores in add_User_online belong to the route string and are sent as
     * written; the constant name does not follow the path's spelling.
     */
    String ADD_USER_ONLINE = "Usermanage/add_User_online";
    /**
     * The path is used exactly as spelled, so the constant's value, not its name, decides which
     * route is called.
     */
    String USER_INFO_STATUS = "Usermanage/infoDaysAndStatus_anroid";
    //获取用户健康档案
    String selectHealthRecord = "Usermanage/SelectUserHealthRecord";
    //完善用户信息
    String EDIT_USER_INFO = "Usermanage/user_complete_information";

    String HEALTH_KNOWLEDGE_TITLE = "Home/Usermanage/healthKnowledgeTitle";

    /**
     * 搜索与扫描接口
     */
    //首页搜索
    String SEARCH_LIST = "Usermanage/userHomePageListShowTwo";
    /**
     * Lives in the same Usermanage/ directory as SCAN_SEARCH_GOOD below but is a separate route;
     * its suffix belongs to the path and must stay as written.
     */
    String UPLOAD_SEARCH_GOOD = "Usermanage/userUploadPhotoUseFile_and_ceshi";
    //根据条形码搜索(扫码)商品详情信息接口
    String SCAN_SEARCH_GOOD = "Usermanage/scanCodeSearchGoodsInfo";
    //搜索记录
    String HISTORY_LIST = "Usermanage/inUserSeachListToSearch";
    //搜索记录删除接口
    String HISTORY_DEL = "Usermanage/userSeachListTdel";
    //搜索详情
    String FOOD_DETAILS = "Usermanage/scanCodeSearchGoodsInfo";
    // 搜索结果健康视频接口
    String RESULT_HEALTH_VIDEO = "Home/Usermanage/resultHealthVideo";
    //是否使用qx免费试错接口
    String QX_FREE_TRY = "Home/Usermanage/qxFreeTry";
    //提交反馈
    String SUBMIT_FEEDBACK = "Usermanage/userFeedbackInnew";
    // 文本搜索
    String SEARCH_HISTORY = "Usermanage/userSearch";
    //搜索结果健康接口
    String SEARCH_RESULT_HEALTH = "Home/Usermanage/searchResultHealth";
    //删除搜索记录
    String SEARCH_DEL = "Usermanage/userSearchDel";
    /**
     * Grouped with the search routes, but like the other Home/Usermanage entries it resolves below
     * Home/.
     */
    String SHOW_GOLD_PAGE = "Home/Usermanage/showGoldPage";


    /**
     * 用户中心接口
     */
    //豆子列表
    String USER_GOLD_LIST = "/Usermanage/userBeansList";
    /**
     * Unlike USER_GOLD_LIST just above, this path has no leading slash; because BASE_URL's own
     * path is just '/', both start at the host root.
     */
    String START_GET_GOLD = "Home/Usermanage/startGetGold";
    //显示可提现列表
    String SHOW_GOLD_WITHDRAW = "Home/Usermanage/showGoldWithdraw";
    /**
     * Another Home/Usermanage route; the Home/ segment is part of the string and is not added
     * anywhere else in this interface.
     */
    String USER_NICKNAME_LUN = "Home/Usermanage/selectUserNicknameLun";
    //获取扫码领取记录列表
    String USER_GET_SCAN_CODE = "Usermanage/UserGetScanCode";
    //第一次添加京东信息
    String FIRST_ADD_JD_RECODE = "Home/Usermanage/firstAddJdRecode";
    //京东提现
    String JD_WITH_DRAW = "Home/Usermanage/jdWithDraw";
    //获取支付宝信息
    String USER_INFO_ALI = "Usermanage/getUserInfo";
    //发起用户提现
    String USER_WITH_DRAW = "Usermanage/withDraw";
    //用户提现记录
    String USER_WITH_DRAW_LIST = "Usermanage/userWithDrawList";
    //绑定支付宝
    String USER_BIND_ALI = "Usermanage/bindAli";
    //检测是电话号或是微信
    String USER_PHONE_WECHAT = "Usermanage/userHavePhoneWechat";
    //添加收藏接口
    String USER_COLLECT_GOOD = "Usermanage/userCollectGood";
    //取消收藏接口
    String DEL_COLLECT_GOOD = "Usermanage/userDelCollectGood";
    //获取已收藏列表
    String USER_COLLECT_LIST = "Usermanage/userCollectListShow";
    //点评列表接口
    String USER_REVIEW_LIST = "Usermanage/getUserGoodsList";
    //点评详情接口（点评列表搜索接口）
    String USER_REVIEW_DETAILS = "Usermanage/getUserGoodsDetail";
    //获取反馈信息
    String FEEDBACK_LIST = "Usermanage/showFeedbackUser";
    //注销账号
    String USER_DEL_ACCOUNT = "Usermanage/del_useraccount";
    //开通会员试用
    String VIP_FREE_TIME = "Home/Usermanage/vipFreeTime";
    //添加商品历史搜索
    String USER_INSEARCH_ADD = "Usermanage/userInSearchAdd";
    //会员跳转
    String MEMBER_JUMP_CONTROL = "Home/Usermanage/changeMoneyStatusNew";
    //添加食材成分搜索历史
    String SEARCH_ADD_SPYL = "Usermanage/spylInSearchAdd";
    //添加添加剂搜索历史
    String SEARCH_ADD_TJJ = "Usermanage/tjjsInSearchAdd";
    //添加香调、香料搜索历史
    String SEARCH_ADD_XJXL = "Usermanage/xjxlInSearchAdd";
    //检查版本更新
    String GET_VERSION_CODE = "Usermanage/getAndVer";
    //上传图片
    String UPLOAD_FOOD = "Usermanage/photoUpload";
    /**
     * A separate upload route beside UPLOAD_FOOD; both are plain relative Usermanage/ paths.
     */
    String UPLOAD_FOOD_IMG = "Usermanage/userUploadInInfoGoUp";

    /**
     * 百科接口
     */
    // 高嘌呤食物-列表接口
    String PURINE_FOODS_LIST = "Health/purineFoodsShow";
    // 高嘌呤食物-详情接口
    String PURINE_FOODS_DETAIL = "Health/purineFoodsDetail";
    // 高嘌呤食物-搜索接口
    String purineFoodsSearch = "Health/purineFoodsSearch";
    // 凯格尔运动-列表接口
    String KEGEL_EXERCISES_LIST = "Health/kegelExercisesShow";
    // 凯格尔运动-详情接口
    String KEGEL_EXERCISES_DETAIL = "Health/kegelExercisesDetail";
    // 养生百科-列表接口
    String HEALTH_PRESERVING_LIST = "Health/healthPreserving";
    // 养生百科-详情接口
    String HEALTH_PRESERVING_DETAIL = "Health/healthPreservingDetail";
    // 食材成分-列表接口
    String FOOD_INGREDIENTS_LIST = "Usermanage/spylEncyclopedia";
    // 食材成分-详情接口
    String FOOD_INGREDIENTS_DETAIL = "Usermanage/spylEncyclopediaOnePage";
    // 香料类型-列表接口
    String FLAVORS_SPICES_LIST = "Usermanage/foodFlavorsSpicesShow";
    // 香料类型-详情接口
    String FLAVORS_SPICES_DETAIL = "Usermanage/foodFlavorsSpicesOnePage";
    // 食品添加剂-列表接口
    String ADDITIVE_LIST = "Usermanage/additiveEncyclopedia";
    // 食品添加剂-详情接口
    String ADDITIVE_SEARCH_DETAIL = "Usermanage/additiveOneInfo";
    // 心率医生-服务列表接口
    String HREAT_DOCTOR = "Usermanage/heartRateDoctor";
    String ADD_CITY_HAOPING_AND = "Home/Usermanage/add_city_haoping_and";

    // 支付宝生成订单
    String ALIPAY_ORDER = "Alipay/AlipayTradeAppPay";
    // 支付宝订单验证
    String ALIPAY_ORDER_VERIFICATION = "Alipay/AlipayTradeQuery";
    //生成微信订单
    String PAY_WX_ORDER = "Home/WxPay/Wxchatpay";

    //生成会员支付宝订单
    String PAY_MEMBER_ORDER = "Alipay/AlipayTradeAppPay";
    /**
     * Differs from PAY_MEMBER_ORDER, which shares ALIPAY_ORDER's path, by living under
     * Home/FgAlipay/, so choosing between the two calls a different server route.
     */
    String PAY_MEMBER_ORDER2 = "Home/FgAlipay/AlipayTradeAppPay";
    // 支付宝订单验证
    String PAY_MEMBER_ORDER_QUERY = "Alipay/AlipayTradeQuery";

    //退款
    String TRADE_REFUND = "Home/FgAlipay/tradeRefund";

    /**
     * Fields of an interface are implicitly public static final, so these camel-case names are
     * compile-time constants just like the upper-case ones.
     */
    String startRechargeMoney = "Usermanage/StartRechargeMoney";
    String startUserWikeVip = "Usermanage/StartUserWikiVip";

}
