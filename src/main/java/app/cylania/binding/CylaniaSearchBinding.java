/*
 * Binds the Cylania search layout, whose only bound content is the included search toolbar, and
 * has no variables of its own. The flags exist only to drive the toolbar: invalidateAll marks this
 * binding and the toolbar, executeBindings clears the flag and rebinds the toolbar, and
 * hasPendingBindings reports pending work in either one.
 */
package app.cylania.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.SearchBaseBinding;

public class CylaniaSearchBinding extends BaseCylaniaSearchBinding {


    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // toolbar_search is included inside slot 0, the root, and its binding is stored in slot 1.
        INCLUDES.setIncludes(0, new String[]{"toolbar_search"}, new int[]{1}, new int[]{R.layout.toolbar_search});
        VIEW_ID_MAP = new SparseIntArray();
        // These ids fill slots 2 to 6, matching the casts in the constructor.
        VIEW_ID_MAP.put(R.id.til_club_code, 3);
        VIEW_ID_MAP.put(R.id.et_club_code, 4);
        VIEW_ID_MAP.put(R.id.rv_cylania_info, 6);
        VIEW_ID_MAP.put(R.id.appCompatTextView, 2);
        VIEW_ID_MAP.put(R.id.appCompatTextView2, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public CylaniaSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root, the toolbar include and the five views in VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private CylaniaSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (TextInputEditText) bindings[4], (RecyclerView) bindings[6], (TextInputLayout) bindings[3], (SearchBaseBinding) bindings[1]);
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarView = this.toolbar;
        if (toolbarView != null) {
            setContainedBinding(toolbarView);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no local values to refresh, so the flag is only cleared, and the toolbar is
        // rebound on every pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        ViewDataBinding toolbarView = this.toolbar;
        // The toolbar is invalidated too, so a full rebind here also refreshes the included
        // layout.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
