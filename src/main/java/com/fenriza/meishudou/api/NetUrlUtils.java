/*
 * Holds the backend endpoint URLs the app calls, plus two helpers that turn a stored media path
 * into a full URL. Each endpoint field is a public static String built once, at class
 * initialisation, by appending a fixed path segment to BASEURL, which is itself HTTP plus the
 * api/v1/ prefix. Because of that, HTTP must be declared before BASEURL and BASEURL before the
 * endpoints. All but the last four fields are not final, so any code can reassign them at runtime;
 * reassigning HTTP or BASEURL later does not rebuild endpoints that were already concatenated.
 * createPhotoUrl and createVideoUrl keep no state: each combines its argument with a prefix.
 */
package com.fenriza.meishudou.api;

import com.fenriza.commoncore.utils.StringUtils;

public class NetUrlUtils {

    /**
     * Root host for the API. BASEURL copies its value once, when the class initialises, so a later
     * assignment to HTTP leaves BASEURL and every endpoint unchanged.
     */
    public static String HTTP="http://api.art-app.example/";

    /**
     * Prefix for every endpoint below and for relative photo paths in createPhotoUrl. It must stay
     * declared after HTTP and before the fields that use it, because Java rejects a forward
     * reference to a static field by simple name inside an initializer. For example, GET_CODE
     * evaluates to HTTP + "api/v1/" + its own segment.
     */
    public static String BASEURL= HTTP+"api/v1/";
    /**
     * Media host. createVideoUrl repeats the same host as its own string literal and does not read
     * this field, so reassigning VIDEO does not change what createVideoUrl returns.
     */
    public static String VIDEO="https://media.art-app.example/";
    /**
     * A complete URL with its own host and port, not built from HTTP or BASEURL, so changing the
     * API host leaves it untouched.
     */
    public static String AGREE_REGISTER="http://agreement.art-app.example:8082/regAgreement/xy.html";

    /**
     * Normalises a photo reference into an absolute URL. An empty input gives an empty string
     * rather than a URL made of the bare prefix; anything already absolute passes through
     * unchanged; anything else is treated as a path relative to the API prefix. "Empty" means
     * whatever StringUtils.isEmpty reports as empty.
     */
    public static String createPhotoUrl(String photo) {
        if (StringUtils.isEmpty(photo)) {
            return "";
        }
        if (photo.startsWith("http")) {
            return photo;
        } else {
            // Plain concatenation with no separator handling: "img/a.png" becomes HTTP +
            // "api/v1/img/a.png", and a value that begins with "/" ends up with two slashes after
            // v1.
            return BASEURL + photo;
        }
    }

    /**
     * Same three cases as createPhotoUrl (empty gives "", a value starting with "http" is returned
     * as is, anything else is prefixed), but relative paths go to the media host instead of the
     * API prefix.
     */
    public static String createVideoUrl(String videoUrl){
        if (StringUtils.isEmpty(videoUrl)) {
            return "";
        }
        if (videoUrl.startsWith("http")) {
            return videoUrl;
        } else {
            // Uses a literal rather than VIDEO, so a relative "clips/a.mp4" becomes the media host
            // followed by "clips/a.mp4" no matter what VIDEO currently holds.
            return "https://media.art-app.example/" + videoUrl;
        }
    }

    /**
     * Resolves to exactly the same URL as UPLOAD_PHOTO further down, since both append the same
     * segment to BASEURL; assigning a new value to one does not affect the other.
     */
    public static String UPLOADE_PHTOE=BASEURL+"5d5fa8984f0c2";
    /**
     * Kept as a String, not an int, so it can be put straight into request parameters; it sets the
     * number of items asked for per page.
     */
    public static String PAGE_SIZE = "6";//每页条数

