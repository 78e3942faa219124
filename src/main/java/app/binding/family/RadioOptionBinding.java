/*
 * Declares the view handles of an option row: a submit button, a radio button, and title and
 * subtitle texts. It also declares two bindable variables, the option record and whether it is
 * checked. The constructor only stores the four views, and both variables stay null until their
 * abstract setters, implemented by a subclass, assign them.
 */
package app.binding.family;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.personalinfo.view.PersonalInfoClubInformationView;

public abstract class RadioOptionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @Bindable
    public PersonalInfoClubInformationView option;
    /**
     * Boxed Boolean, so null is a possible value distinct from false.
     */
    @Bindable
    public Boolean checked;

    public RadioOptionBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton, AppCompatRadioButton radioButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setOption(@Nullable PersonalInfoClubInformationView personalInfoClubInformationView);
}
