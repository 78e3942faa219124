package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.binding.SimpleItemBinding;
import app.base.binding.ToolbarTitleBaseBinding;
import ir.calrovan.app.zaltevel.R;

public class AboutUsBinding extends AboutUsBindingBase {
  public static final ViewDataBinding.c sIncludes;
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
  public long mDirtyFlags = -1L;
  /**
   * The bindings array has 17 slots, indices 0 to 16. This count must match the size given to
   * sIncludes.
   */
  public AboutUsBinding(w0.k.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AboutUsBinding(w0.k.c bindingComponent, View root, Object [] bindings) {
      // Slots 3 and 2 hold the toolbar include and the label. Slots 16 and 15 are the views mapped
      // from v_version and v_version_up in sViewsWithIds.
      super(bindingComponent, root, 1
          , (ToolbarTitleBaseBinding) bindings[3]
          , (AppCompatTextView) bindings[2]
          , (View) bindings[16]
          , (View) bindings[15]
          );
      // The includes are null-checked here, but d(), h() and j() call them unchecked. Every
      // include must therefore exist in the layout.
      if (this.cscShadow != null) {
        this.cscShadow
            .i = this;
      }
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0
          .setTag(null);
      this.mboundView1 = (LinearLayout) bindings[1];
      this.mboundView1
          .setTag(null);
      // Field suffixes do not follow slot numbers. mboundView10, 2 and 3 take slots 4 to 6,
      // mboundView4 to 9 take slots 7 to 12, and mboundView11 and 12 take slots 13 and 14.
      this.mboundView10 = (TitleBaseBinding) bindings[4];
      if (this.mboundView10 != null) {
        this.mboundView10
            .i = this;
      }
      this.mboundView11 = (SimpleItemBinding) bindings[13];
      if (this.mboundView11 != null) {
        this.mboundView11
            .i = this;
      }
      this.mboundView12 = (SimpleItemBinding) bindings[14];
      if (this.mboundView12 != null) {
        this.mboundView12
            .i = this;
      }
      this.mboundView2 = (TitleBaseBinding) bindings[5];
      if (this.mboundView2 != null) {
        this.mboundView2
            .i = this;
      }
      this.mboundView3 = (TitleBaseBinding) bindings[6];
      if (this.mboundView3 != null) {
        this.mboundView3
            .i = this;
      }
      this.mboundView4 = (SimpleItemBinding) bindings[7];
      if (this.mboundView4 != null) {
        this.mboundView4
            .i = this;
      }
      this.mboundView5 = (SimpleItemBinding) bindings[8];
      if (this.mboundView5 != null) {
        this.mboundView5
            .i = this;
      }
      this.mboundView6 = (SimpleItemBinding) bindings[9];
      if (this.mboundView6 != null) {
        this.mboundView6
            .i = this;
      }
      this.mboundView7 = (SimpleItemBinding) bindings[10];
      if (this.mboundView7 != null) {
        this.mboundView7
            .i = this;
      }
      this.mboundView8 = (SimpleItemBinding) bindings[11];
      if (this.mboundView8 != null) {
        this.mboundView8
            .i = this;
      }
      this.mboundView9 = (SimpleItemBinding) bindings[12];
      if (this.mboundView9 != null) {
        this.mboundView9
            .i = this;
      }
      this.label
          .setTag(null);
      root
          .setTag(R.id.dataBinding, this);
      // Called last because it calls j() on every include field, and all of them must be assigned
      // by then.
      j();
  }
  @Override
  public void d() {
    // Flags are read and cleared under the lock, so a bit set while this pass runs is kept for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only j() sets bit 0x2, so the fixed texts are written once after each j(), not on every
    // pass.
    if ((dirtyFlags & 0x2L) != 0) {
      mboundView10.setTitle(c.getResources().getString(R.string.label_about_us_header));
      x0.c.a.a.a.w(c, R.string.label_about_us_eight, mboundView11);
      x0.c.a.a.a.w(c, R.string.label_about_us_nine, mboundView12);
      mboundView2.setTitle(c.getResources().getString(R.string.label_about_us_app));
      mboundView3.setTitle(c.getResources().getString(R.string.label_about_us_app_one));
      x0.c.a.a.a.w(c, R.string.label_about_us_two, mboundView4);
      x0.c.a.a.a.w(c, R.string.label_about_us_three, mboundView5);
      x0.c.a.a.a.w(c, R.string.label_about_us_four, mboundView6);
      x0.c.a.a.a.w(c, R.string.label_about_us_five, mboundView7);
      x0.c.a.a.a.w(c, R.string.label_about_us_six, mboundView8);
      x0.c.a.a.a.w(c, R.string.label_about_us_seven, mboundView9);
      w0.h.a.l0(label, label.getResources().getString(R.string.label_about_us_app_version, "2.1.1.0"));
    }
      // Includes run e() on every pass, whether or not this binding had dirty bits.
      cscShadow.e();
      mboundView10.e();
      mboundView2.e();
      mboundView3.e();
      mboundView4.e();
      mboundView5.e();
      mboundView6.e();
      mboundView7.e();
      mboundView8.e();
      mboundView9.e();
      mboundView11.e();
      mboundView12.e();
  }
  @Override
  public boolean h() {
    synchronized(this) {
      // Own flags are checked first, then the includes in turn. The first dirty one ends the
      // search.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cscShadow.h()) {
        return true;
    }
    if (mboundView10.h()) {
        return true;
    }
    if (mboundView2.h()) {
        return true;
    }
    if (mboundView3.h()) {
        return true;
    }
    if (mboundView4.h()) {
        return true;
    }
    if (mboundView5.h()) {
        return true;
    }
    if (mboundView6.h()) {
        return true;
    }
    if (mboundView7.h()) {
        return true;
    }
    if (mboundView8.h()) {
        return true;
    }
    if (mboundView9.h()) {
        return true;
    }
    if (mboundView11.h()) {
        return true;
    }
    if (mboundView12.h()) {
        return true;
    }
    return false;
  }

  @Override
  public void j() {
    synchronized(this) {
      // This assignment replaces the flags, leaving only bit 0x2. During construction it
      // overwrites the initial -1.
      mDirtyFlags = 0x2L;
    }
    cscShadow.j();
    mboundView10.j();
    mboundView2.j();
    mboundView3.j();
    mboundView4.j();
    mboundView5.j();
    mboundView6.j();
    mboundView7.j();
    mboundView8.j();
    mboundView9.j();
    mboundView11.j();
    mboundView12.j();
    o();
  }

  static {
    sIncludes = new c(17);
    // Under layout index 0, toolbar_shadow goes into slot 3.
    sIncludes.a(0, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{R.layout.toolbar_shadow});
    // Under layout index 1, slots 4 to 6 are item_other and slots 7 to 14 are layout_bullet. This
    // matches the TitleBaseBinding and SimpleItemBinding casts in the constructor.
    sIncludes.a(1, new String[]{"item_other", "item_other", "item_other", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.item_other, R.layout.item_other, R.layout.item_other, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet});
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no include take slots 15 and 16, the last two of the 17.
    sViewsWithIds.put(R.id.v_version_up, 15);
    sViewsWithIds.put(R.id.v_version, 16);
  }
}
