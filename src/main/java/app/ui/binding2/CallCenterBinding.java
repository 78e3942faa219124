/*
 * Data binding for the call-center screen: maps six slots, attaches the toolbar_shadow and
 * item_other includes as child bindings, and sets the item's title from a string resource whenever
 * dirty bit 0x2 is set. The constructor's invalidateAll sets that bit, so the first
 * executeBindings writes the title. invalidateAll, hasPendingBindings and executeBindings each
 * cover the same two children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.binding.ToolbarTitleBaseBinding;
import ir.calrovan.app.zaltevel.R;

public class CallCenterBinding extends CallCenterBindingBase {
  /**
   * Size 6 matches the slot count passed to mapBindings; it is created inline so the static block
   * below can fill it.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final TitleBaseBinding mboundView3;

  public long mDirtyFlags = -1L;

  static {
    // toolbar_shadow sits under the root, slot 0, and fills slot 2; the next call puts item_other
    // under slot 1 in slot 3.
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
    // cl_row_one is found by id into slot 4 and cl_row_four into slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_row_one, 4);
    sViewsWithIds.put(R.id.cl_row_four, 5);
  }

  public CallCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CallCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base arguments in base order: slot 5 as clRowFour, slot 4 as clRowOne, slot 2 as the toolbar
    // binding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[4]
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
    // Registers the binding on the root so DataBindingUtil.getBinding can return it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    // Snapshot and clear under the lock so invalidations during this pass carry over to the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView3.setTitle(getRoot().getResources().getString(R.string.label_call_center_discription));
    }
      executeBindingsOn(cscShadow);
      executeBindingsOn(this.mboundView3);
  }
}
