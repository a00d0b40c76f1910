/*
 * Supplies seven view models to the dependency graph. Each provider builds its view model from the
 * injected ApiService, then attaches the injected Activity to it as an IView, so the view model is
 * tied to its screen before any caller receives it. The Activity bound in the graph must implement
 * IView, or the cast in each method throws ClassCastException.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.ability.vm.ProcessHonorViewModel;
import com.dranonix.ability.vm.ScoreViewModel;
import com.dranonix.ability.vm.WebViewModel;
import com.dranonix.common.mvp.IView;
import com.dranonix.common.net.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class AbilityModule {

    /**
     * The method carries no scope annotation, so each request runs it again and yields a new view
     * model attached to the current Activity.
     */
    @Provides
    CourseTaskViewModel provideCourseTaskViewModel(Activity activity, ApiService apiService) {
        CourseTaskViewModel viewModel = new CourseTaskViewModel(apiService);
        // Attaching here, not in the caller, means injected fields already hold a view model
        // linked to the activity.
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    CourseViewModel provideCourseViewModel(Activity activity, ApiService apiService) {
        CourseViewModel viewModel = new CourseViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    ExamViewModel provideExamViewModel(Activity activity, ApiService apiService) {
        ExamViewModel viewModel = new ExamViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    ScoreViewModel provideScoreViewModel(Activity activity, ApiService apiService) {
        ScoreViewModel viewModel = new ScoreViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    ContentViewModel provideContentViewModel(Activity activity, ApiService apiService) {
        ContentViewModel viewModel = new ContentViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    ProcessHonorViewModel provideProcessHonorViewModel(Activity activity, ApiService apiService) {
        ProcessHonorViewModel viewModel = new ProcessHonorViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }

    @Provides
    WebViewModel provideWebViewModel(Activity activity, ApiService apiService){
        WebViewModel viewModel = new WebViewModel(apiService);
        viewModel.attach((IView) activity);
        return viewModel;
    }
}
