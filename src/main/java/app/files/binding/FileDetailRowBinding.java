/*
 * Fills a detail row from six values: an optional icon, a title, a subtitle drawn with a text
 * format, an optional detail text color and the divider's visibility. Setters store the value, OR
 * a bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags,
 * then applies each value whose own bit, or the full-refresh bit 64, is set. Because 64 is part of
 * every mask, invalidateAll rewrites all views.
 */
package app.files.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.UiHelper;
import app.inputs.InputFormat;
import ir.calrovan.app.zaltevel.R;

public class FileDetailRowBinding extends FileDetailBinding {

    /**
     * Bits: 1 icon, 2 subtitle, 4 text style, 8 visibility, 16 title, 32 text color, 64 full
     * refresh.
     */
    public long mDirtyFlags;

    public FileDetailRowBinding(DataBindingComponent bindingCommon, View root) {
        this(bindingCommon, root, ViewDataBinding.mapBindings(bindingCommon, root, 5, null, null));
    }

    private FileDetailRowBinding(DataBindingComponent bindingCommon, View root, Object[] bindings) {
        // The mapped array holds the root layout at 0, the icon at 1, the title at 2, the detail
        // at 3 and the divider at 4.
        super(bindingCommon, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 64 alone, which still covers every view.
            this.mDirtyFlags = 64L;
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
    public void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setTextColorResId(Integer textColorResId) {
        this.textColorResId = textColorResId;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setTextStyle(InputFormat textStyle) {
        this.textStyle = textStyle;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer iconResId = this.iconResId;
        String subtitle = this.subtitle;
        InputFormat textStyle = this.textStyle;
        Boolean isVisible = this.isVisible;
        String title = this.title;
        Integer textColorResId = this.textColorResId;
        // A missing visibility value leaves the divider shown.
        boolean dividerVisible = true;
        boolean isIconResIdEmpty;
        if ((dirtyFlags & 65L) != 0) {
            isIconResIdEmpty = iconResId == null;
            if ((dirtyFlags & 65L) != 0) {
                if (isIconResIdEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            isIconResIdEmpty = false;
        }
        boolean isVisibleIsNull;
        if ((dirtyFlags & 72L) != 0) {
            isVisibleIsNull = isVisible == null;
            if ((dirtyFlags & 72L) != 0) {
                if (isVisibleIsNull) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            isVisibleIsNull = false;
        }
        // A null icon id becomes 0 instead of being unboxed, which would throw a
        // NullPointerException.
        int localIconResId = (dirtyFlags & 65L) != 0 && !isIconResIdEmpty ? iconResId.intValue() : 0;
        // Example: setIsVisible(false) sets bit 8. Since 8 & 72 is nonzero and the value is not
        // null, the divider is hidden.
        if ((dirtyFlags & 72L) != 0) {
            if (!isVisibleIsNull) {
                dividerVisible = isVisible;
            }
        } else {
            dividerVisible = false;
        }
        if ((dirtyFlags & 65L) != 0) {
            UiHelper.iconImageResource(this.iconView, localIconResId, null);
        }
        // Example: setTitle sets bit 16. 16 & 80 updates the title, while 16 & 65 and 16 & 72
        // leave the icon and the divider untouched.
        if ((dirtyFlags & 80L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 96L) != 0) {
            TextView detailView = this.detailView;
            // A null or zero color id keeps the detail text's current color; it is not reset to a
            // default.
            if (textColorResId != null) {
                if (textColorResId.intValue() != 0) {
                    detailView.setTextColor(ContextCompat.getColor(detailView.getContext(), textColorResId.intValue()));
                }
            }
        }
        // Mask 70 covers subtitle, style and full refresh, so changing either the text or its
        // format reformats the detail with both current values.
        if ((dirtyFlags & 70L) != 0) {
            UiHelper.textFormatted(this.detailView, subtitle, textStyle);
        }
        if ((dirtyFlags & 72L) != 0) {
            UiHelper.visibilityAnimated(this.divider, dividerVisible);
        }
    }

    /**
     * setVariable returns false for every id and no field change is handled, so values come only
     * through the typed setters.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