    /**
     * Every field from here on has the same form, BASEURL plus an opaque path segment. Only the
     * trailing comment tells what an endpoint is for, and the segment must match the server's
     * route exactly.
     */
    public static String GET_CODE = BASEURL + "5b5bdc44796e8";//获取验证码
    public static String PASS_LOGIN = BASEURL + "5c78dbfd977cf";//密码登陆
    public static String CODE_LOGIN = BASEURL + "5c78dca45ebc1";//验证码登陆
    public static String REGISTER = BASEURL + "5cad9f63e4f94";
    public static String REGISTER_STUDENTS = BASEURL + "5f544927eafd4";//注册学员
    public static String GET_CLASS = BASEURL + "5f7bd97d5e484";//注册学员选择类别列表
    public static String TO_BECOME_A_TEACHER = BASEURL + "5f544ca955164";//申请教师
    public static String CANCELLATION_OF_THE_ACCOUNT=BASEURL+"5f5ac89086707";//注销账号
    public static String TO_RESET_YOUR_PASSWORD=BASEURL+"5da9ab4c4c7af";//重置密码
    public static String FORGOT_PASSWORD = BASEURL + "5caeeba9866aa";//忘记密码

    public static String GET_AUTHENTICATION_DATA=BASEURL+"5f7ed14c1320b";//认证重构获取基础字段数据
    public static String OR_CODE=BASEURL+"5f129078db948";//登陆二维码
    public static String GET_USER_INFORMATION=BASEURL+"5c78c4772da97";//获取个人资料
    public static String AUTHEBTICATION_VALIAATION=BASEURL+"5f7be6549e716";//个人信息认证
    public static String MY_FANS_FOCUS=BASEURL+"5cb6c07f79fb8";//我的好友（关注／粉丝）
    public static String MY_FREND=BASEURL+"5f5f38ed495bc";//好友（学员／老师）
    public static String UPLOADE_MINE_INFOMATION=BASEURL+"5cb54af125f1c";//编辑基础信息
    public static String STATISTICS_OF_REGISTERED_STUDENTS=BASEURL+"5f62d8c14ef14";//注册记录 总订单明细 总金额明细 佣金明细
    public static String NUMBER_OF_REGISTRATIONS=BASEURL+"5f62c0c9f000d";//注册板块
    public static String TECHER_OF_REGISTERED_STUDENTS=BASEURL+"5f62d64c994f0";//注册板块
    public static String REGISTRATION_LIST=BASEURL+"5f8ff1cb39f5a";//推广下已注册用户
    public static String PROMOTION_RANKING=BASEURL+"5f6303004711f";//推广人排名
    public static String COUURSE_RANKING=BASEURL+"5f62fe4cdf181";//学院排名
    public static String PROMOTION_RECORD=BASEURL+"5f62c4b6c71c6";//推广账号记录
    public static String VIEW_SUBORDINATES=BASEURL+"60642d2690d1e";//查看下线成员

    public static String DELIVERY_ADDRESS_LIST=BASEURL+"5cadcdd909c17";//收货地址列表
    public static String MINE_ADDRESS_DEFAULT=BASEURL+"5cadce9008a62";//获取默认收货地址
    public static String DELETE_SHIPPING_ADDRESS=BASEURL+"5cadd0d3a0c93";//删除收货地址
    public static String EDIT_SHIPPING_ADDRESS=BASEURL+"5cadcf462e1ad";//编辑收货地址
    public static String ADD_SHIPPING_ADDRESS=BASEURL+"5cadb304426d8";//添加收货地址
    public static String AGREEMENT=BASEURL+"5f61b68c93156";//关于我们页面
    public static String COMMON_PROBLM=BASEURL+"5f61b816b2cb2";//常见问题列表
    public static String RECOMMENT_SEARCH=BASEURL+"5f7c23349c0af";//推荐搜索关键词
    /**
     * Same URL as GET_INSTITUTIONS_LIST and NATION_STUDIO_LIST, which share this segment. Any
     * change to the route has to be made in all three fields, because they are separate variables.
     */
    public static String GET_HUASHI_JIGOU = BASEURL + "5f559979bdda3";//华师机构列表
    /**
     * Same URL as CURRICULUM_SCHEDULE and GET_CLASS_LIST; all three are separate fields holding
     * equal strings.
     */
    public static String COURSE_LIST = BASEURL + "5f583e76788ab";//技能列表
    /**
     * Same URL as GET_GOODS_List, whose name differs only in letter case.
     */
    public static String GET_GOODS_LIST=BASEURL+"5db113922d297";//获取商品列表
    /**
     * Same URL as ACTIVE_LIST below, even though the trailing comments give the two different
     * purposes.
     */
    public static String GET_ACTIVE_LIST=BASEURL+"5f59d79291c67";//推荐达人列表
    public static String MESSAGE_LIST=BASEURL+"5f5f16ff7100b";//消息列表

