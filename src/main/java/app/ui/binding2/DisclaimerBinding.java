/*
 * Data binding for the disclaimer screen: maps four slots, attaches the toolbar_shadow and
 * item_other includes as child bindings, and sets the item's title from a string resource when
 * dirty bit 0x2 is set. The constructor's invalidateAll sets that bit so the first pass writes the
 * title, and the same two children are covered by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.binding.ToolbarTitleBaseBinding;
import ir.calrovan.app.zaltevel.R;

public class DisclaimerBinding extends DisclaimerBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final TitleBaseBinding mboundView3;

  public long mDirtyFlags = -1L;

  public DisclaimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots and no views found only by id, hence null in place of an id table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private DisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the toolbar_shadow include, goes to the base as cscShadow.
    super(bindingComponent, root, 1
        , (ToolbarTitleBaseBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TitleBaseBinding) bindings[3];
    if (this.mboundView3 != null) {
      setContainedBinding(this.mboundView3);
    }
    if (this.cscShadow != null) {
      setContainedBinding(this.cscShadow);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    // Although written below the constructors, this static block runs when the class initializes,
    // before any constructor reads sIncludes.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(
        0,
        new String[]{"toolbar_shadow"},
        new int[]{2},
        new int[]{R.layout.toolbar_shadow});
    sIncludes.setIncludes(
        1,
        new String[]{"item_other"},
        new int[]{3},
        new int[]{R.layout.item_other});
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    cscShadow.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cscShadow.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 is tested, and only invalidateAll sets it, so the title is written once per
    // invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView3.setTitle(getRoot().getResources().getString(R.string.label_disclaimer));
    }
      executeBindingsOn(cscShadow);
      executeBindingsOn(this.mboundView3);
  }
}
