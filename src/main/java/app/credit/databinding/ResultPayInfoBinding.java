/*
 * Binds a payment-result screen from two variables. A Boolean flag switches icons, visibilities
 * and texts between a success look and a failure look. A ResultPayInfoView supplies the date,
 * time, reference id and amount, which are written into text views. The setters set bit 0x2 for
 * the flag and 0x4 for the details, and invalidateAll sets 0x8. executeBindings takes those bits,
 * derives per-branch bits that choose the icon resources, updates only the view groups whose bits
 * are set, and finally runs the included toolbar binding.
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
import ir.calrovan.app.zaltevel.ui.creditRate.ResultPayInfoView;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.inputs.InputFormat;
import app.ui.binding.UiHelper;

public class ResultPayInfoBinding extends ResultPayInfoBaseBinding  {

    /**
     * 23 slots: the root at 0, views mapped outside VIEW_ID_INDEX at 1 to 15, the included toolbar
     * at 16, and id-mapped views at 17 to 22.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_BINDINGS = new ViewDataBinding.IncludedLayouts(23);

    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Only bits 0x2, 0x4 and 0x8 are ever stored here. The higher bits used in executeBindings
     * live only in its local copy.
     */
    public long mDirtyFlags = -1L;

    /**
     * Holds the root view from slot 0, not the slot-19 view that the base constructor receives
     * through a parameter of the same name.
     */
    public final ConstraintLayout rootLayout2;

    public final AppCompatTextView dateValueText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView timeLabel;

    public final AppCompatTextView statusText;

    public final AppCompatTextView amountLabel;

    public final AppCompatTextView referenceLabel;

    public final ConstraintLayout amountLayout;

    static {
        INCLUDED_BINDINGS.setIncludes(0
            , new String[] {"toolbar_personal_info"}
            , new int[] {16}
            , new int[] {R.layout.toolbar_personal_info});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.ll_main, 17);
        VIEW_ID_INDEX.put(R.id.cv_search, 18);
        VIEW_ID_INDEX.put(R.id.cl_row_one, 19);
        VIEW_ID_INDEX.put(R.id.appCompatImageView10, 20);
        VIEW_ID_INDEX.put(R.id.appCompatImageView7, 21);
        VIEW_ID_INDEX.put(R.id.appCompatTextView2, 22);
    }

    public ResultPayInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDED_BINDINGS, VIEW_ID_INDEX));
    }

    private ResultPayInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 2 becomes statusIconSuccess, 6 statusIconFail, 1 statusIconPending, 9
        // dateText, 4 referenceText, 14 backButton, 15 homeButton, 11 rootLayout, and 16 the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[4]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[19]
            , (MaterialCardView) bindings[18]
            , (NestedScrollView) bindings[17]
            , (ConstraintDoubleBaseBinding) bindings[16]
        );
        // Clears the tags of the views mapped outside VIEW_ID_INDEX now that they are captured.
        this.statusIconSuccess.setTag(null);
        this.statusIconFail.setTag(null);
        this.statusIconPending.setTag(null);
        this.dateText.setTag(null);
        this.referenceText.setTag(null);
        this.backButton.setTag(null);
        this.homeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.dateValueText = (AppCompatTextView) bindings[10];
        this.dateValueText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[12];
        this.amountText.setTag(null);
        this.timeLabel = (AppCompatTextView) bindings[13];
        this.timeLabel.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        this.amountLabel = (AppCompatTextView) bindings[5];
        this.amountLabel.setTag(null);
        this.referenceLabel = (AppCompatTextView) bindings[7];
        this.referenceLabel.setTag(null);
        this.amountLayout = (ConstraintLayout) bindings[8];
        this.amountLayout.setTag(null);
        // Registers the included toolbar from slot 16 as a child binding.
        ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which both masks 0xa and 0xc include. A full rebind
                // therefore refreshes the flag-driven views, the detail texts and the toolbar
                // bias.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean resultPayInfoFlag = this.resultPayInfoFlag;
        ResultPayInfoView resultPayInfoView = this.resultPayInfoView;
        // 0xa joins the flag bit 0x2 with the full-rebind bit 0x8.
        long flagChanged = dirtyFlags & 0xaL;
        boolean success;
        int failVisibility;
        String statusMessage;
        int successVisibility;
        int backButtonVisibility;
        String homeButtonText;
        if (flagChanged != 0L) {
            // A null flag unboxes to false and so shows the failure look.
            success = ViewDataBinding.safeUnbox(resultPayInfoFlag);
            if (flagChanged != 0L) {
                long branchFlags;
                long lastBranchFlag;
                // mark which branch of each conditional resource is in use
                if (success) {
                    // The success branch adds 0x20 and 0x8000, which are read below for the check
                    // and success-pay icons. The failure branch adds 0x10 and 0x4000, read for the
                    // remove and fail-pay icons.
                    branchFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
                    lastBranchFlag = 131072L;
                } else {
                    branchFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
                    lastBranchFlag = 65536L;
                }
                // The branch bits go only into the local copy and are never written back to
                // mDirtyFlags.
                dirtyFlags = branchFlags | lastBranchFlag;
            }
            // The visibility values are View constants: 8 is GONE, 4 is INVISIBLE and 0 is
            // VISIBLE. On success, failVisibility is GONE while successVisibility and
            // backButtonVisibility are VISIBLE. On failure, failVisibility is VISIBLE,
            // successVisibility is GONE and backButtonVisibility is INVISIBLE.
            failVisibility = success ? 8 : 0;
            statusMessage = success ? statusText.getResources().getString(R.string.label_payment_successful)
                    : statusText.getResources().getString(R.string.label_payment_unsuccessful);
            if (success) {
                successVisibility = 0;
            } else {
                successVisibility = 8;
            }
            backButtonVisibility = success ? 0 : 4;
            // On success homeButton shows R.string.btn_prev_step; otherwise it shows
            // R.string.home_page.
            homeButtonText = homeButton.getResources().getString(success ? R.string.btn_prev_step : R.string.home_page);
        } else {
            // When the flag bits are clear these placeholder values are never applied, because the
            // view updates below test the same mask.
            statusMessage = null;
            homeButtonText = null;
            success = false;
            backButtonVisibility = 0;
            successVisibility = 0;
            failVisibility = 0;
        }
        // 0xc joins the details bit 0x4 with 0x8. A null ResultPayInfoView while this mask is set
        // clears all four texts to null.
        long infoChanged = dirtyFlags & 0xcL;
        String finalAmount;
        String time;
        String date;
        String saleReferenceId;
        if (infoChanged != 0L && resultPayInfoView != null) {
            date = resultPayInfoView.getDate();
            finalAmount = resultPayInfoView.getFinalAmount();
            saleReferenceId = resultPayInfoView.getSaleReferenceId();
            time = resultPayInfoView.getTime();
        } else {
            date = null;
            finalAmount = null;
            saleReferenceId = null;
            time = null;
        }
        int payIcon;
        // Branch bits pick the drawables: 0x4000 (failure only) gives ic_fail_pay, 0x8000 (success
        // only) gives ic_success_pay, 0x20 (success) gives ic_c_check, and 0x10 (failure) gives
        // ic_f_remove. Without a flag change none of these bits is set, and every id stays 0.
        if ((0x4000L & dirtyFlags) != 0L) {
            payIcon = R.drawable.ic_fail_pay;
        } else {
            payIcon = 0;
        }
        int successPayIcon = (0x8000L & dirtyFlags) != 0L ? R.drawable.ic_success_pay : 0;
        int checkIcon = (0x20L & dirtyFlags) != 0L ? R.drawable.ic_c_check : 0;
        int removeIcon = (dirtyFlags & 0x10L) != 0L ? R.drawable.ic_f_remove : 0;
        // Same value as flagChanged, since the branch bits added above lie outside 0xa.
        long flagChangedAfterBranches = dirtyFlags & 0xaL;
        int statusIcon;
        if (flagChangedAfterBranches != 0L) {
            // Flag true sets 0x20 and 0x8000, so statusIcon is ic_c_check and payIcon becomes
            // ic_success_pay. Flag false sets 0x10 and 0x4000, so statusIcon is ic_f_remove and
            // payIcon keeps ic_fail_pay.
            statusIcon = success ? checkIcon : removeIcon;
            if (success) {
                payIcon = successPayIcon;
            }
        } else {
            statusIcon = 0;
            payIcon = 0;
        }
        if (flagChangedAfterBranches != 0L) {
            // statusIconSuccess receives statusIcon on both branches, and statusIconPending below
            // receives payIcon.
            AppCompatImageView successImage = this.statusIconSuccess;
            // a drawable is set only when one was chosen
            if (statusIcon > 0) {
                successImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(successImage.getContext(), statusIcon));
            }
            // statusIconFail, referenceText, rootLayout, timeLabel, amountLabel and amountLayout
            // follow successVisibility. Only referenceLabel follows failVisibility, so on failure
            // it is the one view of these that is shown.
            statusIconFail.setVisibility(successVisibility);
            AppCompatImageView pendingImage = this.statusIconPending;
            if (payIcon > 0) {
                pendingImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(pendingImage.getContext(), payIcon));
            }
            this.referenceText.setVisibility(successVisibility);
            backButton.setVisibility(backButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(homeButton, homeButtonText);
            rootLayout.setVisibility(successVisibility);
            timeLabel.setVisibility(successVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusMessage);
            amountLabel.setVisibility(successVisibility);
            referenceLabel.setVisibility(failVisibility);
            amountLayout.setVisibility(successVisibility);
        }
        if (infoChanged != 0L) {
            // dateText shows the time and dateValueText the date. referenceText gets the sale
            // reference id, and amountText gets the final amount in the rial price format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, saleReferenceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateValueText, date);
            UiHelper.setFormattedText(amountText, finalAmount, InputFormat.PRICE_FORMAT_WITH_RIALS);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The toolbar bias of 0.6 is set only on a full rebind.
            toolbarBinding.setBias(0.6d);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setResultPayInfoView(ResultPayInfoView ResultPayInfoView) {
        // Sets bit 0x4, so only the detail texts are refreshed on the next pass.
        this.resultPayInfoView = ResultPayInfoView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
    @Override
    public void setResultPayFlag(Boolean ResultPayInfoFlag) {
        // Sets bit 0x2, so the next pass recomputes the branch bits and reapplies every
        // flag-driven view.
        this.resultPayInfoFlag = ResultPayInfoFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    /**
     * Returns false for every id, so the two variables are set only through their typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
