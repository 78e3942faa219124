/*
 * Concrete title binding: setTitle stores the string and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings later copies the title into the text view when either bit is set.
 * Dirty bits are read and cleared under the instance lock, so a bit raised during a pass is kept
 * for the next one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.calrovan.app.zaltevel.R;

public class BulletTextBinding extends BulletTextBaseBinding {


    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the bullet image is found by id and lands in slot 2; slots 0 and 1 are read in the
        // constructor as the root layout and the title text.
        viewIds.put(R.id.iv_bullet, 2);
    }

    public BulletTextBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Views are mapped once and handed in from the public constructor.
    private BulletTextBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        // All bits set at first, though invalidateAll at the end of the constructor narrows them
        // to 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags used to locate these views are cleared once the views are stored in fields.
        this.titleText.setTag(null);

        // Registers this binding on its root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock; a setTitle racing with this pass sets its bit after
        // the reset and requests another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        // 0x3 covers a new title (0x1) or a full invalidation (0x2); right after construction the
        // flags are 0x2, so the initial null title is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x1 is OR-ed in, so a pending full invalidation (0x2) is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }


}
