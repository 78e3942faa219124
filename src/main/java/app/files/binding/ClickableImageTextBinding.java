/*
 * Binds an icon and a subtitle into a clickable row whose root layout is shown or hidden, with
 * animation, by the checked flag. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears the flags and
 * updates only the views whose bits are set. Bit 16 is the full refresh and is part of every mask,
 * so invalidateAll updates every view and also attaches the click listener.
 */
package app.files.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.listeners.ViewClickListener;
import app.ui.binding.DialogCallback;
import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;

public class ClickableImageTextBinding extends ImageTextBinding implements ViewClickListener.ClickHost {

    /**
     * Bits: 1 icon, 2 file info, 4 subtitle, 8 checked, 16 full refresh.
     */
    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    public ClickableImageTextBinding(DataBindingComponent bindingCommon, View root) {
        this(bindingCommon, root, ViewDataBinding.mapBindings(bindingCommon, root, 3, null, null));
    }

    private ClickableImageTextBinding(DataBindingComponent bindingCommon, View root, Object[] bindings) {
        // The mapped array holds the root layout at 0, the image at 1 and the text at 2.
        super(bindingCommon, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Auto Click Listener
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16 alone, which every mask in executeBindings still
            // covers.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing in one locked step keeps a bit set by a concurrent setter for
            // the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean rootVisible = false;
        int iconResId = this.iconResId;
        String subtitle = this.subtitle;
        Boolean isChecked = this.isChecked;
        long iconDirty = dirtyFlags & 17L;
        long subtitleDirty = dirtyFlags & 20L;
        long checkedDirty = dirtyFlags & 24L;
        if (checkedDirty != 0) {
            // safeUnbox turns a null isChecked into false, so the row is hidden when no value is
            // set.
            rootVisible = ViewDataBinding.safeUnbox(isChecked);
        }
        if (iconDirty != 0) {
            AppCompatImageView imageView = this.imageView;
            // An id of 0 leaves the current drawable unchanged. Example: setIconResId(0) sets bit
            // 1, and 1 & 17 is nonzero, but no drawable is loaded.
            if (iconResId != 0) {
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), iconResId));
            }
        }
        // The click listener is attached only on a full refresh, not on each property change.
        if ((dirtyFlags & 16L) != 0) {
            rootLayout.setOnClickListener(this.clickListener);
        }
        if (checkedDirty != 0) {
            UiHelper.visibilityAnimated(rootLayout, rootVisible);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(textView, subtitle);
        }
    }

    @Override
    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setFileInfo(DialogCallback fileInfo) {
        this.fileInfo = fileInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * setVariable returns false for every id, so values come only through the typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
