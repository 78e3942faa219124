/*
 * Handles clicks on two views of the bank-details screen, picking the branch by the mode given at
 * construction. Mode 0 reads the bank name, average income and second account number from the
 * fragment's text fields and sends them to the view model for validation, and mode 1 navigates
 * back. In mode 0 the input is written both into a copy of the bound PersonalInfoView and into the
 * bound model itself, and only the copy is validated. When no model is bound, a general error
 * dialog is shown instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoBankFragment;

import app.personalinfo.view.FreeJobInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;

public final class BankClickListener implements View.OnClickListener {
    // Selects which view of the bank screen this listener handles.
    private final int mode;
    /**
     * The PersonalInfoBankFragment that every mode works on; it is held as Object and cast in
     * onClick, so the constructor must be given that fragment type.
     */
    private final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            PersonalInfoBankFragment fragment = (PersonalInfoBankFragment) this.target;
            // The flag is set before the null check, so it is true even when the error dialog is
            // shown.
            fragment.initialized = true;
            PersonalInfoView model = fragment.getBinding14().personalInfo;

            if (model != null) {
                // Edits go into this copy, which is the object passed to validate at the end; each
                // setter is skipped when the copy has no FreeJobInformationView.
                PersonalInfoView initial2 = model.copy();

                FreeJobInformationView jobInformationView = initial2.getFreeJobInformation();
                if (jobInformationView != null) {
                    AppCompatEditText etBankName = fragment.getBinding14().etBankName;
                    jobInformationView.setBankName(String.valueOf(etBankName.getText()));
                }

                FreeJobInformationView jobInformationView2 = initial2.getFreeJobInformation();
                if (jobInformationView2 != null) {
                    AppCompatEditText etMoneyAvg = fragment.getBinding14().etMoneyAvg;

                    // The amount text is passed through UiHelper.normalizeAmount before it is
                    // stored, here and for the bound model below, so both hold the same normalized
                    // value.
                    String str = UiHelper.normalizeAmount(String.valueOf(etMoneyAvg.getText()));
                    jobInformationView2.setMoneyAvg(str);
                }

                FreeJobInformationView jobInformationView3 = initial2.getFreeJobInformation();
                if (jobInformationView3 != null) {
                    AppCompatEditText etBankAcc = fragment.getBinding14().etBankAccountNumber;
                    jobInformationView3.setSecondBankAccountNumber(String.valueOf(etBankAcc.getText()));
                }

                // The bound model is updated with the same input as the copy.
                PersonalInfoView modelT = fragment.getBinding14().personalInfo;

                if (modelT != null) {
                    FreeJobInformationView j2 = modelT.getFreeJobInformation();
                    if (j2 != null) {
                        AppCompatEditText bankName = fragment.getBinding14().etBankName;
                        j2.setBankName(String.valueOf(bankName.getText()));
                    }
                }

                PersonalInfoView modelT2 = fragment.getBinding14().personalInfo;
                if (modelT2 != null) {
                    FreeJobInformationView j2 = modelT2.getFreeJobInformation();
                    if (j2 != null) {
                        AppCompatEditText etMoneyAvg2 = fragment.getBinding14().etMoneyAvg;

                        String str = UiHelper.normalizeAmount(String.valueOf(etMoneyAvg2.getText()));
                        j2.setMoneyAvg(str);
                    }
                }

                PersonalInfoView modelT3 = fragment.getBinding14().personalInfo;
                if (modelT3 != null) {
                    FreeJobInformationView j2 = modelT3.getFreeJobInformation();
                    if (j2 != null) {
                        AppCompatEditText bankAccountNumber = fragment.getBinding14().etBankAccountNumber;

                        String bankAccNumber = String.valueOf(bankAccountNumber.getText());
                        j2.setSecondBankAccountNumber(bankAccNumber);
                    }
                }

                // Only the copy is validated, against the Bank section rules; by this point the
                // bound model has already received the same input.
                fragment.getViewModel().validate(initial2, ValidationSection.Bank);

            } else {
                Context context = fragment.requireContext();

                String titleRes = fragment.getString(R.string.msg_general_error_title);

                String message = fragment.getString(R.string.msg_general_error);

                // Reached only when no model is bound; the dialog uses the general error title and
                // message.
                DialogManagerFragment orNull = UiHelper.createMessageDialog(context, titleRes, message, null, null,
                        24);
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // The tag general_error identifies this dialog in the child fragment manager.
                orNull.show(fragmentManager, "general_error");
            }
        } else if (i == 1) {
            ((PersonalInfoBankFragment) this.target).getNavController().navigateUp();
        } else {
            // Any mode other than 0 or 1 ends here; throwing null raises a NullPointerException.
            throw null;
        }
    }

    /**
     * The mode picks the branch in onClick, and the target must be the fragment that branch casts
     * to.
     */
    public BankClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
