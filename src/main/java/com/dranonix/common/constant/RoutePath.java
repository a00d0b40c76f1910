/*
 * Holds the route path strings that screens are opened by through ARouter, grouped by feature area
 * such as login, product, case, witness, mine and activity. The interface has no methods, so every
 * field is implicitly public, static and final, and each value is a compile-time constant that
 * javac copies into the classes that read it; after changing a value, rebuild every module that
 * uses it. ARouter takes the first segment after the leading slash as the route group, so the
 * path's prefix, not the banner comment above a field, decides its group. The suffix of a
 * constant's name does not always match the last segment of its path: PRODUCT_STAR_FRAGMENT, for
 * example, holds "/product/ProductStarActivity". Go by the string value when tracing where a route
 * leads.
 */
package com.dranonix.common.constant;

/**
 * ARouter 路由路径
 */

public interface RoutePath {
    /**
     * 首页 /model/父级
     */
    String MAIN_ACTIVITY = "/main/MainActivity";

    /**
     * 启动页
     */
    String SPLASH_ACTIVITY = "/main/SplashActivity";

    /**
     * 登录页
     */
    String LOGIN_ACTIVITY = "/login/LoginActivity";
    /**
     * 注册页面
     */
    String REGISTER_ACTIVITY = "/login/RegisterActivity";
    /**
     * 忘记密码&更改密码页面
     */
    String PWD_ACTIVITY = "/login/PwdActivity";
    /**
     * 修改密码
     */
    String UPDATE_PWD_ACTIVITY = "/login/UpdatePwdActivity";
    /**
     * 等级
     */
    String LEVEL_ACTIVITY = "/login/LevelListActivity";
    /**
     * 搜索等级
     */
    String LEVEL_SEARCH_ACTIVITY = "/login/LevelSearchActivity";
    /**
     * 审核
     */
    String AUDIT_ACTIVITY = "/login/AuditActivity";
    /**
     * wx
     */
    String WX_ACTIVITY = "/nvc_smi/wxapi/WXEntryActivity";