    public static String GET_HOME_TOP_TAB = BASEURL + "5f55958790498";//首页顶部列表
    public static String GET_LUNBO = BASEURL + "5c94aa1a043e7";//轮播图
    public static String DIALORY_LIST = BASEURL + "5f55adac03e80";//日记列表
    public static String GET_FOUCUS_LIST=BASEURL+"5f7bea04e0403";//关注达人列表
    public static String GONGGAO_JIEKOU=BASEURL+"5f87ae5118b82";//公告接口
    public static String DIARY_TOPICK_DETAIL = BASEURL + "5f589eef675b3";//日记话题详情
    public static String DIARY_DETAIL = BASEURL + "5f582a5fa4c20";//日记详情
    /**
     * Same URL as CANNCLE_DIARY, so collecting and un-collecting a diary cannot be told apart by
     * the URL alone.
     */
    public static String DIARY_ADD_COLLECT = BASEURL + "5f576610e1fd0";//收藏日记
    public static String REPORT_JOURNAL = BASEURL + "5f5737384d4b8";//举报日记
    /**
     * Same URL as GET_REASON.
     */
    public static String GET_REPORT_INFO = BASEURL + "5f5735cada688";//获取举报原因列表
    public static String MASTERS_LIST=BASEURL+"5f5b24eb1a1a6";//名师工程列表
    public static String FAMOUSE_SORT=BASEURL+"5f5b237adb2f7";//名师排行榜
    public static String ACTIVE_LIST=BASEURL+"5f59d79291c67";//全部活动列表
    public static String MASTERS_HOME_PAGE=BASEURL+"5f6dad6f8984c";//名师工程
    public static String TEACHER_REVIEW_LIST=BASEURL+"5f6dc10408fa8";//教师测评活动
    public static String TEACHER_REVIEW_COMMENT=BASEURL+"5f5b2c57467d6";//老师测评活动评论头列表
    public static String TEACHER_REVIEW_COMMENT_TAB=BASEURL+"5f5b2bab7df2d";//老师测评活动tab列表
    public static String TEACHER_REVIEW_WORK_LIST=BASEURL+"5f5f47f8d5fb3";//教师测评活动作品列表
    public static String GETCOMMENT_TAB_NUM= BASEURL+"5f7eaee533ca5";//评论投票获取评论和tab现有数量
    /**
     * Same URL as GET_ACTIVITY_LIST.
     */
    public static String DONGDAI_LIST=BASEURL+"5f59f0a337283";//动态列表
    public static String CEPING_TI=BASEURL+"5d63ba953ee01";//测评题
    public static String COMMENT_CEPING=BASEURL+"5cc3f28296cf0";//评论测评题
    public static String GIFT_LIST=BASEURL+"5df9cd20a86ca";//赠送的商品列表
    public static String NATIONALSTUDIOACTIVITY=BASEURL + "5f59da0d4a327";//活动列表
    public static String LIST_OF_TRAINING_CATEGORIES=BASEURL + "5f59d5ccdf895";//分类列表
    public static String TRAINING_LIST=BASEURL + "5f59d6324d444";//工坊列表
    /**
     * Same URL as UNIVERSITY_SCHOOL_LIST.
     */
    public static String LIST_OF_COLLEGES_AND_UNIVERSITIES = BASEURL + "5f587a1681dfa";//学校列表
    /**
     * Same URL as STUDIO_CLASSIFICATION.
     */
    public static String YUANXIAO_FENLEI = BASEURL + "5fb758e686eaf";//学校列表


