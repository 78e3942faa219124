/*
 * Concrete profile binding that maps its views once and has no bound expressions: the dirty flag
 * only records that a rebind was requested, and executeBindings just clears it. The scroll root
 * sits in slot 0, and the header, name, phone, image and menu list are found by id in slots 1 to 5
 * and handed to the base class.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.calrovan.app.zaltevel.R;

public class ProfileBinding extends ProfileBaseBinding {


    public final NestedScrollView scrollRoot;
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // All five inner views are located by id, so the six-slot array holds only the root beyond
        // them, at slot 0.
        viewIds.put(R.id.cl_header, 1);
        viewIds.put(R.id.tv_name, 2);
        viewIds.put(R.id.tv_phone, 3);
        viewIds.put(R.id.iv_profile, 4);
        viewIds.put(R.id.rv_menu, 5);
    }

    public ProfileBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Views are mapped once and handed in from the public constructor.
    private ProfileBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are passed in the base constructor's parameter order: header 1, image 4, menu list
        // 5, name 2, phone 3.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flag; hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
