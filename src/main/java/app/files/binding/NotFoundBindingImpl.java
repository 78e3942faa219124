/*
 * Binds the not-found layout the same way as the empty-folder binding. The Boolean from
 * setShowEmpty marks bit 1, invalidateAll marks bit 2, and executeBindings animates the root
 * layout's visibility whenever either bit is set. The image and title views are only located by
 * id.
 */
package app.files.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.UiHelper;

import ir.calrovan.app.zaltevel.R;

public class NotFoundBindingImpl extends NotFoundBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_empty_result, 1);
        sViewsWithIds.put(R.id.tv_not_found_title, 2);
    }

    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public NotFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: the root in slot 0, the image in slot 1 and the title in
        // slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NotFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value with the full bit, so the first pass applies
            // visibility.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean showEmpty = mShowEmpty;
        // A null flag unboxes to false and hides the view.
        boolean ifShowEmpty = ((dirtyFlags & 3L) != 0L) && safeUnbox(showEmpty);

        if ((dirtyFlags & 3L) != 0L) {
            // Runs only when the flag changed or everything was invalidated.
            UiHelper.setVisibilityAnimated(this.rootLayout, ifShowEmpty);
        }

    }


    @Override
    public void setShowEmpty(Boolean showEmpty) {
        mShowEmpty = showEmpty;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 45 is the same one the empty-folder binding notifies for its flag.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