    public static String TEACHER_EVALUATE_DETAIL = BASEURL + "5f6dc7384c310";//教师评价详情
    public static String SCHOOL_EVALUATE_DETAIL = BASEURL + "5f7eca414f4e9";//教师评价详情
    public static String LIKE_SETE = BASEURL + "5f6ef42561770";//点赞测评投票
    public static String LIKE_SETE_SCHOOL = BASEURL + "5f7ecc1c35e63";//点赞测评投票
    public static String REPLAY_COMMENT = BASEURL + "5f6f1b26a9132";//回复评论列表
    public static String REPLAY_COMMENT_SCHOOL = BASEURL + "5f7ecd9443300";//回复评论列表
    public static String HOME_ARTICAL_DETAIL=BASEURL + "5d64a46459991";//文章详情接口

    public static String MESSAGE_CENTER_NUM=BASEURL + "5f7d357b47c07";//消息中心未读数量
    /**
     * One of the three fields that resolve to the institution-list URL, along with
     * GET_HUASHI_JIGOU and NATION_STUDIO_LIST.
     */
    public static String GET_INSTITUTIONS_LIST = BASEURL + "5f559979bdda3";//机构列表
    public static String GET_FCOUS_INSTITUTIONS = BASEURL + "5f801624bb014 ";//关注机构列表

    public static String BUSINESS_COOPERATION_PROMOTION_DESCRIPTION = BASEURL + "5f7307d13a168";//商务合作信息接口

    public static String NATION_STUDIO_LIST = BASEURL + "5f559979bdda3";//华师机构列表
    public static String STUDIOHOMEHAGE = BASEURL + "5f5f30cae6dbb";//机构主页头部
    public static String TEACHING_STAFF = BASEURL + "5f7e86b2b5e98";//教师员工
    public static String AGENCY_EVALUATION_LABEL = BASEURL + "5f8a90dfd3fd3";//机构评论标签
    public static String INSTITUTIONAL_REVIEW_LIST = BASEURL + "5f600f68693fe";//机构测评活动
    public static String PAY_ATTENTION_TO_BODY = BASEURL + "5f5f40b3a0688";//机构关注
    public static String INSTITUTIONAL_REVIEW = BASEURL + "5f600c1f8dfbd";//机构活动参与详情
    public static String All_HOT_COURSE = BASEURL + "5f7e8784a4d4f";//机构所有热门课程
    public static String AGENCY_WORK = BASEURL + "5f61e461e529c";//机构达人总作品列表
    public static String ALL_THE_BEST_DIARY = BASEURL + "5f7e87afabc36";//机构最佳日记
    public static String COMMNET_TAB_NUM = BASEURL + "5f7ecf0cd9a12";//机构测评评论数量/点赞列表
    public static String RECENT_BAOMING = BASEURL + "5f7e87d5d1251";//机构最近报名

    /**
     * Same URL as GEREN_ZHUYE_PAGE, even though the trailing comments describe them differently.
     */
    public static String GET_MINE_STUDENT = BASEURL + "5f5b42ac32b99";//获取我的学生列表
    public static String GET_COUPONS = BASEURL + "5cb5ad18a18fb";//获取优惠券
    public static String GET_COLLECTOR = BASEURL + "5d89f2123b6be";//商品收藏列表
    public static String GET_COLLECTOR_DIARY = BASEURL+"5f83c4ae866fe";//日记收藏列表
    public static String UNFAVORITE = BASEURL+"5d8a1c18cf048";//取消收藏
    public static String CANNCLE_DIARY=BASEURL+"5f576610e1fd0";//取消收藏日记
    public static String GET_LIST_OF_REDEEMED_GIFTS=BASEURL+"5dfb3918154c0";//赠送的商品列表
    public static String MY_ORDER_LIS=BASEURL+"5dd519b898b4a";//商品订单

