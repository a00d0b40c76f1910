/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (1.0.0-alpha era), which no registry here serves.
 * Written from the committed callers: the *_AssistedFactory classes implement it and the *_HiltModule
 * classes bind them into a map keyed by the view model's class name.
 */
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Builds one view model of type T, handed the SavedStateHandle of the screen that asks for it. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
