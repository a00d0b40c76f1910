/*
 * Supplies the mine screens' view models to the dependency graph. Each @Provides method builds one
 * view model around an ApiService, attaches the requesting Activity to it as its IView, and
 * returns it, so callers always get an instance that is already attached. Every method needs the
 * graph to bind an Activity and an unqualified ApiService; only the user view model also needs the
 * ApiService qualified as ApiServiceWx. No method carries a scope annotation, so each injection
 * request runs the method again and yields a fresh instance.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.BusinessCardModel;
import com.dranonix.mine.vm.CustomerKuJiaLePlanInfoViewModel;
import com.dranonix.mine.vm.CustomerQuickQuotationViewModel;
import com.dranonix.mine.vm.CustomerQuotationInfoViewModel;
import com.dranonix.mine.vm.DownloadChecklistModel;
import com.dranonix.mine.vm.ExplainViewModel;
import com.dranonix.mine.vm.KuJiaLeListAllViewModel;
import com.dranonix.mine.vm.KuJiaLeListViewModel;
import com.dranonix.mine.vm.KujialePlanViewModel;
import com.dranonix.mine.vm.LampLayoutInfoEditViewModel;
import com.dranonix.mine.vm.LampLayoutPlanViewModel;
import com.dranonix.mine.vm.ScoreViewModel;
import com.dranonix.mine.vm.SingleQuotationAllViewModel;
import com.dranonix.mine.vm.SingleQuotationInfoViewModel;
import com.dranonix.mine.vm.SingleQuotationViewModel;
import com.dranonix.mine.vm.UserViewModel;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Is Description : 使用 @Module 注解标注的类就是一个 Module;
 * 在 provide**() 方法中，我们可以配置它的如何提供。被 @Provides 注解的方法，就是用来提供依赖对象的
 */
@Module
public class ViewModelModule {

    @Provides
    UserViewModel provideUserViewModel(Activity activity, ApiService apiServiceMine, @Named("ApiServiceWx") ApiService apiServiceWx) {
        UserViewModel viewModel = new UserViewModel(apiServiceMine, apiServiceWx);
        // The cast throws ClassCastException when the injecting Activity does not implement IView,
        // so any screen that receives these view models must implement it; attaching before the
        // return means no caller ever holds an unattached instance.
        viewModel.attach((IView) activity);
        return viewModel;
    }

    /**
     * Takes only the unqualified ApiService; because the method is unscoped, two fields of this
     * type injected into one Activity get two separate models, both attached to that same
     * Activity.
     */
    @Provides
    BusinessCardModel provideBusinessCardModel(Activity activity, ApiService apiServiceMine) {
        BusinessCardModel businessCardModel = new BusinessCardModel(apiServiceMine);
        businessCardModel.attach((IView) activity);
        return businessCardModel;
    }

