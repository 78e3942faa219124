/*
 * Handles three clicks on PersonalInfoJobEducationFragment, chosen by kind. Kind 0 opens a bottom
 * sheet that lists the education levels from the bound personal info. Kind 1 writes a degree id
 * plus the major and university fields into a copy of the personal info and saves it under the
 * JobEducation section. Kind 2 goes back. The fragment's adapter field is read by both kind 0 and
 * kind 1: kind 0 uses its id to preselect a row, and kind 1 saves that id as the degree.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragment;

import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment;
import app.hilt.fragment.sheet.SheetItem;
import app.zaltevel.ui.user.password.CoroutineUtils;
import app.personalinfo.view.JobEducationItemHandler;
import app.personalinfo.view.PersonalInfoFieldView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class JobEducationClickListener implements View.OnClickListener {
    /**
     * Cast to PersonalInfoJobEducationFragment in every branch.
     */
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            PersonalInfoJobEducationFragment personalInfoJobEducationFragment = (PersonalInfoJobEducationFragment) this.fragment;
            String title = personalInfoJobEducationFragment.getString(R.string.label_education_level_select_title);
            CustomBottomSheetDialogFragment.PeekSize peekSize = CustomBottomSheetDialogFragment.PeekSize.Percent100;
            PersonalInfoView personalInfoView = personalInfoJobEducationFragment.getBinding().personalInfo;
            Iterable educationTypes;
            ArrayList list;
            // If the binding has no personal info or no degree list, list stays null and the sheet
            // is still opened with a null item list.
            if (personalInfoView != null && (educationTypes = personalInfoView.getDegreeOfEducation()) != null) {
                list = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(educationTypes, 10));
                for (PersonalInfoFieldView field : (Iterable<PersonalInfoFieldView>) educationTypes) {
                    // User information is fetched again for each field. Each item gets the user's
                    // current degree id, or null when there is no user information.
                    PersonalInfoUserInformationView userInformation = personalInfoView.getUserInformation();
                    list.add(field.toItem(userInformation != null ? userInformation.getDegreeId() : null));
                }
            } else {
                list = null;
            }
            // The id of the fragment's adapter item, not the saved degree id, decides which sheet
            // row is preselected.
            SheetItem selectedItem = personalInfoJobEducationFragment.adapter;
            String selectedId = selectedItem != null ? selectedItem.getId() : null;
            int selectedIndex = 0;
            SheetItem selectedSheetItem;
            if (list != null) {
                ArrayList results = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                selectedSheetItem = null;
                int position = 0;
                // Scans every item and keeps the last one whose id equals selectedId, together
                // with its position. For ids A, B, C and a selected id B, selectedIndex ends as 1.
                // With no match the item stays null and the index stays 0.
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SheetItem sheetItem = (SheetItem) obj;
                    if (Intrinsics.areEqual(sheetItem.getId(), selectedId)) {
                        selectedIndex = position;
                        selectedSheetItem = sheetItem;
                    }
                    results.add(Unit.INSTANCE);
                    position = nextPosition;
                }
            } else {
                selectedSheetItem = null;
                selectedIndex = 0;
            }
            // The sheet is shown on the child fragment manager with the tag EducationLevel, using
            // PeekSize.Percent100.
            CustomBottomSheetDialogFragment customBottomSheetDialogFragment = new CustomBottomSheetDialogFragment(title, true, true, peekSize, list, selectedSheetItem, selectedIndex, new JobEducationItemHandler(personalInfoJobEducationFragment), null);
            FragmentManager childFragmentManager = personalInfoJobEducationFragment.getChildFragmentManager();
            customBottomSheetDialogFragment.showDialog(childFragmentManager, "EducationLevel");
        } else if (i == 1) {
            PersonalInfoJobEducationFragment personalInfoJobEducationFragment2 = (PersonalInfoJobEducationFragment) this.fragment;
            personalInfoJobEducationFragment2.keyboardAdjusted = true;
            PersonalInfoView personalInfoView2 = personalInfoJobEducationFragment2.getBinding().personalInfo;
            if (personalInfoView2 != null) {
                // All edits go to the object returned by copy(), and that object is then saved.
                PersonalInfoView copy = personalInfoView2.copy();
                PersonalInfoUserInformationView personalInfoUserInformationView2 = copy.getUserInformation();
                if (personalInfoUserInformationView2 != null) {
                    SheetItem sheetItem5 = personalInfoJobEducationFragment2.adapter;
                    String degreeId;
                    // With no adapter item, or an item with a null id, the degree id is saved as
                    // an empty string rather than null.
                    if (sheetItem5 == null || (degreeId = sheetItem5.getId()) == null) {
                        degreeId = "";
                    }
                    personalInfoUserInformationView2.setDegreeId(degreeId);
                }
                // Reuses the user information fetched for the degree id, so the major is set only
                // when that object exists.
                if (personalInfoUserInformationView2 != null) {
                    AppCompatEditText appCompatEditText = personalInfoJobEducationFragment2.getBinding().etEducationMajor;
                    personalInfoUserInformationView2.setEdu(String.valueOf(appCompatEditText.getText()));
                }
                PersonalInfoUserInformationView personalInfoUserInformationView4 = copy.getUserInformation();
                if (personalInfoUserInformationView4 != null) {
                    AppCompatEditText appCompatEditText2 = personalInfoJobEducationFragment2.getBinding().etEducationUniversity;
                    personalInfoUserInformationView4.setUniversity(String.valueOf(appCompatEditText2.getText()));
                }
                // Saved even when the copy has no user information, in which case no field is
                // updated.
                personalInfoJobEducationFragment2.getViewModel().save(copy, ValidationSection.JobEducation);
            } else {
                // Reached only when the binding holds no personal info. The general error dialog
                // replaces the save.
                Context context = personalInfoJobEducationFragment2.requireContext();
                String errorTitle = personalInfoJobEducationFragment2.getString(R.string.msg_general_error_title);
                String errorMessage = personalInfoJobEducationFragment2.getString(R.string.msg_general_error);
                DialogManagerFragment dialog = UiHelper.createMessageDialog$default(context, errorTitle, errorMessage, null, null, 24);
                FragmentManager childFragmentManager2 = personalInfoJobEducationFragment2.getChildFragmentManager();
                dialog.show(childFragmentManager2, "general_error");
            }
        } else if (i == 2) {
            ((PersonalInfoJobEducationFragment) this.fragment).getNavController().navigateUp();
        } else {
            throw null;
        }
    }

    public JobEducationClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
