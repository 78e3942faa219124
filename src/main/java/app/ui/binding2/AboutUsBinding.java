/*
 * Data binding for the about-us screen: the constructor maps 17 view slots, attaches the included
 * toolbar and item layouts as child bindings, and calls invalidateAll. That sets dirty bit 0x2,
 * the only bit executeBindings tests, so a pass fills three titles, eight item labels and the
 * version label from string resources, and later passes write nothing until invalidateAll runs
 * again. invalidateAll, hasPendingBindings and executeBindings each walk the same twelve child
 * bindings, so a child attached in the constructor has to be handled in all three.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.binding.SimpleItemBinding;
import app.base.binding.ToolbarTitleBaseBinding;
import ir.calrovan.app.zaltevel.R;

public class AboutUsBinding extends AboutUsBindingBase {
  /**
   * Lists which slots are filled by included layouts, keyed by the slot of the view that contains
   * them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout mboundView0;
  public final LinearLayout mboundView1;
  public final TitleBaseBinding mboundView10;
  public final SimpleItemBinding mboundView11;
  public final SimpleItemBinding mboundView12;
  public final TitleBaseBinding mboundView2;
  public final TitleBaseBinding mboundView3;
  public final SimpleItemBinding mboundView4;
  public final SimpleItemBinding mboundView5;
  public final SimpleItemBinding mboundView6;
  public final SimpleItemBinding mboundView7;
  public final SimpleItemBinding mboundView8;
  public final SimpleItemBinding mboundView9;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;
  public AboutUsBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the slot count; it must match the IncludedLayouts size and cover every index used in
    // the private constructor, 0 to 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
      // Slot 3 is the toolbar_shadow include and slot 2 the label text view; slots 16 and 15 are
      // the views found by the ids v_version and v_version_up, passed in that order.
      super(bindingComponent, root, 1
          , (ToolbarTitleBaseBinding) bindings[3]
          , (AppCompatTextView) bindings[2]
          , (View) bindings[16]
          , (View) bindings[15]
          );
      if (this.cscShadow != null) {
        setContainedBinding(this.cscShadow);
      }
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // Clearing the tags removes the markers mapBindings used to locate these views.
      this.mboundView0
          .setTag(null);
      this.mboundView1 = (LinearLayout) bindings[1];
      this.mboundView1
          .setTag(null);
      // Field names do not follow slot numbers: mboundView10 is slot 4, the first item_other
      // include, and mboundView2 and mboundView3 are slots 5 and 6; slots 7 to 14 are the
      // layout_bullet includes held in mboundView4 to mboundView9, then mboundView11 and
      // mboundView12.
      this.mboundView10 = (TitleBaseBinding) bindings[4];
      if (this.mboundView10 != null) {
        setContainedBinding(this.mboundView10);
      }
      this.mboundView11 = (SimpleItemBinding) bindings[13];
      if (this.mboundView11 != null) {
        setContainedBinding(this.mboundView11);
      }
      this.mboundView12 = (SimpleItemBinding) bindings[14];
      if (this.mboundView12 != null) {
        setContainedBinding(this.mboundView12);
      }
      this.mboundView2 = (TitleBaseBinding) bindings[5];
      if (this.mboundView2 != null) {
        setContainedBinding(this.mboundView2);
      }
      this.mboundView3 = (TitleBaseBinding) bindings[6];
      if (this.mboundView3 != null) {
        setContainedBinding(this.mboundView3);
      }
      this.mboundView4 = (SimpleItemBinding) bindings[7];
      if (this.mboundView4 != null) {
        setContainedBinding(this.mboundView4);
      }
      this.mboundView5 = (SimpleItemBinding) bindings[8];
      if (this.mboundView5 != null) {
        setContainedBinding(this.mboundView5);
      }
      this.mboundView6 = (SimpleItemBinding) bindings[9];
      if (this.mboundView6 != null) {
        setContainedBinding(this.mboundView6);
      }
      this.mboundView7 = (SimpleItemBinding) bindings[10];
      if (this.mboundView7 != null) {
        setContainedBinding(this.mboundView7);
      }
      this.mboundView8 = (SimpleItemBinding) bindings[11];
      if (this.mboundView8 != null) {
        setContainedBinding(this.mboundView8);
      }
      this.mboundView9 = (SimpleItemBinding) bindings[12];
      if (this.mboundView9 != null) {
        setContainedBinding(this.mboundView9);
      }
      this.label
          .setTag(null);
      // Lets DataBindingUtil.getBinding find this binding from the root view.
      root
          .setTag(R.id.dataBinding, this);
      // Marks this binding and its children dirty so the first executeBindings fills in all the
      // text.
      invalidateAll();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means an invalidateAll arriving during this
    // pass sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 is tested; since only invalidateAll sets it, the texts are written once per
    // invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      mboundView10.setTitle(getRoot().getResources().getString(R.string.label_about_us_header));
      mboundView11.setLabel(getRoot().getResources().getString(R.string.label_about_us_eight));
      mboundView12.setLabel(getRoot().getResources().getString(R.string.label_about_us_nine));
      mboundView2.setTitle(getRoot().getResources().getString(R.string.label_about_us_app));
      mboundView3.setTitle(getRoot().getResources().getString(R.string.label_about_us_app_one));
      mboundView4.setLabel(getRoot().getResources().getString(R.string.label_about_us_two));
      mboundView5.setLabel(getRoot().getResources().getString(R.string.label_about_us_three));
      mboundView6.setLabel(getRoot().getResources().getString(R.string.label_about_us_four));
      mboundView7.setLabel(getRoot().getResources().getString(R.string.label_about_us_five));
      mboundView8.setLabel(getRoot().getResources().getString(R.string.label_about_us_six));
      mboundView9.setLabel(getRoot().getResources().getString(R.string.label_about_us_seven));
      // The label gets a format string resource filled with a fixed literal, read through the
      // label's own resources.
      TextViewBindingAdapter.setText(label, label.getResources().getString(R.string.label_about_us_app_version, "2.1.1.0"));
    }
      // Children run on every pass, dirty or not; each one checks its own flags for work.
      executeBindingsOn(cscShadow);
      executeBindingsOn(mboundView10);
      executeBindingsOn(mboundView2);
      executeBindingsOn(mboundView3);
      executeBindingsOn(mboundView4);
      executeBindingsOn(mboundView5);
      executeBindingsOn(mboundView6);
      executeBindingsOn(mboundView7);
      executeBindingsOn(mboundView8);
      executeBindingsOn(mboundView9);
      executeBindingsOn(mboundView11);
      executeBindingsOn(mboundView12);
  }
  @Override
  public boolean hasPendingBindings() {
    // The own-flag check is under the same lock the writers use; children are then asked in turn
    // and the first true ends the search.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cscShadow.hasPendingBindings()) {
        return true;
    }
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (mboundView7.hasPendingBindings()) {
        return true;
    }
    if (mboundView8.hasPendingBindings()) {
        return true;
    }
    if (mboundView9.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly the bit executeBindings tests.
      mDirtyFlags = 0x2L;
    }
    cscShadow.invalidateAll();
    mboundView10.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    mboundView8.invalidateAll();
    mboundView9.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    // Schedules executeBindings rather than running it here.
    requestRebind();
  }

  static {
    // Size 17 matches the slot count given to mapBindings.
    sIncludes = new IncludedLayouts(17);
    // Includes under slot 0, the root: toolbar_shadow lands in slot 3.
    sIncludes.setIncludes(0, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{R.layout.toolbar_shadow});
    // Includes under slot 1, the LinearLayout: three item_other layouts in slots 4 to 6 and eight
    // layout_bullet layouts in slots 7 to 14, matched by position across the three arrays.
    sIncludes.setIncludes(1, new String[]{"item_other", "item_other", "item_other", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.item_other, R.layout.item_other, R.layout.item_other, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet});
    // Views found by id rather than by tag: v_version_up in slot 15, v_version in slot 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_version_up, 15);
    sViewsWithIds.put(R.id.v_version, 16);
  }
}
