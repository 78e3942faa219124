/*
 * Binds a search toolbar whose visible flag switches between two modes. setVisible sets dirty bit
 * 1 and invalidateAll sets bit 2. When either bit is set, executeBindings shows the search input
 * or the action text, never both, and swaps the icon drawable to match.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

public class SearchBinding extends SearchBaseBinding {
    /**
     * Maps four views by id to slots 4 to 7; slots 1 to 3 (icon, input and action text) come from
     * binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1L;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_main, 4);
        viewIds.put(R.id.toolbar_general, 5);
        viewIds.put(R.id.iv_search_cylania, 6);
        viewIds.put(R.id.cl_progress_bar, 7);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6, the view mapped from iv_search_cylania, becomes clearIcon in the base class.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[7],
                (AppCompatEditText) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6],
                (Toolbar) bindings[5],
                (AppCompatTextView) bindings[3]);
        this.searchInput.setTag(null);
        this.iconView.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        this.actionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean isVisible;
        int actionVisibility;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean value = this.visible;
        // Mask 3 covers the visible bit and the invalidateAll bit, so the first pass after
        // construction applies the null state.
        long visibleChanged = dirty & 3;
        int inputVisibility = 0;
        if (visibleChanged != 0) {
            // safeUnbox turns a null visible into false, so null behaves exactly like false.
            isVisible = ViewDataBinding.safeUnbox(value);
            if (visibleChanged != 0) {
                dirty = isVisible ? dirty | 8 : dirty | 4;
            }
            boolean notVisible = !isVisible;
            // 0 is View.VISIBLE and 8 is View.GONE, so the action text shows only when visible is
            // true.
            actionVisibility = isVisible ? 0 : 8;
            if ((dirty & 3) != 0) {
                dirty = notVisible ? dirty | 32 : dirty | 16;
            }
            if (!notVisible) {
                // The input is hidden when visible is true and shown otherwise; for example,
                // setVisible(true) gives input GONE, action text VISIBLE and the arrow icon.
                inputVisibility = 8;
            }
        } else {
            isVisible = false;
            actionVisibility = 0;
        }
        if ((dirty & 3) != 0) {
            this.searchInput.setVisibility(inputVisibility);
            AppCompatImageView imageView = this.iconView;
            // When visible is false or null the close icon is shown; when it is true the right
            // arrow is shown.
            if (!isVisible) {
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_close));
            }
            if (isVisible) {
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_arrow_right));
            }
            this.actionText.setVisibility(actionVisibility);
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
    public void setVisible(Boolean visible) {
        // The field is stored before the flag is set, so the queued rebind sees it.
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