    public static String ORDER_LOGISTICS_INFORMATION=BASEURL+"5dd890cc4f3c6";//查看物流信息
    public static String GET_ORDER_DETAILS=BASEURL+"5d88ab98cbb1f";//获取订单详情
    public static String CANCEL_ORDER=BASEURL+"5ddcb385e1ccd";//取消订单
    public static String CANCELLATION_REASON_INFORMATION_LIST=BASEURL+"5e4921abedf48";//取消订单原因信息列表
    public static String ORDER_CONFIRMATION_RECEIPT=BASEURL+"5dd63212b1c1b";//订单确认收货
    public static String ORDER_PRODUCT_EVALUATION=BASEURL+"5dd6325e6face";//订单商品投票
    public static String ORDER_DELETE=BASEURL+"5dd6330bae65c";//订单删除
    public static String MY_DIARY=BASEURL+"5f55ad0dd8108";//我的日记

    public static String DIARYS_COLLECTION=BASEURL+"5f5753a79c734";//日记收藏
    /**
     * Same URL as GET_COLLECTION_LIST.
     */
    public static String DIARY_COLLECTION=BASEURL+"5f55acacb5658";//日记收藏列表
    public static String DIARY_LIKES=BASEURL+"5f572bf878c08";//点赞后续逻辑基础内容

    public static String DELETE_DIARY=BASEURL+"5f55ad2087028";//删除日记
    public static String EDIT_MIX=BASEURL+"5f55ace0e9a48";//编辑日记
    public static String MY_DRAFT_BOX=BASEURL+"5f55acf816b48";//我的草稿箱

    public static String DIARY_COMMENT=BASEURL+"5f5732aa8a160";//日记的评论列表
    public static String DELETE_DIARY_COLLECTION=BASEURL+"5f93ea2fc3e54";//删除收藏
    public static String LIKE_DIARY_CONNTE=BASEURL+"5f573a5d48a1e";//点赞日吉跟评论的统计类型

    public static String MY_ACTIVITY=BASEURL+"5f59d2be202f5";//我的活动

    public static String DYNAMIC_DELETION=BASEURL + "5f599fa48bca0";//动态移除
    public static String STUDENT_INFORMATION=BASEURL + "5f6084a233601";//学生信息管理

    public static String STUDENT_DETAILS=BASEURL + "5f609922b0555";//学生信息详情

    public static String TO_BE_DETERMINED_UNINTENTIONAL_SWITCH=BASEURL + "5f6162a956e5f";//临时切换

    public static String IDENTITY_CONVERSION=BASEURL + "5f615fb8d7fad";//身份转换
    public static String DELETE_STUDENT=BASEURL + "5f616758aaa02";//删除学员
    public static String MODIFY_LEARNING_STATUS=BASEURL + "5f615ded9d454";//修改学习状态

    public static String POST_A_COURSE=BASEURL + "5f602f865bd24";//开设课程列表

    public static String GET_PERFECT_INFORMATION=BASEURL + "5f801fb10f588";//获取完善信息

    public static String SET_PERFECT_INFORMATION=BASEURL + "5f5f3a2bd322c";//学员完善信息

    /**
     * Third field with the course-list segment, shared with COURSE_LIST and GET_CLASS_LIST.
     */
    public static String CURRICULUM_SCHEDULE=BASEURL + "5f583e76788ab";//课表主页
    public static String COURSE_DETAILS=BASEURL + "5f59cd2d3e814";//课程详情

