/*
 * Binds a bullet list row that has a label on a text view and a nullable selected flag, which is
 * passed with the root layout to UiHelper.setVisibilityAnimated. setLabel sets dirty bit 1,
 * setSelected bit 2 and invalidateAll bit 4. executeBindings clears the flags, then updates
 * visibility when bit 2 or 4 is set and updates the text when bit 1 or 4 is set.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;

public class ItemBulletBinding extends SimpleItemBinding {

    /**
     * Only the bullet image is found by id, in slot 2; the text view in slot 1 and the root in
     * slot 0 come from binding tags.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_bullet, 2);
    }

    public ItemBulletBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ItemBulletBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String label = this.label;
        Boolean selected = this.selected;
        // Mask 6 selects the selected bit or the invalidateAll bit.
        long selectedChanged = 6L & dirty;
        boolean selectedIsNull = false;
        boolean defaultValue = true;
        boolean selectedValue = selectedIsNull;
        if (selectedChanged != 0) {
            selectedIsNull = selected == null;
            if (selectedChanged != 0) {
                // Records in bit 16 or bit 8 whether selected was null.
                dirty = selectedIsNull ? dirty | 16 : dirty | 8;
            }
        }
        long visibilityChanged = 6L & dirty;
        if (visibilityChanged != 0) {
            // A null selection counts as true
            if (!selectedIsNull) {
                // Unboxes the flag: for example, setSelected(false) gives dirty 2, 6 & 2 is
                // nonzero, and false is passed to UiHelper.
                defaultValue = selected;
            }
            selectedValue = defaultValue;
        }
        if (visibilityChanged != 0) {
            // Runs only when visibility is dirty, so setLabel alone (dirty 1, where 6 & 1 = 0)
            // leaves visibility untouched.
            UiHelper.setVisibilityAnimated(rootLayout, selectedValue);
        }
        // Mask 5 selects the label bit or the invalidateAll bit, so the text is set on the first
        // pass even if the label is null.
        if ((dirty & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        // Stored before the flag is set, so the next pass reads the new label.
        super.label = label;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        // Stored before the flag is set; null is kept and later treated as visible.
        super.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
