/*
 * Binds a PIN verification screen that has no bound variables. The constructor maps the layout,
 * registers the included toolbar binding and schedules a first pass. Each pass sets the toolbar's
 * bias only when the full-rebind bit is set, then runs the toolbar's own bindings. Nothing here
 * reads or writes the PIN field, the texts or the buttons after mapping.
 */
package app.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.ConstraintDoubleBaseBinding;

public class PinVerifyBinding extends PinVerifyBaseBinding  {

    /**
     * Nine slots: the root at 0, the included toolbar at 1, and every other view at 2 to 8 by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_BINDINGS = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Only bit 0x2 is used. The initial all-ones value is replaced in the constructor by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        INCLUDED_BINDINGS.setIncludes(0
            , new String[] {"toolbar_personal_info"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_personal_info});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.linearLayoutCompat, 2);
        VIEW_ID_INDEX.put(R.id.tv_identity_des, 3);
        VIEW_ID_INDEX.put(R.id.txt_pin_entry, 4);
        VIEW_ID_INDEX.put(R.id.tv_resend_code, 5);
        VIEW_ID_INDEX.put(R.id.tv_verify_time, 6);
        VIEW_ID_INDEX.put(R.id.btn_next_step, 7);
        VIEW_ID_INDEX.put(R.id.btn_prev_step, 8);
    }

    public PinVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 9-slot view array that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_BINDINGS, VIEW_ID_INDEX));
    }

    private PinVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 maps to nextButton and slot 8 to prevButton, matching btn_next_step and
        // btn_prev_step in VIEW_ID_INDEX. Slots 3, 5 and 6 fill titleText, descriptionText and
        // timerText, and slot 4 fills pinEntry.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            , (LinearLayoutCompat) bindings[2]
            , (ConstraintDoubleBaseBinding) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (PinEntryEditText) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since every child view is mapped by id.
        this.rootLayout.setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit, so any invalidation leads to the bias being set again.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock before any view work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The bias of 0.8 is written only on a full rebind.
                toolbar.setBias(0.8d);
        }
        executeBindingsOn(toolbar);
    }

    /**
     * There are no variables, so every id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
