/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method pairs an
 * HTTP verb and a relative URL with the Java type the response is converted into, and Retrofit
 * builds the working implementation at runtime. Every URL is assembled at compile time from one of
 * the short prefix constants at the top, followed by a controller and action name, so moving an
 * endpoint to another prefix means changing only its annotation. Nearly all calls are POSTs that
 * send a caller-built okhttp3 RequestBody unchanged and return an RxJava Observable of
 * BaseResponse wrapping the payload model, often a ListBean for list data. The interface keeps no
 * state and enforces no call order. A request goes out only when its Observable is subscribed, and
 * a new request goes out for each subscription.
 */
package com.dranonix.common.net;

import com.dranonix.common.entity.ADBean;
import com.dranonix.common.entity.AddProductBean;
import com.dranonix.common.entity.AddSpaceBean;
import com.dranonix.common.entity.AttrBean;
import com.dranonix.common.entity.BrandBean;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.entity.BusinessCard;
import com.dranonix.common.entity.BusinessCardStyle_SC;
import com.dranonix.common.entity.CartAttrBean;
import com.dranonix.common.entity.CartBean;
import com.dranonix.common.entity.CartProduct;
import com.dranonix.common.entity.CaseBean;
import com.dranonix.common.entity.CaseInfo;
import com.dranonix.common.entity.CaseSiteBean;
import com.dranonix.common.entity.CaseSubject;
import com.dranonix.common.entity.ChannelNameBean;
import com.dranonix.common.entity.CheckCustomer;
import com.dranonix.common.entity.CheckEventsConvertInfoBean;
import com.dranonix.common.entity.CheckVer;
import com.dranonix.common.entity.CityBean;
import com.dranonix.common.entity.CommodityBean;
import com.dranonix.common.entity.ContentInfoBean;
import com.dranonix.common.entity.ContentListBean;
import com.dranonix.common.entity.ContentTypeBean;
import com.dranonix.common.entity.ContentTypeListTreeBean;
import com.dranonix.common.entity.CopyCustomerPlanBean;
import com.dranonix.common.entity.CourseBannerBean;
import com.dranonix.common.entity.CourseBean;
import com.dranonix.common.entity.CourseCommentBean;
import com.dranonix.common.entity.CourseInfoBean;
import com.dranonix.common.entity.CourseTaskFinBean;
import com.dranonix.common.entity.CourseTaskInfoBean;
import com.dranonix.common.entity.CourseTaskNoFinBean;
import com.dranonix.common.entity.CourseTaskResultBean;
import com.dranonix.common.entity.CourseTeacherBean;
import com.dranonix.common.entity.CourseTypeBean;
import com.dranonix.common.entity.CustomerAllBean;
import com.dranonix.common.entity.CustomerBean;
import com.dranonix.common.entity.CustomerInfoUpdateTipBean;
import com.dranonix.common.entity.CustomerItem;
import com.dranonix.common.entity.CustomerItemV3;
import com.dranonix.common.entity.CustomerKujialePlanBean;
import com.dranonix.common.entity.CustomerNewBean;
import com.dranonix.common.entity.CustomerPlanDrawingListBean;
import com.dranonix.common.entity.CustomerPlanInfoBean;
import com.dranonix.common.entity.CustomerQuickQuotationBean;
import com.dranonix.common.entity.CustomerRecode;
import com.dranonix.common.entity.CustomerStateBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.entity.DesignerInfo;
import com.dranonix.common.entity.EventGrandOrderItemBean;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.EventPkInfoList;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.common.entity.EventsCardsInfoBean;
import com.dranonix.common.entity.EventsCardsInfoItem2Bean;
import com.dranonix.common.entity.EventsCardsRecordListBean;
import com.dranonix.common.entity.EventsConvertBean;
import com.dranonix.common.entity.EventsConvertInfoBean;
import com.dranonix.common.entity.EventsConvertLevelBean;
import com.dranonix.common.entity.EventsEditInfoBean;
import com.dranonix.common.entity.EventsInfoBean;
import com.dranonix.common.entity.EventsOrderBean;
import com.dranonix.common.entity.EventsOrderInfoBean;
import com.dranonix.common.entity.EventsOrderItem;
import com.dranonix.common.entity.EventsOrderLevelBean;
import com.dranonix.common.entity.EventsPKInfoBean;
import com.dranonix.common.entity.EventsPopConfirmedBean;
import com.dranonix.common.entity.EventsPopInfoBean;
import com.dranonix.common.entity.ExamBean;
import com.dranonix.common.entity.ExamInfoBean;
import com.dranonix.common.entity.ExchangeBean;
import com.dranonix.common.entity.ExchangeOrderBean;
import com.dranonix.common.entity.ExchangePointGoodBean;
import com.dranonix.common.entity.ExchangePointGoodRecordInfo;
import com.dranonix.common.entity.ExchangeRecordBean;
import com.dranonix.common.entity.FavTemplateBean;
import com.dranonix.common.entity.FloorBean;
import com.dranonix.common.entity.FollowInfo;
import com.dranonix.common.entity.FollowOrder;
import com.dranonix.common.entity.FunnelBean;
import com.dranonix.common.entity.GrandOrderNumBean;
import com.dranonix.common.entity.HomeItemBean;
import com.dranonix.common.entity.ImportChildBean;
import com.dranonix.common.entity.IntegralRsp;
import com.dranonix.common.entity.IsBind;
import com.dranonix.common.entity.IsFavBean;
import com.dranonix.common.entity.IsShowWitness;
import com.dranonix.common.entity.IsStar;
import com.dranonix.common.entity.JDPointBean;
import com.dranonix.common.entity.JDPointGoodBean;
import com.dranonix.common.entity.JdPointDetailBean;
import com.dranonix.common.entity.JifenBean;
import com.dranonix.common.entity.JifenGoodBean;
import com.dranonix.common.entity.JifenGoodInfoBean;
import com.dranonix.common.entity.JifenRecordBean;
import com.dranonix.common.entity.JobTitle;
import com.dranonix.common.entity.KuJiaLeDetailBean;
import com.dranonix.common.entity.KuJiaLeImportBean;
import com.dranonix.common.entity.KujialeId;
import com.dranonix.common.entity.KujialePlanInfoBean;
import com.dranonix.common.entity.LayoutEditInfoV2Bean;
import com.dranonix.common.entity.LayoutInfoGroupLevelEditBean;
import com.dranonix.common.entity.LayoutListBean;
import com.dranonix.common.entity.LevelList;
import com.dranonix.common.entity.ListBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.MemberBean;
import com.dranonix.common.entity.MessageBean;
import com.dranonix.common.entity.MonthPersonRankBean;
import com.dranonix.common.entity.OnlineCustomerInfo;
import com.dranonix.common.entity.OrderBean;
import com.dranonix.common.entity.OrderInfoBean;
import com.dranonix.common.entity.OrderRankExcelBean;
import com.dranonix.common.entity.PartAttrBean;
import com.dranonix.common.entity.PartBean;
import com.dranonix.common.entity.PathBean;
import com.dranonix.common.entity.PersonIntegrationInfoBean;
import com.dranonix.common.entity.PlanBookBean;
import com.dranonix.common.entity.PlanBookSpeechListBean;
import com.dranonix.common.entity.PlanBookSpeechTypeListBean;
import com.dranonix.common.entity.PlanbookTemplateListBean;
import com.dranonix.common.entity.PointGoodInfoBean;
import com.dranonix.common.entity.PopBean;
import com.dranonix.common.entity.PrestSpaceTypeListBean;
import com.dranonix.common.entity.ProdPartSameBean;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ProductFittingGroup;
import com.dranonix.common.entity.ProductInfo;
import com.dranonix.common.entity.ProductInfo2;
import com.dranonix.common.entity.ProductShow;
import com.dranonix.common.entity.ProductTypeTagBean;
import com.dranonix.common.entity.QuickQuotationBean;
import com.dranonix.common.entity.QuotationDrawingListBean;
import com.dranonix.common.entity.QuotationImportBean;
import com.dranonix.common.entity.QuotationSpaceList;
import com.dranonix.common.entity.RecordBean;
import com.dranonix.common.entity.RecordCourseProgressBean;
import com.dranonix.common.entity.RecordStart;
import com.dranonix.common.entity.SampleRoomListBean;
import com.dranonix.common.entity.ScoreRecord;
import com.dranonix.common.entity.ScoreRuleBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.ShareOrderBean;
import com.dranonix.common.entity.ShareTemplateBean;
import com.dranonix.common.entity.ShareTxt;
import com.dranonix.common.entity.ShareVideoPlatform;
import com.dranonix.common.entity.ShoppingBean;
import com.dranonix.common.entity.ShoppingInfo;
import com.dranonix.common.entity.SpaceListBean;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.entity.SystemClassifyBean;
import com.dranonix.common.entity.SystemImportBean;
import com.dranonix.common.entity.TeachBean;
import com.dranonix.common.entity.TemplateBean;
import com.dranonix.common.entity.TemplateHouseTypeListBean;
import com.dranonix.common.entity.TemplateImgUpdate;
import com.dranonix.common.entity.TemplateJDPoint;
import com.dranonix.common.entity.TemplateLayoutSpeechListBean;
import com.dranonix.common.entity.TemplateModeCaseListBean;
import com.dranonix.common.entity.TemplateModePresetInfoBean;
import com.dranonix.common.entity.TemplateModeProductListBean;
import com.dranonix.common.entity.TemplatePK;
import com.dranonix.common.entity.TemplatePlan_SC;
import com.dranonix.common.entity.TemplateSpaceListBean;
import com.dranonix.common.entity.TemplateTypeListBean;
import com.dranonix.common.entity.TypeBean;
import com.dranonix.common.entity.UnreadCountBean;
import com.dranonix.common.entity.VerifyBean;
import com.dranonix.common.entity.VisitRecordBean;
import com.dranonix.common.entity.VisitorBase;
import com.dranonix.common.entity.VisitorCardTag;
import com.dranonix.common.entity.VisitorDataBase;
import com.dranonix.common.entity.WeiXinBindCheck;
import com.dranonix.common.entity.WeixinBean;
import com.dranonix.common.entity.WitnessBean;
import com.dranonix.common.entity.WitnessCommentUp;
import com.dranonix.common.entity.WitnessFav;
import com.dranonix.common.entity.WitnessGiveUp;
import com.dranonix.common.entity.WitnessTopic;
import com.dranonix.common.entity.WxAccessResponse;
import com.dranonix.common.entity.WxUserInfoResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create turns this interface into a dynamic proxy, so each method must keep exactly one
 * HTTP-verb annotation and a return type the configured call adapter can handle; Observable needs
 * the RxJava 2 adapter. Annotation mistakes surface as IllegalArgumentException when the method is
 * first used, not at compile time. No path here starts with a slash, so each one is appended to
 * the path of the base URL rather than replacing it. For example, with a base URL whose path is
 * /svc/, getCaseInfo2 resolves to /svc/other_api/nvc/Case_Webapi/getCaseInfo. Retrofit also
 * requires the base URL to end in a slash, and this appending depends on that.
 */
public interface ApiService {

    /**
     * Interface fields are implicitly public static final, so this string is a compile-time
     * constant and can be concatenated inside the annotation values below; a non-constant value
     * would not compile there. Its trailing slash is what separates it from the controller name
     * that follows: path + "Case_Webapi/getCaseType" gives v2/Case_Webapi/getCaseType. This is the
     * prefix for the largest group of endpoints, including the login, case, customer record, IM,
     * business card, member, brand, Jifen, Kujiale controller and most witness calls. Editing it
     * moves all of them at once.
     */
    String path = "v2/";
    /**
     * This is the prefix for the second large family of endpoints: quotation, cart, layout, lamp
     * template, planbook export, events, course, content, exam, score and point calls. Several
     * controllers are reachable under both path and this prefix with the same action name, such as
     * Case_Webapi/getCaseInfo or Product_Webapi/getProductType. Each prefix gets its own method,
     * usually named with a 2 suffix, and the response types of the two can differ. Traced through,
     * path_o + "Cart_Webapi/addCart" becomes other_api/nvc/Cart_Webapi/addCart.
     */
    String path_o = "other_api/nvc/";
    /**
     * This prefix is shorter than path_o and has no nvc segment. Only getOnlineCustomerInfo uses
     * it, and it adds its own gani/ segment, so changing this value affects that one endpoint
     * alone. For example, path_o2 + "gani/IM_Webapi/getOnlineCustomerInfo" becomes
     * other_api/gani/IM_Webapi/getOnlineCustomerInfo.
     */
    String path_o2 = "other_api/";
    /**
     * Holds the same string as path_o2. Because both are constants with equal values, an
     * annotation built from either one produces an identical URL, and editing only one of them
     * makes the two prefixes diverge.
     */
    String path_o3 = "other_api/";
    //nvc下活动相关
    String path_0_event = "other_api/nvc/Events_Webapi/";
    /**
     * Version prefix used by getV1City. That method pairs it with the same
     * Public_Webapi/getCityCode action that getCity reaches under v2/, so the two requests differ
     * only in the version segment, v1/ against v2/. Both are GET calls with no parameters and both
     * convert into ListBean<CityBean>.
     */
    String path_v1 = "v1/";