    public static String REFUND_APPLICATION=BASEURL + "5dd632ac90043";//申请退款
    public static String CANNCLE_REFUND_APPLICATION=BASEURL + "5ec7395785d31";//取消退款
    public static String REFUND_REQUEST_LIST=BASEURL + "5ec4e757cf62b ";//退款申请列表
    /**
     * Same URL as HEAD_UP_MANAGEMENT on the next line; MODIFY_HEADER_MANAGEMENT uses a different
     * segment.
     */
    public static String MY_INVOICE=BASEURL + "5f86a8dae5dc9";//我的发票
    public static String HEAD_UP_MANAGEMENT=BASEURL + "5f86a8dae5dc9";//抬头管理
    public static String MODIFY_HEADER_MANAGEMENT=BASEURL + "5f8188c946093";//增改抬头管理
    public static String BILLING_DETAILS=BASEURL + "5f86aed2d48a8";//开票详情

    public static String GET_PUBLISH_DIARY_TYPE=BASEURL + "5f7ebbf07d73a";//类别获取
    public static String GET_COLLECTION_LIST=BASEURL + "5f55acacb5658";//收藏的话题列表
    public static String ADD_COLLECTION=BASEURL + "5f55ac8ebbbe8";//添加话题列表到收藏

    public static String GET_SCHOOL_LIST=BASEURL + "5f686a603164d";//我的关注学校列表
    public static String GET_TEACHER_LIST=BASEURL + "5f685c293727b";//我的关注教师列表

    public static String GET_FRIENDS_LIST=BASEURL + "5f599ec6821c2";//我的好友列表

    public static String GET_LABE_LIST=BASEURL + "5f5893ea8d6cc";//大学热门类别和筛选标签列表

    public static String GET_LABEL_LIST=BASEURL + "5f58926caa888";//列表页标签列表
    public static String USER_GET_OOS=BASEURL + "5f8d36984d9f3";//查看本人金额 佣金 订单

    public static String DYnamic_TIP_PUBLISH  = BASEURL + "5f598b4760255";//发布动态   要在动态类型log中

    public static String PUBLISH_DIARY=BASEURL + "5f55ac64971f8";//发布日记

    public static String CHANGE_DIARY_DETAIL=BASEURL + "5f55e4dfef420";//编辑修改后的日记
    public static String UPLOAD_PHOTO=BASEURL + "5d5fa8984f0c2";//上传多媒体

    public static String GET_ACTIVITY_LIST=BASEURL + "5f59f0a337283";//可以选择的活动列表

    /**
     * Same URL as ATTENTION_PERSON.
     */
    public static String MARK_PERSON=BASEURL + "5d7e38b5e7e31";//标记的人物

    public static String GET_REASON=BASEURL + "5f5735cada688";//获取举报原因列表

    public static String REPORT_ACTIVITY=BASEURL + "5f7d29162ad1d";//举报参活详情

    public static String SEARCH_LIST=BASEURL + "5f5896a2e8c5f";//立即搜索

    public static String ACTIVITY_DETAIL=BASEURL + "5f59db0aae085";//活动详情接口

    public static String DYNAMIC_REPLY_COMMENT=BASEURL + "5f59e51922759";//动态回复评论列表

    public static String DYNAMIC_THUMB_CANCEL=BASEURL + "5f59e102b1ccf";//动态点赞、取消点赞逻辑

    public static String ATTENTION_PERSON=BASEURL + "5d7e38b5e7e31";//获取关注的人

    public static String THUMB_DYNAMIC_COMMENT=BASEURL + "5f59e0103cd7a";//点赞动态评论

    public static String UPLOAD_LOCATION=BASEURL + "5fa35ffd280b8";//获取标签地址

    public static String UNIVERSITY_CLASSIFICATION=BASEURL + "5f587df7e5807";//学院页面分类列表


    public static String STUDIO_CLASSIFICATION=BASEURL + "5fb758e686eaf";//学院页面分类列表

    public static String UNIVERSITY_SCHOOL_LIST=BASEURL + "5f587a1681dfa";//全部学院分类列表

    public static String UNIVERSITY_DETAIL=BASEURL + "5f5880fe2c4ba";//学院详情

    public static String UNIVERSITY_COMMENT=BASEURL + "5f58860ebf7f5";//学院评论列表

