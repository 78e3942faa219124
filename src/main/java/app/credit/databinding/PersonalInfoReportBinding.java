/*
 * Binds a report screen whose root holds an included toolbar binding, a main linear layout and two
 * buttons, and sets the toolbar binding's bias to 100.0 on a full invalidation. The constructor
 * resolves views into a five-slot array, passes them to the report base class, registers the
 * toolbar binding as a child, tags the root and calls invalidateAll. executeBindings and
 * hasPendingBindings then use the same dirty-bit scheme, in which bit 2 is the only bit read.
 */
package app.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.ConstraintDoubleBaseBinding;

public class PersonalInfoReportBinding extends ReportBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{1},new int[]{R.layout.toolbar_personal_info});
        VIEW_IDS = new SparseIntArray();
        // Maps view ids to slots so that mapBindings can collect untagged views: the main layout
        // goes to slot 2, the view-report button to 3 and the previous-step button to 4.
        VIEW_IDS.put(R.id.ll_main, 2);
        VIEW_IDS.put(R.id.btn_view_report, 3);
        VIEW_IDS.put(R.id.btn_prev_step, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PersonalInfoReportBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private PersonalInfoReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: slot 4 is the previous-step
        // button, slot 3 the view-report button, slot 2 the main layout and slot 1 the included
        // toolbar binding.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (LinearLayoutCompat) bindings[2],
                (ConstraintDoubleBaseBinding) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        ViewDataBinding toolbarBinding = this.toolbarPersonalInfo;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }


        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long previousFlags;
        synchronized (this) {
            previousFlags = dirtyFlags;
            // Zeroing under the lock means changes that arrive during binding set new bits rather
            // than being cleared.
            dirtyFlags = 0L;
        }

        if ((previousFlags & 2L) != 0L) {

            ConstraintDoubleBaseBinding binding = this.toolbarPersonalInfo;
            // Runs only when bit 2 was pending, as after invalidateAll, so the bias is applied
            // again on each full invalidation.
            binding.setBias(100.0);

        }

        // Runs the toolbar child's own pending bindings on every pass.
        executeBindingsOn(toolbarPersonalInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbarPersonalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        toolbarPersonalInfo.invalidateAll();

        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