    /**
     * 微信拿用户信息
     *
     * @param params
     * @return
     */
    @GET("userinfo")
    Observable<WxUserInfoResponse> getWeiXinUserinfo(@QueryMap Map<String, String> params);

    /**
     * 微信获取ACCESS_TOKEN
     *
     * @param params
     * @return
     */
    @GET("oauth2/access_token")
    Observable<WxAccessResponse> getWeiXinAccessToken(@QueryMap Map<String, String> params);

    /**
     * 发送验证码
     *
     * @param body
     * @return
     */
    @POST(path + "Login_Webapi/smsv2")
    Observable<BaseResponse<Object>> sms(@Body RequestBody body);

    /**
     * 登录
     *
     * @return
     */
    @Headers("App-Type:3")
    @POST(path + "Login_Webapi/login")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody body);

    /**
     * 微信授权登录
     *
     * @param body
     * @return
     */
    @POST(path + "Login_Webapi/weixinoauth")
    Observable<BaseResponse<Object>> loginWeixinoauth(@Body RequestBody body);

    /**
     * 注册
     */
    @POST(path + "Login_Webapi/rsg")
    Observable<BaseResponse<Object>> register(@Body RequestBody body);

    /**
     * 找回密码
     */
    @POST(path + "Login_Webapi/getPasswordBack")
    Observable<BaseResponse<Object>> getPasswordBack(@Body RequestBody body);

    /**
     * 获取案例类型
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/getCaseType")
    Observable<BaseResponse<ListBean<TypeBean>>> getCaseType(@Body RequestBody body);

    /**
     * 获取案例主题
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/getCaseSubjectList")
    Observable<BaseResponse<ListBean<CaseSubject>>> getCaseSubjectList(@Body RequestBody body);

    /**
     * 获取案例列表
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/getCaseList")
    Observable<BaseResponse<ListBean<CaseBean>>> getCaseList(@Body RequestBody body);

    /**
     * Paged case list under path_o instead of path. Its action name ends in a lowercase v2, and
     * Retrofit sends the annotation text as written, so the spelling must match the server
     * exactly. It converts into the same ListBean<CaseBean> as getCaseList, getMyCaseList,
     * getCaseFav and getCaseCaseList, so callers read one element type whichever list they
     * request. Any paging or filter values travel only inside the RequestBody, because the method
     * has no other parameters.
     */
    @POST(path_o + "Case_Webapi/getCaseListv2")
    Observable<BaseResponse<ListBean<CaseBean>>> getCaseListV2(@Body RequestBody body);

    /**
     * Case list from User_Webapi rather than Case_Webapi, still under the v2/ prefix, so the URL
     * is v2/User_Webapi/getMyCaseList. The results share the CaseBean element type with the
     * Case_Webapi list calls. Any paging or filtering values must be in the caller's RequestBody,
     * since that is the only argument.
     */
    @POST(path + "User_Webapi/getMyCaseList")
    Observable<BaseResponse<ListBean<CaseBean>>> getMyCaseList(@Body RequestBody body);

    /**
     * Member-status change on User_Webapi under path. The payload is declared as Object, so the
     * converter gives back an untyped value and callers can rely only on what BaseResponse itself
     * carries. Which member is affected and what status is set are encoded entirely in the
     * caller's RequestBody.
     */
    @POST(path + "User_Webapi/changeMemberStatus")
    Observable<BaseResponse<Object>> changeMemberStatus(@Body RequestBody body);

    /**
     * Companion of changeMemberStatus on the same controller, with its own action name,
     * changeMemberLeave. It is a separate endpoint rather than an option of the status call, so
     * both annotations need updating if this controller moves. Like its neighbour, it returns only
     * an untyped Object payload.
     */
    @POST(path + "User_Webapi/changeMemberLeave")
    Observable<BaseResponse<Object>> changeMemberLeave(@Body RequestBody body);

    /**
     * 获取案例详情
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/getCaseInfo")
    Observable<BaseResponse<CaseInfo>> getCaseInfo(@Body RequestBody body);

    /**
     * Uses the same action name, Case_Webapi/getCaseInfo, as getCaseInfo but under path_o instead
     * of path, and converts into the same CaseInfo model. The two are different URLs,
     * v2/Case_Webapi/getCaseInfo and other_api/nvc/Case_Webapi/getCaseInfo, so the method the
     * caller picks decides which endpoint answers. The declared model stays identical for both.
     */
    @POST(path_o + "Case_Webapi/getCaseInfo")
    Observable<BaseResponse<CaseInfo>> getCaseInfo2(@Body RequestBody body);

    /**
     * 获取全部一级案例
     *
     * @param body
     * @return
     */
    @POST(path_o + "Case_Webapi/getCaseCaseList")
    Observable<BaseResponse<ListBean<CaseBean>>> getCaseCaseList(@Body RequestBody body);

    /**
     * 获取案例属性
     *
     * @param body
     * @return
     */
    @POST(path_o + "Case_Webapi/getCaseAttr")
    Observable<BaseResponse<ListBean<AttrBean>>> getCaseAttr(@Body RequestBody body);

    /**
     * 获取商品列表
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/getProductList")
    Observable<BaseResponse<ListBean<ProductBean>>> getProductList(@Body RequestBody body);

    /**
     * The path_o counterpart of getProductList, which posts to the getNVCProductList action
     * instead of getProductList. It still converts into ListBean<ProductBean>, so callers get the
     * same element type from either source. Both take only a RequestBody, which carries any paging
     * or filtering.
     */
    @POST(path_o + "Product_Webapi/getNVCProductList")
    Observable<BaseResponse<ListBean<ProductBean>>> getProductList2(@Body RequestBody body);

    /**
     * 获取商品分类上面v2
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/getProductType")
    Observable<BaseResponse<ListBean<TypeBean>>> getProductType(@Body RequestBody body);

    /**
     * Same action name as getProductType, Product_Webapi/getProductType, but under path_o, so the
     * URL becomes other_api/nvc/Product_Webapi/getProductType. It also converts into
     * ListBean<TypeBean>. The method the caller picks, not any argument, selects which endpoint
     * answers.
     */
    @POST(path_o + "Product_Webapi/getProductType")
    Observable<BaseResponse<ListBean<TypeBean>>> getProductType2(@Body RequestBody body);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty request body, and no argument
     * of this method can narrow the returned tag list. It is the only method here whose result
     * elements are ProductTypeTagBean. getNVCProductByTagList, just below, also posts with no
     * parameters.
     */
    @POST(path_o + "Product_Webapi/getProductTypeTagList")
    Observable<BaseResponse<ListBean<ProductTypeTagBean>>> getProductTypeTagList();

    /**
     * 按标签获取商品
     *
     * @return
     */
    @POST(path_o + "Product_Webapi/getNVCProductByTagList")
    Observable<BaseResponse<AddProductBean>> getNVCProductByTagList();

    /**
     * 获取商品属性
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/getProductAttr")
    Observable<BaseResponse<ListBean<AttrBean>>> getProductAttr(@Body RequestBody body);

    /**
     * The path_o counterpart of getProductAttr, which posts to getNVCProductAttrList rather than
     * reusing the getProductAttr action name. Both convert into ListBean<AttrBean>, the same
     * element type used by getCaseAttr and getPrestSpaceAttrList, so one attribute model is shared
     * across products, cases and presets.
     */
    @POST(path_o + "Product_Webapi/getNVCProductAttrList")
    Observable<BaseResponse<ListBean<AttrBean>>> getProductAttr2(@Body RequestBody body);

    /**
     * 获取商品详情
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/getProductInfo")
    Observable<BaseResponse<ProductInfo>> getProductInfo(@Body RequestBody body);

    /**
     * Product detail from the getNVCProductInfo action under path_o. Unlike getProductInfo under
     * path, it converts into ProductInfo2, a separate model. The two detail calls are therefore
     * not interchangeable: a caller that switches endpoints must also switch the model it reads
     * fields from.
     */
    @POST(path_o + "Product_Webapi/getNVCProductInfo")
    Observable<BaseResponse<ProductInfo2>> getProductInfo2(@Body RequestBody body);

    /**
     * 获取所有产品组件的属性分类
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getProductAccessoriesType")
    Observable<BaseResponse<ListBean<PartAttrBean>>> getProductAccessoriesType(@Body RequestBody body);

    /**
     * 获取所有产品组件的属性
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getProductAccessoriesAttr")
    Observable<BaseResponse<ListBean<CartAttrBean>>> getProductAccessoriesAttr(@Body RequestBody body);

    /**
     * 获取商品属性
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getNVCProductInfoAttrList")
    Observable<BaseResponse<ListBean<CartAttrBean>>> getNVCProductInfoAttrList(@Body RequestBody body);

    /**
     * 获取商品组件类型
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getProductAccessories")
    Observable<BaseResponse<ListBean<PartBean>>> getProductAccessories(@Body RequestBody body);

    /**
     * 获取商品组件
     *
     * @param body
     * @return
     */
    @POST(path_o + "H5_Product_Webapi/getNVCProductAccessories")
    Observable<BaseResponse<ListBean<ProductBean>>> getNVCProductAccessories(@Body RequestBody body);

    /**
     * 获取商品相关产品
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getProductSame")
    Observable<BaseResponse<ListBean<ProductBean>>> getProductSame(@Body RequestBody body);

    /**
     * The path_o counterpart of getProductSame, which posts to the getNVCProductSame action.
     * getProductSame itself also sits under path_o, but uses the older action name. Both convert
     * into ListBean<ProductBean>. The choice between the two affects only which action answers,
     * not the type the caller handles.
     */
    @POST(path_o + "Product_Webapi/getNVCProductSame")
    Observable<BaseResponse<ListBean<ProductBean>>> getProductSame2(@Body RequestBody body);

    /**
     * 获取商品同级组件
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getNVCProductAccessoriesSame")
    Observable<BaseResponse<ProdPartSameBean>> getNVCProductAccessoriesSame(@Body RequestBody body);

    /**
     * 获取商品所属案例
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getNVCProductCase")
    Observable<BaseResponse<ListBean<CaseBean>>> getNVCProductCase(@Body RequestBody body);

    /**
     * 获取商品购物车列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getNVCProductProductList")
    Observable<BaseResponse<ListBean<CartProduct>>> getNVCCartProducts(@Body RequestBody body);

    /**
     * Posts to exactly the same URL as getNVCCartProducts above. The only difference is the
     * element type the list is converted into: ProductBean here and CartProduct there. Choose the
     * method by the model the caller needs. If the JSON cannot be converted into the chosen type,
     * the failure reaches the subscriber as onError rather than as a BaseResponse.
     */
    @POST(path_o + "Product_Webapi/getNVCProductProductList")
    Observable<BaseResponse<ListBean<ProductBean>>> getNVCProductProductList(@Body RequestBody body);

    /**
     * 商品收藏
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/productFav")
    Observable<BaseResponse<IsFavBean>> productFav(@Body RequestBody body);

    /**
     * Product favourite call via favNVCProduct under path_o, in parallel with productFav under
     * path. Both convert into IsFavBean, the same model caseFav returns. The favourite state is
     * therefore read the same way whichever endpoint or item kind is involved.
     */
    @POST(path_o + "Product_Webapi/favNVCProduct")
    Observable<BaseResponse<IsFavBean>> productFav2(@Body RequestBody body);

    /**
     * 商品收藏列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "User_Webapi/getNVCProductFavList")
    Observable<BaseResponse<ListBean<ProductBean>>> getProductFav(@Body RequestBody body);


    /**
     * 获取商品分享
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/productShare")
    Observable<BaseResponse<ShareBean>> productShare(@Body RequestBody body);

    /**
     * 商品分享
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/shareNVCProduct")
    Observable<BaseResponse<ShareBean>> productShare2(@Body RequestBody body);

    /**
     * 获取商品预见
     *
     * @param body
     * @return
     */
    @POST(path_o + "Product_Webapi/getNVCProductShow")
    Observable<BaseResponse<ListBean<ProductShow>>> getNVCProductShow(@Body RequestBody body);

    /**
     * 商品预见视频已观看
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/setProductVideoSaw")
    Observable<BaseResponse<Object>> setProductVideoSaw(@Body RequestBody body);

    /**
     * Posts to Public_Webapi/getADList under path and converts into a list of ADBean.
     * getTemplateBtnBG also returns ADBean, but as a single object rather than a list, so the same
     * model serves both as a list element and as a single value.
     */
    @POST(path + "Public_Webapi/getADList")
    Observable<BaseResponse<ListBean<ADBean>>> getADList(@Body RequestBody body);

    /**
     * The case favourite list comes from Case_Webapi under path, whereas the product favourite
     * list comes from User_Webapi under path_o. The two favourite lists therefore live on
     * different controllers and prefixes. Items convert into CaseBean, the same element as the
     * other case lists.
     */
    @POST(path + "Case_Webapi/getCaseFav")
    Observable<BaseResponse<ListBean<CaseBean>>> getCaseFav(@Body RequestBody body);

    /**
     * 案例收藏
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/caseFav")
    Observable<BaseResponse<IsFavBean>> caseFav(@Body RequestBody body);

    /**
     * 获取案例分享
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/caseShare")
    Observable<BaseResponse<ShareBean>> caseShare(@Body RequestBody body);

    /**
     * 案例主题分享
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/shareSubject")
    Observable<BaseResponse<ShareBean>> shareSubject(@Body RequestBody body);

    /**
     * 获取分享文案
     *
     * @param body
     * @return
     */
    @POST(path + "Public_Webapi/getShareTXT")
    Observable<BaseResponse<ListBean<ShareTxt>>> getShareTXT(@Body RequestBody body);

    /**
     * 获取分享视频平台
     *
     * @param body
     * @return
     */
    @POST(path + "VideoPlatform_Webapi/getShareVideoPlatform")
    Observable<BaseResponse<ListBean<ShareVideoPlatform>>> getShareVideoPlatform(@Body RequestBody body);

    /**
     * 获取版本信息
     *
     * @param body
     * @return
     */
    @POST(path + "Public_Webapi/checkVersion")
    Observable<BaseResponse<CheckVer>> checkVersion(@Body RequestBody body);

    /**
     * 新增登录人员
     *
     * @param body
     * @return
     */
    @POST(path + "Login_Webapi/addLoginPeople")
    Observable<BaseResponse<Object>> addLoginPeople(@Body RequestBody body);

    /**
     * 获取顾客当前客户状态/流程
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getCustomerItem")
    Observable<BaseResponse<ListBean<CustomerItem>>> getCustomerItem(@Body RequestBody body);

    /**
     * 获取顾客当前客户状态/流程V3
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getCustomerItemV3")
    Observable<BaseResponse<ListBean<CustomerItemV3>>> getCustomerItemV3(@Body RequestBody body);

    /**
     * 获取顾客列表
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getCustomerList")
    Observable<BaseResponse<ListBean<CustomerBean>>> getCustomerList(@Body RequestBody body);

    /**
     * Same action name as getCustomerList, but under path_o, and converted into CustomerAllBean
     * elements instead of CustomerBean. getCustomerAllInfo reads the same bean type from the
     * path_o getCustomerInfo action, so the two path_o customer calls share one element model that
     * differs from the path customer calls.
     */
    @POST(path_o + "Customer_Webapi/getCustomerList")
    Observable<BaseResponse<ListBean<CustomerAllBean>>> getCustomerAllList(@Body RequestBody body);

    /**
     * 获取顾客信息
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getCustomerInfo")
    Observable<BaseResponse<CustomerBean>> getCustomerInfo(@Body RequestBody body);

    /**
     * Three methods read a getCustomerInfo action. getCustomerInfo uses path and yields
     * CustomerBean, while this method and getCustomerAllInfo below post to the identical path_o
     * URL. Here the payload is converted into a single CustomerNewBean object. Callers choose the
     * method by the target model. A mismatch between the JSON shape and the declared type shows up
     * as onError.
     */
    @POST(path_o + "Customer_Webapi/getCustomerInfo")
    Observable<BaseResponse<CustomerNewBean>> getNewCustomerInfo(@Body RequestBody body);

    /**
     * Posts to the same path_o getCustomerInfo URL as getNewCustomerInfo above, but declares the
     * payload as ListBean<CustomerAllBean> rather than a single CustomerNewBean. The request sent
     * is identical, so only the conversion differs. Matching the element type of
     * getCustomerAllList lets callers handle both path_o customer results with one bean type.
     */
    @POST(path_o + "Customer_Webapi/getCustomerInfo")
    Observable<BaseResponse<ListBean<CustomerAllBean>>> getCustomerAllInfo(@Body RequestBody body);

    /**
     * 获取用户信息更新提示
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerInfoUpdateTip")
    Observable<BaseResponse<CustomerInfoUpdateTipBean>> getCustomerInfoUpdateTip(@Body RequestBody body);

    /**
     * 检查顾客
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/checkCustomerV2")
    Observable<BaseResponse<CheckCustomer>> checkCustomer(@Body RequestBody body);

    /**
     * 新增顾客信息
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/addCustomer")
    Observable<BaseResponse<CustomerBean>> addCustomer(@Body RequestBody body);

    /**
     * Creates a customer through the addCustomer action under path_o and declares the payload as
     * Object. By contrast, addCustomer under path returns a CustomerBean. A caller that needs the
     * new record's fields in the same response should use addCustomer or addCustomer2 instead.
     */
    @POST(path_o + "Customer_Webapi/addCustomer")
    Observable<BaseResponse<Object>> addCustomerNew(@Body RequestBody body);

    /**
     * Posts to addCustomerV2 under path_o and, like addCustomer under path, converts the payload
     * into CustomerBean. It is therefore the path_o call that hands back the created customer in
     * the same response, unlike addCustomerNew on the same prefix, which yields only Object.
     */
    @POST(path_o + "Customer_Webapi/addCustomerV2")
    Observable<BaseResponse<CustomerBean>> addCustomer2(@Body RequestBody body);

    /**
     * 编辑顾客信息
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/editCustomer")
    Observable<BaseResponse<Object>> editCustomer(@Body RequestBody body);

    /**
     * Same URL, parameter and Object payload as editNewCustomer below, so either method sends an
     * identical request. editCustomer under path is the edit call that targets a different
     * endpoint, v2/Customer_Webapi/editCustomer.
     */
    @POST(path_o + "Customer_Webapi/editCustomer")
    Observable<BaseResponse<Object>> editCustomer2(@Body RequestBody body);

    /**
     * 编辑顾客信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/editCustomer")
    Observable<BaseResponse<Object>> editNewCustomer(@Body RequestBody body);

    /**
     * 删除顾客
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/delCustomer")
    Observable<BaseResponse<Object>> delCustomer(@Body RequestBody body);

    /**
     * 编辑顾客记录信息
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/editCustomerRecord")
    Observable<BaseResponse<Object>> editCustomerRecord(@Body RequestBody body);

    /**
     * 开始记录/恢复记录
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/customerRecordStart")
    Observable<BaseResponse<RecordStart>> customerRecordStart(@Body RequestBody body);

    /**
     * 暂停记录
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/customerRecordQuit")
    Observable<BaseResponse<Object>> customerRecordQuit(@Body RequestBody body);

    /**
     * 新增系统图片标记/档位图片
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/addCustomerFooter")
    Observable<BaseResponse<Object>> addCustomerFooter(@Body RequestBody body);

    /**
     * Same path, parameter and Object result as addCustomerFooter above. Both build exactly the
     * same request, so nothing in these declarations makes their behaviour differ. A change to
     * this endpoint must be made in both annotations for them to stay identical.
     */
    @POST(path + "Customer_Webapi/addCustomerFooter")
    Observable<BaseResponse<Object>> addCustomerFooter2(@Body RequestBody body);

    /**
     * 获取客户状态列表
     *
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerStateList")
    Observable<BaseResponse<ListBean<CustomerStateBean>>> getCustomerStateList();

    /**
     * 分配顾客
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/distributeCustomer")
    Observable<BaseResponse<Object>> postDistributeCustomer(@Body RequestBody body);

    /**
     * Assignment call that sits beside distributeCustomer on the path_o Customer_Webapi
     * controller, using the distributeDesigner action. Both take only a RequestBody and return an
     * untyped Object. Everything that says what is assigned to whom must therefore be encoded by
     * the caller in the body.
     */
    @POST(path_o + "Customer_Webapi/distributeDesigner")
    Observable<BaseResponse<Object>> distributeDesigner(@Body RequestBody body);

    /**
     * 分配设计师人员列表
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/getCheckMemberlistV3")
    Observable<BaseResponse<ListBean<VerifyBean>>> getCheckMemberlist(@Body RequestBody body);

    /**
     * Both the method name and the action segment start with a capital G, and Retrofit sends the
     * annotation string unchanged, so the path is other_api/nvc/Customer_Webapi/GetDesignUserList.
     * It converts into CustomerUserBean elements, the same type that getUserList returns from the
     * same controller, so callers read one element type from both lists.
     */
    @POST(path_o + "Customer_Webapi/GetDesignUserList")
    Observable<BaseResponse<ListBean<CustomerUserBean>>> GetDesignUserList(@Body RequestBody body);

    /**
     * 获取跟进记录列表
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getCustomerFollowRecordV2")
    Observable<BaseResponse<ListBean<FollowInfo>>> getCustomerFollowRecordV2(@Body RequestBody body);

    /**
     * 获取跟进记录详情
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getCustomerFollowRecordInfo")
    Observable<BaseResponse<FollowInfo>> getCustomerFollowRecordInfo(@Body RequestBody body);

    /**
     * 新增顾客跟进记录
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/addCustomerFollowRecordV2")
    Observable<BaseResponse<Object>> addCustomerFollowRecordV2(@Body RequestBody body);

    /**
     * 结束记录
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/customerRecordEnd")
    Observable<BaseResponse<Object>> customerRecordEnd(@Body RequestBody body);

    /**
     * 获取顾客记录列表/通话记录列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerRecordList")
    Observable<BaseResponse<ListBean<CustomerRecode>>> getCustomerRecordList(@Body RequestBody body);

    /**
     * 获取顾客记录详情
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerRecord")
    Observable<BaseResponse<RecordBean>> getCustomerRecord(@Body RequestBody body);

    /**
     * Second version of getCustomerRecord, on the same controller and prefix, posting to
     * getCustomerRecordV2 and still converting into RecordBean. Because the model is shared, any
     * field the V2 action adds is readable only if RecordBean declares it. Changing RecordBean
     * affects both calls.
     */
    @POST(path_o + "Customer_Webapi/getCustomerRecordV2")
    Observable<BaseResponse<RecordBean>> getCustomerRecord2(@Body RequestBody body);

    /**
     * 获取顾客渠道
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerChannelList")
    Observable<BaseResponse<ListBean<ChannelNameBean>>> getCustomerChannelList(@Body RequestBody body);

    /**
     * 获取顾客来访次数
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerRecordBytCustomerID")
    Observable<BaseResponse<ListBean<CustomerRecode>>> getCustomerRecordBytCustomerIDV2(@Body RequestBody body);

    /**
     * 转移顾客
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/transferCustomer")
    Observable<BaseResponse<Object>> transferCustomer(@Body RequestBody body);

    /**
     * 获取客户等级
     *
     * @param body
     * @return
     */
    @POST(path + "Public_Webapi/getLevelList")
    Observable<BaseResponse<ListBean<LevelList>>> getLevelList(@Body RequestBody body);

    /**
     * 获取客户下级等级
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getSonLevelList")
    Observable<BaseResponse<ListBean<LevelList>>> getSonLevelList(@Body RequestBody body);

    /**
     * 成单的客户信息
     *
     * @param body
     * @return
     */
    @POST(path + "Customer_Webapi/getFollowFinOrderRecord")
    Observable<BaseResponse<ListBean<FollowOrder>>> getFollowFinOrderRecord(@Body RequestBody body);

    /**
     * 历史消息
     *
     * @param body
     * @return
     */
    @POST(path + "IM_Webapi/getFollowList")
    Observable<BaseResponse<ListBean<FollowInfo>>> getFollowList(@Body RequestBody body);

    /**
     * 新增聊天记录
     *
     * @param body
     * @return
     */
    @POST(path + "IM_Webapi/addFollowInfo")
    Observable<BaseResponse<Object>> addFollowInfo(@Body RequestBody body);

    /**
     * 编辑聊天记录
     *
     * @param body
     * @return
     */
    @POST(path + "IM_Webapi/editFollowInfo")
    Observable<BaseResponse<Object>> editFollowInfo(@Body RequestBody body);

    /**
     * 获取首页隐藏功能
     *
     * @param body
     * @return
     */
    @POST(path + "Public_Webapi/hideFunction")
    Observable<BaseResponse<HomeItemBean>> hideFunction(@Body RequestBody body);

    /**
     * 获取在线消息列表
     *
     * @param body
     * @return
     */
    @POST(path + "IM_Webapi/getOnlineCustomerList")
    Observable<BaseResponse<ListBean<VisitorBase>>> getOnlineCustomerList(@Body RequestBody body);

    /**
     * Uses path_o2 plus its own gani/ segment, which gives
     * other_api/gani/IM_Webapi/getOnlineCustomerInfo. The neighbouring IM calls, such as
     * getOnlineCustomerList and getOnlineCustomerData, sit under v2/ instead. The detail converts
     * into OnlineCustomerInfo, a model distinct from the VisitorBase list items and from the
     * VisitorDataBase record.
     */
    @POST(path_o2 + "gani/IM_Webapi/getOnlineCustomerInfo")
    Observable<BaseResponse<OnlineCustomerInfo>> getOnlineCustomerInfo(@Body RequestBody body);

    /**
     * 获取云聊管理记录
     *
     * @param body
     * @return
     */
    @POST(path + "IM_Webapi/getOnlineCustomerData")
    Observable<BaseResponse<VisitorDataBase>> getOnlineCustomerData(@Body RequestBody body);

    /**
     * 设置星标
     *
     * @param body
     * @return
     */
    @POST(path + "IM_Webapi/setOnlineCustomerStar")
    Observable<BaseResponse<IsStar>> setOnlineCustomerStar(@Body RequestBody body);

    /**
     * 获取访问记录列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "IM_Webapi/getVisitRecordList")
    Observable<BaseResponse<ListBean<VisitRecordBean>>> getVisitRecordList(@Body RequestBody body);

    /**
     * 获取公告
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/getMyMsg")
    Observable<BaseResponse<ListBean<MessageBean>>> getMyMsg(@Body RequestBody body);

    /**
     * 获取公告
     *
     * @return
     */
    @POST(path + "User_Webapi/getMyMsgV2")
    Observable<BaseResponse<ListBean<MessageBean>>> getMyMsgV2();

    /**
     * 删除消息
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/delMyMsg")
    Observable<BaseResponse<Object>> delMyMsg(@Body RequestBody body);

    /**
     * 获取未读消息数量
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/getUnreadMsgCount")
    Observable<BaseResponse<UnreadCountBean>> getUnreadMsgCount(@Body RequestBody body);

    /**
     * 获取消息详情
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/getMsgInfo")
    Observable<BaseResponse<MessageBean>> getMsgInfo(@Body RequestBody body);

    /**
     * 获取名片模板详情
     *
     * @param body
     * @return
     */
    @POST(path + "BusinessCard_Webapi/getBusinessCardTemplateV2")
    Observable<BaseResponse<BusinessCardStyle_SC>> getBusinessCardTemplateV2(@Body RequestBody body);

    /**
     * 获取名片标签列表
     *
     * @param body
     * @return
     */
    @POST(path + "BusinessCard_Webapi/getBusinessTagList")
    Observable<BaseResponse<ListBean<VisitorCardTag>>> getBusinessTagList(@Body RequestBody body);


    /**
     * 获取个人名片详情
     *
     * @param body
     * @return
     */
    @POST(path + "BusinessCard_Webapi/getBusinessCardInfoV2")
    Observable<BaseResponse<BusinessCard>> getBusinessCardInfoV2(@Body RequestBody body);

    /**
     * 修改个人信息
     *
     * @param body
     * @return
     */
    @POST(path + "BusinessCard_Webapi/editBusinessCardInfoV2")
    Observable<BaseResponse<Object>> editBusinessCardInfoV2(@Body RequestBody body);

    /**
     * 选择名片模板
     *
     * @param body
     * @return
     */
    @POST(path + "BusinessCard_Webapi/pickBusinessCardTemplate")
    Observable<BaseResponse<Object>> pickBusinessCardTemplate(@Body RequestBody body);

    /**
     * 获取职位列表
     *
     * @param body
     * @return
     */
    @POST(path + "Public_Webapi/getJobTitle")
    Observable<BaseResponse<ListBean<JobTitle>>> getJobTitle(@Body RequestBody body);

    /**
     * 分享名片
     *
     * @param body
     * @return
     */
    @POST(path + "BusinessCard_Webapi/shareBusinessCard")
    Observable<BaseResponse<ShareBean>> shareBusinessCard(@Body RequestBody body);

    /**
     * 微信查询绑定接口
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/checkWeixin")
    Observable<BaseResponse<WeiXinBindCheck>> checkWeixin(@Body RequestBody body);

    /**
     * 绑定微信
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/bindWeixin")
    Observable<BaseResponse<Object>> bindWeixin(@Body RequestBody body);

    /**
     * 解绑微信
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/unbindWeixin")
    Observable<BaseResponse<Object>> unbindWeixin(@Body RequestBody body);

    /**
     * 修改用户头像
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/editHeadImg")
    Observable<BaseResponse<Object>> editHeadImg(@Body RequestBody body);

    /**
     * 修改用户个人信息
     *
     * @param body
     * @return
     */
    @POST(path + "Designer_Webapi/editDesignerUserInfo")
    Observable<BaseResponse<Object>> editDesignerUserInfo(@Body RequestBody body);

    /**
     * 获取个人名片台头信息
     *
     * @param body
     * @return
     */
    @POST(path + "Designer_Webapi/getDesignerUserInfo")
    Observable<BaseResponse<DesignerInfo>> getDesignerUserInfo(@Body RequestBody body);

    /**
     * 设置用户微信
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/setUserWeixin")
    Observable<BaseResponse<Object>> setUserWeixin(@Body RequestBody body);

    /**
     * Read counterpart of setUserWeixin on User_Webapi under path, returning the stored value as a
     * WeixinBean. checkWeixin on the same controller returns WeiXinBindCheck instead, so the
     * binding check and the stored value come from two separate calls with two separate models.
     */
    @POST(path + "User_Webapi/getUserWeixin")
    Observable<BaseResponse<WeixinBean>> getUserWeixin(@Body RequestBody body);

    /**
     * 获取会员列表
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/getMemberList")
    Observable<BaseResponse<ListBean<MemberBean>>> getMemberList(@Body RequestBody body);

    /**
     * 会员详情
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/getMemberInfo")
    Observable<BaseResponse<VerifyBean>> getMemberInfo(@Body RequestBody body);

    /**
     * 去除账号
     *
     * @param body
     * @return
     */
    @POST(path + "User_Webapi/removeAccount")
    Observable<BaseResponse<Object>> removeAccount(@Body RequestBody body);

    /**
     * 省市获取
     *
     * @return
     */
    @GET(path + "Public_Webapi/getCityCode")
    Observable<BaseResponse<ListBean<CityBean>>> getCity();

    /**
     * 省市获取（v1）
     *
     * @return
     */
    @GET(path_v1 + "Public_Webapi/getCityCode")
    Observable<BaseResponse<ListBean<CityBean>>> getV1City();

    /**
     * 获取品牌列表
     *
     * @param body
     * @return
     */
    @POST(path + "Cms_Webapi/getCmsList")
    Observable<BaseResponse<ListBean<BrandInfo>>> getCmsList(@Body RequestBody body);

    /**
     * 获取品牌详情
     *
     * @param body
     * @return
     */
    @POST(path + "Cms_Webapi/getCmsInfo")
    Observable<BaseResponse<BrandInfo>> getCmsInfo(@Body RequestBody body);

    /**
     * 获取品牌分类
     *
     * @param body
     * @return
     */
    @POST(path + "Cms_Webapi/getCmsTypeList")
    Observable<BaseResponse<ListBean<BrandBean>>> getCmsTypeList(@Body RequestBody body);

    /**
     * 品牌分享
     *
     * @param body
     * @return
     */
    @POST(path + "Cms_Webapi/getCmsShareImg")
    Observable<BaseResponse<ShareBean>> getCmsShareImg(@Body RequestBody body);

    /**
     * Case_Webapi action under path that reports its outcome only through the BaseResponse
     * wrapper, because the payload is declared as an untyped Object. All inputs must be in the
     * caller's RequestBody, since the method takes no other argument.
     */
    @POST(path + "Case_Webapi/backCase")
    Observable<BaseResponse<Object>> backCase(@Body RequestBody body);

    /**
     * 设置案例视频已观看
     *
     * @param body
     * @return
     */
    @POST(path + "Case_Webapi/setCaseVideoSaw")
    Observable<BaseResponse<Object>> setCaseVideoSaw(@Body RequestBody body);

    /**
     * The only call to Temp_Webapi, with URL v2/Temp_Webapi/getAddCaseSite. It converts into
     * CaseSiteBean, a model that no other method here returns. A change to that controller's
     * response therefore concerns just this method and its model.
     */
    @POST(path + "Temp_Webapi/getAddCaseSite")
    Observable<BaseResponse<CaseSiteBean>> getAddCaseSite(@Body RequestBody body);

    /**
     * 首页强提示
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/eventsPopConfirmed")
    Observable<BaseResponse<EventsPopConfirmedBean>> eventsPopConfirmed();

    /**
     * Version 2 of eventsPopConfirmed. It also posts with no parameters, and therefore with an
     * empty body, and converts into the same EventsPopConfirmedBean. Since neither version takes
     * arguments, the two can be swapped at a call site by changing only the method name.
     */
    @POST(path_o + "Events_Webapi/eventsPopConfirmedV2")
    Observable<BaseResponse<EventsPopConfirmedBean>> eventsPopConfirmedV2();
    /**
     * 首页弹出框
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/eventsPopInfo")
    Observable<BaseResponse<EventsPopInfoBean>> eventsPopInfo(@Body RequestBody body);

    /**
     * 获取楼层字典
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getLevelList")
    Observable<BaseResponse<ListBean<FloorBean>>> getLevelList();

    /**
     * 获取预设空间列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getPrestSpaceList")
    Observable<BaseResponse<ListBean<ImportChildBean>>> getPrestSpaceList(@Body RequestBody body);

    /**
     * 获取预设分类列表
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getPrestTypeList")
    Observable<BaseResponse<PrestSpaceTypeListBean>> getPrestTypeList();

    /**
     * 获取预设分类详情列表
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getPrestTypeList")
    Observable<BaseResponse<ListBean<SystemClassifyBean>>> getSystemClassifyList();

    /**
     * 获取预设属性列表
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getPrestSpaceAttrList")
    Observable<BaseResponse<ListBean<AttrBean>>> getPrestSpaceAttrList();

    /**
     * 预设分类详情列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/getPresetList")
    Observable<BaseResponse<ListBean<SystemImportBean>>> getSystemImportList(@Body RequestBody body);

    /**
     * 已报价过的故事版列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/getCustomerPlanList")
    Observable<BaseResponse<ListBean<QuickQuotationBean>>> getQuickQuotationList(@Body RequestBody body);

    /**
     * 获取报价方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getCustomerPlanInfoV2")
    Observable<BaseResponse<CustomerPlanInfoBean>> getCustomerPlanInfo(@Body RequestBody body);

    /**
     * 获取报价单图纸列表
     *
     * @return
     */
    @POST(path_o + "Quotation_Webapi/getQuotationDrawingList")
    Observable<BaseResponse<QuotationDrawingListBean>> getQuotationDrawingList();

    /**
     * 故事版按空间显示商品列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/getCustomerPlanNvcProductList")
    Observable<BaseResponse> getCustomerPlanNvcProductList(@Body RequestBody body);

    /**
     * 新增空间
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/addSpace")
    Observable<BaseResponse<AddSpaceBean>> addSpace(@Body RequestBody body);

    /**
     * 获取空间列表
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getSpaceList")
    Observable<BaseResponse<SpaceListBean>> getSpaceList();

    /**
     * 获取空间文件夹名称
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getQuotationSpaceList")
    Observable<BaseResponse<QuotationSpaceList>> getQuotationSpaceList(@Body RequestBody body);

    /**
     * 清空所有自定义空间
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/cleanAllQuotationSpace")
    Observable<BaseResponse<Object>> cleanAllQuotationSpace();

    /**
     * 创建空间文件夹
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/addQuotationByCommon")
    Observable<BaseResponse<Object>> addQuotationByCommon(@Body RequestBody body);

    /**
     * 添加商品到空间文件夹
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/addProduct")
    Observable<BaseResponse<Object>> addProduct(@Body RequestBody body);

    /**
     * 从预设中添加空间到空间文件夹
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/addQuotationByPrest")
    Observable<BaseResponse<Object>> addQuotationByPrest(@Body RequestBody body);

    /**
     * 通过空间将商品添加到报价单
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Case_Webapi/addQuotationByCaseGroup")
    Observable<BaseResponse<Object>> addQuotationByCaseGroup(@Body RequestBody body);

    /**
     * 将空间文件夹添加到报价单
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/goToQuotation")
    Observable<BaseResponse<Object>> goToQuotation(@Body RequestBody body);

    /**
     * 编辑空间文件夹
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/editCustomerPlan")
    Observable<BaseResponse<Object>> editCustomerPlan(@Body RequestBody body);

    /**
     * 保存到空间文件夹
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/saveToCustomer")
    Observable<BaseResponse<Object>> saveToCustomer(@Body RequestBody body);

    /**
     * 替换空间
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/replaceSpace")
    Observable<BaseResponse<Object>> replaceSpace(@Body RequestBody body);

    /**
     * 保存报价空间
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/saveToCustomerPlanV2")
    Observable<BaseResponse<Object>> saveToCustomerPlan(@Body RequestBody body);

    /**
     * 保存到常用
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/saveToCommon")
    Observable<BaseResponse<Object>> saveToCommon(@Body RequestBody body);

    /**
     * 删除空间文件夹
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/delCommon")
    Observable<BaseResponse<Object>> delCommon(@Body RequestBody body);

    /**
     * 故事版排序编辑
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/goToQuotationByCommon")
    Observable<BaseResponse<Object>> goToQuotationByCommon(@Body RequestBody body);

    /**
     * 复制空间
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/copySpace")
    Observable<BaseResponse<Object>> copySpace(@Body RequestBody body);

    /**
     * 报价前空间列表
     *
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/getPrestAttrList")
    Observable<BaseResponse<ListBean<AttrBean>>> getPurestAttrList();

    /**
     * 获取常用报价列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/getQuotationCommonList")
    Observable<BaseResponse<ListBean<QuotationImportBean>>> getQuotationImportList(@Body RequestBody body);

    /**
     * 同方案保存到别的方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/copyCustomerPlan")
    Observable<BaseResponse<CopyCustomerPlanBean>> copyCustomerPlan(@Body RequestBody body);

    /**
     * 删除故事板
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/delCustomerPlan")
    Observable<BaseResponse<Object>> delCustomerPlan(@Body RequestBody body);

    /**
     * 分享方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "Quotation_Webapi/shareCustomerPlan")
    Observable<BaseResponse<ShareTemplateBean>> shareCustomerPlan(@Body RequestBody body);

    /**
     * 添加报价图纸
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Quotation_Webapi/addDrawing")
    Observable<BaseResponse<Object>> addDrawing(@Body RequestBody body);

    /**
     * 获取当前积分
     *
     * @return
     */
    @POST(path + "Jifen_Webapi/checkCurrentJifen")
    Observable<BaseResponse<JifenBean>> checkCurrentJifen();

    /**
     * 积分商品列表
     *
     * @param body {"Page":1,"Limit":20,"Keyword":"","SortField":"AddTime","SortType":"desc"}
     * @return
     */
    @POST(path + "Jifen_Webapi/getJifenGoodList")
    Observable<BaseResponse<ListBean<JifenGoodBean>>> getJifenGoodList(@Body RequestBody body);

    /**
     * 积分商品详情
     *
     * @param body {"CommodityID":1}
     * @return
     */
    @POST(path + "Jifen_Webapi/getJifenGoodInfo")
    Observable<BaseResponse<JifenGoodInfoBean>> getJifenGoodInfo(@Body RequestBody body);

    /**
     * 兑换商品
     *
     * @param body {"CommodityID":1,"Quantity":1}
     * @return
     */
    @POST(path + "Jifen_Webapi/exchange")
    Observable<BaseResponse<ExchangeBean>> exchange(@Body RequestBody body);

    /**
     * 兑换记录列表
     *
     * @param body {"Page":1,"Limit":20,"exType":1}
     * @return
     */
    @POST(path + "Jifen_Webapi/getExchangeOrderList")
    Observable<BaseResponse<ListBean<ExchangeOrderBean>>> getExchangeOrderList(@Body RequestBody body);

    /**
     * 兑换记录详情
     *
     * @param body {"ID":1}
     * @return
     */
    @POST(path + "Jifen_Webapi/getExchangeRecordInfo")
    Observable<BaseResponse<ExchangeOrderBean>> getExchangeRecordInfo(@Body RequestBody body);

    /**
     * 积分记录
     *
     * @param body
     * @return
     */
    @POST(path + "Jifen_Webapi/getJifenRecord")
    Observable<BaseResponse<ListBean<JifenRecordBean>>> getJifenRecord(@Body RequestBody body);

    /**
     * Same URL and body parameter as getJifenRecord above, but the payload is converted as one
     * ScoreRecord object instead of a ListBean of JifenRecordBean. The caller picks the method by
     * the model it wants to read. A JSON shape that cannot be converted into the chosen type
     * arrives at the subscriber as onError.
     */
    @POST(path + "Jifen_Webapi/getJifenRecord")
    Observable<BaseResponse<ScoreRecord>> getScoreRecord(@Body RequestBody body);

    /**
     * * 业绩统计分析类
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getOrderList")
    Observable<BaseResponse<OrderBean>> getOrderList(@Body RequestBody body);

    /**
     * 获取销售转单来源分析用户销售成交额范围用户数统计
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getGrandOrderNumRankList")
    Observable<BaseResponse<GrandOrderNumBean>> getGrandOrderNumRankList(@Body RequestBody body);

    /**
     * Variant of getGrandOrderNumRankList whose action name ends in ByProvinceList. It shares the
     * GrandOrderNumBean result model with getGrandOrderNumRankList, getGrandOrderMoneyRankList and
     * getGrandOrderPointRankList. Any province selection travels in the body, because the method
     * has no other argument.
     */
    @POST(path_o + "Events_Webapi/getGrandOrderNumRankByProvinceList")
    Observable<BaseResponse<GrandOrderNumBean>> getGrandOrderNumRankByProvinceList(@Body RequestBody body);
    /**
     * 获取销售转单来源分析用户订单数统计
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getGrandOrderMoneyRankList")
    Observable<BaseResponse<GrandOrderNumBean>> getGrandOrderMoneyRankList(@Body RequestBody body);

    /**
     * 根据省份分析销售额度
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getGrandOrderReport")
    Observable<BaseResponse<OrderBean>> getGrandOrderReport(@Body RequestBody body);

    /**
     * The action segment is FinCoupon with a capital F, while the Java method is finCoupon. The
     * annotation string, not the method name, decides the URL:
     * other_api/nvc/Events_Webapi/FinCoupon. The method returns only an untyped Object payload.
     */
    @POST(path_o + "Events_Webapi/FinCoupon")
    Observable<BaseResponse<Object>> finCoupon(@Body RequestBody body);

    /**
     * 获取销售转单来源分析积分成交额度
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getGrandOrderPointRankList")
    Observable<BaseResponse<GrandOrderNumBean>> getGrandOrderPointRankList(@Body RequestBody body);

    /**
     * 获取转行等级列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsConvertLevelList")
    Observable<BaseResponse<EventsConvertLevelBean>> getEventsConvertLevelList(@Body RequestBody body);

    /**
     * 获取转行特惠活动列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsConvertList")
    Observable<BaseResponse<ListBean<EventsConvertBean>>> getEventsConvertList(@Body RequestBody body);


    /**
     * 获取转行特惠活动列表统计
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsConvertList")
    Observable<BaseResponse<ListBean<EventsConvertBean>>> getEventsConvertListCount(@Body RequestBody body);

    /**
     * 检查是否提交过转行特惠
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/checkEventsConvertInfo")
    Observable<BaseResponse<CheckEventsConvertInfoBean>> checkEventsConvertInfo(@Body RequestBody body);

    /**
     * 转行特惠信息录入
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/addEventsV2")
    Observable<BaseResponse<Object>> addEventsV2(@Body RequestBody body);

    /**
     * 获取转行特惠信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsConvertInfo")
    Observable<BaseResponse<EventsConvertInfoBean>> getEventsConvertInfo(@Body RequestBody body);

    /**
     * 获取销售活动等级列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsOrderLevelList")
    Observable<BaseResponse<EventsOrderLevelBean>> getEventsOrderLevelList(@Body RequestBody body);


    /**
     * 获取销售活动列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsOrderList")
    Observable<BaseResponse<ListBean<EventsOrderBean>>> getEventsOrderList(@Body RequestBody body);

    /**
     * 查询是否在有效时间内提交
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/checkGrandOrder")
    Observable<BaseResponse<Object>> checkGrandOrder(@Body RequestBody body);

    /**
     * 获取销售活动信息
     * * {"CardID":"3002", "ID":18}
     * * {"CardID":"3002", "ID":SonID}
     */
    @POST(path_o + "Events_Webapi/getEventsOrderInfo")
    Observable<BaseResponse<EventsOrderInfoBean>> getEventsOrderInfo(@Body RequestBody body);

    /**
     * 订单录入
     */
    @POST(path_o + "Events_Webapi/addGrandOrder")
    Observable<BaseResponse<Object>> addGrandOrder(@Body RequestBody body);

    /**
     * 获取所有销售活动各等级的数量
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsGrandOrderItemList")
    Observable<BaseResponse<EventGrandOrderItemBean>> getEventsGrandOrderItemList();

    /**
     * 获取销售转单数据统计
     * {"CardID":"3002","beginTime":"2099-12-13 12:12:12","endTime":"2019-12-13 12:12:12","Province":"100000"}
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getGrandOrderRankExcel")
    Observable<BaseResponse<OrderRankExcelBean>> getGrandOrderRankExcel(@Body RequestBody body);

    /**
     * 获取有效订单信息填写页面数据
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/geGrandOrderInfo")
    Observable<BaseResponse<OrderInfoBean>> geGrandOrderInfo(@Body RequestBody body);

    /**
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsPkGroupList")
    Observable<BaseResponse<ListBean<EventPkInfoList>>> getEventsPkInfoList(@Body RequestBody body);

    /**
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsPkGroupInfo")
    Observable<BaseResponse<EventsPKInfoBean>> getEventsPkGroupInfo(@Body RequestBody body);

    /**
     * 获取活动编辑信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsEditInfo")
    Observable<BaseResponse<EventsEditInfoBean>> getEventsEditInfo(@Body RequestBody body);

    /**
     * 获取集卡活动信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsCardsInfo")
    Observable<BaseResponse<EventsCardsInfoBean>> getEventsCardsInfo(@Body RequestBody body);

    /**
     * 获取活动中奖记录分页列表
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsCardsRecordList")
    Observable<BaseResponse<EventsCardsRecordListBean>> getEventsCardsRecordList(@Body RequestBody body);


    /**
     * 新增集卡主活动
     * {"CardID":"3002",
     * "EventsName":"集卡主活动1号",
     * "EventsNote":"集卡主活动描述",
     * "EventsRule":"集卡主活动详细规则",
     * "EventsImg":"集卡主活动图片",
     * "EventsBGColor":'{"BG1":"#ccc","BG2":"#111","BG3":"#ff0","BG4":"#fff"}',
     * "IsNecessary":"集卡是否需要必填卡片",
     * "NecessaryIds":"必集齐的卡片id,用逗号分割",
     * "TotalNum":"总卡片数量",
     * "BeginTime": "活动开始时间",
     * "EndTime:"活动结束时间"}
     */
    @POST(path_o + "Events_Webapi/addEvents")
    Observable<BaseResponse<Object>> addEvents(@Body RequestBody body);

    /**
     * 新增集卡子活动
     * {"CardID":"3002",
     * "EventsID":"集卡子活动1号",
     * "EventsName":"AA彩页",
     * "EventsLevelType": "50",
     * "TotalNum":"数量",
     * "PerNum":"每天可领数量",
     * "FillImg":"填充图片",
     * "MyCollcetImg":"我的集卡图片",
     * "CollectedImg":"已经抽取的图片",
     * "LockedImg":"未解锁的图片"}
     */
    @POST(path_o + "Events_Webapi/addEventsCards")
    Observable<BaseResponse<Object>> addEventsCards(@Body RequestBody body);

    /**
     * 获取集卡活动卡片内容列表
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsCardsInfoList")
    Observable<BaseResponse<ListBean<EventsCardsInfoItem2Bean>>> getEventsCardsInfoList(@Body RequestBody body);

    /**
     * 检查是否可以抽卡
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/checkEventsCards")
    Observable<BaseResponse> checkEventsCards(@Body RequestBody body);

    /**
     * 订单列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerQuotationPlan")
    Observable<BaseResponse<ListBean<CustomerQuickQuotationBean>>> getCustomerQuickQuotationList(@Body RequestBody body);

    /**
     * 新增酷家乐方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/bindCustomerKujialePlan")
    Observable<BaseResponse<Object>> bindCustomerKujialePlan(@Body RequestBody body);

    /**
     * 获取酷家乐方案列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/getCustomerKujialePlanList")
    Observable<BaseResponse<ListBean<CustomerKujialePlanBean>>> getCustomerKujialePlanList(@Body RequestBody body);

    /**
     * 酷家乐分享
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/shareCustomerKujialePlan")
    Observable<BaseResponse<ShareTemplateBean>> shareCustomerKujialePlan(@Body RequestBody body);

    /**
     * 获取全部酷家乐方案列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Customer_Webapi/getAllCustomerKujialePlanList")
    Observable<BaseResponse<ListBean<CustomerKujialePlanBean>>> getAllCustomerKujialePlanList(@Body RequestBody body);

    /**
     * 酷家乐方案信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Customer_Webapi/getCustomerKujialePlanInfo")
    Observable<BaseResponse<KujialePlanInfoBean>> getCustomerKujialePlanInfo(@Body RequestBody body);

    /**
     * 酷家乐PDF生成
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createKujialePlanPdf")
    Observable<BaseResponse<PathBean>> createKujialePlanPdf(@Body RequestBody body);

    /**
     * 酷家乐产品清单PDF生成
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createKujialePlanProductPdf")
    Observable<BaseResponse<PathBean>> createKujialePlanProductPdf(@Body RequestBody body);

    /**
     * 酷家乐产品清单Excel生成
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createKujialePlanProductExcel")
    Observable<BaseResponse<PathBean>> createKujialePlanProductExcel(@Body RequestBody body);

    /**
     * 酷家乐图纸PDF生成
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createKujialePlanDrawingPdf")
    Observable<BaseResponse<PathBean>> createKujialePlanDrawingPdf(@Body RequestBody body);

    /**
     * 布灯分享
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/shareTemplate")
    Observable<BaseResponse<ShareTemplateBean>> shareTemplate(@Body RequestBody body);


    /**
     * 修改产品组件方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/updateProductAccessories")
    Observable<BaseResponse<Object>> updateProductAccessories(@Body RequestBody body);

    /**
     * 获取购物车列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Cart_Webapi/getCartList")
    Observable<BaseResponse<ListBean<CartBean>>> getCartList(@Body RequestBody body);

    /**
     * 添加购物车
     *
     * @param body
     * @return
     */
    @POST(path_o + "Cart_Webapi/addCart")
    Observable<BaseResponse<Object>> addCart(@Body RequestBody body);

    /**
     * 编辑购物车商品&数量
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/editCartProduct")
    Observable<BaseResponse<Object>> editCartProduct(@Body RequestBody body);

    /**
     * 重复产品组件编辑购物车商品
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/editCartAccessoriesProduct")
    Observable<BaseResponse<Object>> editCartAccessoriesProduct(@Body RequestBody body);

    /**
     * 删除产品组件方案（删除购物车产品组件）
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/delCartAccessories")
    Observable<BaseResponse<Object>> delCartAccessories(@Body RequestBody body);

    /**
     * 删除购物车
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/delCart")
    Observable<BaseResponse<Object>> delCart(@Body RequestBody body);

    /**
     * 全部删除购物车商品
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/delAllCart")
    Observable<BaseResponse<Object>> delAllCart(@Body RequestBody body);

    /**
     * 保存为我的配置方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Cart_Webapi/setMyOff")
    Observable<BaseResponse<Object>> setMyOff(@Body RequestBody body);

    /**
     * PDF导出
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createPlanPdf")
    Observable<BaseResponse<PathBean>> createPlanPdf(@Body RequestBody body);

    /**
     * 获取商品清单
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createPlanProductExcel")
    Observable<BaseResponse<PathBean>> createPlanProductExcel(@Body RequestBody body);

    /**
     * 商品清单PDF生成
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createPlanProductPdf")
    Observable<BaseResponse<PathBean>> createPlanProductPdf(@Body RequestBody body);

    /**
     * 生成图纸
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createPlanDrawingPdf")
    Observable<BaseResponse<PathBean>> createPlanDrawingPdf(@Body RequestBody body);

    /**
     * 获取方案图纸列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/getCustomerPlanDrawingList")
    Observable<BaseResponse<CustomerPlanDrawingListBean>> getCustomerPlanDrawingList(@Body RequestBody body);

    /**
     * 修改选款方案名称
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Customer_Webapi/editCustomerShoppingListName")
    Observable<BaseResponse<Object>> editCustomerShoppingListName(@Body RequestBody body);

    /**
     * PDF导出
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createLayoutPlanPdf")
    Observable<BaseResponse<PathBean>> createLayoutPlanPdf(@Body RequestBody body);

    /**
     * 获取商品清单
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createLayoutPlanProductExcel")
    Observable<BaseResponse<PathBean>> createLayoutPlanProductExcel(@Body RequestBody body);

    /**
     * 商品清单PDF生成
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createLayoutPlanProductPdf")
    Observable<BaseResponse<PathBean>> createLayoutPlanProductPdf(@Body RequestBody body);

    /**
     * 生成图纸
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createLayoutPlanDrawingPdf")
    Observable<BaseResponse<PathBean>> createLayoutPlanDrawingPdf(@Body RequestBody body);

    /**
     * 获取空间文件夹下商品列表
     *
     * @return
     */
    @POST(path_o + "/Customer_Webapi/getCustomerShoppingList")
    Observable<BaseResponse<ListBean<ShoppingBean>>> getCustomerShoppingList(@Body RequestBody body);

    /**
     * Separate action, getAllCustomerShoppingList, next to getCustomerShoppingList under path_o.
     * Both convert into ShoppingBean elements, so switching between them keeps the same item
     * handling, and any scoping values go in the body.
     */
    @POST(path_o + "Customer_Webapi/getAllCustomerShoppingList")
    Observable<BaseResponse<ListBean<ShoppingBean>>> getAllCustomerShoppingList(@Body RequestBody body);

    /**
     * 获取购物车商品信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Customer_Webapi/getCustomerShoppingInfo")
    Observable<BaseResponse<ShoppingInfo>> getCustomerShoppingInfo(@Body RequestBody body);

    /**
     * 删除酷家乐选款方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "/Customer_Webapi/delCustomerShoppingList")
    Observable<BaseResponse<Object>> delCustomerShoppingList(@Body RequestBody body);

    /**
     * 扫一扫以后的下载
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/copyCustomerShoppingList")
    Observable<BaseResponse<Object>> copyCustomerShoppingList(@Body RequestBody body);

    /**
     * 分享选款方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "Customer_Webapi/shareCustomerShoppingList")
    Observable<BaseResponse<ShareBean>> shareCustomerShoppingList(@Body RequestBody body);

    /**
     * 获取布灯列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/getLayoutList")
    Observable<BaseResponse<ListBean<LayoutListBean>>> getLayoutList(@Body RequestBody body);

    /**
     * 布灯分享
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/shareLayout")
    Observable<BaseResponse<ShareTemplateBean>> shareLayout(@Body RequestBody body);

    /**
     * 新增布灯
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/addQuotationByLayout")
    Observable<BaseResponse<Object>> addQuotationByLayout(@Body RequestBody body);

     /**
     * 布灯信息-加强版
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/getLayoutEditInfoV2")
    Observable<BaseResponse<LayoutEditInfoV2Bean>> getLayoutInfoGroupLevel(@Body RequestBody body);

    /**
     * 布灯信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/getLayoutEditInfo")
    Observable<BaseResponse<LayoutInfoGroupLevelEditBean>> getLayoutEditInfo(@Body RequestBody body);

    /**
     * 编辑布灯
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/editLayoutName")
    Observable<BaseResponse<Object>> editLayoutName(@Body RequestBody body);

    /**
     * 编辑布灯
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/editLayoutAccessories")
    Observable<BaseResponse<Object>> editLayoutAccessories(@Body RequestBody body);

    /**
     * 删除布灯
     *
     * @param body
     * @return
     */
    @POST(path_o + "Layout_Webapi/delLayout")
    Observable<BaseResponse<Object>> delLayout(@Body RequestBody body);

    /**
     * 所有灯饰品牌列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateTypeList")
    Observable<BaseResponse<TemplateTypeListBean>> getTemplateTypeList(@Body RequestBody body);

    /**
     * 获取指定灯饰品牌——空间列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateSpaceList")
    Observable<BaseResponse<TemplateSpaceListBean>> getTemplateSpaceList(@Body RequestBody body);

    /**
     * 获取空间通用打法行灯方案_模式列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateModeCaseList")
    Observable<BaseResponse<TemplateModeCaseListBean>> getTemplateModeCaseList(@Body RequestBody body);

    /**
     * 获取空间 通用打法预设方案
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateModePresetInfo")
    Observable<BaseResponse<TemplateModePresetInfoBean>> getTemplateModePresetInfo(@Body RequestBody body);

    /**
     * 获取指定空间-通用打法灯饰模板产品列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateModeProductList")
    Observable<BaseResponse<TemplateModeProductListBean>> getTemplateModeProductList(@Body RequestBody body);

    /**
     * 获取指定灯饰品牌——房屋面积列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateHousetypeList")
    Observable<BaseResponse<TemplateHouseTypeListBean>> getTemplateHousetypeList(@Body RequestBody body);

    /**
     * 获取指定灯饰品牌—空间—面积段—方案列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateLayoutSpeechList")
    Observable<BaseResponse<TemplateLayoutSpeechListBean>> getTemplateLayoutSpeechList(@Body RequestBody body);

    /**
     * 灯饰收藏列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/getTemplateFavList")
    Observable<BaseResponse<SampleRoomListBean>> getTemplateFavList(@Body RequestBody body);

    /**
     * 收藏灯饰布灯模板
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/favTemplate")
    Observable<BaseResponse<FavTemplateBean>> favTemplate(@Body RequestBody body);

    /**
     * 有帮助不帮助
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/setSpeechHelpful")
    Observable<BaseResponse<Object>> setSpeechHelpful(@Body RequestBody body);

    /**
     * 我要报价
     * <p>
     * CaseGroupID , TemplateId , JobID
     *
     * @param body
     * @return
     */
    @POST(path_o + "Lamp_Template_Webapi/goToQuotationByTemplateMode")
    Observable<BaseResponse<Object>> goToQuotationByTemplateMode(@Body RequestBody body);

    // PK
    /**
     * pk列表
     *
     * @param body 类型、页码、筛选
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplatePK")
    Observable<BaseResponse<ListBean<TemplatePK>>> getTemplatePK(@Body RequestBody body);

    /**
     * 获取pk排行榜
     *
     * @param body 类型,排行榜id
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplateList")
    Observable<BaseResponse<ListBean<TemplateBean>>> getTemplateList(@Body RequestBody body);

    /**
     * 分享
     *
     * @param body 类型,id
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplateShare")
    Observable<BaseResponse<ShareBean>> getTemplateShare(@Body RequestBody body);

    /**
     * 导入方案信息
     *
     * @param body 空间id,商品id
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplateProductList")
    Observable<BaseResponse<ListBean<ProductBean>>> getTemplateProductList(@Body RequestBody body);

    /**
     * 获取模板商品分享信息
     *
     * @param body 商品id
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplateProductShare")
    Observable<BaseResponse<ShareBean>> getTemplateProductShare(@Body RequestBody body);

    /**
     * 更新模板里产品
     *
     * @param body 空间id
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplateImgUpdate")
    Observable<BaseResponse<ListBean<TemplateImgUpdate>>> getTemplateImgUpdate(@Body RequestBody body);

    /**
     * 获取京点
     *
     * @return
     */
    @POST(path_o + "Point_Webapi/getMyPoint")
    Observable<BaseResponse<JDPointBean>> getMyPoint();

    /**
     * 获取京点商品列表
     *
     * @return
     */
    @POST(path_o + "Point_Webapi/getPointGoodList")
    Observable<BaseResponse<JDPointGoodBean>> getPointGoodList();

    /**
     * 获取京点兑换纪录列表
     *
     * @return
     */
    @POST(path_o + "Point_Webapi/getExchangeRecordList")
    Observable<BaseResponse<ExchangeRecordBean>> getExchangeRecordList();

    /**
     * 模板中的京点商品
     *
     * @param body 参数 CardID
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplateJDPoint")
    Observable<BaseResponse<ListBean<TemplateJDPoint>>> getTemplateJDPoint(@Body RequestBody body);

    /**
     * 获取模板按钮背景
     *
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplateBtnBG")
    Observable<BaseResponse<ADBean>> getTemplateBtnBG();


    /**
     * 获取手绘活动详情
     *
     * @param body 参数 CardID
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsSketchList")
    Observable<BaseResponse<ListBean<EventsBean>>> getEventsSketchList(@Body RequestBody body);

    /**
     * 获取活动详情
     *
     * @param body 参数 CardID
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsInfo")
    Observable<BaseResponse<EventsInfoBean>> getEventsInfo(@Body RequestBody body);

    /**
     * 分享活动
     * <p>
     * 参数
     * UserType 用户类型(1=用户,2=设计师)
     * EventsID 活动ID
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/shareEvents")
    Observable<BaseResponse<ShareBean>> shareEvents(@Body RequestBody body);

    /**
     * 参加手绘活动
     * <p>
     * 参数
     * EventsID 活动ID
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/JoinEvents")
    Observable<BaseResponse<Object>> joinEvents(@Body RequestBody body);

    /**
     * 获取活动等级
     * <p>
     * 参数
     * EventsID 活动ID
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getLevelList")
    Observable<BaseResponse<ListBean<EventLevelBean>>> getEventLevelList(@Body RequestBody body);

    /**
     * 获取活动门店列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsStoreList")
    Observable<BaseResponse<ListBean<EventLevelBean>>> getEventsStoreList(@Body RequestBody body);

    /**
     * 教学视频接口
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getTeachingList")
    Observable<BaseResponse<TeachBean>> getTeachingList();

    /**
     * 商品清单列表
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getCommodityList")
    Observable<BaseResponse<ListBean<CommodityBean>>> getCommodityList();

    /**
     * Version 2 of getCommodityList. Both post with no parameters, and hence with an empty body,
     * and both convert into ListBean<CommodityBean>. Moving a caller to this version therefore
     * changes only the method name, as long as the fields the V2 action returns fit CommodityBean.
     */
    @POST(path_o + "Events_Webapi/getCommodityListV2")
    Observable<BaseResponse<ListBean<CommodityBean>>> getCommodityListV2();

    /**
     * 海报模版
     *
     * @param body 参数 id
     * @return
     */
    @POST(path_o + "Events_Webapi/getSharePosterTemplate")
    Observable<BaseResponse<ShareOrderBean>> getSharePosterTemplate(@Body RequestBody body);

    /**
     * 报名活动
     *
     * @param body 参数 id
     * @return
     */
    @POST(path_o + "Events_Webapi/addEventsOrder")
    Observable<BaseResponse<Object>> addEventsOrder(@Body RequestBody body);

    /**
     * 销售记录相关接口
     *
     * @param body 参数 id
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsOrderItemList")
    Observable<BaseResponse<ListBean<EventsOrderItem>>> getEventsOrderItemList(@Body RequestBody body);

    /**
     * 获取积分排行
     *
     * @param body 参数 id
     * @return
     */
    @POST(path + "User_Webapi/getShopIntegralRanking")
    Observable<BaseResponse<IntegralRsp>> getShopIntegralRanking(@Body RequestBody body);

    /**
     * 获取积分排行-全省
     *
     * @param body 参数 id
     * @return
     */
    @POST(path + "User_Webapi/getIntegralRanking")
    Observable<BaseResponse<IntegralRsp>> getIntegralRanking(@Body RequestBody body);

    /**
     * 评论提交获取积分
     *
     * @param body 参数 id
     * @return
     */
    @POST(path + "User_Webapi/addScore")
    Observable<BaseResponse<Object>> addScore(@Body RequestBody body);

    /**
     * 获取积分规则
     *
     * @param body 参数 id
     * @return
     */
    @POST(path_o + "MP_Commodity_Webapi/getScoreRule")
    Observable<BaseResponse<String>> getScoreRule(@Body RequestBody body);

    /**
     * Posts to the same getScoreRule URL as getScoreRule above, but differs in both directions. It
     * sends no body, so Retrofit posts an empty one, and it sets an Openid request header from its
     * argument. Its result is converted into a ScoreRuleBean rather than a String. Retrofit leaves
     * out a header whose value is null, so passing a null openid sends the request without any
     * Openid header.
     */
    @POST(path_o + "MP_Commodity_Webapi/getScoreRule")
    Observable<BaseResponse<ScoreRuleBean>> getScoreRuleNew(@Header("Openid") String openid);

    /**
     * 积分明细记录
     *
     * @param body 参数 ID
     * @return
     */
    @POST(path_o + "Point_Webapi/getPointList")
    Observable<BaseResponse<JdPointDetailBean>> getPointList(@Body RequestBody body);

    /**
     * 积分商品详情
     *
     * @param body ID
     * @return
     */
    @POST(path_o + "Point_Webapi/getPointGoodInfo")
    Observable<BaseResponse<PointGoodInfoBean>> getPointGoodInfo(@Body RequestBody body);

    /**
     * 兑换订单编辑
     *
     * @param body {"ID":"ID","UserName":"","UserPhone":"","UserAddress":""}
     * @return
     */
    @POST(path_o + "Point_Webapi/exchange")
    Observable<BaseResponse<ExchangePointGoodBean>> exchangePointGood(@Body RequestBody body);

    /**
     * 兑换信息
     *
     * @param body 参数 ID
     * @return
     */
    @POST(path_o + "Point_Webapi/getExchangeRecordInfo")
    Observable<BaseResponse<ExchangePointGoodRecordInfo>> getExchangePointGoodRecordInfo(@Body RequestBody body);

    /**
     * 获取组合商品
     *
     * @param body 参数 Keyword
     * @return
     */
    @POST(path + "Product_Webapi/getProductGroupProduct")
    Observable<BaseResponse<ListBean<ProductFittingGroup>>> getProductGroupProductG(@Body RequestBody body);

    /**
     * 获取组合商品
     *
     * @param body 参数 Keyword
     * @return
     */
    @POST(path_o + "Product_Webapi/getProductGroupProduct")
    Observable<BaseResponse<ListBean<ProductBean>>> getProductGroupProduct2(@Body RequestBody body);

    /**
     * 获取课程轮播图
     *
     * @return
     */
    @POST(path_o + "Course_Api/getCourseBannerList")
    Observable<BaseResponse<ListBean<CourseBannerBean>>> getCourseBannerList();

    /**
     * 获取课程详情
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Api/getCourseInfo")
    Observable<BaseResponse<CourseInfoBean>> getCourseInfo(@Body RequestBody body);


    /**
     * 获取课程列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Api/getCourseList")
    Observable<BaseResponse<ListBean<CourseBean>>> getCourseList(@Body RequestBody body);

    /**
     * 课程下的评论列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Api/getCourseCommentList")
    Observable<BaseResponse<ListBean<CourseCommentBean>>> getCourseCommentList(@Body RequestBody body);

    /**
     * 课程分类列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Api/getCourseTypeList")
    Observable<BaseResponse<ListBean<CourseTypeBean>>> getCourseTypeList(@Body RequestBody body);

    /**
     * 获取课程任务信息
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Task_Api/getCourseTaskInfo")
    Observable<BaseResponse<CourseTaskInfoBean>> getCourseTaskInfo(@Body RequestBody body);

    /**
     * 任务未完成列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Task_Api/getCourseTaskNoFinList")
    Observable<BaseResponse<ListBean<CourseTaskNoFinBean>>> getCourseTaskNoFinList(@Body RequestBody body);

    /**
     * 任务完成列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Task_Api/getCourseTaskFinList")
    Observable<BaseResponse<CourseTaskFinBean>> getCourseTaskFinList(@Body RequestBody body);

    /**
     * 任务结果
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Task_Api/getCourseTaskResult")
    Observable<BaseResponse<CourseTaskResultBean>> getCourseTaskResult(@Body RequestBody body);

    /**
     * 课程老师列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Teacher_Api/getCourseTeacherList")
    Observable<BaseResponse<ListBean<CourseTeacherBean>>> getCourseTeacherList(@Body RequestBody body);

    /**
     * 新增课程播放事件
     *
     * @param body {"CustomerID":0,"CourseID":0,"MediaID":0}
     * @return
     */
    @POST(path_o + "Course_Api/recordPlayEvent")
    Observable<BaseResponse> recordPlayEvent(@Body RequestBody body);

    /**
     * Sibling of recordPlayEvent on Course_Api under path_o. recordPlayEvent declares a raw
     * BaseResponse, but this call converts its payload into RecordCourseProgressBean, so the
     * progress result can be read as a typed object. The body is the only input.
     */
    @POST(path_o + "Course_Api/recordCourseProgress")
    Observable<BaseResponse<RecordCourseProgressBean>> recordCourseProgress(@Body RequestBody body);

    /**
     * 课程评论相关接口
     *
     * @param body {"CustomerID":0,"ID":0,"Comment":""}
     * @return
     */
    @POST(path_o + "Course_Api/sendComment")
    Observable<BaseResponse<Object>> sendComment(@Body RequestBody body);

    /**
     * 课程评分
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_Api/setCourseScore")
    Observable<BaseResponse<Object>> setCourseScore(@Body RequestBody body);

    /**
     * 获取弹窗列表
     *
     * @return
     */
    @POST(path_o + "Course_pop_Api/getPopList")
    Observable<BaseResponse<ListBean<PopBean>>> getPopList();

    /**
     * 获取弹窗课程列表
     *
     * @return
     */
    @POST(path_o + "Course_pop_Api/getPopCourseList")
    Observable<BaseResponse<ListBean<PopBean>>> getPopCourseList();

    /**
     * 编辑弹窗
     *
     * @param body
     * @return
     */
    @POST(path_o + "Course_pop_Api/editPop")
    Observable<BaseResponse<Object>> editPop(@Body RequestBody body);

    /**
     * 获取组合商品
     *
     * @param body
     * @return
     */
    @POST(path + "Product_Webapi/getProductGroupProduct")
    Observable<BaseResponse<ListBean<ProductBean>>> getProductGroupProduct(@Body RequestBody body);

    /**
     * 获取模板方案列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Template_Webapi/getTemplatePlanList")
    Observable<BaseResponse<TemplatePlan_SC>> getTemplatePlanList(@Body RequestBody body);

    /**
     * 获取内容列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Content_Api/getContentList")
    Observable<BaseResponse<ListBean<ContentListBean>>> getContentList(@Body RequestBody body);

    /**
     * 获取内容分类列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Content_Api/getTypeList")
    Observable<BaseResponse<ListBean<ContentTypeBean>>> getContentTypeList(@Body RequestBody body);

    /**
     * 获取内容详情
     *
     * @param body
     * @return
     */
    @POST(path_o + "Content_Api/getContentInfo")
    Observable<BaseResponse<ContentInfoBean>> getContentInfo(@Body RequestBody body);

    /**
     * 分享内容
     *
     * @param body
     * @return
     */
    @POST(path_o + "Content_Api/shareContent")
    Observable<BaseResponse<ShareTemplateBean>> shareContent(@Body RequestBody body);

    /**
     * 下载内容
     *
     * @param body
     * @return
     */
    @POST(path_o + "Content_Api/downloadContent")
    Observable<BaseResponse<Object>> downloadContent(@Body RequestBody body);

    /**
     * 获取内容分类树
     *
     * @return
     */
    @POST(path_o + "Content_Api/getTypeListTree")
    Observable<BaseResponse<ListBean<ContentTypeListTreeBean>>> getTypeListTree();

    /**
     * 获取酷家乐token
     *
     * @param body
     * @return
     */
    @POST(path + "Kujiale_Webapi/getKujialeToken")
    Observable<BaseResponse<KuJiaLeDetailBean>> getKuJiaLeToken(@Body RequestBody body);

    /**
     * 注册酷家乐账号
     *
     * @param body
     * @return
     */
    @POST(path + "Kujiale_Webapi/regKujialeUser")
    Observable<BaseResponse<KujialeId>> regKujialeUser(@Body RequestBody body);

    /**
     * 检查是否绑定酷家乐账号
     *
     * @param body
     * @return
     */
    @POST(path + "Kujiale_Webapi/checkKujialeUser")
    Observable<BaseResponse<IsBind>> checkKujialeUser(@Body RequestBody body);


    /**
     * 拷贝方案
     *
     * @param body
     * @return
     */
    @POST(path + "Kujiale_Webapi/copyDesign")
    Observable<BaseResponse<Object>> copyDesign(@Body RequestBody body);

    /**
     * 导入到报价单
     *
     * @param body
     * @return
     */
    @POST(path + "kujiale_Webapi/importPlanToQuotation")
    Observable<BaseResponse<Object>> importPlanToQuotation(@Body RequestBody body);

    /**
     * 从酷家乐导入方案
     *
     * @param body {'Page':1,'Limit':20}
     * @return
     */
    @POST(path + "Kujiale_Webapi/getMyDesignPlanList")
    Observable<BaseResponse<ListBean<KuJiaLeImportBean>>> getKuJiaLeImportList(@Body RequestBody body);

    /**
     * 生成方案书
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/createPlanBook")
    Observable<BaseResponse<PlanBookBean>> createPlanBook(@Body RequestBody body);

    /**
     * 获取方案书话术列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/getPlanbookSpeechList")
    Observable<BaseResponse<PlanBookSpeechListBean>> getPlanbookSpeechList(@Body RequestBody body);

    /**
     * 获取方案书话术分类列表
     *
     * @param body
     * @return
     */
    @POST(path_o + "Planbook_Webapi/getPlanbookSpeechTypeList")
    Observable<BaseResponse<PlanBookSpeechTypeListBean>> getPlanbookSpeechTypeList(@Body RequestBody body);

    /**
     * 获取方案书模板列表
     *
     * @return
     */
    @POST(path_o + "Planbook_Webapi/getPlanbookTemplateList")
    Observable<BaseResponse<PlanbookTemplateListBean>> getPlanbookTemplateList();

    /**
     * 获取搜索的商品列表
     *
     * @param body {"Page":1,"Limit":20,"BrushID":null,"SearchText":"空间"}
     * @return
     */
    @POST(path_o + "Product_Webapi/getStarProductList")
    Observable<BaseResponse<ListBean<StarProduct>>> getStarProductList(@Body RequestBody body);

    /**
     * 获取商品分享二维码
     *
     * @param body {}
     * @return
     */
    @POST(path + "Product_Webapi/getStarProductShareQRCode")
    Observable<BaseResponse<ShareBean>> getStarProductShareQRCode(@Body RequestBody body);

    /**
     * 月积分个人排行
     *
     * @param body {}
     * @return
     */
    @POST(path_o + "Score_Api/getMonthPersonRankList")
    Observable<BaseResponse<MonthPersonRankBean>> getMonthPersonRankList(@Body RequestBody body);
    /**
     * 月积分门店排行
     *
     * @param body {}
     * @return
     */
    @POST(path_o + "Score_Api/getMonthStoreRankList")
    Observable<BaseResponse<MonthPersonRankBean>> getMonthStoreRankList(@Body RequestBody body);

    /**
     * 个人积分信息
     *
     * @return
     */
    @POST(path_o + "Score_Api/getPersonIntegrationInfo")
    Observable<BaseResponse<PersonIntegrationInfoBean>> getPersonIntegrationInfo();

    /**
     * 考试列表
     *
     * @return
     */
    @POST(path_o + "Exam_Api/getExamList")
    Observable<BaseResponse<ListBean<ExamBean>>> getExamList(@Body RequestBody body);

    /**
     * 考试详情
     *
     * @return
     */
    @POST(path_o + "Exam_Api/getExamInfo")
    Observable<BaseResponse<ExamInfoBean>> getExamInfo(@Body RequestBody body);

    /**
     * 记录考试
     *
     * @return
     */
    @POST(path_o + "Exam_Api/recordExam")
    Observable<BaseResponse<Object>> recordExam(@Body RequestBody body);

    /**
     * 试卷检测详情
     *
     * @return
     */
    @POST(path_o + "Ex_Api/getExInfo")
    Observable<BaseResponse<ExamInfoBean>> getExInfo(@Body RequestBody body);

    /**
     * 记录试卷检测
     *
     * @return
     */
    @POST(path_o + "Ex_Api/recordEx")
    Observable<BaseResponse<Object>> recordEx(@Body RequestBody body);

    /**
     * 是否显示见证
     *
     * @return
     */
    @POST(path_o + "Witness_Webapi/isShowWitness")
    Observable<BaseResponse<IsShowWitness>> isShowWitness(@Body RequestBody body);

    /**
     * 获取见证列表
     *
     * @return
     */
    @POST(path + "Witness_Webapi/getWitnessList")
    Observable<BaseResponse<ListBean<WitnessBean>>> getWitnessList(@Body RequestBody body);

    /**
     * 获取见证话题列表
     *
     * @return
     */
    @POST(path + "Witness_Webapi/getWitnessTopicList")
    Observable<BaseResponse<ListBean<WitnessTopic>>> getWitnessTopicList(@Body RequestBody body);

    /**
     * 获取标签下的见证列表
     *
     * @return
     */
    @POST(path + "Witness_Webapi/getTagWitnessList")
    Observable<BaseResponse<ListBean<WitnessBean>>> getTagWitnessList(@Body RequestBody body);

    /**
     * Unlike almost every other method here, the response is converted directly into WitnessFav,
     * with no BaseResponse around it. Code written to consume BaseResponse Observables cannot take
     * this one as is, and the whole response body must fit WitnessFav. Like most witness calls, it
     * uses path, so the URL is v2/Witness_Webapi/witnessFav; isShowWitness is the only witness
     * call under path_o.
     */
    @POST(path + "Witness_Webapi/witnessFav")
    Observable<WitnessFav> witnessFav(@Body RequestBody body);

    /**
     * Like witnessFav, this method declares its response as the bare model, WitnessGiveUp, with no
     * BaseResponse wrapper. The entire response body is converted into that type, and any status
     * it reports must be read from WitnessGiveUp itself.
     */
    @POST(path + "Witness_Webapi/witnessGiveUp")
    Observable<WitnessGiveUp> witnessGiveUp(@Body RequestBody body);

    /**
     * Both the method name and the action start with a capital W, and the path is sent exactly as
     * written: v2/Witness_Webapi/WitnessComment. Unlike the two calls above, this one is wrapped
     * in BaseResponse, with a WitnessCommentUp payload.
     */
    @POST(path + "Witness_Webapi/WitnessComment")
    Observable<BaseResponse<WitnessCommentUp>> WitnessComment(@Body RequestBody body);

    /**
     * Witness creation on the v2/ Witness controller, with an Object payload, so only the
     * BaseResponse wrapper is meaningful to the caller. saveWitness, further down, is a different
     * action with the same signature shape, so the two are not aliases of one endpoint.
     */
    @POST(path + "Witness_Webapi/addWitness")
    Observable<BaseResponse<Object>> addWitness(@Body RequestBody body);

    /**
     * Returns the payload as a WitnessTopic, the same type as the elements getWitnessTopicList
     * delivers. The topic this call produces therefore has the same type as the entries of a
     * loaded topic list and needs no conversion to sit among them.
     */
    @POST(path + "Witness_Webapi/addWitnessTopic")
    Observable<BaseResponse<WitnessTopic>> addWitnessTopic(@Body RequestBody body);

    /**
     * Separate action from addWitness, although both take only a RequestBody and return Object.
     * The URL, v2/Witness_Webapi/saveWitness, is what tells the two apart, so exchanging the
     * method names at a call site changes which endpoint is hit.
     */
    @POST(path + "Witness_Webapi/saveWitness")
    Observable<BaseResponse<Object>> saveWitness(@Body RequestBody body);

    /**
     * List scoped by its action name, getMyWitnessList, under path. It converts into WitnessBean
     * elements, the same type as getWitnessList, getTagWitnessList, getWitnessFavList and
     * topicGetWitnessList, so one item model covers all five witness lists.
     */
    @POST(path + "Witness_Webapi/getMyWitnessList")
    Observable<BaseResponse<ListBean<WitnessBean>>> getMyWitnessList(@Body RequestBody body);

    /**
     * Deletion on the v2/ Witness controller with an Object payload. Which witness is removed is
     * carried only in the caller's RequestBody. delComment below is a distinct action on the same
     * controller.
     */
    @POST(path + "Witness_Webapi/delWitness")
    Observable<BaseResponse<Object>> delWitness(@Body RequestBody body);

    /**
     * Favourite list of WitnessBean items, wrapped in BaseResponse and ListBean, unlike
     * witnessFav, which returns its bare WitnessFav model. The list call and the favourite call
     * therefore need different response handling despite sharing a controller.
     */
    @POST(path + "Witness_Webapi/getWitnessFavList")
    Observable<BaseResponse<ListBean<WitnessBean>>> getWitnessFavList(@Body RequestBody body);

    /**
     * Posts to Witness_Webapi/reportWitness under path with an untyped Object payload. Every
     * detail of the report must be in the caller's body.
     */
    @POST(path + "Witness_Webapi/reportWitness")
    Observable<BaseResponse<Object>> reportWitness(@Body RequestBody body);

    /**
     * Returns ShareBean, the model used by most share calls here, such as caseShare, productShare
     * and shareBusinessCard. Callers that already handle those can read this result the same way.
     */
    @POST(path + "Witness_Webapi/shareWitness")
    Observable<BaseResponse<ShareBean>> shareWitness(@Body RequestBody body);

    /**
     * Comment deletion on the v2/ Witness controller, separate from the WitnessComment action
     * above. It returns only an untyped Object payload, and the target comment is identified
     * solely by the body.
     */
    @POST(path + "Witness_Webapi/delComment")
    Observable<BaseResponse<Object>> delComment(@Body RequestBody body);

    /**
     * Witness list posting to topicGetWitnessList, a separate action from getTagWitnessList
     * although both return WitnessBean lists. Which one a caller uses decides the URL, not the
     * shape of the result.
     */
    @POST(path + "Witness_Webapi/topicGetWitnessList")
    Observable<BaseResponse<ListBean<WitnessBean>>> topicGetWitnessList(@Body RequestBody body);

    /**
     * 获取活动列表
     *
     * @return
     */
    @POST(path_o + "Events_Webapi/getEventsList")
    Observable<BaseResponse<ListBean<EventsBean>>> getEventsList(@Body RequestBody body);

    /**
     * The Java method name getFunnel differs from the action getEventsDataFunnels. Retrofit uses
     * only the annotation string, so the URL is other_api/nvc/Events_Webapi/getEventsDataFunnels.
     * The payload converts into a single FunnelBean.
     */
    @POST(path_o + "Events_Webapi/getEventsDataFunnels")
    Observable<BaseResponse<FunnelBean>> getFunnel(@Body RequestBody body);

    /**
     * User list from the path_o Customer_Webapi controller, converted into CustomerUserBean
     * elements like GetDesignUserList on the same controller. The two differ only in the action
     * name and the capitalisation of their first letter.
     */
    @POST(path_o + "Customer_Webapi/getUserList")
    Observable<BaseResponse<ListBean<CustomerUserBean>>> getUserList(@Body RequestBody body);

}