    /**
     * 商品清单页面
     */
    String PRODUCT_ACTIVITY = "/product/ProductActivity";
    /**
     * 商品详情
     */
    String PRODUCT_INFO_ACTIVITY = "/product/ProductInfoActivity";
    /*
    款式
     */
    String CLASSIFY_ACTIVITY = "/product2/ClassifyActivity";
    /**
     * 爱优选
     */
    String LIKE_FRAGMENT = "/product2/LikeFragment";
    /**
     * 爱优选
     */
    String PART_FRAGMENT = "/product2/PartFragment";
    /**
     * 爱看秀
     */
    String SHOW_FRAGMENT = "/product2/ShowFragment";
    /* 领样馆*/
    String SAMPLEROOM_FAV_FRAGMENT = "/template2/SampleRoomFragment";
    /**
     * 方案
     */
    String CASE_FRAGMENT = "/product2/CaseFragment";
    /**
     * 商品
     */
    String PRODUCT_FRAGMENT = "/product2/ProductFragment";
    /**
     * 声明
     */
    String ACCE_FRAGMENT = "/product2/AcceFragment";
    /**
     * 常用
     */
    String ACCE_SAME_FRAGMENT = "/product2/AcceSameFragment";
    /**
     * 产品
     */
    String ACCE_PROD_FRAGMENT = "/product2/AcceProdFragment";
    /**
     * 商品精选
     */
    String PRODUCT_STAR_FRAGMENT = "/product/ProductStarActivity";
    /**
     * 商品精选2
     */
    String PRODUCT_STAR2_FRAGMENT = "/product2/ProductStarActivity2";
    /**
     * 商品收藏
     */
    String PRODUCT_FAV_FRAGMENT = "/product/ProductFavFragment";
    /**
     * 商品推荐
     */
    String PRODUCT_FITTING_ACTIVITY = "/product/ProductFittingActivity";
    /**
     * 常用清单
     */
    String PRODUCT2_ACTIVITY = "/product2/Product2Activity";
    /**
     * 品牌
     */
    String BRAND_ACTIVITY = "/brand/BrandActivity";
    /**
     * 品牌详情
     */
    String BRAND_INFO_ACTIVITY = "/brand/BrandInfoActivity";
    /**
     * 品牌列表
     */
    String BRAND_LIST_ACTIVITY = "/brand/BrandListActivity";
    /**
     * 方案
     */
    String CASE_ACTIVITY = "/case/CaseActivity";
    /**
     * 见证页面
     */
    String WITNESS_ACTIVITY = "/witness/WitnessActivity";
    /**
     * 声明
     */
    String ACCE_INFO_ACTIVITY = "/product2/AccetInfoActivity";
    /**
     * 案例收藏
     */
    String CASE_FAV_FRAGMENT = "/case/CaseFavFragment";
    /**
     * 案例喜欢
     */
    String CASE_LIKE_FRAGMENT = "/case/CaseLikeActivity";
    /**
     * 见证收藏
     */
    String WITNESS_FAV_FRAGMENT = "/witness/WitnessFavFragment";
    /**
     * 收藏的见证
     */
    String FAV_WITNESS_ACTIVITY = "/witness/FavWitnessActivity";
    /**
     * 见证话题列表
     */
    String WITNESS_TOPIC_ACTIVITY = "/witness/WitnessTopicActivity";
    /**
     * 见证搜素列表
     */
    String SEARCH_WITNESS_ACTIVITY = "/witness/SearchWitnessActivity";
    /**
     * 见证搜索话题列表
     */
    String SEARCH_TOPIC_ACTIVITY = "/witness/SearchTopicActivity";
    /**
     * 见证标签列表
     */
    String TAG_WITNESS_ACTIVITY = "/witness/TagWitnessActivity";
    /**
     * 我的见证
     */
    String MY_WITNESS_ACTIVITY = "/witness/MyWitnessActivity";
    /**
     * 分类详情
     */
    String PRODUCT_LIKE_INFO_ACTIVITY = "/product/ProductLikeActivity";
    /**
     * 商品海报
     */
    String PRODUCT_POSTER_ACTIVITY = "/product/ProductPosterActivity";
    /**
     * 推荐商品列表
     */
    String PRODUCT_FITTING_INFO_ACTIVITY = "/product/ProductFittingInfoActivity";
    /**
     * 案例详情
     */
    String CASE_INFO_ACTIVITY = "/case/CaseInfoActivity";
    /**
     * 专题
     */
    String SUBJECT_FRAGMENT = "/case/SubjectActivity";
    /**
     * 发布见证
     */
    String WITNESS_POST_ACTIVITY = "/witness/WitnessPostActivity";
    /**
     * 网页
     */
    String WEB_ACTIVITY = "/common/WebViewActivity";
    /**
     * 网页2
     */
    String WEB_ACTIVITY2 = "/common/WebView2Activity";
    /**
     * 图片
     */
    String IMAGE_ACTIVITY = "/common/ImageActivity";
    /**
     * 搜索页面
     */
    String SEARCH_ACTIVITY = "/common/SearchActivity";
    /****
     * 个人页面
     */
    String MINE_ACTIVITY = "/mine/MineActivity";
    /**
     * 测试页面
     */
    String TAG_GET_ACTIVITY = "tag_get_activity";
    /**
     * 商品清单列表
     */
    String QUOTATION_ACTIVITY = "/quotation/QuotationActivity";
    /**
     * 新增模块
     */
    String TEMPLATE_ACTIVITY = "/template/TemplateActivity";
    /**
     * 新增模块
     */
    String NEW_TEMPLATE_ACTIVITY = "/template2/NewTemplateActivity";
    /**
     * 新增模块详情
     */
    String TEMPLATE_INFO_ACTIVITY = "/template/TemplateInfoActivity";

    /**
     * 购物车页面
     */
    String CART_ACTIVITY = "/cart/CartActivity";

    /**
     * 见证海报
     */
    String WITNESS_POSTER_ACTIVITY = "/witness/WitnessPosterActivity";

    /**
     * 样板房海报*/
    String TEMPLATE_POSTER_ACTIVITY = "/template/TemplatePosterActivity";
    /**
     * 案例海报*/
    String CASE_POSTER_ACTIVITY = "/case/CasePosterActivity";
    /**
     * 版本更新
     */
    String VERSION_ACTIVITY = "/mine/VersionActivity";
    /**
     * 下载材料
     */
    String DOWNLOAD_CHECKLIST_ACTIVITY = "/mine/DownloadChecklistActivity";
    /**
     * 手机号
     */
    String CUSTOMER_CHECK_ACTIVITY = "/cart/CustomerCheckActivity";

