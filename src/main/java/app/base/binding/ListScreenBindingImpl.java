/*
 * Drives a list screen's title and view visibility from four variables using dirty bits: 0x2
 * showProgress, 0x4 title, 0x8 showContent, 0x10 showEmpty and 0x20 a full refresh. For each
 * changed flag, executeBindings works out whether its views should be visible, passes that to
 * UiHelper.setVisible, and then runs the included toolbar binding. The toolbar binding is linked
 * at construction, invalidated together with this one and counted in hasPendingBindings, so
 * pending work in either one leads to a rebind.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;

public class ListScreenBindingImpl extends ListScreenBinding {

  /**
   * Declares one include under the root (slot 0): the toolbar_general_close layout, whose binding
   * lands in slot 4 of the six-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  /**
   * Maps the rv_list id to slot 5, where the constructor reads the recycler view.
   */
  public static final SparseIntArray viewIds;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    includes.setIncludes(0, new String[]{"toolbar_general_close"}, new int[]{4}, new int[]{R.layout.toolbar_general_close});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rv_list, 5);
  }

  public ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
  }

  private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1,
      (MaterialButton) bindings[3],
      (ButtonToolbarBaseBinding) bindings[4], (RecyclerView) bindings[5], (AppCompatTextView) bindings[1], (View) bindings[2]);
    this.retryButton.setTag(null);
    // setContainedBinding links the toolbar binding to this one as its containing binding.
    if (listContainer != null) {
      setContainedBinding(listContainer);
    }
    // The root ConstraintLayout sits in slot 0 and is held here, because the abstract class has no
    // field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.divider.setTag(null);
    view.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.Boolean showProgress = this.showProgress;
    java.lang.String title = this.title;
    java.lang.Boolean showContent = this.showContent;
    java.lang.Boolean showEmpty = this.showEmpty;

    // A null flag leaves the bound view visible.
    long progressMask = dirtyFlags & 0x22L;
    // Stays false unless bit 0x8 or 0x20 is set, and it is read only under that same condition.
    boolean contentVisible = false;
    int progressIsNull;
    // Each of the three blocks records whether its flag is null, but only when its own bit or the
    // full-refresh bit is set; otherwise the null marker stays 0 and is not consulted.
    if (progressMask != 0L) {
      if(showProgress == null) {
        progressIsNull = 1;
      }else{
        progressIsNull = 0;
      }
      if(progressMask != 0L) {
        if(progressIsNull != 0) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    else {
      progressIsNull = 0;
    }
    long contentMask = dirtyFlags & 0x28L;
    int contentIsNull;
    if (contentMask != 0L) {
      if(showContent == null) {
        contentIsNull = 1;
      }else{
        contentIsNull = 0;
      }
      if(contentMask != 0L) {
        if(contentIsNull != 0) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    else {
      contentIsNull = 0;
    }
    long emptyMask = dirtyFlags & 0x30L;
    int emptyIsNull;
    if (emptyMask != 0L) {
      if(showEmpty == null) {
        emptyIsNull = 1;
      }else{
        emptyIsNull = 0;
      }
      if(emptyMask != 0L) {
        if(emptyIsNull != 0) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }
    else {
      emptyIsNull = 0;
    }
    long progressChanged = 0x22L & dirtyFlags;
    // A null flag gives true, and otherwise the flag's own value is used; the result is applied
    // only when the mask is set. For example, setShowProgress(false) leaves mask 0x2 with a
    // non-null flag, so false is passed for the close button.
    boolean progressVisible = progressChanged != 0L ? progressIsNull != 0 ? true : showProgress.booleanValue() : false;
    long emptyChanged = dirtyFlags & 0x30L;
    boolean emptyVisible = emptyChanged != 0L ? emptyIsNull != 0 ? true : showEmpty.booleanValue() : false;
    long contentChanged = 0x28L & dirtyFlags;
    if (contentChanged != 0L) {
      contentVisible = contentIsNull == 0 ? showContent.booleanValue() : true;
    }
    // One flag, showContent, drives both the retry button and the divider.
    if (contentChanged != 0L) {
      UiHelper.setVisible(this.retryButton, contentVisible);
      UiHelper.setVisible(this.divider, contentVisible);
    }
    // showProgress controls the close button inside the included toolbar, not a view of this
    // layout.
    if (progressChanged != 0L) {
      UiHelper.setVisible(this.listContainer.closeButton, progressVisible);
    }
    // 0x24 means title changed or a full refresh and sets the title text. showEmpty separately
    // sets the same view's visibility below.
    if ((dirtyFlags & 0x24L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (emptyChanged != 0L) {
      UiHelper.setVisible(this.titleView, emptyVisible);
    }
    // Runs the toolbar's own pending bindings on every pass, after this binding's views are
    // updated.
    executeBindingsOn(this.listContainer);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while the included toolbar has unbound changes, even when this
    // binding's own mask is clear.
    if (listContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x20L;
    }
    // Invalidating the toolbar as well means a full refresh also rebinds the toolbar's views.
    listContainer.invalidateAll();
    requestRebind();
  }

  /**
   * Each setter sets only its own bit, notifies property observers and schedules a rebind. For
   * example, changing showProgress alone leaves the title text, retry button, divider and title
   * visibility untouched on the next pass.
   */
  @Override
  public void setShowProgress(java.lang.Boolean showProgress) {
    this.showProgress = showProgress;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public void setShowEmpty(java.lang.Boolean showEmpty) {
    this.showEmpty = showEmpty;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public void setShowContent(java.lang.Boolean showContent) {
    this.showContent = showContent;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public void setTitle(java.lang.String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
