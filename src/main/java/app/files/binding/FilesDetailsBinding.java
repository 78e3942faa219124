/*
 * Concrete binding for the tab-and-pager screen. The public constructor maps the inflated view
 * tree into four slots, and the private one takes the container, the toolbar include, the tab
 * layout and the pager from those slots, then forces a first rebind. It binds no variables of its
 * own, so each rebind only clears its flags and runs the toolbar's pending bindings. Pending work
 * is reported from its own flags or from the toolbar's.
 */
package app.files.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.common.ui.viewmodel.BaseViewModel.NetworkViewState;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.common.ui.view.widget.RtlViewPager;

public class FilesDetailsBinding extends FilesDetailsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public final LinearLayoutCompat container;
    public long dirtyFlags;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public FilesDetailsBinding(DataBindingComponent obj, View view) {
        this(obj, view, ViewDataBinding.mapBindings(obj, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FilesDetailsBinding(DataBindingComponent obj, View view, Object[] objs) {
        super(obj, view, 1, (TabLayout) objs[2], (ToolbarBinding) objs[1], (RtlViewPager) objs[3]);
        // Starts with every bit set; invalidateAll at the end of this constructor replaces that
        // with 8.
        this.dirtyFlags = -1;
        this.container = (LinearLayoutCompat) objs[0];
        this.container.setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Tagging the root with this binding lets the binding be found again from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The toolbar_without_shadow layout included under slot 0, the container, lands in slot 1,
        // and the two ids below fill slots 2 and 3, matching the casts in the private constructor.
        INCLUDES.setIncludes(0, new String[]{"toolbar_without_shadow"}, new int[]{1}, new int[]{R.layout.toolbar_without_shadow});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tl_files_details, 2);
        VIEWS_WITH_IDS.put(R.id.vp_files_details, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFileInfo(NetworkViewState obj) {
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