    /**
     * 查看详情
     */
    String PRODUCT_CASE_ACTIVITY = "/product/ProductCaseActivity";
    /**
     * 爱优选详情
     */
    String PRODUCT2_LIKE_INFO2_ACTIVITY = "/product2/ProductLike2Activity";
    /**
     * 属性画廊长图
     */
    String SINGLE_QUOTATION_ALL = "/mine/SingleQuotationAllActivity";

    /**
     * 客户搜索
     */
    String CUSTOMER_SEARCH_ACTIVITY2 = "/cart/CustomerSearch2Activity";


    String ACTIVITY_REWARD_PREVIEW = "/activity/RewardPreviewActivity";   //预览


    /**
     * The "mine" prefix puts this route in the mine group, even though the field sits above the
     * Mine banner and not below it. It is a separate path from CUSTOMER_INFO_ACTIVITY,
     * CUSTOMER_ADD_ACTIVITY and CUSTOMER_EDIT_ACTIVITY, which are also in mine, so each name opens
     * its own registered screen.
     */
    String CUSTOMER_ACTIVITY = "/mine/CustomerActivity";


    /********************************************* Mine *********************************************/


    /**
     * 分配
     */
    String RECORD_BROWSE_ACTIVITY = "/mine/RecordBrowseActivity";
    /**
     * 反馈消息
     */
    String MESSAGE_ACTIVITY = "/mine/MessageActivity";
    /**
     * 反馈详情
     */
    String MESSAGE_CONTENT_ACTIVITY = "/mine/MessageContentActivity";
    /**
     * 消息列表
     */
    String MESSAGE_INFO_ACTIVITY = "/mine/MessageInfoActivity";
    /**
     * 查询列表
     */
    String VISITOR_ACTIVITY = "/mine/VisitorActivity";
    /**
     * 客户信息
     */
    String VISITOR_BROWSE_ACTIVITY = "/mine/VisitorBrowseActivity";
    /**
     * 拜访列表
     */
    String VISITOR_LIST_ACTIVITY = "/mine/VisitorListActivity";
    /**
     * 拜访信息
     */
    String VISITOR_INFO_ACTIVITY = "/mine/VisitorInfoActivity";
    /**
     * 拜访详情
     */
    String VISITOR_DETAILS_ACTIVITY = "/mine/VisitorDetailsActivity";
    /**
     * 新增跟进
     */
    String ADD_VISITOR_FOLLOW_ACTIVITY = "/mine/AddVisitorFollowActivity";
    /**
     * 新增客户跟进
     */
    String ADD_CUSTOMER_FOLLOW_ACTIVITY = "/mine/AddCustomerFollowActivity";
    /**
     * 编辑跟进
     */
    String EDIT_VISITOR_FOLLOW_ACTIVITY = "/mine/EditVisitorFollowActivity";

    /**
     * 跟进列表
     */
    String VISITOR_FOLLOW_ACTIVITY = "/mine/VisitorFollowActivity";

    /**
     * 方案记录查看
     */
    String RECORD_INFO_ACTIVITY = "/mine/RecordInfoActivity";

    /**
     * 客户详情
     */
    String RECORD_CUSTOMER_EDIT_ACTIVITY = "/mine/RecordCustomerEditActivity";


