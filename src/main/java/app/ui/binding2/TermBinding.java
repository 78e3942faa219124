/*
 * Binds a terms screen: a root layout, an items layout, a text view with HTML content, an included
 * toolbar held by the base class and an included row bound through TitleBaseBinding. A full
 * invalidation sets dirty bit 0x2 and invalidates both children. executeBindings then sets the
 * row's title and the HTML text from string resources and runs both child bindings.
 * hasPendingBindings is true while this binding or either child has work pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import app.ui.binding.UiHelper;
import app.base.binding.ToolbarTitleBaseBinding;

public class TermBinding extends BulletBaseBinding {


    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat itemsLayout;
    public final TitleBaseBinding otherItem;
    public final AppCompatTextView termText;
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // 7 slots: 0 root, 1 items layout, 2 term text, 3 toolbar include, 4 row include, 5 and 6
        // the two attention images found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                7
        );
        includedLayouts.setIncludes(
                0,
                new String[]{"toolbar_shadow"},
                new int[]{3},
                new int[]{R.layout.toolbar_shadow}
        );
        // The item_other include lives in slot 1, the items layout, and its binding fills slot 4;
        // it is cast to TitleBaseBinding below, so that layout's binding must be of that type.
        includedLayouts.setIncludes(
                1,
                new String[]{"item_other"},
                new int[]{4},
                new int[]{R.layout.item_other}
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_attention_one, 5);
        viewIds.put(R.id.iv_attention_two, 6);
    }

    public TermBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    // Views are mapped once and handed in from the public constructor.
    private TermBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 5 and 6 go to the base constructor, which does not keep them; slot 3 becomes
        // bulletBinding.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (ToolbarTitleBaseBinding) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsLayout = (LinearLayoutCompat) bindings[1];
        this.itemsLayout.setTag(null);
        this.otherItem = (TitleBaseBinding) bindings[4];
        if (this.otherItem != null) {
            setContainedBinding(this.otherItem);
        }
        this.termText = (AppCompatTextView) bindings[2];
        this.termText.setTag(null);
        // The toolbar binding can be linked only here, after the base constructor has stored it.
        ViewDataBinding bulletBinding = this.bulletBinding;
        if (bulletBinding != null) {
            setContainedBinding(bulletBinding);
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both texts come from fixed resources, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // The row's title is set before executeBindingsOn below runs that child, so a new
            // title can show in the same pass.
            this.otherItem.setTitle(getRoot().getResources().getString(R.string.label_term));
            AppCompatTextView termText = this.termText;
            UiHelper.setHtmlText(termText, termText.getResources().getString(R.string.label_term_one));
        }
        executeBindingsOn(this.bulletBinding);
        executeBindingsOn(this.otherItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // These child checks require both children to be non-null.
        if (this.bulletBinding.hasPendingBindings()) {
            return true;
        }
        if (this.otherItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Both children are invalidated before the single rebind request, so a full refresh
        // reaches the toolbar and the row.
        this.bulletBinding.invalidateAll();
        this.otherItem.invalidateAll();
        requestRebind();
    }


}
