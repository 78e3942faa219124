/*
 * Declares the views and bindable flags of a list screen. The views are a retry button, an
 * included toolbar binding, a recycler view, a title text view and a divider. The flags are
 * showProgress, showEmpty and showContent, plus a title. The Boolean flags may be null, which
 * ListScreenBindingImpl treats as visible.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {

  public Boolean showProgress;

  public Boolean showEmpty;

  public String title;

  public Boolean showContent;

  public final MaterialButton retryButton;

  public final ButtonToolbarBaseBinding listContainer;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  public final View divider;

  /**
   * The included toolbar arrives as its own binding object rather than as a view, so callers reach
   * its views through listContainer.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton, ButtonToolbarBaseBinding listContainer,
      RecyclerView recyclerView, AppCompatTextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.divider = divider;
  }

  public abstract void setShowProgress(Boolean showProgress);

  public abstract void setShowEmpty(Boolean showEmpty);

  public abstract void setShowContent(Boolean showContent);

  public abstract void setTitle(String title);
}
