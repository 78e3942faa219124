/*
 * Holds the view references for a PIN verification screen, filled in by a subclass constructor
 * from its mapped layout. These are two buttons, the included toolbar binding, three text views
 * and a PIN entry field. It declares no bound variables and no abstract setters.
 */
package app.credit.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;

import app.base.binding.ConstraintDoubleBaseBinding;

public abstract class PinVerifyBaseBinding extends ViewDataBinding

{
    // views with IDs
    public final MaterialButton nextButton;
    public final MaterialButton prevButton;
    public final ConstraintDoubleBaseBinding toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView timerText;
    public final PinEntryEditText pinEntry;

    /**
     * Parameters are stored under other names: tvIdentityDes becomes titleText, tvResendCode
     * becomes descriptionText, tvVerifyTime becomes timerText and txtPinEntry becomes pinEntry.
     * linearLayoutCompat is not kept as a field.
     */
    public PinVerifyBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      MaterialButton nextButton,
                                      MaterialButton prevButton,
                                      LinearLayoutCompat linearLayoutCompat,
                                      ConstraintDoubleBaseBinding toolbar,
                                      AppCompatTextView tvIdentityDes,
                                      AppCompatTextView tvResendCode,
                                      AppCompatTextView tvVerifyTime,
                                      PinEntryEditText txtPinEntry
    ) {
        // localFieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.toolbar = toolbar;
        this.titleText = tvIdentityDes;
        this.descriptionText = tvResendCode;
        this.timerText = tvVerifyTime;
        this.pinEntry = txtPinEntry;
    }
}
