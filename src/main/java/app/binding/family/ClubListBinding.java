/*
 * Binds the club-list screen's views to a validation-error state so the club-code field can show
 * its error. The public constructor has the data-binding runtime map the inflated tree into a
 * ten-slot array, and the private constructor hands that array to the superclass and ends by
 * marking everything dirty. setDetail records a change as a bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits, applies only the matching view
 * updates, and runs the included toolbar's bindings last.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.util.Validate;
import app.ui.binding.UiHelper;
import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.AddClubValidationErrorView;
import app.personalinfo.view.PersonalInfoView;

public class ClubListBinding extends AbstractListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Ten slots. Slots 0 to 2 are views found through their binding tags, slot 3 is the
        // included toolbar, and slots 4 to 9 come from VIEW_ID_MAP. Slot 0, the root, is the
        // layout that carries the toolbar include.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{3}, new int[]{R.layout.toolbar_personal_info});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.nsv_main, 4);
        VIEW_ID_MAP.put(R.id.ll_main, 5);
        VIEW_ID_MAP.put(R.id.btn_add_club, 6);
        VIEW_ID_MAP.put(R.id.club_list, 7);
        VIEW_ID_MAP.put(R.id.btn_next_step, 8);
        VIEW_ID_MAP.put(R.id.btn_prev_step, 9);
    }

    public final ConstraintLayout rootLayout;
    // The names the club screen's click listener reads: the shown state and the club-code input.
    public PersonalInfoView personalInfo;
    public final TextInputEditText etClubCode;


    public ClubListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private ClubListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (RecyclerView) bindings[7]
                , (TextInputEditText) bindings[2]
                , (LinearLayoutCompat) bindings[5]
                , (NestedScrollView) bindings[4]
                , (TextInputLayout) bindings[1]
                , (ConstraintDoubleBaseBinding) bindings[3]
        );
        this.searchInput.setTag(null);
        this.etClubCode = this.searchInput;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        root.setTag(R.id.dataBinding, this);
        // This replaces the -1 set by the field initializer with 0x8, so the first pass runs both
        // the one-time setup and the error refresh.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // dirtyFlags is copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and queues another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Validate clubCodeValidate = null;

        AddClubValidationErrorView detailValidation = this.detail;

        // Mask 0xa covers 0x2 (setDetail) and 0x8 (invalidateAll). When detail is null,
        // clubCodeValidate stays null, and that null is what setValidationError receives.
        if ((dirtyFlags & 0xaL) != 0) {
            if (detailValidation != null) {
                // read detail.clubCode
                clubCodeValidate = detailValidation.getClubCode();
            }
        }
        // Only a full invalidation (bit 0x8) attaches the watcher and sets the toolbar bias. A
        // later setDetail refreshes the error without attaching the watcher again.
        if ((dirtyFlags & 0x8L) != 0) {
            UiHelper.addValidationWatcher(searchInput,searchLayout,null);
            toolbarBinding.setBias(0.09);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            UiHelper.setValidationError(searchLayout, searchInput, clubCodeValidate, null, null, null);
        }

        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     * This class sets only bits 0x2 and 0x8.
     */
    public long dirtyFlags = -1;

    @Override
    public void setViewModel(@Nullable PersonalInfoView viewModel) {
        this.viewModel = viewModel;
        this.personalInfo = viewModel;
    }


    @Override
    public void setDetail(@Nullable AddClubValidationErrorView Detail) {
        this.detail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Always returns false, so no variable can be set by id; the typed setters are the only way
     * in.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
