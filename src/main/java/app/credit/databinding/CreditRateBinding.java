/*
 * Binds a credit-rate screen. It maps the inflated layout into an array of views, wires the
 * included toolbar layout in as a child binding, and writes three prices from the bound
 * CreditRateView into text views. The setter and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the instance lock, recomputes
 * only the parts whose bits are set, then runs the toolbar's pending bindings. Bit 0x2 marks the
 * view variable and bit 0x4 marks a full rebind.
 */
package app.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateView;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.inputs.InputFormat;
import app.ui.binding.UiHelper;

public class CreditRateBinding extends CreditRateBaseBinding {
    /**
     * Slot table for mapBindings with 15 entries. The static block records that slot 4 holds the
     * included toolbar layout inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_BINDINGS = new ViewDataBinding.IncludedLayouts(15);

    /**
     * Maps the ids of views that have no binding expression to slots 5 to 14. Slots 0 to 3 are
     * left out of it, so mapBindings fills them without an id lookup.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Pending-change bits. It starts as all ones, but the constructor's invalidateAll call
     * replaces it with 0x4 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        INCLUDED_BINDINGS.setIncludes(0
                , new String[] {"toolbar_personal_info"}
                , new int[] {4}
                , new int[] {R.layout.toolbar_personal_info});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.ll_main, 5);
        VIEW_ID_INDEX.put(R.id.cv_search, 6);
        VIEW_ID_INDEX.put(R.id.cl_row_one, 7);
        VIEW_ID_INDEX.put(R.id.appCompatImageView9, 8);
        VIEW_ID_INDEX.put(R.id.appCompatImageView8, 9);
        VIEW_ID_INDEX.put(R.id.appCompatImageView7, 10);
        VIEW_ID_INDEX.put(R.id.appCompatTextView3, 11);
        VIEW_ID_INDEX.put(R.id.cl_row_four, 12);
        VIEW_ID_INDEX.put(R.id.btn_payment, 13);
        VIEW_ID_INDEX.put(R.id.btn_prev_step, 14);
    }

    public CreditRateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Public entry point. mapBindings walks the view tree under root and returns an Object
        // array of 15 slots, which the private constructor casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDED_BINDINGS, VIEW_ID_INDEX));
    }

    private CreditRateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. The casts choose a slot for each base parameter: for
        // example, slot 3 becomes titleText and slots 1 and 2 become descriptionText and
        // priceText. Moving a view to another slot means updating these indexes.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[11],
                (MaterialButton) bindings[13],
                (MaterialButton) bindings[14],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[7],
                (MaterialCardView) bindings[6],
                (NestedScrollView) bindings[5],
                (ConstraintDoubleBaseBinding) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag of each view mapped outside VIEW_ID_INDEX once it has been captured: here
        // the root, and below the three price texts.
        this.rootLayout.setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            // Registers the included toolbar binding as a child of this binding.
            setContainedBinding(containedBinding);
        }
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. Nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set earlier are dropped. The 0x4
                // bit alone still selects every branch in executeBindings, because each mask there
                // includes it.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so both bindings rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included toolbar still
        // has work.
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
        // Reading and resetting happen together under the lock. A setter that runs during binding
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditRateView creditRateView = this.creditRateView;
        // 0x6 combines the variable bit 0x2 and the full-rebind bit 0x4. For example, after
        // setCreditRateView alone dirtyFlags is 0x2, so 0x6 & 0x2 is nonzero: the prices are
        // recomputed, while the toolbar bias step is skipped.
        long creditRateViewChanged = 0x6L & dirtyFlags;
        Integer taxPrice = null;
        String totalPriceText = null;
        String reportPriceText;
        String taxPriceText;
        if (creditRateViewChanged != 0L) {
            Long reportPrice;
            Integer totalPrice;
            if (creditRateView != null) {
                taxPrice = creditRateView.getTaxPrice();
                reportPrice = creditRateView.getReportPrice();
                totalPrice = creditRateView.getTotalPrice();
            } else {
                totalPrice = null;
                reportPrice = null;
            }
            // safeUnbox turns null into 0, so a null CreditRateView or a null getter result shows
            // as "0". For example, a null tax price gives priceText the string "0" before
            // formatting.
            int taxPriceValue = ViewDataBinding.safeUnbox(taxPrice);
            long reportPriceValue = ViewDataBinding.safeUnbox(reportPrice);
            int totalPriceValue = ViewDataBinding.safeUnbox(totalPrice);
            taxPriceText = String.valueOf(taxPriceValue);
            reportPriceText = String.valueOf(reportPriceValue);
            totalPriceText = String.valueOf(totalPriceValue);
        } else {
            taxPriceText = null;
            reportPriceText = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The toolbar bias is set only on a full rebind, since no variable feeds it.
            toolbar.setBias(0.4d);
        }
        if (creditRateViewChanged != 0L) {
            // The total goes to titleText, the report price to descriptionText and the tax to
            // priceText, each passed through UiHelper with the same rial price format.
            InputFormat format = InputFormat.PRICE_FORMAT_WITH_RIALS;
            UiHelper.setFormattedText(this.titleText, totalPriceText, format);
            UiHelper.setFormattedText(this.descriptionText, reportPriceText, format);
            UiHelper.setFormattedText(this.priceText, taxPriceText, format);
        }
        // Runs the included toolbar's pending bindings at the end of this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setCreditRateView(CreditRateView creditRateView) {
        // Stores the variable first, then sets bit 0x2 under the lock, notifies listeners of
        // property id 7 and schedules a rebind. The prices are read only when executeBindings
        // runs. Nothing in this class rebinds when the CreditRateView's own values change, so a
        // new value needs this setter or invalidateAll.
        this.creditRateView = creditRateView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Returns false for every variable id, so the variable can only be set through
     * setCreditRateView.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * Never reports a field change, so no bound object can mark this binding dirty through this
     * path.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