    /**
     * Unlike most paths here, this one has three segments. ARouter still takes only the first
     * segment, "common", as the group, which puts it with WEB_ACTIVITY and IMAGE_ACTIVITY, and
     * matches the full string as the path. The last segment differs from the constant's name, so
     * search for the value itself when looking for the target. If the target is a Fragment,
     * ARouter's navigation() returns a new instance of it instead of starting a screen.
     */
    String RECORD_CUSTOMER_EDIT_FRAGMENT = "/common/ui/RecordCustomerEditNewFragment";
    /**
     * 证件审核
     */
    String VERIFY_ACTIVITY = "/mine/VerifyActivity";
    /**
     * 认证信息
     */
    String VERIFY_INFO_ACTIVITY = "/mine/VerifyInfoActivity";
    /**
     * 方案认证
     */
    String CASE_MANAGER_ACTIVITY = "/mine/CaseManagerActivity";
    /**
     * 客户管理
     */
    String CUSTOMER_INFO_ACTIVITY = "/mine/CustomerInfoActivity";
    /**
     * 新增客户
     */
    String CUSTOMER_ADD_ACTIVITY = "/mine/CustomerAddActivity";
    /**
     * 编辑客户
     */
    String CUSTOMER_EDIT_ACTIVITY = "/mine/CustomerEditActivity";
    /**
     * 设计师申请
     */
    String DESIGNER_EDIT_ACTIVITY = "/mine/DesignerEditActivity";
    /**
     * 方案搜索
     */
    String RECORD_SEARCH_ACTIVITY = "/mine/RecordSearchActivity";
    /**
     * 方案撤销
     */
    String CASE_REVOCATION_ACTIVITY = "/mine/CaseRevocationActivity";
    /**
     * 方案列表
     */
    String RECORD_ACTIVITY = "/mine/RecordActivity";
    /**
     * 设计信息
     */
    String DESIGN_INFO_FRAGMENT = "/case/DesignInfoActivity";
    /**
     * 个人信息
     */
    String USER_INFO_ACTIVITY = "/mine/UserInfoActivity";
    /**
     * 会员成员
     */
    String MEMBER_ACTIVITY = "/mine/MemberActivity";
    /**
     * 会员成员
     */
    String MEMBER_INFO_ACTIVITY = "/mine/MemberInfoActivity";
    /**
     * 会员成员
     */
    String MEMBER_SEARCH_ACTIVITY = "/mine/MemberSearchActivity";

    /**
     * 新增微信
     */
    String ADD_WECHAT_ACTIVITY = "/mine/AddWeChatActivity";

    /**
     * 新增假阿乐
     */
    String ADD_KJL_ACTIVITY = "/mine/AddKjlActivity";

    /**
     * 系统设置
     */
    String SETTING_ACTIVITY = "/mine/SettingActivity";

    /**
     * 假阿乐方案列表
     */
    String KUJIALE_PLAN_ALL = "/mine/KuJiaLeListAllActivity";

    /**
     * 灯光方案
     */
    String LAMP_LAYOUT_INFO = "/mine/LampLayoutPlanInfoActivity";

    /**
     * 客户回收记录
     */
    String CUSTOMER_RECEIVER_ACTIVITY = "/mine/CustomerReceiverActivity";

    /**
     * 经销商详情
     */
    String CUSTOMER_ALL_ACTIVITY = "/mine/CustomerAllActivity";

    /**
     * 排行榜
     */
    String SCORE_RANK_ACTIVITY = "/mine/ScoreRankActivity";

    /**
     * 灯光方案列表
     */
    String LAMP_LAYOUT_ALL = "/mine/LampLayoutPlanAllActivity";

    /**
     * 客户收藏夹
     */
    String FAVORITE_ACTIVITY = "/mine/FavoriteActivity";

    /**
     * 客户收藏夹搜索
     */
    String CUSTOMER_SEARCH_ACTIVITY = "/mine/CustomerSearchActivity";

    /**
     * 名片
     */
    String VISITOR_CARD_ACTIVITY = "/mine/VisitorCardActivity";

    /**
     * 名片编辑
     */
    String VISITOR_CARD_EDIT_ACTIVITY = "/mine/VisitorCardEditActivity";

    /**
     * 名片分享
     */
    String VISITOR_CARD_SHARE_ACTIVITY = "/mine/VisitorCardShareActivity";

    /********************************************* Home *********************************************/

    /**
     * 查看大图
     */
    String SHOW_IMAGE_ACTIVITY = "/common/ShowImageActivity";

    /**
     * 查看大图
     */
    String SHOW_IMAGE_ACTIVITY2 = "/common/ShowImageActivity2";

    /**
     * 视频播放
     */
    String VIDEO_ACTIVITY = "/common/VideoActivity";

    /**
     * 视频播放
     */
    String VIDEO_ACTIVITY2 = "/common/VideoActivity2";

    /**
     * 购物车页面
     */
    String CART_INFO_ACTIVITY = "/mine/CartRcdInfoActivity";

