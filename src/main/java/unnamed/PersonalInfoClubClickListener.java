/*
 * Handles the clicks of the personal-info club fragment, with one listener class serving several
 * actions chosen by the kind number it was built with. Kind 0 checks how many clubs the bound
 * PersonalInfoView holds and either shows an error dialog or navigates on to the personal
 * fragment. Kind 1 navigates up. Kind 2 rejects a code when the club list is full or already holds
 * that code, and otherwise starts an AddClubCoroutine in the view model's scope on the IO
 * dispatcher. Each branch reads its state from the fragment's binding at click time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavController;

import app.ui.binding.CoroutineHelper;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;
import app.personalinfo.view.AddClubCoroutine;
import app.personalinfo.view.PersonalInfoClubInformationView;
import app.personalinfo.view.PersonalInfoView;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoClubFragment;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PersonalInfoClubClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int clickKind;
    /**
     * Held as Object but cast to PersonalInfoClubFragment on every use, so kinds 0 to 2 fail with
     * ClassCastException if any other type is passed.
     */
    public final Object fragment;

    public PersonalInfoClubClickListener(int kind, Object fragment) {
        this.clickKind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List<PersonalInfoClubInformationView> list;
        List<PersonalInfoClubInformationView> list2;
        List<PersonalInfoClubInformationView> list3;
        List<PersonalInfoClubInformationView> list4;
        int kind = this.clickKind;
        if (kind == 0) {
            PersonalInfoClubFragment personalInfoClubFragment = (PersonalInfoClubFragment) this.fragment;
            PersonalInfoView personalInfoView = personalInfoClubFragment.getBinding15().personalInfo;
            // A missing PersonalInfoView or club list does not count as too many, so it goes on to
            // the count below and ends at the empty-selection dialog. Example: 11 clubs shows the
            // count error, while 10 passes.
            boolean tooManyClubs = personalInfoView != null && (list2 = personalInfoView.getClubInformation()) != null && list2.size() > 10;
            int clubCount = 0;
            if (tooManyClubs) {
                Context context = ((PersonalInfoClubFragment) this.fragment).requireContext();
                String title = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_general_error_title);
                String message = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_invalid_club_code_count);
                DialogManagerFragment dialog = UiHelper.createDialog(context, title, message, null, null, 24);
                androidx.fragment.app.FragmentManager fragmentManager = ((PersonalInfoClubFragment) this.fragment).getChildFragmentManager();
                // Both dialogs of this branch share this tag, and the return ends the click so no
                // navigation happens while an error is shown.
                dialog.show(fragmentManager, "msg_invalid_club");
                return;
            }
            PersonalInfoView personalInfoView2 = ((PersonalInfoClubFragment) this.fragment).getBinding15().personalInfo;
            // clubCount stays 0 when the view or list is null, the same as an empty list; together
            // with the check above, moving on needs 1 to 10 clubs.
            if (!(personalInfoView2 == null || (list = personalInfoView2.getClubInformation()) == null)) {
                clubCount = list.size();
            }
            if (clubCount == 0) {
                Context context = ((PersonalInfoClubFragment) this.fragment).requireContext();
                String title = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_general_error_title);
                String message = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_invalid_club_select);
                DialogManagerFragment dialog = UiHelper.createDialog(context, title, message, null, null, 24);
                androidx.fragment.app.FragmentManager fragmentManager = ((PersonalInfoClubFragment) this.fragment).getChildFragmentManager();
                dialog.show(fragmentManager, "msg_invalid_club");
                return;
            }
            NavController navController = ((PersonalInfoClubFragment) this.fragment).getNavController();
            androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_personalInfoClubFragment_to_personalInfoPersonalFragment);
            // Moves from the club destination to the personal one with an action-only direction,
            // which carries no arguments.
            UiHelper.navigateSafely(navController, directions);
        } else if (kind == 1) {
            ((PersonalInfoClubFragment) this.fragment).getNavController().navigateUp();
        } else if (kind == 2) {
            PersonalInfoClubFragment personalInfoClubFragment2 = (PersonalInfoClubFragment) this.fragment;
            PersonalInfoView personalInfoView3 = personalInfoClubFragment2.getBinding15().personalInfo;
            // Adding is blocked at 20 clubs: with 19 the new code can still be added, making 20.
            // This limit is separate from the 10 allowed when moving on in kind 0.
            boolean clubLimitReached = personalInfoView3 != null && (list3 = personalInfoView3.getClubInformation()) != null && list3.size() >= 20;
            int matchingCount = 0;
            if (clubLimitReached) {
                Context context = ((PersonalInfoClubFragment) this.fragment).requireContext();
                String title = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_general_error_title);
                String message = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_invalid_club_code_count_for_show);
                DialogManagerFragment dialog = UiHelper.createDialog(context, title, message, null, null, 24);
                androidx.fragment.app.FragmentManager fragmentManager = ((PersonalInfoClubFragment) this.fragment).getChildFragmentManager();
                dialog.show(fragmentManager, "msg_invalid_club_code_count_for_show");
                return;
            }
            PersonalInfoView personalInfoView4 = ((PersonalInfoClubFragment) this.fragment).getBinding15().personalInfo;
            if (personalInfoView4 != null && (list4 = personalInfoView4.getClubInformation()) != null) {
                // Clubs whose code equals the one typed in the field
                ArrayList<PersonalInfoClubInformationView> matchingClubs = new ArrayList<>();
                for (PersonalInfoClubInformationView clubInformation : list4) {
                    String clubCode = clubInformation.getClubCode();
                    // The field text is read again on each pass; a club whose code is null never
                    // matches, because String.valueOf always gives a non-null string.
                    AppCompatEditText clubCodeEditText = ((PersonalInfoClubFragment) this.fragment).getBinding15().etClubCode;
                    if (java.util.Objects.equals(clubCode, String.valueOf(clubCodeEditText.getText()))) {
                        matchingClubs.add(clubInformation);
                    }
                }
                // Only whether the count is above 0 matters; it stays 0 when the view or list is
                // null, and then no duplicate error is shown.
                matchingCount = matchingClubs.size();
            }
            if (matchingCount > 0) {
                Context context = ((PersonalInfoClubFragment) this.fragment).requireContext();
                String title = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_general_error_title);
                String message = ((PersonalInfoClubFragment) this.fragment).getString(R.string.msg_invalid_club_code_exist);
                DialogManagerFragment dialog = UiHelper.createDialog(context, title, message, null, null, 24);
                androidx.fragment.app.FragmentManager fragmentManager = ((PersonalInfoClubFragment) this.fragment).getChildFragmentManager();
                dialog.show(fragmentManager, "msg_invalid_club_code_exist");
                return;
            }
            PersonalInfoViewModel viewModel = ((PersonalInfoClubFragment) this.fragment).getViewModel();
            AppCompatEditText clubCodeEditText = ((PersonalInfoClubFragment) this.fragment).getBinding15().etClubCode;
            // The code is copied into a local before launching, so the coroutine uses the text as
            // it was at the click even if the field changes later.
            String clubCode = String.valueOf(clubCodeEditText.getText());
            // Runs AddClubCoroutine with the view model and that code in the view model's scope on
            // the IO dispatcher; the listener returns at once without waiting for it.
            CoroutineHelper.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> new AddClubCoroutine(viewModel, clubCode).invoke(continuation));
        } else {
            // Any other kind throws a NullPointerException, because throwing null raises one.
            throw null;
        }
    }
}
