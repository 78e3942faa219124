/*
 * Handles clicks on a PersonalInfoSecondJobFragment. Mode 1 navigates up. Mode 0 marks the
 * fragment as loaded, writes the subject, role and description fields into the second-job part of
 * a copy of the bound PersonalInfoView, and sends that copy for SecondJob validation. When no view
 * is bound, mode 0 shows a general error dialog instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;
import app.personalinfo.view.PersonalInfoSecondJobView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoSecondJobFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoSecondJobClickListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;

    public PersonalInfoSecondJobClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // The mode checks come first, so only mode 0 reaches the form handling below; any mode
        // other than 0 or 1 throws a NullPointerException.
        if (mode != 0) {
            if (mode == 1) {
                ((PersonalInfoSecondJobFragment)this.owner).getNavController().navigateUp();
                return;
            }
            throw null;
        }
        AppCompatEditText descriptionInput;
        String desc;
        ((PersonalInfoSecondJobFragment)this.owner).loaded = true;
        PersonalInfoView personalInfo = ((PersonalInfoSecondJobFragment)this.owner).getBinding().personalInfo;
        if (personalInfo != null) {
            PersonalInfoView copy = personalInfo.copy();
            PersonalInfoSecondJobView secondJob = copy.getSecondJob();
            // Each field is written only if the copy has second-job data. With none, validation
            // still runs on the copy without these edits.
            if (secondJob != null) {
                // etType fills the subject and etRole fills the post. None of the three values is
                // trimmed, unlike the first and last names on the personal screen, and a null text
                // becomes the string "null".
                desc = String.valueOf(((PersonalInfoSecondJobFragment)this.owner).getBinding().etType.getText());
                secondJob.setSubject(desc);
            }
            PersonalInfoSecondJobView secondJob2 = copy.getSecondJob();
            if (secondJob2 != null) {
                desc = String.valueOf(((PersonalInfoSecondJobFragment)this.owner).getBinding().etRole.getText());
                secondJob2.setPost(desc);
            }
            PersonalInfoSecondJobView secondJob3 = copy.getSecondJob();
            if (secondJob3 != null) {
                // Only the description field is checked for null before use; a null field throws a
                // NullPointerException with the message "binding.etDescription".
                descriptionInput = ((PersonalInfoSecondJobFragment)this.owner).getBinding().etDescription;
                Intrinsics.checkNotNullExpressionValue(descriptionInput, "binding.etDescription");
                desc = String.valueOf(descriptionInput.getText());
                secondJob3.setDesc(desc);
            }
            ((PersonalInfoSecondJobFragment)this.owner).getViewModel().validate(copy, ValidationSection.SecondJob);
        } else {
            // Reached only when no PersonalInfoView is bound.
            Context requireContext = ((PersonalInfoSecondJobFragment)this.owner).requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String a2 = ((PersonalInfoSecondJobFragment)this.owner).getString(R.string.msg_general_error_title);
            Intrinsics.checkNotNullExpressionValue(a2, "getString(R.string.msg_general_error_title)");
            String a3 = ((PersonalInfoSecondJobFragment)this.owner).getString(R.string.msg_general_error);
            Intrinsics.checkNotNullExpressionValue(a3, "getString(R.string.msg_general_error)");
            // Title and message come from the general error strings.
            DialogManagerFragment dialog = UiHelper.createMessageDialog(requireContext, a2, a3, null, null, 24);
            FragmentManager r = ((PersonalInfoSecondJobFragment)this.owner).getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(r, "childFragmentManager");
            // Shown on the child fragment manager under the tag "general_error", the same tag the
            // personal screen uses.
            dialog.show(r, "general_error");
        }
    }
}