    /**
     * 规格书
     */
    String GGS_ACTIVITY = "/common/GuigeshuActivity";

    /**
     * 通用清单
     */
    String COMMON_QUOTATION_ACTIVITY = "/quotation/CommonQuotationActivity";

    /**
     * 商机清单
     */
    String QUICK_QUOTATION_ACTIVITY = "/quotation/QuickQuotationActivity";

    /**
     * 商机清单2
     */
    String ACTIVITY_QUICK_QUOTATION2 = "/activity/QuickQuotation2Activity";

    /**
     * 草稿箱
     */
    String ACTIVITY_DRAFTS = "/activity/DraftsActivity";

    /**
     * 草稿编辑
     */
    String ACTIVITY_EDIT_DRAFTS = "/activity/EditDraftsActivity";

    /**
     * 活动预览页面
     */
    String ACTIVITY_EVENT_PREVIEW = "/activity/EventPreviewActivity";

    /**
     * 活动范围
     */
    String ACTIVITY_EVENT_SCOPE = "/activity/EventScopeActivity";

    /**
     * 企业搜索
     */
    String ACTIVITY_SEARCH_EVENT_SCOPE = "/activity/SearchEventScopeActivity";


    /**
     * 阶层目标/PK目标
     */
    String ACTIVITY_EVENT_DECL_GOALS = "/activity/EventDeclGoalsActivity";

    /**
     * 活动概览
     */
    String ACTIVITY_OPERATIONS = "/activity/OperationsActivity";
    /**
     * //阶层目标/PK目标
     */
    String ACTIVITY_EVENT_CV_GOALS = "/activity/EventCvGoalsActivity";

    /**
     * 大部门详情
     */
    String ACTIVITY_EVENT_GV_SCOPE = "/activity/EventGvScopeActivity";

    /**
     * 大部门编辑
     */
    String ACTIVITY_CHECK_EVENT_GV_SCOPE = "/activity/CheckEventGvScopeActivity";

    /**
     * 登记详情
     */
    String ACTIVITY_CHECK_EVENT_DECL_SCOPE = "/activity/CheckEventDeclScopeActivity";
    /**
     * 等级翻译
     */
    String ACTIVITY_PK_STATUS = "/activity/PKStatusActivity";
    /**
     * 专项排行榜
     */
    String ACTIVITY_PK_STATUS2 = "/activity/PKStatus2Activity";
    /**
     * 漏斗
     */
    String ACTIVITY_FUNNEL = "/activity/FunnelActivity";

    /**
     * PK分组
     */
    String ACTIVITY_PK_GROUP = "/activity/PkGroupActivity";

    /**
     * 奖品设置
     */
    String ACTIVITY_REWARD_SETTING = "/activity/RewardSettingActivity";


    /**
     * 兑换记录
     */
    String ACTIVITY_CONVERSION_RECORD = "/activity/ConversionRecordActivity";

    /**
     * 奖励配置
     */
    String ACTIVITY_REWARD_LEVELS = "/activity/RewardLevelsActivity";


    /**
     * 签到设置
     */
    String ACTIVITY_CHECK_IN = "/activity/CheckInActivity";

    /**
     * 签到记录
     */
    String ACTIVITY_CHECK_IN_RECORD = "/activity/CheckInRecordActivity";

    /**
     * 打卡审核
     */
    String ACTIVITY_CLOCK_IN_EXAMINE = "/activity/ClockInExamineActivity";

    /**
     * 打卡审核录入
     */
    String ACTIVITY_TASKCHECK_IN = "/activity/TaskCheckInActivity";

    /**
     * 兑换商品详情页
     */
    String ACTIVITY_CONVERSION_DETAIL = "/activity/ConversionDetailActivity";

    /**
     * 秒杀商品添加
     */
    String ACTIVITY_NEW_FLASH_SALE = "/activity/NewFlashSaleActivity";

    /**
     * 报备奖励领取
     */
    String ACTIVITY_REWARD_FOR_REPORT = "/activity/RewardForReportActivity";
    /**
     * pk时间
     */
    String ACTIVITY_PK_TIME = "/activity/PkTimeActivity";

    /**
     * 确认订单 创建订单
     */
    String ACTIVITY_CREATE_ORDER = "/activity/CreateOrderActivity";

