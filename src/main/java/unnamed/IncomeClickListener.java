/*
 * Handles two buttons on PersonalInfoIncomeFragment, with kind picking the action. Kind 0 reads
 * the monthly repayment and net income fields into a copy of the bound personal info and saves it
 * under the Income section. Kind 1 goes back one screen. When the binding holds no personal info,
 * kind 0 shows a general error dialog instead of saving.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoIncomeFragment;

import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;

public final class IncomeClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast to PersonalInfoIncomeFragment in each branch, so the listener must
     * be built with that fragment.
     */
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            PersonalInfoIncomeFragment personalInfoIncomeFragment = (PersonalInfoIncomeFragment) this.fragment;
            personalInfoIncomeFragment.keyboardAdjusted = true;
            PersonalInfoView personalInfoView = personalInfoIncomeFragment.getBinding().personalInfo;
            if (personalInfoView != null) {
                // Both fields are written into the object returned by copy(), and that object is
                // what save receives. A copy without user information is still saved, just without
                // the new values.
                PersonalInfoView copy = personalInfoView.copy();
                PersonalInfoUserInformationView personalInfoUserInformationView = copy.getUserInformation();
                if (personalInfoUserInformationView != null) {
                    AppCompatEditText appCompatEditText = personalInfoIncomeFragment.getBinding().etIncomePayMoneyMonth;
                    // The text passes through UiHelper.filterDigits before it is stored as the
                    // repayment.
                    personalInfoUserInformationView.setRepay(UiHelper.filterDigits(String.valueOf(appCompatEditText.getText())));
                }
                PersonalInfoUserInformationView personalInfoUserInformationView2 = copy.getUserInformation();
                if (personalInfoUserInformationView2 != null) {
                    AppCompatEditText appCompatEditText2 = personalInfoIncomeFragment.getBinding().etIncomeNetIncomeMonth;
                    personalInfoUserInformationView2.setIncome(UiHelper.filterDigits(String.valueOf(appCompatEditText2.getText())));
                }
                personalInfoIncomeFragment.getViewModel().save(copy, ValidationSection.Income);
                return;
            }
            // Reached only when personalInfo is null. The dialog is shown on the child fragment
            // manager under the tag general_error.
            Context context = personalInfoIncomeFragment.requireContext();
            String title = personalInfoIncomeFragment.getString(R.string.msg_general_error_title);
            String message = personalInfoIncomeFragment.getString(R.string.msg_general_error);
            DialogManagerFragment dialog = UiHelper.createMessageDialog$default(context, title, message, null, null, 24);
            FragmentManager childFragmentManager = personalInfoIncomeFragment.getChildFragmentManager();
            dialog.show(childFragmentManager, "general_error");
        } else if (i == 1) {
            ((PersonalInfoIncomeFragment) this.fragment).getNavController().navigateUp();
        } else {
            throw null;
        }
    }

    public IncomeClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
