// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served by any registry):
// androidx.hilt.lifecycle.ViewModelAssistedFactory, written from its callers.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Creates one view model from the saved state of its owner. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle handle);
}
