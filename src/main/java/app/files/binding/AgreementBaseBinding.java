/*
 * Declares the view references and bindable inputs for the agreement screen, and leaves the
 * binding logic to a subclass. The subclass maps the layout's views and passes them to the
 * constructor. It implements each setter to store its value and schedule a rebind that reads these
 * public fields. setValidationState has no matching field, so an implementation has to apply it
 * directly.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.domain.personaldata.PersonalDataView;
import app.files.navigation.SubmitReqValidationErrorView;

public abstract class AgreementBaseBinding extends ViewDataBinding {

  public static final int NONE;

  static {
    NONE = 0;
  }

  public final MaterialButton submitButton;
  public final MaterialCheckBox agreementCheckBox;
  public final TextInputEditText inputEditText;
  public final NestedScrollView scrollView;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView titleText;
  /**
   * executeBindings in the subclass reads these inputs. Assigning a field directly does not
   * schedule a rebind; only the setters do that.
   */
  public PersonalDataView agreementModel;
  public String mobileNumber;
  public String nationalCode;

  /**
   * Stores the mapped views. The count goes to ViewDataBinding as the number of observed local
   * fields to track.
   */
  public AgreementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialCheckBox agreementCheckBox,
      TextInputEditText inputEditText, NestedScrollView scrollView, TextInputLayout inputLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreementCheckBox = agreementCheckBox;
    this.inputEditText = inputEditText;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
  }

  public abstract void setNationalCode(String nationalCode);

  public abstract void setMobileNumber(String mobileNumber);

  public abstract void setAgreementModel(PersonalDataView agreementModel);

  public abstract void setValidationState(SubmitReqValidationErrorView validationState);
}