    /**
     * 订单列表
     */
    String ACTIVITY_ORDER = "/activity/OrderActivity";

    /**
     * 订单详情
     */
    String ACTIVITY_ORDER_DETAIL = "/activity/OrderDetailActivity";

    /**
     * 订单支付
     */
    String ACTIVITY_PROCESS_ORDER = "/activity/ProcessOrderActivity";

    /**
     * 图文详情
     */
    String ACTIVITY_DETAIL_ACTIVITY = "/activity/DetailActivity";

    /**
     * 优惠券详情页
     */
    String ACTIVITY_COUPON_DETAILS = "/activity/CouponDetailsActivity";

    /**
     * 打卡审核列表
     */
    String ACTIVITY_CLOCK_IN_EXAMINE_LIST = "/activity/ClockInExamineListActivity";

    /**
     * 编辑签到
     */
    String ACTIVITY_EDIT_CHECK_IN = "/activity/EditCheckInActivity";

    /**
     * 退款详情
     */
    String ACTIVITY_REFUND_DETAIL = "/activity/RefundDetailActivity";

    /**
     * 退款审核
     */
    String ACTIVITY_REFUND_AUDI = "/activity/RefundAudiActivity";

    /**
     * 添加商品
     */
    String ADD_PRODUCT_ACTIVITY = "/product3/AddProductActivity";

    /**
     * 活动添加商品
     */
    String ACTIVITY_ADD_PRODUCT = "/activity/AddProductActivity";

    /**
     * 修改开始时间
     */
    String ACTIVITY_CHANGE_TIME = "/activity/ChangeTimeActivity";
    /**
     * 录入核销码
     */
    String ACTIVITY_INPUT_WRITE_OFF = "/activity/InputWriteOffActivity";
    /**
     * //扫码核销码
     */
    String ACTIVITY_ZXING_WRITE_OFF = "/activity/ZxingWriteOffActivity";
    /**
     * //赠品活动参与情况
     */
    String ACTIVITY_PARTICIPATION_SITUATION = "/activity/ParticipationSituationActivity";
    /**
     * //核销兑换券
     */
    String ACTIVITY_REDEMPT_VOUCHER = "/activity/RedemptVoucherActivity";
    /**
     * 关联商品
     */
    String ACTIVITY_RELATED_PRODUCTSE = "/activity/RelatedProductseActivity";
    /**
     * 关联商品条目
     */
    String ACTIVITY_RELATED_PRODUCTSE_ITEM = "/activity/RelatedProductseItemActivity";
    /**
     * 新建签售活动
     */
    String ACTIVITY_NEW_SIGN_SALE = "/activity/NewSignSaleActivity";
    /**
     * 新建报备
     */
    String ACTIVITY_NEW_DECLARATION = "/activity/NewDeclarationActvity";
    /**
     * 报备详情
     */
    String ACTIVITY_DECLARATION_DETAILS = "/activity/DeclarationDetailsActivity";
    /**
     * 报备记录
     */
    String ACTIVITY_DECLARATION_RECORDS = "/activity/DeclarationRecordsActivity";
    /**
     * //抽奖奖品添加 **/
    String ACTIVITY_ADD_LOTTERY_PRIZES = "/activity/AddLotteryPrizesActivity";
    /**
     * 素材下载
     */
    String ACTIVITY_MATERIAL_DOWNLOAD = "/activity/MaterialDownloadActivity";

    /********************************************* Exchange *********************************************/

    /**
     * 阿乐卷兑付
     */
    String ACTIVITY_EXCHANGE_DETAIL = "/ability/ExchangeDetailActivity";
    /**
     * 兑付记录
     */
    String ACTIVITY_EXCHANGE_RECORD = "/ability/ExchangeRecordActivity";
    /**
     * 荣誉商城
     */
    String ACTIVITY_Honor_Mall = "/ability/HonorMallActivity";

    /********************************************* Course *********************************************/

