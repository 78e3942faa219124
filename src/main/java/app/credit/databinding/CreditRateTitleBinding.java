/*
 * Holds the title and description text views of the credit-rate title layout; the constructor
 * stores both after passing the binding basics to ViewDataBinding.
 */
package app.credit.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CreditRateTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public CreditRateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    static {
        // DEFAULT_INDEX is fixed at 0 when the class loads.
        DEFAULT_INDEX = 0;
    }
}
