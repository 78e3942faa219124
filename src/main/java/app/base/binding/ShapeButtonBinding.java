/*
 * Binds a shape-styled button with a single text view and no variables. The constructor sets the
 * flags to 2 through invalidateAll. The next executeBindings then loads the
 * shape_button_selected_none drawable as the root background and sets the text to null, and later
 * passes with clear flags change nothing.
 */
package app.base.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

public class ShapeButtonBinding extends SingleTextBaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShapeButtonBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed, so both slots, the root in 0 and the text view in 1, are found
        // through binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ShapeButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        superTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        Drawable drawable;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // In this class, invalidateAll's bit 2 is the only bit set within mask 3, so the drawable
        // is loaded only after an invalidation.
        if ((dirty & 3) != 0) {
            dirty = dirty != 0 ? dirty | 4L : dirty;
            drawable = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_button_selected_none);
        } else {
            drawable = null;
        }
        if ((3L & dirty) != 0) {
            rootLayout.setBackground(drawable);
            // Passing null empties the text view whenever bindings run after an invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(superTextView, null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