    public static String GET_CLASS_LIST=BASEURL + "5f583e76788ab";//获取课程列表 课表接口

    public static String COLLECT_CLASS=BASEURL + "5d89f462c9c21";//收藏课程

    public static String CLASS_COMMENT_LIST=BASEURL + "5def10d71d037";//课程评论列表与分数

    public static String GET_GOODS_TYPE=BASEURL + "5da6e49d7373a";//获取商品栏目列表

    public static String GET_GOODS_List=BASEURL + "5db113922d297";//获取商品的不同商品彻底列表

    public static String GET_DISCOUNT_LIST=BASEURL + "5d81ea9110809";//获取优惠券列表

    public static String WHETHER_TO_RECEIVE=BASEURL + "5fc75df300144";//判断用户当前时间段是否可以领取限时优惠券

    /**
     * Same URL as RECEIVE_COUPON.
     */
    public static String TAKE_DISCOUNT=BASEURL + "5d8f00ee67072";//领取优惠券

    public static String GET_MYSHOP_LIST=BASEURL + "5ddb3e6412063";//我的喜欢商品接口

    public static String GET_SECKILL_LIST=BASEURL + "5de23bd0c283c";//秒杀里边的商品数量

    /**
     * Same URL as PRODUCT_REVIEW_LIST.
     */
    public static String GET_GOODS_DETAIL=BASEURL + "5da6e7013ccbf";//获取商品

    public static String ADD_SHOPPING_CAR=BASEURL + "5dd4e8de8c6c9";//添加去购物车

    public static String GET_CAT_LIST=BASEURL + "5dd4fc3b61d33";//购物车列表

    public static String OPTION_CAT_NUMBER=BASEURL + "5ddb9be016ddc";//购物车操作数量+1

    public static String DELETE_CAT_GOODS=BASEURL + "5dd4e9d8e946a";//删除购物车商品

    public static String BAY_CAR_GOODS=BASEURL + "5db1800146ded";//购物车购买商品

    public static String BAY_GOODS_NOW=BASEURL + "5db1769fb26fd";//直接购买

    public static String COUPOM_LIST=BASEURL + "5d916c0c775ff";//优惠券列表

    /**
     * Same URL as CREATE_GIFT_ORDER, so ordinary and gift orders are sent to one endpoint.
     */
    public static String PAY_ORDER= BASEURL + "5d784b976769e";//生成订单接口

    public static String PAY_MONEY= BASEURL + "5e489f45a051d";//通过金额 专门用诸如充值的

    public static String GET_DEFAULT_ADDRESS= BASEURL + "5cadc769e4f16";//提交订单获取默认地址

    public static String PRODUCT_REVIEW_LIST= BASEURL + "5da6e7013ccbf";//商品的评价列表

    /**
     * Same URL as SEETING_PEIZHI and GET_CONFIG_INFO.
     */
    public static String  CONFIG_INFO=BASEURL + "5f72fa203fd6f";//个人配置获取信息

    public static String PAY_BY_WECHAT=BASEURL + "5d7868c138418";//微信支付

    public static String PAY_BY_ALI=BASEURL + "5d7a088403825";//支付宝支付

    public static String RECENT_BAY_ALL=BASEURL + "5f87f2be394b0";//商品购买（弹幕）

    public static String GET_GOODS_BRAND=BASEURL + "5f87f7179497b";//商品类别及品牌

    public static String GET_FRIENDS_INFO=BASEURL + "5f88ffdf18e6c";//查看好友信息

    public static String IS_FOUFOUS=BASEURL + "5f894dd9eec5e";//添加或者取消关注

    public static String SETTING_REMARK=BASEURL + "5f890622995b6";//设置备注

    public static String DELETE_COCMMET=BASEURL + "5fc49be36181c";//删除留言

    public static String DELETE_FRIENDS=BASEURL + "5f977c246153a";//删除好友

