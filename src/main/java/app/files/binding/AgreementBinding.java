/*
 * Binds a personal-data model and two entered strings onto the agreement screen. The public
 * constructor maps the layout's views once, and the private one assigns them and starts a full
 * invalidation. Each setter records its value, ORs a dirty bit and requests a rebind.
 * executeBindings later drains the bits under the object's lock to decide which views to refresh.
 * Bit 1 is the model, 4 the mobile number, 8 the national code and 16 a full invalidation. Mask 29
 * therefore covers any change, and mask 17 covers only model or full updates.
 */
package app.files.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.domain.personaldata.PersonalDataView;
import app.files.navigation.SubmitReqValidationErrorView;
import app.ui.binding.UiHelper;

import ir.calrovan.app.zaltevel.R;

public class AgreementBinding extends AgreementBaseBinding {

  /**
   * Maps the layout ids of views that have no binding expression to their slots in the
   * eight-element array that mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_main, 5);
    sViewsWithIds.put(R.id.txt_label_selected_club, 6);
    sViewsWithIds.put(R.id.btn_submit_request, 7);
  }

  public final ConstraintLayout rootLayout;
  public long dirtyFlags;

  public AgreementBinding(DataBindingComponent bindingComponent, View root) {
    // No included layouts are passed, so tagged views and the three ids above fill the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // views are mapped once and handed over to the super constructor
  private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots are 1 input layout, 2 edit text, 3 title, 4 check box, 5 scroll view, 6
    // subtitle, 7 submit button, and 0 the root layout assigned below.
    super(bindingComponent, root, 0, (MaterialButton) bindings[7], (MaterialCheckBox) bindings[4],
        (TextInputEditText) bindings[2], (NestedScrollView) bindings[5], (TextInputLayout) bindings[1],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
    this.dirtyFlags = -1L;
    this.agreementCheckBox.setTag(null);
    this.inputEditText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.inputLayout.setTag(null);
    this.titleText.setTag(null);
    // Registers this binding on the root so the data binding library can find it from the view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long mDirtyFlags;
    PersonalDataView model;
    String agreementMessage;
    String inputLength;
    String meliCodClean;
    String titleMessage;
    String agree;
    String validationSkipMessage;
    String fullName;
    String txtMobileNumber;
    String txtMeliCode = null;
    boolean meliCodOk;
    boolean mobileOk;
    boolean meliCodeEmpty;
    boolean familyEmpty;
    Long meliCode;
    String customerFullName;
    boolean fullNameOk;

    // Takes the snapshot and resets under the same lock the setters use, so a bit set during this
    // pass waits for the next rebind instead of being lost.
    synchronized (this) {
      mDirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    model = this.agreementModel;
    // meliCodClean holds mobileNumber and titleMessage holds nationalCode.
    meliCodClean = this.mobileNumber;
    titleMessage = this.nationalCode;

    if ((mDirtyFlags & 29L) != 0L) {

      if (model != null) {
        // A null model leaves all three values null; they become empty text further down.
        meliCode = model.getNationalCode();
        customerFullName = model.getCustomerName();
        txtMobileNumber = model.getCustomerFamily();
      } else {
        txtMobileNumber = null;
        customerFullName = null;
        meliCode = null;
      }

      mobileOk = meliCodClean == null;
      meliCodOk = titleMessage == null;

      // The bits ORed here and below record which null case applied. 0x2000 marks a non-null
      // national code and is tested further down to convert it.
      if ((mDirtyFlags & 29L) != 0L) {
        if (mobileOk) {
          mDirtyFlags |= 64L;
        } else {
          mDirtyFlags |= 32L;
        }
      }

      if ((mDirtyFlags & 29L) != 0L) {
        if (meliCodOk) {
          mDirtyFlags |= 256L;
        } else {
          mDirtyFlags |= 128L;
        }
      }

      meliCodeEmpty = meliCode == null;
      fullNameOk = customerFullName == null;
      familyEmpty = txtMobileNumber == null;
      if ((mDirtyFlags & 29L) != 0L) {
        if (meliCodeEmpty) {
          mDirtyFlags |= 0x4000L;
        } else {
          mDirtyFlags |= 0x2000L;
        }
      }
      if ((mDirtyFlags & 29L) != 0L) {
        if (fullNameOk) {
          mDirtyFlags |= 1024L;
        } else {
          mDirtyFlags |= 512L;
        }
      }
      if ((mDirtyFlags & 29L) != 0L) {
        if (familyEmpty) {
          mDirtyFlags |= 0x1000L;
        } else {
          mDirtyFlags |= 0x800L;
        }
      }
    } else {
      txtMobileNumber = null;
      customerFullName = null;
      meliCode = null;
      mobileOk = false;
      meliCodOk = false;
      meliCodeEmpty = false;
      fullNameOk = false;
      familyEmpty = false;
    }
    if ((mDirtyFlags & 29L) != 0L) {

      if (mobileOk) {
        meliCodClean = "";
      }

      if (meliCodOk) {
        titleMessage = "";
      }

      if (familyEmpty) {
        txtMobileNumber = "";
      }

      // concatenate first name and family
      fullName = (fullNameOk ? "" : customerFullName) + " " + txtMobileNumber;
      // fullName above is the name or empty, a space, then the family. A null model yields " ",
      // and family X alone yields " X". The check box text is reformatted only when the model
      // changed or on full invalidation; a change to either entered string alone leaves it
      // untouched.
      if ((mDirtyFlags & 17L) != 0) {
        Resources res = agreementCheckBox.getResources();
        validationSkipMessage = res.getString(R.string.msg_request_validation_agreement_approve);
        // apply fullName to placeholder
        agree = String.format(validationSkipMessage, new Object[]{fullName});
      } else {
        agree = null;
      }
    } else {
      fullName = null;
      agree = null;
      meliCodClean = null;
      titleMessage = null;
    }

    // For example, a national code of 42 becomes "42". A null code stays null here and is replaced
    // with empty text below.
    if ((mDirtyFlags & 8192L) != 0L) {
      if (meliCode != null) {
        txtMeliCode = meliCode.toString();
      }
    }

    if ((mDirtyFlags & 29L) != 0L) {

      if (meliCodeEmpty) {
        txtMeliCode = "";
      }

      // fill the agreement text with the full name, the model's national code and the two entered strings
      Resources res = this.titleText.getResources();
      agreementMessage = res.getString(R.string.msg_request_validation_agreement);
      // All four arguments sit under mask 29, so a change to the model or to either string
      // reformats this title, unlike the check box text.
      inputLength = String.format(
          agreementMessage, new Object[]{fullName, txtMeliCode, meliCodClean, titleMessage});
    } else {
      inputLength = null;
    }

    if ((mDirtyFlags & 17L) != 0) {
      UiHelper.setHtmlText(this.agreementCheckBox, agree);
    }
    // Only invalidateAll sets bit 16. The watcher is therefore attached and the error cleared on
    // each full invalidation, including the one from the constructor.
    if ((mDirtyFlags & 16L) != 0) {
      UiHelper.addValidationWatcher(this.inputEditText, this.inputLayout, null);
      UiHelper.setValidationError(this.inputLayout, this.inputEditText, null, null, null, null);
    }
    if ((mDirtyFlags & 29L) != 0) {
      UiHelper.setHtmlText(this.titleText, inputLength);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops earlier bits. No update is skipped, because every
      // mask tested in executeBindings includes 16.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public void setNationalCode(String nationalCode) {
    this.nationalCode = nationalCode;
    // Sets bit 8 under the lock that executeBindings reads; 5 is the property id notified to
    // observers.
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setAgreementModel(PersonalDataView agreementModel) {
    this.agreementModel = agreementModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    requestRebind();
  }

  @Override
  public void setValidationState(SubmitReqValidationErrorView validationState) {
    // Applies immediately instead of going through the dirty bits. It passes the club id from the
    // state, or null when the state is null.
    UiHelper.setValidationError(this.inputLayout, this.inputEditText, validationState != null ? validationState.getClubId() : null, null, null, null);
  }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Variables cannot be set by id; callers must use the typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
