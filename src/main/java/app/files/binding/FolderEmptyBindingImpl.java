/*
 * Binds the empty-folder layout from a single Boolean. setShowEmpty stores the flag and marks bit
 * 1, and invalidateAll marks bit 2. On either bit, executeBindings animates the root
 * ConstraintLayout's visibility from the flag. The three child views are located by id but not
 * updated.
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

public class FolderEmptyBindingImpl extends FolderEmptyBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_empty_result_folder, 1);
        sViewsWithIds.put(R.id.tv_not_exist_title, 2);
        sViewsWithIds.put(R.id.tv_not_exist_msg, 3);
    }

    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public FolderEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the root layout in slot 0 and the three id-mapped views in
        // slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FolderEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the message view, is passed before slot 2, the title, to match the superclass
        // parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value, so the first pass sees only the full bit 2.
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
        // safeUnbox turns null into false. A null flag hides the view, while TRUE with bit 1 or 2
        // set shows it.
        boolean ifShowEmpty = ((dirtyFlags & 3L) != 0L) && safeUnbox(showEmpty);

        if ((dirtyFlags & 3L) != 0L) {
            // A rebind with neither bit set leaves the current visibility untouched.
            UiHelper.setVisibilityAnimated(this.rootLayout, ifShowEmpty);
        }
    }


    @Override
    public void setShowEmpty(Boolean showEmpty) {
        mShowEmpty = showEmpty;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of property id 45, then schedules the rebind that applies the flag.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
