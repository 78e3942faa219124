/*
 * Holds the root layout and four image views of a step indicator, plus the current step that
 * StepIndicatorBindingImpl turns into image tints.
 */
package app.credit.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StepIndicatorBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    /**
     * Null until setStep is called; the implementation unboxes null as 0, which leaves all four
     * images grayish.
     */
    public Integer step;

    public StepIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
    }

    public abstract void setStep(Integer step);
}
