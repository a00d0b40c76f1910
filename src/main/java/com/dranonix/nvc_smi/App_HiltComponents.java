/*
 * Builds the app's dependency-injection graph as a tree of Dagger components that follows Hilt's
 * standard scopes. ApplicationC is the root singleton component. ActivityRetainedC sits beneath
 * it, ActivityC beneath that, FragmentC beneath ActivityC and ViewWithFragmentC beneath FragmentC;
 * ViewC hangs off ActivityC and ServiceC off ApplicationC. A parent learns of each child through a
 * small builder module that names the child subcomponent and binds its Builder to Hilt's builder
 * type. The parent then exposes that builder through an entry-point interface, so Hilt's component
 * managers can create a child only after its parent exists. Bindings flow downward: a module
 * installed on a parent is visible to every descendant, so view-model bindings placed on
 * ActivityRetainedC reach all activities and fragments.
 */
package com.dranonix.nvc_smi;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.lorrolia.cart.CartActivity_GeneratedInjector;
import com.lorrolia.cart.CustomerCheckActivity_GeneratedInjector;
import com.lorrolia.cart.CustomerSearch2Activity_GeneratedInjector;
import com.lorrolia.cart.di.ActivityModule;
import com.lorrolia.cart.di.ViewModelModule;
import com.lorrolia.cart.vm.CartViewModel_HiltModule;
import com.lorrolia.product2.AcceFragment_GeneratedInjector;
import com.lorrolia.product2.AcceProdFragment_GeneratedInjector;
import com.lorrolia.product2.AcceSameFragment_GeneratedInjector;
import com.lorrolia.product2.AccetInfoActivity_GeneratedInjector;
import com.lorrolia.product2.CaseFragment_GeneratedInjector;
import com.lorrolia.product2.ClassifyActivity_GeneratedInjector;
import com.lorrolia.product2.LikeFragment_GeneratedInjector;
import com.lorrolia.product2.PartFragment_GeneratedInjector;
import com.lorrolia.product2.Product2Activity_GeneratedInjector;
import com.lorrolia.product2.ProductFragment_GeneratedInjector;
import com.lorrolia.product2.ProductInfo2Activity_GeneratedInjector;
import com.lorrolia.product2.ProductLike2Activity_GeneratedInjector;
import com.lorrolia.product2.ProductStarActivity2_GeneratedInjector;
import com.lorrolia.product2.ShowFragment_GeneratedInjector;
import com.lorrolia.product2.vm.ProductView2Model_HiltModule;
import com.dranonix.ability.AbilityApplication_GeneratedInjector;
import com.dranonix.ability.AbilityCenterActivity_GeneratedInjector;
import com.dranonix.ability.ClearanceExaminationActivity_GeneratedInjector;
import com.dranonix.ability.ContentCenter2Activity_GeneratedInjector;
import com.dranonix.ability.ContentCenterActivity_GeneratedInjector;
import com.dranonix.ability.ContentImageActivity_GeneratedInjector;
import com.dranonix.ability.ContentImageTextActivity_GeneratedInjector;
import com.dranonix.ability.ContentLinkActivity_GeneratedInjector;
import com.dranonix.ability.ContentResActivity_GeneratedInjector;
import com.dranonix.ability.ContentSearchActivity_GeneratedInjector;
import com.dranonix.ability.ContentVideoActivity_GeneratedInjector;
import com.dranonix.ability.CourseClassDirecActivity_GeneratedInjector;
import com.dranonix.ability.CourseDetailActivity_GeneratedInjector;
import com.dranonix.ability.CourseListActivity_GeneratedInjector;
import com.dranonix.ability.CourseSearchActivity_GeneratedInjector;
import com.dranonix.ability.ExamFinishActivity_GeneratedInjector;
import com.dranonix.ability.ExamListActivity_GeneratedInjector;
import com.dranonix.ability.ExamResults2Activity_GeneratedInjector;
import com.dranonix.ability.ExamResultsActivity_GeneratedInjector;
import com.dranonix.ability.ExaminationActivity_GeneratedInjector;
import com.dranonix.ability.ExchangeDetailActivity_GeneratedInjector;
import com.dranonix.ability.ExchangeRecordActivity_GeneratedInjector;
import com.dranonix.ability.GoodDetailsActivity_GeneratedInjector;
import com.dranonix.ability.HonorCenterActivity_GeneratedInjector;
import com.dranonix.ability.HonorMallActivity_GeneratedInjector;
import com.dranonix.ability.HonorRankActivity_GeneratedInjector;
import com.dranonix.ability.HonorWebviewActivity_GeneratedInjector;
import com.dranonix.ability.JDPointsDetailsActivity_GeneratedInjector;
import com.dranonix.ability.LearnCenterActivity_GeneratedInjector;
import com.dranonix.ability.LearnTaskActivity_GeneratedInjector;
import com.dranonix.ability.LearnTaskDetailActivity_GeneratedInjector;
import com.dranonix.ability.LecturerDetailsActivity_GeneratedInjector;
import com.dranonix.ability.LecturerListActivity_GeneratedInjector;
import com.dranonix.ability.LecturerSearchActivity_GeneratedInjector;
import com.dranonix.ability.PointsDetailsActivity_GeneratedInjector;
import com.dranonix.ability.ProcessHonorActivity_GeneratedInjector;
import com.dranonix.ability.SummaryActivity_GeneratedInjector;
import com.dranonix.ability.ToExam2Activity_GeneratedInjector;
import com.dranonix.ability.ToExamActivity_GeneratedInjector;
import com.dranonix.ability.di.AbilityModule;
import com.dranonix.ability.fragment.CourseCatalogueFragment_GeneratedInjector;
import com.dranonix.ability.fragment.CourseCommentsFragment_GeneratedInjector;
import com.dranonix.ability.fragment.CourseIntroductionFragment_GeneratedInjector;
import com.dranonix.ability.fragment.CoursewareFragment_GeneratedInjector;
import com.dranonix.ability.fragment.ExamFragment_GeneratedInjector;
import com.dranonix.ability.fragment.ExamResultFragment2_GeneratedInjector;
import com.dranonix.ability.fragment.ExamResultFragment_GeneratedInjector;
import com.dranonix.ability.fragment.HonorExcellentFragment_GeneratedInjector;
import com.dranonix.ability.fragment.HonorPersonalFragment_GeneratedInjector;
import com.dranonix.ability.fragment.JDPointsAllFragment_GeneratedInjector;
import com.dranonix.ability.fragment.JDPointsConsumeFragment_GeneratedInjector;
import com.dranonix.ability.fragment.JDPointsFragment_GeneratedInjector;
import com.dranonix.ability.fragment.PointsConsumeFragment_GeneratedInjector;
import com.dranonix.ability.fragment.PointsFragment_GeneratedInjector;
import com.dranonix.ability.vm.ContentViewModel_HiltModule;
import com.dranonix.ability.vm.CourseTaskViewModel_HiltModule;
import com.dranonix.ability.vm.CourseViewModel_HiltModule;
import com.dranonix.ability.vm.ExamViewModel_HiltModule;
import com.dranonix.ability.vm.ProcessHonorViewModel_HiltModule;
import com.dranonix.ability.vm.ScoreViewModel_HiltModule;
import com.dranonix.ability.vm.WebViewModel_HiltModule;
import com.dranonix.activity.AddLotteryPrizesActivity_GeneratedInjector;
import com.dranonix.activity.AddProductActivity_GeneratedInjector;
import com.dranonix.activity.ChangeTimeActivity_GeneratedInjector;
import com.dranonix.activity.CheckEventDeclScopeActivity_GeneratedInjector;
import com.dranonix.activity.CheckEventGvScopeActivity_GeneratedInjector;
import com.dranonix.activity.CheckInActivity_GeneratedInjector;
import com.dranonix.activity.CheckInRecordActivity_GeneratedInjector;
import com.dranonix.activity.ClockInExamineActivity_GeneratedInjector;
import com.dranonix.activity.ClockInExamineListActivity_GeneratedInjector;
import com.dranonix.activity.ConfigTaskCheckInActivity_GeneratedInjector;
import com.dranonix.activity.ContentCatalogActivity_GeneratedInjector;
import com.dranonix.activity.ConversionDetailActivity_GeneratedInjector;
import com.dranonix.activity.ConversionRecordActivity_GeneratedInjector;
import com.dranonix.activity.CouponDetailsActivity_GeneratedInjector;
import com.dranonix.activity.CreateOrderActivity_GeneratedInjector;
import com.dranonix.activity.DeclarationDetailsActivity_GeneratedInjector;
import com.dranonix.activity.DeclarationRecordsActivity_GeneratedInjector;
import com.dranonix.activity.DetailActivity_GeneratedInjector;
import com.dranonix.activity.DetailApplication_GeneratedInjector;
import com.dranonix.activity.DraftsActivity_GeneratedInjector;
import com.dranonix.activity.EditCheckInActivity_GeneratedInjector;
import com.dranonix.activity.EventCvGoalsActivity_GeneratedInjector;
import com.dranonix.activity.EventDeclGoalsActivity_GeneratedInjector;
import com.dranonix.activity.EventGvScopeActivity_GeneratedInjector;
import com.dranonix.activity.EventPreviewActivity_GeneratedInjector;
import com.dranonix.activity.EventScopeActivity_GeneratedInjector;
import com.dranonix.activity.FunnelActivity_GeneratedInjector;
import com.dranonix.activity.InputWriteOffActivity_GeneratedInjector;
import com.dranonix.activity.MaterialDownloadActivity_GeneratedInjector;
import com.dranonix.activity.NewDeclarationActvity_GeneratedInjector;
import com.dranonix.activity.NewSignSaleActivity_GeneratedInjector;
import com.dranonix.activity.OperationsActivity_GeneratedInjector;
import com.dranonix.activity.OrderActivity_GeneratedInjector;
import com.dranonix.activity.OrderDetailActivity_GeneratedInjector;
import com.dranonix.activity.PKStatus2Activity_GeneratedInjector;
import com.dranonix.activity.PKStatusActivity_GeneratedInjector;
import com.dranonix.activity.ParticipationSituationActivity_GeneratedInjector;
import com.dranonix.activity.PkGroupActivity_GeneratedInjector;
import com.dranonix.activity.PkTimeActivity_GeneratedInjector;
import com.dranonix.activity.ProcessOrderActivity_GeneratedInjector;
import com.dranonix.activity.QuickQuotation2Activity_GeneratedInjector;
import com.dranonix.activity.RedemptVoucherActivity_GeneratedInjector;
import com.dranonix.activity.RefundAudiActivity_GeneratedInjector;
import com.dranonix.activity.RefundDetailActivity_GeneratedInjector;
import com.dranonix.activity.RelatedProductseActivity_GeneratedInjector;
import com.dranonix.activity.RelatedProductseItemActivity_GeneratedInjector;
import com.dranonix.activity.RewardForReportActivity_GeneratedInjector;
import com.dranonix.activity.RewardLevelsActivity_GeneratedInjector;
import com.dranonix.activity.RewardPreviewActivity_GeneratedInjector;
import com.dranonix.activity.RewardSettingActivity_GeneratedInjector;
import com.dranonix.activity.SearchEventScopeActivity_GeneratedInjector;
import com.dranonix.activity.TaskCheckInActivity_GeneratedInjector;
import com.dranonix.activity.ZxingWriteOffActivity_GeneratedInjector;
import com.dranonix.activity.di.ActivityAddProductModule;
import com.dranonix.activity.di.ActivityClockInExamineListModule;
import com.dranonix.activity.di.ActivityClockInExamineModule;
import com.dranonix.activity.di.ActivityCreateOrderModule;
import com.dranonix.activity.di.ActivityDetailModule;
import com.dranonix.activity.di.ActivityOrderDetailModule;
import com.dranonix.activity.di.ActivityOrderModule;
import com.dranonix.activity.di.ConversionDetailModule;
import com.dranonix.activity.di.ConversionRecordModule;
import com.dranonix.activity.di.EventModule;
import com.dranonix.activity.di.PKModule;
import com.dranonix.activity.di.ParSituModule;
import com.dranonix.activity.di.RefundDetailModule;
import com.dranonix.activity.fragment.AudiFragment_GeneratedInjector;
import com.dranonix.activity.fragment.OrderInfoAudiFragment_GeneratedInjector;
import com.dranonix.activity.vm.AddProductViewModel_HiltModule;
import com.dranonix.activity.vm.ClockInExamineListViewModel_HiltModule;
import com.dranonix.activity.vm.ClockInExamineViewModel_HiltModule;
import com.dranonix.activity.vm.ConversionDetailViewModel_HiltModule;
import com.dranonix.activity.vm.ConversionRecordViewModel_HiltModule;
import com.dranonix.activity.vm.CreateOrderViewModel_HiltModule;
import com.dranonix.activity.vm.DetailViewModel_HiltModule;
import com.dranonix.activity.vm.EventViewModel_HiltModule;
import com.dranonix.activity.vm.OrderDetailViewModel_HiltModule;
import com.dranonix.activity.vm.OrderViewModel_HiltModule;
import com.dranonix.activity.vm.PKViewModel_HiltModule;
import com.dranonix.activity.vm.ParSituViewModel_HiltModule;
import com.dranonix.activity.vm.RefundDetailViewModel_HiltModule;
import com.dranonix.brand.BrandActivity_GeneratedInjector;
import com.dranonix.brand.BrandInfoActivity_GeneratedInjector;
import com.dranonix.brand.BrandListActivity_GeneratedInjector;
import com.dranonix.brand.vm.BrandViewModel_HiltModule;
import com.dranonix.casus.CaseActivity_GeneratedInjector;
import com.dranonix.casus.CaseFavFragment_GeneratedInjector;
import com.dranonix.casus.CaseInfoActivity2_GeneratedInjector;
import com.dranonix.casus.CaseInfoActivity_GeneratedInjector;
import com.dranonix.casus.CaseLikeActivity_GeneratedInjector;
import com.dranonix.casus.DesignInfoActivity_GeneratedInjector;
import com.dranonix.casus.SubjectActivity_GeneratedInjector;
import com.dranonix.casus.vm.CaseViewModel_HiltModule;
import com.dranonix.common.di.ApplicationModule;
import com.dranonix.common.ui.RecordCustomerEditNewFragment_GeneratedInjector;
import com.dranonix.common.ui.ShowImageActivity2_GeneratedInjector;
import com.dranonix.common.ui.ShowImageActivity_GeneratedInjector;
import com.dranonix.common.ui.VideoFragment2_GeneratedInjector;
import com.dranonix.common.ui.VideoFragment_GeneratedInjector;
import com.dranonix.common.vm.CustomerAllViewModel_HiltModule;
import com.dranonix.common.vm.CustomerInfoNewViewModel_HiltModule;
import com.dranonix.common.vm.CustomerViewModel_HiltModule;
import com.dranonix.common.vm.KujialeViewModule_HiltModule;
import com.dranonix.common.vm.LeiShiViewModule_HiltModule;
import com.dranonix.common.vm.PublicViewModule_HiltModule;
import com.dranonix.libbase.net.di.NetworkModule;
import com.dranonix.login.LevelListActivity_GeneratedInjector;
import com.dranonix.login.LevelSearchActivity_GeneratedInjector;
import com.dranonix.login.LoginActivity_GeneratedInjector;
import com.dranonix.login.PwdActivity_GeneratedInjector;
import com.dranonix.login.RegisterActivity_GeneratedInjector;
import com.dranonix.login.UpdatePwdActivity_GeneratedInjector;
import com.dranonix.login.di.PresenterModule;
import com.dranonix.login.vm.LoginViewModel_HiltModule;
import com.dranonix.main.MainActivity_GeneratedInjector;
import com.dranonix.mine.activity.AccountSecurityActivity_GeneratedInjector;
import com.dranonix.mine.activity.AddKjlActivity_GeneratedInjector;
import com.dranonix.mine.activity.AddWeChatActivity_GeneratedInjector;
import com.dranonix.mine.activity.CaseManagerActivity_GeneratedInjector;
import com.dranonix.mine.activity.CaseManagerFragment_GeneratedInjector;
import com.dranonix.mine.activity.CaseRevocationActivity_GeneratedInjector;
import com.dranonix.mine.activity.DesignerEditActivity_GeneratedInjector;
import com.dranonix.mine.activity.DownloadChecklistActivity_GeneratedInjector;
import com.dranonix.mine.activity.DownloadChecklistInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.ExplainActivity_GeneratedInjector;
import com.dranonix.mine.activity.FavoriteActivity_GeneratedInjector;
import com.dranonix.mine.activity.HonorFragment_GeneratedInjector;
import com.dranonix.mine.activity.MineActivity_GeneratedInjector;
import com.dranonix.mine.activity.ScoreRankActivity_GeneratedInjector;
import com.dranonix.mine.activity.ScoreRecordActivity_GeneratedInjector;
import com.dranonix.mine.activity.SettingActivity_GeneratedInjector;
import com.dranonix.mine.activity.ShopInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.UserInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.AddCustomerFollowActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CartRecordFragment_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerAddActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerAddNewActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerEditActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerFollowFragment_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerInfoFragment_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerInfoNewActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerKuJiaLePlanInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerNewActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerNewSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerQuickQuotationActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerQuotationInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerReceiverActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerRecordActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerRecordFragment_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.CustomerTransactionFragment_GeneratedInjector;
import com.dranonix.mine.activity.customer.KuJiaLeBindSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.KuJiaLeListActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.KuJiaLeListAllActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.KujialePlanActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.KujialePlanSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.LampLayoutInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.LampLayoutInfoEditActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.LampLayoutPlanActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.LampLayoutPlanAllActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.LampLayoutPlanSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.SingleQuotationActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.SingleQuotationAllActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.SingleQuotationInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.customer.SingleQuotationSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.member.MemberActivity_GeneratedInjector;
import com.dranonix.mine.activity.member.MemberInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.member.MemberSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.member.VerifyActivity_GeneratedInjector;
import com.dranonix.mine.activity.member.VerifyFragment_GeneratedInjector;
import com.dranonix.mine.activity.member.VerifyInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.message.MessageActivity_GeneratedInjector;
import com.dranonix.mine.activity.message.MessageContentActivity_GeneratedInjector;
import com.dranonix.mine.activity.message.MessageInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordActivity_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordBrowseActivity_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordCaseFragment_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordCustomerEditNewActivity2_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordProductFragment_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordSearchActivity_GeneratedInjector;
import com.dranonix.mine.activity.record.RecordTemplateFragment_GeneratedInjector;
import com.dranonix.mine.activity.recordNew.RecordBrowseNewActivity_GeneratedInjector;
import com.dranonix.mine.activity.recordNew.RecordCaseNewFragment_GeneratedInjector;
import com.dranonix.mine.activity.recordNew.RecordNewActivity_GeneratedInjector;
import com.dranonix.mine.activity.recordNew.RecordProductNewFragment_GeneratedInjector;
import com.dranonix.mine.activity.recordNew.RecordTemplateNewFragment_GeneratedInjector;
import com.dranonix.mine.activity.visitor.AddVisitorFollowActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.EditVisitorFollowActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorBrowseActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorCardActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorCardEditActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorCardShareActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorDetailsActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorDetailsNewActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorFollowActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorInfoActivity_GeneratedInjector;
import com.dranonix.mine.activity.visitor.VisitorListActivity_GeneratedInjector;
import com.dranonix.mine.vm.BusinessCardModel_HiltModule;
import com.dranonix.mine.vm.CustomerKuJiaLePlanInfoViewModel_HiltModule;
import com.dranonix.mine.vm.CustomerQuickQuotationViewModel_HiltModule;
import com.dranonix.mine.vm.CustomerQuotationInfoViewModel_HiltModule;
import com.dranonix.mine.vm.DownloadChecklistModel_HiltModule;
import com.dranonix.mine.vm.ExplainViewModel_HiltModule;
import com.dranonix.mine.vm.KuJiaLeListAllViewModel_HiltModule;
import com.dranonix.mine.vm.KuJiaLeListViewModel_HiltModule;
import com.dranonix.mine.vm.KujialePlanViewModel_HiltModule;
import com.dranonix.mine.vm.LampLayoutInfoEditViewModel_HiltModule;
import com.dranonix.mine.vm.LampLayoutPlanViewModel_HiltModule;
import com.dranonix.mine.vm.SingleQuotationAllViewModel_HiltModule;
import com.dranonix.mine.vm.SingleQuotationInfoViewModel_HiltModule;
import com.dranonix.mine.vm.SingleQuotationViewModel_HiltModule;
import com.dranonix.mine.vm.UserViewModel_HiltModule;
import com.dranonix.mine.vm.VisitorViewModel_HiltModule;
import com.dranonix.product.ProductActivity_GeneratedInjector;
import com.dranonix.product.ProductCaseActivity_GeneratedInjector;
import com.dranonix.product.ProductFavFragment_GeneratedInjector;
import com.dranonix.product.ProductFittingActivity_GeneratedInjector;
import com.dranonix.product.ProductFittingInfoActivity_GeneratedInjector;
import com.dranonix.product.ProductInfoActivity_GeneratedInjector;
import com.dranonix.product.ProductLikeActivity_GeneratedInjector;
import com.dranonix.product.ProductStarActivity_GeneratedInjector;
import com.dranonix.product.vm.ProductViewModel_HiltModule;
import com.dranonix.quotation.CommonQuotationActivity_GeneratedInjector;
import com.dranonix.quotation.ImportSelectActivity_GeneratedInjector;
import com.dranonix.quotation.KuJiaLeImportActivity_GeneratedInjector;
import com.dranonix.quotation.KuJiaLeImportSearchActivity_GeneratedInjector;
import com.dranonix.quotation.LampLayoutImportActivity_GeneratedInjector;
import com.dranonix.quotation.LampLayoutImportSearchActivity_GeneratedInjector;
import com.dranonix.quotation.QuickQuotationActivity_GeneratedInjector;
import com.dranonix.quotation.QuickQuotationSearchActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationImportActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationImportSearchActivity_GeneratedInjector;
import com.dranonix.quotation.QuotationInfoActivity_GeneratedInjector;
import com.dranonix.quotation.ReplacePackageActivity_GeneratedInjector;
import com.dranonix.quotation.SystemImportActivity_GeneratedInjector;
import com.dranonix.quotation.planBook.CreatePlanBookActivity_GeneratedInjector;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel_HiltModule;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel_HiltModule;
import com.dranonix.quotation.vm.LampLayoutImportViewModel_HiltModule;
import com.dranonix.quotation.vm.QuickQuotationViewModel_HiltModule;
import com.dranonix.quotation.vm.QuotationImportViewModel_HiltModule;
import com.dranonix.quotation.vm.QuotationInfoViewModel_HiltModule;
import com.dranonix.quotation.vm.QuotationViewModel_HiltModule;
import com.dranonix.quotation.vm.ReplacePackageViewModel_HiltModule;
import com.dranonix.quotation.vm.SystemImportViewModel_HiltModule;
import com.dranonix.template.TemplateActivity_GeneratedInjector;
import com.dranonix.template.TemplateInfoActivity_GeneratedInjector;
import com.dranonix.template.vm.TemplateViewModel_HiltModule;
import com.dranonix.template2.NewTemplateActivity_GeneratedInjector;
import com.dranonix.template2.SampleRoomActivity_GeneratedInjector;
import com.dranonix.template2.SampleRoomFragment_GeneratedInjector;
import com.dranonix.template2.TemplateHouseTypeActivity_GeneratedInjector;
import com.dranonix.template2.TemplateToQuotationActivity_GeneratedInjector;
import com.dranonix.template2.vm.NewTemplateViewModel_HiltModule;
import com.dranonix.template2.vm.SampleRoomViewModel_HiltModule;
import com.dranonix.template2.vm.TemplateHouseTypeViewModel_HiltModule;
import com.dranonix.witness.FavWitnessActivity_GeneratedInjector;
import com.dranonix.witness.SearchTopicActivity_GeneratedInjector;
import com.dranonix.witness.SearchWitnessActivity_GeneratedInjector;
import com.dranonix.witness.WitnessActivity_GeneratedInjector;
import com.dranonix.witness.WitnessFavFragment_GeneratedInjector;
import com.dranonix.witness.WitnessListActivity_GeneratedInjector;
import com.dranonix.witness.WitnessPostActivity_GeneratedInjector;
import com.dranonix.witness.WitnessTopicActivity_GeneratedInjector;
import com.dranonix.witness.vm.WitnessPostViewModel_HiltModule;
import com.dranonix.witness.vm.WitnessViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component types below refer to classes in Hilt's internal packages and to Kotlin-internal
 * APIs, so these warnings are silenced for the whole holder class rather than for each nested
 * type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class App_HiltComponents {
  // The outer class only groups the nested component and module types. Dagger reads those nested
  // types through their annotations, so the holder is never instantiated, and the private
  // constructor keeps it that way.
  private App_HiltComponents() {
  }

  // ViewWithFragmentC is the deepest leaf of the tree and is created from FragmentC, which
  // implements ViewWithFragmentComponentBuilderEntryPoint and installs
  // ViewWithFragmentCBuilderModule. It lists no modules and no injector interfaces. It therefore
  // offers only what it inherits from the fragment, activity, retained and application components,
  // plus whatever its builder seeds. A view class that needs members injection at this level would
  // have to have its injector interface added to the implements clause; otherwise nothing can be
  // injected through this component.
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,GeneratedComponent {
    /**
     * Every method of this Builder comes from ViewWithFragmentComponentBuilder. Dagger refuses to
     * accept a subcomponent named in a module's subcomponents attribute unless that subcomponent
     * declares a builder or factory, so this empty interface is required.
     * ViewWithFragmentCBuilderModule binds it to the Hilt type, which lets callers build the child
     * without knowing the ViewWithFragmentC class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  // ViewC is the child for views attached directly to an activity. ActivityC installs
  // ViewCBuilderModule, so this component sees every activity-level and inherited binding but
  // nothing from FragmentC. Like ViewWithFragmentC, it declares no modules and no injector
  // interfaces. Any view-scoped bindings or injected views would have to be listed here before
  // Dagger could provide them.
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,GeneratedComponent {
    /**
     * The inherited ViewComponentBuilder supplies the builder methods. ActivityC returns this
     * builder through ViewComponentManager.ViewComponentBuilderEntryPoint, and ViewCBuilderModule
     * binds it under that Hilt type. A fresh ViewC is therefore built on request from an existing
     * activity component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  // ServiceC is the service-level child. ServiceCBuilderModule is installed on ApplicationC rather
  // than on any activity-level component, so a service component sees singleton bindings such as
  // those from NetworkModule and ApplicationModule. It never sees bindings installed on
  // ActivityRetainedC or ActivityC. No service injector interfaces are listed, so no service class
  // can be injected through it as written.
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,GeneratedComponent {
    /**
     * The inherited ServiceComponentBuilder supplies the builder methods. ApplicationC hands out
     * this builder through ServiceComponentManager.ServiceComponentBuilderEntryPoint after
     * ServiceCBuilderModule binds it to that type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  // FragmentC installs three modules. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
  // child. The two fragment-level view-model modules build the factory fragments use to obtain
  // view models, drawing on the view-model bindings that ActivityRetainedC contributes from above.
  // Each fragment injector interface in the implements clause adds the injection method for one
  // fragment class. A fragment whose injector is absent from this list cannot be injected. Because
  // FragmentC is a child of ActivityC, every binding from ActivityC's long module list is visible
  // to fragments without being repeated here.
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements AcceFragment_GeneratedInjector,
      AcceProdFragment_GeneratedInjector,
      AcceSameFragment_GeneratedInjector,
      CaseFragment_GeneratedInjector,
      LikeFragment_GeneratedInjector,
      PartFragment_GeneratedInjector,
      ProductFragment_GeneratedInjector,
      ShowFragment_GeneratedInjector,
      CourseCatalogueFragment_GeneratedInjector,
      CourseCommentsFragment_GeneratedInjector,
      CourseIntroductionFragment_GeneratedInjector,
      CoursewareFragment_GeneratedInjector,
      ExamFragment_GeneratedInjector,
      ExamResultFragment2_GeneratedInjector,
      ExamResultFragment_GeneratedInjector,
      HonorExcellentFragment_GeneratedInjector,
      HonorPersonalFragment_GeneratedInjector,
      JDPointsAllFragment_GeneratedInjector,
      JDPointsConsumeFragment_GeneratedInjector,
      JDPointsFragment_GeneratedInjector,
      PointsConsumeFragment_GeneratedInjector,
      PointsFragment_GeneratedInjector,
      AudiFragment_GeneratedInjector,
      OrderInfoAudiFragment_GeneratedInjector,
      CaseFavFragment_GeneratedInjector,
      RecordCustomerEditNewFragment_GeneratedInjector,
      VideoFragment2_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      CaseManagerFragment_GeneratedInjector,
      HonorFragment_GeneratedInjector,
      CartRecordFragment_GeneratedInjector,
      CustomerFollowFragment_GeneratedInjector,
      CustomerInfoFragment_GeneratedInjector,
      CustomerRecordFragment_GeneratedInjector,
      CustomerTransactionFragment_GeneratedInjector,
      VerifyFragment_GeneratedInjector,
      RecordCaseFragment_GeneratedInjector,
      RecordProductFragment_GeneratedInjector,
      RecordTemplateFragment_GeneratedInjector,
      RecordCaseNewFragment_GeneratedInjector,
      RecordProductNewFragment_GeneratedInjector,
      RecordTemplateNewFragment_GeneratedInjector,
      ProductFavFragment_GeneratedInjector,
      SampleRoomFragment_GeneratedInjector,
      WitnessFavFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The inherited FragmentComponentBuilder takes the fragment instance, which then becomes a
    // binding inside FragmentC. ActivityC exposes this builder through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. A FragmentC can therefore only
    // be built after the hosting activity's ActivityC exists. FragmentCBuilderModule makes the
    // binding that satisfies that entry point.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  // Every feature package contributes its own ActivityModule and ViewModelModule. Java allows only
  // one import per simple name, so the first of each is imported and the others are written with
  // full package names; a new same-named module needs the same treatment. All these modules share
  // one component, so two that bind the same type cause a duplicate-binding error and the graph
  // fails to build. In the implements clause, WelcomeActivity_GeneratedInjector has no import and
  // resolves from this file's package. The quotation AddProductActivity injector is fully
  // qualified because another AddProductActivity injector is imported.
  @Subcomponent(
      modules = {
          AbilityModule.class,
          ActivityAddProductModule.class,
          ActivityClockInExamineListModule.class,
          ActivityClockInExamineModule.class,
          ActivityCreateOrderModule.class,
          ActivityDetailModule.class,
          ActivityModule.class,
          com.lorrolia.product2.di.ActivityModule.class,
          com.dranonix.brand.di.ActivityModule.class,
          com.dranonix.casus.di.ActivityModule.class,
          com.dranonix.common.di.ActivityModule.class,
          com.dranonix.mine.di.ActivityModule.class,
          com.dranonix.product.di.ActivityModule.class,
          com.dranonix.quotation.di.ActivityModule.class,
          com.dranonix.template.di.ActivityModule.class,
          com.dranonix.witness.di.ActivityModule.class,
          ActivityOrderDetailModule.class,
          ActivityOrderModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ConversionDetailModule.class,
          ConversionRecordModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          EventModule.class,
          HiltWrapper_ActivityModule.class,
          PKModule.class,
          ParSituModule.class,
          PresenterModule.class,
          RefundDetailModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          ViewModelModule.class,
          com.lorrolia.product2.di.ViewModelModule.class,
          com.dranonix.brand.di.ViewModelModule.class,
          com.dranonix.casus.di.ViewModelModule.class,
          com.dranonix.common.di.ViewModelModule.class,
          com.dranonix.login.di.ViewModelModule.class,
          com.dranonix.mine.di.ViewModelModule.class,
          com.dranonix.product.di.ViewModelModule.class,
          com.dranonix.quotation.di.ViewModelModule.class,
          com.dranonix.template.di.ViewModelModule.class,
          com.dranonix.template2.di.ViewModelModule.class,
          com.dranonix.witness.di.ViewModelModule.class
      }
  )
  public abstract static class ActivityC implements CartActivity_GeneratedInjector,
      CustomerCheckActivity_GeneratedInjector,
      CustomerSearch2Activity_GeneratedInjector,
      AccetInfoActivity_GeneratedInjector,
      ClassifyActivity_GeneratedInjector,
      Product2Activity_GeneratedInjector,
      ProductInfo2Activity_GeneratedInjector,
      ProductLike2Activity_GeneratedInjector,
      ProductStarActivity2_GeneratedInjector,
      AbilityCenterActivity_GeneratedInjector,
      ClearanceExaminationActivity_GeneratedInjector,
      ContentCenter2Activity_GeneratedInjector,
      ContentCenterActivity_GeneratedInjector,
      ContentImageActivity_GeneratedInjector,
      ContentImageTextActivity_GeneratedInjector,
      ContentLinkActivity_GeneratedInjector,
      ContentResActivity_GeneratedInjector,
      ContentSearchActivity_GeneratedInjector,
      ContentVideoActivity_GeneratedInjector,
      CourseClassDirecActivity_GeneratedInjector,
      CourseDetailActivity_GeneratedInjector,
      CourseListActivity_GeneratedInjector,
      CourseSearchActivity_GeneratedInjector,
      ExamFinishActivity_GeneratedInjector,
      ExamListActivity_GeneratedInjector,
      ExamResults2Activity_GeneratedInjector,
      ExamResultsActivity_GeneratedInjector,
      ExaminationActivity_GeneratedInjector,
      ExchangeDetailActivity_GeneratedInjector,
      ExchangeRecordActivity_GeneratedInjector,
      GoodDetailsActivity_GeneratedInjector,
      HonorCenterActivity_GeneratedInjector,
      HonorMallActivity_GeneratedInjector,
      HonorRankActivity_GeneratedInjector,
      HonorWebviewActivity_GeneratedInjector,
      JDPointsDetailsActivity_GeneratedInjector,
      LearnCenterActivity_GeneratedInjector,
      LearnTaskActivity_GeneratedInjector,
      LearnTaskDetailActivity_GeneratedInjector,
      LecturerDetailsActivity_GeneratedInjector,
      LecturerListActivity_GeneratedInjector,
      LecturerSearchActivity_GeneratedInjector,
      PointsDetailsActivity_GeneratedInjector,
      ProcessHonorActivity_GeneratedInjector,
      SummaryActivity_GeneratedInjector,
      ToExam2Activity_GeneratedInjector,
      ToExamActivity_GeneratedInjector,
      AddLotteryPrizesActivity_GeneratedInjector,
      AddProductActivity_GeneratedInjector,
      ChangeTimeActivity_GeneratedInjector,
      CheckEventDeclScopeActivity_GeneratedInjector,
      CheckEventGvScopeActivity_GeneratedInjector,
      CheckInActivity_GeneratedInjector,
      CheckInRecordActivity_GeneratedInjector,
      ClockInExamineActivity_GeneratedInjector,
      ClockInExamineListActivity_GeneratedInjector,
      ConfigTaskCheckInActivity_GeneratedInjector,
      ContentCatalogActivity_GeneratedInjector,
      ConversionDetailActivity_GeneratedInjector,
      ConversionRecordActivity_GeneratedInjector,
      CouponDetailsActivity_GeneratedInjector,
      CreateOrderActivity_GeneratedInjector,
      DeclarationDetailsActivity_GeneratedInjector,
      DeclarationRecordsActivity_GeneratedInjector,
      DetailActivity_GeneratedInjector,
      DraftsActivity_GeneratedInjector,
      EditCheckInActivity_GeneratedInjector,
      EventCvGoalsActivity_GeneratedInjector,
      EventDeclGoalsActivity_GeneratedInjector,
      EventGvScopeActivity_GeneratedInjector,
      EventPreviewActivity_GeneratedInjector,
      EventScopeActivity_GeneratedInjector,
      FunnelActivity_GeneratedInjector,
      InputWriteOffActivity_GeneratedInjector,
      MaterialDownloadActivity_GeneratedInjector,
      NewDeclarationActvity_GeneratedInjector,
      NewSignSaleActivity_GeneratedInjector,
      OperationsActivity_GeneratedInjector,
      OrderActivity_GeneratedInjector,
      OrderDetailActivity_GeneratedInjector,
      PKStatus2Activity_GeneratedInjector,
      PKStatusActivity_GeneratedInjector,
      ParticipationSituationActivity_GeneratedInjector,
      PkGroupActivity_GeneratedInjector,
      PkTimeActivity_GeneratedInjector,
      ProcessOrderActivity_GeneratedInjector,
      QuickQuotation2Activity_GeneratedInjector,
      RedemptVoucherActivity_GeneratedInjector,
      RefundAudiActivity_GeneratedInjector,
      RefundDetailActivity_GeneratedInjector,
      RelatedProductseActivity_GeneratedInjector,
      RelatedProductseItemActivity_GeneratedInjector,
      RewardForReportActivity_GeneratedInjector,
      RewardLevelsActivity_GeneratedInjector,
      RewardPreviewActivity_GeneratedInjector,
      RewardSettingActivity_GeneratedInjector,
      SearchEventScopeActivity_GeneratedInjector,
      TaskCheckInActivity_GeneratedInjector,
      ZxingWriteOffActivity_GeneratedInjector,
      BrandActivity_GeneratedInjector,
      BrandInfoActivity_GeneratedInjector,
      BrandListActivity_GeneratedInjector,
      CaseActivity_GeneratedInjector,
      CaseInfoActivity2_GeneratedInjector,
      CaseInfoActivity_GeneratedInjector,
      CaseLikeActivity_GeneratedInjector,
      DesignInfoActivity_GeneratedInjector,
      SubjectActivity_GeneratedInjector,
      ShowImageActivity2_GeneratedInjector,
      ShowImageActivity_GeneratedInjector,
      LevelListActivity_GeneratedInjector,
      LevelSearchActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PwdActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      UpdatePwdActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AccountSecurityActivity_GeneratedInjector,
      AddKjlActivity_GeneratedInjector,
      AddWeChatActivity_GeneratedInjector,
      CaseManagerActivity_GeneratedInjector,
      CaseRevocationActivity_GeneratedInjector,
      DesignerEditActivity_GeneratedInjector,
      DownloadChecklistActivity_GeneratedInjector,
      DownloadChecklistInfoActivity_GeneratedInjector,
      ExplainActivity_GeneratedInjector,
      FavoriteActivity_GeneratedInjector,
      MineActivity_GeneratedInjector,
      ScoreRankActivity_GeneratedInjector,
      ScoreRecordActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      ShopInfoActivity_GeneratedInjector,
      UserInfoActivity_GeneratedInjector,
      AddCustomerFollowActivity_GeneratedInjector,
      CustomerActivity_GeneratedInjector,
      CustomerAddActivity_GeneratedInjector,
      CustomerAddNewActivity_GeneratedInjector,
      CustomerEditActivity_GeneratedInjector,
      CustomerInfoActivity_GeneratedInjector,
      CustomerInfoNewActivity_GeneratedInjector,
      CustomerKuJiaLePlanInfoActivity_GeneratedInjector,
      CustomerNewActivity_GeneratedInjector,
      CustomerNewSearchActivity_GeneratedInjector,
      CustomerQuickQuotationActivity_GeneratedInjector,
      CustomerQuotationInfoActivity_GeneratedInjector,
      CustomerReceiverActivity_GeneratedInjector,
      CustomerRecordActivity_GeneratedInjector,
      CustomerSearchActivity_GeneratedInjector,
      KuJiaLeBindSearchActivity_GeneratedInjector,
      KuJiaLeListActivity_GeneratedInjector,
      KuJiaLeListAllActivity_GeneratedInjector,
      KujialePlanActivity_GeneratedInjector,
      KujialePlanSearchActivity_GeneratedInjector,
      LampLayoutInfoActivity_GeneratedInjector,
      LampLayoutInfoEditActivity_GeneratedInjector,
      LampLayoutPlanActivity_GeneratedInjector,
      LampLayoutPlanAllActivity_GeneratedInjector,
      LampLayoutPlanSearchActivity_GeneratedInjector,
      SingleQuotationActivity_GeneratedInjector,
      SingleQuotationAllActivity_GeneratedInjector,
      SingleQuotationInfoActivity_GeneratedInjector,
      SingleQuotationSearchActivity_GeneratedInjector,
      MemberActivity_GeneratedInjector,
      MemberInfoActivity_GeneratedInjector,
      MemberSearchActivity_GeneratedInjector,
      VerifyActivity_GeneratedInjector,
      VerifyInfoActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      MessageContentActivity_GeneratedInjector,
      MessageInfoActivity_GeneratedInjector,
      RecordActivity_GeneratedInjector,
      RecordBrowseActivity_GeneratedInjector,
      RecordCustomerEditNewActivity2_GeneratedInjector,
      RecordInfoActivity_GeneratedInjector,
      RecordSearchActivity_GeneratedInjector,
      RecordBrowseNewActivity_GeneratedInjector,
      RecordNewActivity_GeneratedInjector,
      AddVisitorFollowActivity_GeneratedInjector,
      EditVisitorFollowActivity_GeneratedInjector,
      VisitorActivity_GeneratedInjector,
      VisitorBrowseActivity_GeneratedInjector,
      VisitorCardActivity_GeneratedInjector,
      VisitorCardEditActivity_GeneratedInjector,
      VisitorCardShareActivity_GeneratedInjector,
      VisitorDetailsActivity_GeneratedInjector,
      VisitorDetailsNewActivity_GeneratedInjector,
      VisitorFollowActivity_GeneratedInjector,
      VisitorInfoActivity_GeneratedInjector,
      VisitorListActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      ProductActivity_GeneratedInjector,
      ProductCaseActivity_GeneratedInjector,
      ProductFittingActivity_GeneratedInjector,
      ProductFittingInfoActivity_GeneratedInjector,
      ProductInfoActivity_GeneratedInjector,
      ProductLikeActivity_GeneratedInjector,
      ProductStarActivity_GeneratedInjector,
      com.dranonix.quotation.AddProductActivity_GeneratedInjector,
      CommonQuotationActivity_GeneratedInjector,
      ImportSelectActivity_GeneratedInjector,
      KuJiaLeImportActivity_GeneratedInjector,
      KuJiaLeImportSearchActivity_GeneratedInjector,
      LampLayoutImportActivity_GeneratedInjector,
      LampLayoutImportSearchActivity_GeneratedInjector,
      QuickQuotationActivity_GeneratedInjector,
      QuickQuotationSearchActivity_GeneratedInjector,
      QuotationActivity_GeneratedInjector,
      QuotationImportActivity_GeneratedInjector,
      QuotationImportSearchActivity_GeneratedInjector,
      QuotationInfoActivity_GeneratedInjector,
      ReplacePackageActivity_GeneratedInjector,
      SystemImportActivity_GeneratedInjector,
      CreatePlanBookActivity_GeneratedInjector,
      TemplateActivity_GeneratedInjector,
      TemplateInfoActivity_GeneratedInjector,
      NewTemplateActivity_GeneratedInjector,
      SampleRoomActivity_GeneratedInjector,
      TemplateHouseTypeActivity_GeneratedInjector,
      TemplateToQuotationActivity_GeneratedInjector,
      FavWitnessActivity_GeneratedInjector,
      SearchTopicActivity_GeneratedInjector,
      SearchWitnessActivity_GeneratedInjector,
      WitnessActivity_GeneratedInjector,
      WitnessListActivity_GeneratedInjector,
      WitnessPostActivity_GeneratedInjector,
      WitnessTopicActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The inherited ActivityComponentBuilder takes the Activity, which becomes a binding for
    // everything in ActivityC and its children. ActivityRetainedC exposes this builder through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. A new ActivityC is built for
    // each activity instance, while the retained component above it survives configuration
    // changes. Bindings held in ActivityC are therefore recreated on rotation, while those on
    // ActivityRetainedC are kept.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  // ActivityRetainedC installs every view-model _HiltModule, so their bindings live one level
  // above activities. Both ActivityC and FragmentC inherit them, which lets the view-model factory
  // modules in those components find them. Two pairs of modules collide by simple name, the
  // ProductView2Model and ScoreViewModel modules, and the second of each pair carries its full
  // package name. ActivityCBuilderModule makes ActivityC the child of this component. The
  // ActivityComponentBuilderEntryPoint in the implements clause is how Hilt's
  // ActivityComponentManager fetches that child's builder.
  @Subcomponent(
      modules = {
          AddProductViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          BrandViewModel_HiltModule.class,
          BusinessCardModel_HiltModule.class,
          CartViewModel_HiltModule.class,
          CaseViewModel_HiltModule.class,
          ClockInExamineListViewModel_HiltModule.class,
          ClockInExamineViewModel_HiltModule.class,
          ContentViewModel_HiltModule.class,
          ConversionDetailViewModel_HiltModule.class,
          ConversionRecordViewModel_HiltModule.class,
          CourseTaskViewModel_HiltModule.class,
          CourseViewModel_HiltModule.class,
          CreateOrderViewModel_HiltModule.class,
          CreatePlanBookViewModel_HiltModule.class,
          CustomerAllViewModel_HiltModule.class,
          CustomerInfoNewViewModel_HiltModule.class,
          CustomerKuJiaLePlanInfoViewModel_HiltModule.class,
          CustomerQuickQuotationViewModel_HiltModule.class,
          CustomerQuotationInfoViewModel_HiltModule.class,
          CustomerViewModel_HiltModule.class,
          DetailViewModel_HiltModule.class,
          DownloadChecklistModel_HiltModule.class,
          EventViewModel_HiltModule.class,
          ExamViewModel_HiltModule.class,
          ExplainViewModel_HiltModule.class,
          KuJiaLeImportViewModel_HiltModule.class,
          KuJiaLeListAllViewModel_HiltModule.class,
          KuJiaLeListViewModel_HiltModule.class,
          KujialePlanViewModel_HiltModule.class,
          KujialeViewModule_HiltModule.class,
          LampLayoutImportViewModel_HiltModule.class,
          LampLayoutInfoEditViewModel_HiltModule.class,
          LampLayoutPlanViewModel_HiltModule.class,
          LeiShiViewModule_HiltModule.class,
          LoginViewModel_HiltModule.class,
          NewTemplateViewModel_HiltModule.class,
          OrderDetailViewModel_HiltModule.class,
          OrderViewModel_HiltModule.class,
          PKViewModel_HiltModule.class,
          ParSituViewModel_HiltModule.class,
          ProcessHonorViewModel_HiltModule.class,
          ProductView2Model_HiltModule.class,
          com.dranonix.quotation.vm.ProductView2Model_HiltModule.class,
          ProductViewModel_HiltModule.class,
          PublicViewModule_HiltModule.class,
          QuickQuotationViewModel_HiltModule.class,
          QuotationImportViewModel_HiltModule.class,
          QuotationInfoViewModel_HiltModule.class,
          QuotationViewModel_HiltModule.class,
          RefundDetailViewModel_HiltModule.class,
          ReplacePackageViewModel_HiltModule.class,
          SampleRoomViewModel_HiltModule.class,
          ScoreViewModel_HiltModule.class,
          com.dranonix.mine.vm.ScoreViewModel_HiltModule.class,
          SingleQuotationAllViewModel_HiltModule.class,
          SingleQuotationInfoViewModel_HiltModule.class,
          SingleQuotationViewModel_HiltModule.class,
          SystemImportViewModel_HiltModule.class,
          TemplateHouseTypeViewModel_HiltModule.class,
          TemplateViewModel_HiltModule.class,
          UserViewModel_HiltModule.class,
          VisitorViewModel_HiltModule.class,
          WebViewModel_HiltModule.class,
          WitnessPostViewModel_HiltModule.class,
          WitnessViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // The inherited ActivityRetainedComponentBuilder supplies the builder methods. ApplicationC
    // exposes this builder through
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, so a
    // retained component is always built from an existing application component.
    // ActivityRetainedCBuilderModule makes the binding behind that entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  // ApplicationC is the root @Component and the only one marked @Singleton. Dagger requires scoped
  // bindings to match their component's scope, so a @Singleton binding moved into a module on a
  // child component would be rejected. Any @Singleton binding from NetworkModule or
  // ApplicationModule gets one instance per ApplicationC. No Builder is declared, so Dagger's
  // default builder is used, and it needs an ApplicationContextModule instance because that module
  // carries the application Context. App_GeneratedInjector has no import and resolves from this
  // package. Each application injector lets this component inject that application class.
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements AbilityApplication_GeneratedInjector,
      DetailApplication_GeneratedInjector,
      App_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  // ActivityRetainedCBuilderModule is installed on ApplicationC. Naming ActivityRetainedC in
  // subcomponents is what makes it a child of the root, so it can see singleton bindings. Dagger
  // then provides ActivityRetainedC.Builder inside ApplicationC. If this module were dropped from
  // ApplicationC's list, the retained component would leave the graph and the entry point
  // returning its builder would have no binding.
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  // ActivityCBuilderModule appears in ActivityRetainedC's module list, so each ActivityC is a
  // child of a retained component. Activities therefore inherit the view-model bindings installed
  // there. Moving this module to ApplicationC would cut activities off from those view-model
  // modules.
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * The binding exposes ActivityC.Builder under the ActivityComponentBuilder type. That type is
     * what ActivityComponentBuilderEntryPoint on ActivityRetainedC returns to Hilt's
     * ActivityComponentManager. The cast-free binding holds because ActivityC.Builder extends that
     * interface; if the Builder stopped extending it, Dagger would reject this method.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  // FragmentCBuilderModule is installed on ActivityC. Each fragment component therefore hangs
  // under the component of its hosting activity and reuses all of that activity's bindings,
  // including the seeded Activity instance.
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * The binding lets ActivityC satisfy FragmentComponentBuilderEntryPoint with FragmentC.Builder
     * typed as FragmentComponentBuilder. Hilt's FragmentComponentManager can then build fragment
     * components without referring to FragmentC directly. This relies on FragmentC.Builder
     * extending FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  // ServiceCBuilderModule is installed on ApplicationC, not on any activity-level component.
  // Services thus get the singleton graph only and stay independent of any activity lifetime.
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * The binding backs ServiceComponentBuilderEntryPoint on ApplicationC by binding
     * ServiceC.Builder as the ServiceComponentBuilder that Hilt's ServiceComponentManager asks
     * for. It holds because ServiceC.Builder extends that interface.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  // ViewCBuilderModule sits in ActivityC's module list. A ViewC therefore sees activity-level
  // bindings but never fragment-level ones.
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * The binding lets ActivityC answer ViewComponentBuilderEntryPoint with ViewC.Builder typed as
     * ViewComponentBuilder, which Hilt's ViewComponentManager uses to build view components. It
     * relies on ViewC.Builder extending ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  // ViewWithFragmentCBuilderModule is installed on FragmentC, making ViewWithFragmentC a
  // grandchild of ActivityC. Views built this way see fragment bindings as well as activity and
  // singleton ones.
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * The binding backs ViewWithFragmentComponentBuilderEntryPoint on FragmentC by supplying
     * ViewWithFragmentC.Builder as the ViewWithFragmentComponentBuilder that Hilt's
     * ViewComponentManager requests. It is accepted only because that Builder extends
     * ViewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
