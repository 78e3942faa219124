/*
 * Binds a guide screen made of a root layout, a bullets layout holding six included bullet rows,
 * an included toolbar and, passed to the base class, a recycler view and a text view. Its own
 * state is a single dirty bit 0x2: invalidateAll sets it and also invalidates each contained
 * binding, and executeBindings then gives each of the six bullets a fixed string resource as its
 * label. Each pass also runs the contained bindings, and hasPendingBindings is true while this
 * binding or any child has work pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.SimpleItemBinding;
import app.base.binding.ToolbarTitleBaseBinding;

public class GuideBinding extends MenuListBindingBase {

    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat bulletsLayout;
    /**
     * Bindings of the six included layout_bullet rows, filling slots 3 to 8 in the order of the
     * includes declared below.
     */
    public final SimpleItemBinding bulletOne;
    public final SimpleItemBinding bulletTwo;
    public final SimpleItemBinding bulletThree;
    public final SimpleItemBinding bulletFour;
    public final SimpleItemBinding bulletFive;
    public final SimpleItemBinding bulletSix;
    /**
     * Dirty bits; executeBindings tests only 0x2.
     */
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // 11 slots: 0 root, 1 bullets layout, 2 toolbar include, 3 to 8 bullets, 9 and 10 the text
        // and recycler views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                11
        );
        // The toolbar_shadow include sits inside the view of slot 0 and its binding goes to slot
        // 2.
        includedLayouts.setIncludes(
                0,
                new String[]{"toolbar_shadow"},
                new int[]{2},
                new int[]{R.layout.toolbar_shadow}
        );
        // The six layout_bullet includes sit inside slot 1, the bullets layout, and their bindings
        // fill slots 3 to 8 in order; reordering these arrays changes which field receives which
        // row.
        includedLayouts.setIncludes(
                1,
                new String[]{
                        "layout_bullet",
                        "layout_bullet",
                        "layout_bullet",
                        "layout_bullet",
                        "layout_bullet",
                        "layout_bullet"
                },
                new int[]{
                        3,
                        4,
                        5,
                        6,
                        7,
                        8
                },
                new int[]{
                        R.layout.layout_bullet,
                        R.layout.layout_bullet,
                        R.layout.layout_bullet,
                        R.layout.layout_bullet,
                        R.layout.layout_bullet,
                        R.layout.layout_bullet
                }
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_download, 9);
        viewIds.put(R.id.rv_guide, 10);
    }

    public GuideBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The array size 11 must match the highest slot used in the includes and id map above plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    // Views are mapped once and handed in from the public constructor.
    private GuideBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[10],
                (ToolbarTitleBaseBinding) bindings[2],
                (AppCompatTextView) bindings[9]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.bulletsLayout = (LinearLayoutCompat) bindings[1];
        this.bulletsLayout.setTag(null);
        // Each included binding is linked to this binding as its container; the null checks skip a
        // slot that was not filled.
        this.bulletOne = (SimpleItemBinding) bindings[3];
        if (this.bulletOne != null) {
            setContainedBinding(this.bulletOne);
        }
        this.bulletTwo = (SimpleItemBinding) bindings[4];
        if (this.bulletTwo != null) {
            setContainedBinding(this.bulletTwo);
        }
        this.bulletThree = (SimpleItemBinding) bindings[5];
        if (this.bulletThree != null) {
            setContainedBinding(this.bulletThree);
        }
        this.bulletFour = (SimpleItemBinding) bindings[6];
        if (this.bulletFour != null) {
            setContainedBinding(this.bulletFour);
        }
        this.bulletFive = (SimpleItemBinding) bindings[7];
        if (this.bulletFive != null) {
            setContainedBinding(this.bulletFive);
        }
        this.bulletSix = (SimpleItemBinding) bindings[8];
        if (this.bulletSix != null) {
            setContainedBinding(this.bulletSix);
        }
        // tbShadow is the toolbar binding inherited from the base class and is linked the same
        // way.
        ViewDataBinding toolbarShadow = this.tbShadow;
        if (toolbarShadow != null) {
            setContainedBinding(toolbarShadow);
        }

        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and invalidates every child, so the first pass fills all six labels.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The labels are fixed string resources, so they are set only on a full invalidation and
        // not on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bulletOne.setLabel(getRoot().getResources().getString(R.string.description_array_guide_one));
            this.bulletTwo.setLabel(getRoot().getResources().getString(R.string.description_array_guide_two));
            this.bulletThree.setLabel(getRoot().getResources().getString(R.string.description_array_guide_three));
            this.bulletFour.setLabel(getRoot().getResources().getString(R.string.description_array_guide_four));
            this.bulletFive.setLabel(getRoot().getResources().getString(R.string.description_array_guide_five));
            this.bulletSix.setLabel(getRoot().getResources().getString(R.string.description_array_guide_six));
        }
        // Children run on every pass even when this binding had nothing dirty, so their own
        // pending changes and the labels set just above are applied together.
        executeBindingsOn(this.tbShadow);
        executeBindingsOn(this.bulletOne);
        executeBindingsOn(this.bulletTwo);
        executeBindingsOn(this.bulletThree);
        executeBindingsOn(this.bulletFour);
        executeBindingsOn(this.bulletFive);
        executeBindingsOn(this.bulletSix);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // These child checks require every child binding to be non-null.
        if (this.tbShadow.hasPendingBindings()) {
            return true;
        }
        if (this.bulletOne.hasPendingBindings()) {
            return true;
        }
        if (this.bulletTwo.hasPendingBindings()) {
            return true;
        }
        if (this.bulletThree.hasPendingBindings()) {
            return true;
        }
        if (this.bulletFour.hasPendingBindings()) {
            return true;
        }
        if (this.bulletFive.hasPendingBindings()) {
            return true;
        }
        if (this.bulletSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so a full refresh reaches the toolbar and all six bullets
        // before the single rebind request.
        this.tbShadow.invalidateAll();
        this.bulletOne.invalidateAll();
        this.bulletTwo.invalidateAll();
        this.bulletThree.invalidateAll();
        this.bulletFour.invalidateAll();
        this.bulletFive.invalidateAll();
        this.bulletSix.invalidateAll();
        requestRebind();
    }


}
