/*
 * Tints the four indicator images from the current step, through UiHelper.setImageTint. Each image
 * gets colorOnPrimary once the step reaches its threshold and colorGrayish below it. Two dirty
 * bits drive a rebind: setStep sets bit 1 and invalidateAll sets bit 2, and executeBindings does
 * its work whenever either is set (mask 3).
 */
package app.credit.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.UiHelper;

import ir.calrovan.app.zaltevel.R;

public class StepIndicatorBindingImpl extends StepIndicatorBinding {
    public long mDirtyFlags = -1L;

    public StepIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, with no include or id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private StepIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: image1 is slot 4, image2 slot 1, image3 slot 3 and
        // image4 slot 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        this.rootLayout.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setStep(Integer step) {
        this.step = step;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit instead of replacing it.
            mDirtyFlags |= 1L;
        }
        // Observers are told that property id 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes arriving during binding
            // trigger another pass.
            mDirtyFlags = 0L;
        }
        Integer step = this.step;
        int image1Color = 0;
        int image2Color;
        int image3Color;
        int image4Color;
        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox turns a null step into 0.
            int stepInt = ViewDataBinding.safeUnbox(step);
            // read step >= 1
            boolean stepGreaterThanOrEqualJavaLangInteger1 = stepInt >= 1;
            // read step >= 3
            boolean stepGreaterThanOrEqualJavaLangInteger3 = stepInt >= 3;
            // read step >= 2
            boolean stepGreaterThanOrEqualJavaLangInteger2 = stepInt >= 2;
            // read step >= 4
            boolean stepGreaterThanOrEqualJavaLangInteger4 = stepInt >= 4;
            // These four checks record each threshold's outcome as extra bits in the local flags:
            // 32 or 16 for >=1, 8 or 4 for >=2, 512 or 256 for >=3, and 128 or 64 for >=4.
            if ((dirtyFlags & 3L) != 0) {
                if (stepGreaterThanOrEqualJavaLangInteger1) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (stepGreaterThanOrEqualJavaLangInteger3) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (stepGreaterThanOrEqualJavaLangInteger2) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (stepGreaterThanOrEqualJavaLangInteger4) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // Thresholds: image2 needs 1, image4 needs 2, image3 needs 3 and image1 needs 4. For
            // step 3, image2, image4 and image3 turn colorOnPrimary and image1 stays colorGrayish.
            if (stepGreaterThanOrEqualJavaLangInteger1) {
                image2Color = ViewDataBinding.getColorFromResource(this.image2, R.color.colorOnPrimary);
            } else {
                image2Color = ViewDataBinding.getColorFromResource(this.image2, R.color.colorGrayish);
            }
            if (stepGreaterThanOrEqualJavaLangInteger3) {
                image3Color = ViewDataBinding.getColorFromResource(this.image3, R.color.colorOnPrimary);
            } else {
                image3Color = ViewDataBinding.getColorFromResource(this.image3, R.color.colorGrayish);
            }
            if (stepGreaterThanOrEqualJavaLangInteger2) {
                image4Color = ViewDataBinding.getColorFromResource(this.image4, R.color.colorOnPrimary);
            } else {
                image4Color = ViewDataBinding.getColorFromResource(this.image4, R.color.colorGrayish);
            }
            if (stepGreaterThanOrEqualJavaLangInteger4) {
                image1Color = ViewDataBinding.getColorFromResource(this.image1, R.color.colorOnPrimary);
            } else {
                image1Color = ViewDataBinding.getColorFromResource(this.image1, R.color.colorGrayish);
            }
        } else {
            // With neither bit set, these zeros are never applied, because the tint block below
            // checks the same mask.
            image2Color = 0;
            image3Color = 0;
            image4Color = 0;
        }
        // Tints are written only when setStep or invalidateAll has flagged a change.
        if ((dirtyFlags & 3L) != 0) {
            UiHelper.setImageTint(this.image1, image1Color);
            UiHelper.setImageTint(this.image2, image2Color);
            UiHelper.setImageTint(this.image3, image3Color);
            UiHelper.setImageTint(this.image4, image4Color);
        }
    }

    /**
     * No variables or observed fields are handled here; step is set only through setStep.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
