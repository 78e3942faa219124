/*
 * Holds the view references and the two bound variables for a payment-result screen. One variable
 * is a Boolean flag that selects the success or failure look; the other is a ResultPayInfoView
 * with the payment details. A subclass maps its layout, passes the views to the constructor and
 * implements the two setters, which store the variables for its executeBindings to read.
 */
package app.credit.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.calrovan.app.zaltevel.ui.creditRate.ResultPayInfoView;

import app.base.binding.ConstraintDoubleBaseBinding;

public abstract class ResultPayInfoBaseBinding extends ViewDataBinding

{
    // variables
    public Boolean resultPayInfoFlag;
    public ResultPayInfoView resultPayInfoView;

    // views with IDs
    public final AppCompatImageView statusIconSuccess;
    public final AppCompatImageView statusIconFail;
    public final AppCompatImageView statusIconPending;
    public final AppCompatTextView dateText;
    public final AppCompatTextView referenceText;
    public final MaterialButton backButton;
    public final MaterialButton homeButton;
    public final ConstraintLayout rootLayout;
    public final ConstraintDoubleBaseBinding toolbarBinding;

    /**
     * Several parameters are stored under different names: statusIcon5 becomes statusIconSuccess,
     * statusIconF becomes statusIconFail, statusIconS becomes statusIconPending, dateTxt becomes
     * dateText and dateValue becomes referenceText. statusIcon, statusIcon6, dateTxt2,
     * rootLayout2, searchCard and layout are not stored.
     */
    public ResultPayInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatImageView statusIcon,
                                       AppCompatImageView statusIcon5,
                                       AppCompatImageView statusIcon6,
                                       AppCompatImageView statusIconF,
                                       AppCompatImageView statusIconS,
                                       AppCompatTextView dateTxt,
                                       AppCompatTextView dateTxt2,
                                       AppCompatTextView dateValue,
                                       MaterialButton backButton,
                                       MaterialButton homeButton,
                                       ConstraintLayout rootLayout,
                                       ConstraintLayout rootLayout2,
                                       MaterialCardView searchCard,
                                       NestedScrollView layout,
                                       ConstraintDoubleBaseBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.statusIconSuccess = statusIcon5;
        this.statusIconFail = statusIconF;
        this.statusIconPending = statusIconS;
        this.dateText = dateTxt;
        this.referenceText = dateValue;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Implementations store the details object and schedule a rebind that refreshes the date,
     * time, reference and amount texts.
     */
    public abstract void setResultPayInfoView(ResultPayInfoView resultPayInfoView);

    /**
     * Fills the resultPayInfoFlag field, whose name differs from this setter's.
     */
    public abstract void setResultPayFlag(Boolean resultPayFlag);
}