    /**
     * Same construct, attach, return order as the methods above; the Activity passed in is
     * whatever the surrounding component binds, and the view model keeps no other link to it
     * beyond attach.
     */
    @Provides
    VisitorViewModel provideVisitorViewModel(Activity activity, ApiService apiServiceMine) {
        VisitorViewModel viewModel = new VisitorViewModel(apiServiceMine);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    /**
     * Builds the score view model on the shared unqualified ApiService; a cast failure here
     * surfaces at injection time, before the screen can use the view model.
     */
    @Provides
    ScoreViewModel provideScoreViewModel(Activity activity, ApiService apiServiceMine) {
        ScoreViewModel scoreViewModel = new ScoreViewModel(apiServiceMine);
        scoreViewModel.attach((IView) activity);
        return scoreViewModel;
    }

    /**
     * Each quotation-related method from here on follows the same rule: one ApiService in, attach
     * to the Activity, return the attached instance, never null.
     */
    @Provides
    CustomerQuickQuotationViewModel provideCustomerQuickQuotationViewModel(Activity activity, ApiService apiServiceMine) {
        CustomerQuickQuotationViewModel quickQuotationViewModel = new CustomerQuickQuotationViewModel(apiServiceMine);
        quickQuotationViewModel.attach((IView) activity);
        return quickQuotationViewModel;
    }

    @Provides
    SingleQuotationViewModel provideSingleQuotationViewModel(Activity activity, ApiService apiServiceMine) {
        SingleQuotationViewModel quotationViewModel = new SingleQuotationViewModel(apiServiceMine);
        quotationViewModel.attach((IView) activity);
        return quotationViewModel;
    }

    @Provides
    SingleQuotationInfoViewModel provideSingleQuotationInfoViewModel(Activity activity, ApiService apiServiceMine) {
        SingleQuotationInfoViewModel quotationInfoViewModel = new SingleQuotationInfoViewModel(apiServiceMine);
        quotationInfoViewModel.attach((IView) activity);
        return quotationInfoViewModel;
    }

    @Provides
    SingleQuotationAllViewModel provideSingleQuotationAllViewModel(Activity activity, ApiService apiServiceMine) {
        SingleQuotationAllViewModel quotationAllViewModel = new SingleQuotationAllViewModel(apiServiceMine);
        quotationAllViewModel.attach((IView) activity);
        return quotationAllViewModel;
    }

    /**
     * The Kujiale plan, list, list-all and plan-info providers differ only in the type they build;
     * all share the one unqualified ApiService binding.
     */
    @Provides
    KujialePlanViewModel provideKujialePlanViewModel(Activity activity, ApiService apiServiceMine) {
        KujialePlanViewModel planViewModel = new KujialePlanViewModel(apiServiceMine);
        planViewModel.attach((IView) activity);
        return planViewModel;
    }

    @Provides
    KuJiaLeListViewModel provideKuJiaLeListViewModel(Activity activity, ApiService apiServiceMine) {
        KuJiaLeListViewModel listViewModel = new KuJiaLeListViewModel(apiServiceMine);
        listViewModel.attach((IView) activity);
        return listViewModel;
    }

    @Provides
    CustomerKuJiaLePlanInfoViewModel provideCustomerKuJiaLePlanInfoViewModel(Activity activity, ApiService apiServiceMine) {
        CustomerKuJiaLePlanInfoViewModel infoViewModel = new CustomerKuJiaLePlanInfoViewModel(apiServiceMine);
        infoViewModel.attach((IView) activity);
        return infoViewModel;
    }

    @Provides
    KuJiaLeListAllViewModel provideKuJiaLeListAllViewModel(Activity activity, ApiService apiServiceMine) {
        KuJiaLeListAllViewModel listAllViewModel = new KuJiaLeListAllViewModel(apiServiceMine);
        listAllViewModel.attach((IView) activity);
        return listAllViewModel;
    }

    @Provides
    CustomerQuotationInfoViewModel provideCustomerQuotationInfoViewModel(Activity activity, ApiService apiServiceMine) {
        CustomerQuotationInfoViewModel quotationInfoViewModel = new CustomerQuotationInfoViewModel(apiServiceMine);
        quotationInfoViewModel.attach((IView) activity);
        return quotationInfoViewModel;
    }

    /**
     * Lamp layout plan and edit view models are built separately, so an edit screen and a plan
     * screen injected into one Activity do not share state through this module.
     */
    @Provides
    LampLayoutPlanViewModel provideLampLayoutPlanViewModel(Activity activity, ApiService apiServiceMine) {
        LampLayoutPlanViewModel viewModel = new LampLayoutPlanViewModel(apiServiceMine);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    LampLayoutInfoEditViewModel provideLampLayoutInfoEditViewModel(Activity activity, ApiService apiServiceMine) {
        LampLayoutInfoEditViewModel infoEditViewModel = new LampLayoutInfoEditViewModel(apiServiceMine);
        infoEditViewModel.attach((IView) activity);
        return infoEditViewModel;
    }

    @Provides
    ExplainViewModel provideExplainViewModel(Activity activity, ApiService apiServiceMine) {
        ExplainViewModel explainViewModel = new ExplainViewModel(apiServiceMine);
        explainViewModel.attach((IView) activity);
        return explainViewModel;
    }

    /**
     * Returning null from this or any method here fails at injection time, because each factory
     * for these bindings checks the result with Preconditions.checkNotNull.
     */
    @Provides
    DownloadChecklistModel provideDownloadChecklistModel(Activity activity, ApiService apiServiceMine) {
        DownloadChecklistModel downloadChecklistModel = new DownloadChecklistModel(apiServiceMine);
        downloadChecklistModel.attach((IView) activity);
        return downloadChecklistModel;
    }
}