    /**
     * 教育中心
     */
    String ACTIVITY_LEARN_CENTER = "/ability/LearnCenterActivity";
    /**
     * 荣誉殿堂
     */
    String ACTIVITY_HONOR_CENTER = "/ability/HonorCenterActivity";
    /**
     * 学习任务
     */
    String ACTIVITY_LEARN_TASK = "/ability/LearnTaskActivity";
    /**
     * 学习任务详情
     */
    String ACTIVITY_LEARN_TASK_DETAIL = "/ability/LearnTaskDetailActivity";
    /**
     * 荣誉网页
     */
    String ACTIVITY_HONOR_WEBVIEW = "/ability/HonorWebviewActivity";
    /**
     * 去考试
     */
    String ACTIVITY_TOEXAM2 = "/ability/ToExam2Activity";
    /**
     * 试题
     */
    String ACTIVITY_SUMMARY = "/ability/SummaryActivity";
    /**
     * 考试
     */
    String ACTIVITY_EXAMINATION = "/ability/ExaminationActivity";
    /**
     * 考试列表
     */
    String ACTIVITY_EXAM_LIST = "/ability/ExamListActivity";
    /**
     * 考试分数
     */
    String ACTIVITY_EXAM_RESULTS = "/ability/ExamResultsActiivty";
    /**
     * 考试分数
     */
    String ACTIVITY_EXAM_RESULTS2 = "/ability/ExamResults2Activity";
    /**
     * 考试完成
     */
    String ACTIVITY_EXAM_FINISH = "/ability/ExamFinishActivity";
    /**
     * 课程列表
     */
    String ACTIVITY_COURSE_LIST = "/ability/CourseListActivity";
    /**
     * 内容中心
     */
    String ACTIVITY_CONTENT_CENTER = "/ability/ContentCenterActivity";
    /**
     * 内容中心
     */
    String ACTIVITY_CONTENT_CENTER2 = "/ability/ContentCenter2Activity";
    /**
     * 内容中心 图片
     */
    String ACTIVITY_CONTENT_IMAGE = "/ability/ContentImageActivity";
    /**
     * 内容中心  图片+文字
     */
    String ACTIVITY_CONTENT_IMAGE_TEXT = "/ability/ContentImageTextActivity";
    /**
     * 内容中心  视频
     */
    String ACTIVITY_CONTENT_VIDEO = "/ability/ContentVideoActivity";
    /**
     * 内容中心  文档
     */
    String ACTIVITY_CONTENT_RES = "/ability/ContentResActivity";
    /**
     * 内容目录
     */
    String ACTIVITY_CONTENT_CATALOG = "/activity/ContentCatalogActivity";


    /********************************************* Ability **********************************************/
    /**
     * 商品详情页
     */
    String PRODUCT2_INFO2_ACTIVITY = "/product2/ProductInfo2Activity";

    /**
     * 积分明细
     */
    String ACTIVITY_JD_POINTS_DETAILS = "/ability/JDPointsDetailsActivity";
    /**
     * 积分明细
     */
    String ACTIVITY_POINTS_DETAILS = "/ability/PointsDetailsActivity";
    /**
     * 荣誉榜
     */
    String ACTIVITY_HONOR_RANK = "/ability/HonorRankActivity";
    /**
     * 课程详情
     */
    String ACTIVITY_COURSE_DETAIL = "/ability/CourseDetailActivity";
    /**
     * 课程搜索
     */
    String ACTIVITY_COURSE_SEARCH = "/ability/CourseSearchActivity";
    /**
     * 课程分类目录
     */
    String ACTIVITY_COURSE_CLASS_DIREC = "/ability/CourseClassDirecActivity";
    /**
     * 荣誉处理
     */
    String ACTIVITY_PROCESS_HONOR = "/ability/ProcessHonorActivity";

    /**
     * 商品详情
     */
    String ACTIVITY_GOOD_DETAILS = "/ability/GoodDetailsActivity";

    /**
     * 名师详情
     */
    String ACTIVITY_LECTURER_DETAILS = "/ability/LecturerDetailsActivity";
    /**
     * 名师搜索
     */
    String ACTIVITY_LECTURER_SEARCH = "/ability/LecturerSearchActivity";
    /**
     * 名师列表
     */
    String ACTIVITY_LECTURER_LIST = "/ability/LecturerListActivity";

    /**
     * 能力中心
     */
    String ACTIVITY_ABILITY_CENTER = "/ability/AbilityCenterActivity";

    /**
     * 结业考试
     */
    String ACTIVITY_CLEARANCE_EXAMINATION = "/ability/ClearanceExaminationActivity";

}