    public static String PAGE_NUMBER_TONGJI=BASEURL + "5f5f4dfa9b4f0";//首页底部按键条数统计接口

    public static String ARTICAL_DETAIL=BASEURL + "5f87b18a5b89c";//文章详情

    /**
     * Same URL as REPORT_USERS.
     */
    public static String REPORT_USER=BASEURL + "5f890825457ed";//举报用户或者举报文章

    public static String GEREN_ZHUYE_PAGE=BASEURL + "5f5b42ac32b99";//个人主页基础字段内容

    public static String HOMNE_PAGE_DYNAMIC=BASEURL + "5f5b55ce0253f";//个人主页动态列表

    public static String HOMNE_PAGE_DIARY=BASEURL + "5f5b53d1ce6d6";//个人主页日记列表

    public static String SETTING_TOP=BASEURL + "5f5b56674df05";//日记或动态置顶

    public static String CANNCLE_SETTING_TOP=BASEURL + "5fbb2ea71c5f5";//日记或动态取消置顶

    public static String TA_FANS_LIST=BASEURL + "5f86cf5c37bc9";//ta粉丝或者他关注的人的列表

    public static String REPORT_USERS=BASEURL + "5f890825457ed";//举报用户或者文章

    public static String WORK_DETAIL=BASEURL + "5f600c4b38c53";//文章详情

    public static String JIGOUWORK_DETAIL=BASEURL + "5f80035462083";//文章详情

    public static String SEETING_PEIZHI=BASEURL + "5f72fa203fd6f";//app配置的所有信息

    public static String PANDUAN_SHIFOUSANGE=BASEURL + "5f86c2a4439af";//判断是否三个或者三个以上好友

    public static String RECOMMEND_FRIENDS=BASEURL + "5f894340386b0";//获取推荐好友列表

    public static String USER_LIST=BASEURL + "5fdad4e6d6244";//话题参与者列表

    public static String GET_FREEGOOD_DETAIL=BASEURL + "5df9d0783a4d0";//赠送商品详情 新

    public static String GET_GIGT_ORDER_INFO=BASEURL + "5df9dbfdc5252";//赠送商品的订单

    public static String CREATE_GIFT_ORDER=BASEURL + "5d784b976769e";//生成赠送订单

    public static String COURSE_SHARE=BASEURL + "5e79b2d8b54a2";//课程分享

    public static String RECEIVE_COUPON=BASEURL + "5d8f00ee67072";//领取优惠券

    public static String COURSE_COMMENT_PRISE=BASEURL + "5f866dd92cd73";//课程评论点赞

    public static String DIARY_CHANGE_DATA=BASEURL + "5f55ad338dd88";//修改日记参数获取

    public static String SIGN_UP=BASEURL + "5f59c87685c1d";//报名

    public static String GET_CONFIG_INFO=BASEURL + "5f72fa203fd6f";//获取个人配置信息

    public static String GET_CUSTOMER_SERVICE=BASEURL + "5f90f05d2f5d1";//客服信息接口

    public static String TO_OBTAIN_A_FLOOR_PRICE=BASEURL + "5f90e446ed88e";//立即申领底价

    public static String REGIST_UMENG=BASEURL + "5fa15092064d0";//注册友盟

    /**
     * From here to the end the fields are final, so unlike those above they cannot be reassigned.
     * BASEURL is not final, so these are not compile-time constants: they are still computed at
     * class initialisation from whatever BASEURL holds at that moment.
     */
    public static final String REMOTE_BACKE_LISTE=BASEURL + "5fc494f71b36b";//退款原因列表

    public static final String MY_COMMENT=BASEURL + "5fc60dfc423b7";//我的评论

    public static final String SENSITIVE_WORD_DETEVTION=BASEURL + "5fcb1dee7ad3a";//敏感词检测

    /**
     * Built the same way as the other endpoints: BASEURL plus a fixed segment.
     */
    public static final String FEEDBACK=BASEURL + "5fcd2a6b81f3e";//意见反馈

}
