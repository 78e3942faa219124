/*
 * Holds the typed view handles for a credit-rate screen: next and skip buttons, a nested
 * step-indicator binding, a go-home text view and a ViewPager2 for the pages. The constructor
 * passes the binding basics to ViewDataBinding and keeps only these five references.
 */
package app.credit.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class CreditRateFragmentBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    /**
     * Nested binding; CreditRateFragmentBindingImpl registers it as contained and sets its step to
     * 2.
     */
    public final StepIndicatorBinding stepIndicator;
    public final AppCompatTextView goToHomeText;
    public final ViewPager2 creditRatePager;

    public CreditRateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView9, MaterialButton nextButton, MaterialButton skipButton, StepIndicatorBinding stepIndicator, AppCompatTextView goToHomeText, View view, ViewPager2 creditRatePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.stepIndicator = stepIndicator;
        this.goToHomeText = goToHomeText;
        this.creditRatePager = creditRatePager;
    }
}
