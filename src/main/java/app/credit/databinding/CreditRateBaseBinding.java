/*
 * Declares the abstract base for a credit-rate screen binding. It holds the view references that a
 * concrete binding pulls out of its inflated layout, plus one bound variable. A subclass maps the
 * layout's views and passes them to the constructor, which stores the two buttons, the included
 * toolbar binding and the three text views as fields. The subclass also implements
 * setCreditRateView, which stores the variable and schedules a rebind.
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

import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateView;

import app.base.binding.ConstraintDoubleBaseBinding;

public abstract class CreditRateBaseBinding extends ViewDataBinding
{
    // variables
    public CreditRateView creditRateView;

    // views with IDs
    public final MaterialButton nextButton;
    public final MaterialButton prevButton;
    public final ConstraintDoubleBaseBinding toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView priceText;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged. The argument order must match what
     * the subclass reads out of its mapped bindings array; several parameters share a type, so a
     * swapped pair would still compile.
     */
    public CreditRateBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatImageView imageView10,
                                    AppCompatImageView imageView4,
                                    AppCompatImageView imageView7,
                                    AppCompatTextView textView3,
                                    MaterialButton nextButton,
                                    MaterialButton prevButton,
                                    ConstraintLayout rowFour,
                                    ConstraintLayout rowOne,
                                    MaterialCardView searchCard,
                                    NestedScrollView layout,
                                    ConstraintDoubleBaseBinding toolbar,
                                    AppCompatTextView titleText,
                                    AppCompatTextView descriptionText,
                                    AppCompatTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
    }

    /**
     * Implementations store the view and request a rebind, and the prices are read from it on the
     * next executeBindings.
     */
    public abstract void setCreditRateView(CreditRateView creditRateView);
}
