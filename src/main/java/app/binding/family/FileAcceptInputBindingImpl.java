/*
 * Implements the title-and-description row binding with one dirty bit per variable: title 1,
 * progressStart 2, inputLayout 4, description 8, progressEnd 16, and 32 for a full rebind. Each
 * setter stores its value, ORs its bit in under the instance lock, notifies the property and
 * requests a rebind. executeBindings later takes and clears all bits at once and refreshes only
 * the views whose mask matches. Both progress values feed the same two button listeners, so a
 * change to either one rebinds both buttons.
 */
package app.binding.family;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.ui.binding.UiHelper;

@SuppressWarnings("unchecked")
public class FileAcceptInputBindingImpl extends FileAcceptInputBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FileAcceptInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the layout's five views into slots 0 to 4, which the private
        // constructor casts into the named fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private FileAcceptInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view find this binding.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 32 alone, so the first executeBindings pass refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and zeroing the bits in one synchronized block means a setter that runs
        // afterwards sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = this.title;
        Integer progressStartValue = this.progressStart;
        TextInputLayout inputLayoutValue = this.inputLayout;
        String descriptionValue = this.description;
        Integer progressEndValue = this.progressEnd;
        long titleBits = flags & 33;
        // Mask 50 is bits 2, 16 and 32: a change to either progress value, or a full rebind. For
        // example, setProgressEnd(5) with progressStart never set gives flags 16, and 16 & 50 is
        // 16. safeUnbox then turns the null start into 0, so both buttons are rebound with start 0
        // and end 5.
        long progressBits = flags & 50;
        int start;
        int end;
        if (progressBits != 0) {
            start = ViewDataBinding.safeUnbox(progressStartValue);
            end = ViewDataBinding.safeUnbox(progressEndValue);
        } else {
            start = 0;
            end = 0;
        }
        long inputLayoutBits = flags & 36;
        long descriptionBits = flags & 40;
        if (progressBits != 0) {
            UiHelper.bindClickListener(this.deleteButton, this.descriptionView, true, start, end);
            UiHelper.bindClickListener(this.editButton, this.descriptionView, false, start, end);
        }
        if (descriptionBits != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionValue);
        }
        if (inputLayoutBits != 0) {
            UiHelper.attachValidationListener(this.descriptionView, inputLayoutValue);
        }
        if (titleBits != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bits are replaced by the full-rebind bit, and
            // every mask in executeBindings includes that bit.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setInputLayout(@Nullable TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setProgressEnd(@Nullable Integer progressEnd) {
        this.progressEnd = progressEnd;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setProgressStart(@Nullable Integer progressStart) {
        this.progressStart = progressStart;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Returns false for every id, so the variables can only be set through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
