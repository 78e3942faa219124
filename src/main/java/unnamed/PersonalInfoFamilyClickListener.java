/*
 * Handles the family-status screen's buttons, with the constructor id picking the button. Id 0
 * opens a bottom sheet of marriage-status options built from the bound personalInfoView, with the
 * fragment's current SheetItem marked as selected. Id 1 flags children and writes the marriage id,
 * children count, sarparast choice and takalOf count into the object from copy(). It then sends
 * that object to the view model for Family validation, or shows an error dialog when no view is
 * bound. Id 2 navigates back.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment;
import app.hilt.fragment.sheet.SheetItem;
import app.zaltevel.ui.user.password.CoroutineUtils;
import app.personalinfo.view.PersonalInfoFieldView;
import app.personalinfo.view.PersonalInfoFamilyStatusHandler;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFamilyFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoFamilyClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 opens the sheet, 1 validates, 2 goes back; other values throw a
     * NullPointerException.
     */
    public final int id;
    /**
     * Cast to PersonalInfoFamilyFragment in every branch.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            PersonalInfoFamilyFragment personalInfoFamilyFragment = (PersonalInfoFamilyFragment) this.target;
            String title = personalInfoFamilyFragment.getString(R.string.label_marriage_status_select_title);
            CustomBottomSheetDialogFragment.PeekSize size = CustomBottomSheetDialogFragment.PeekSize.Percent30;
            PersonalInfoView personalInfoView = personalInfoFamilyFragment.getBinding16().personalInfoView;
            Iterable<PersonalInfoFieldView> iterable;
            ArrayList list;
            // Builds one sheet item per marriageStatus option, each with the user's current
            // marridgeId. With no view or no marriageStatus, the sheet gets a null list.
            if (personalInfoView != null && (iterable = personalInfoView.getMarriageStatus()) != null) {
                // listSizeOrDefault(iterable, 10) only sets the list's initial capacity; the list
                // still grows to hold every option.
                list = new ArrayList<>(CoroutineUtils.listSizeOrDefault(iterable, 10));
                for (PersonalInfoFieldView personalInfoField : iterable) {
                    PersonalInfoUserInformationView personalInfoUserInformationView = personalInfoView.getUserInformation();
                    list.add(personalInfoField.toItem(personalInfoUserInformationView != null ? personalInfoUserInformationView.getMarridgeId() : null));
                }
            } else {
                list = null;
            }
            SheetItem sheetItem = personalInfoFamilyFragment.getAdapter();
            // With no current SheetItem, selectedId is null. Because Intrinsics.areEqual treats
            // two nulls as equal, that matches only an item whose id is also null.
            String selectedId = sheetItem != null ? sheetItem.getId() : null;
            int i2 = 0;
            SheetItem sheetItem2;
            if (list != null) {
                ArrayList arrayList = new ArrayList<>(CoroutineUtils.listSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                sheetItem2 = null;
                int i3 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i4 = i3 + 1;
                    // Guards the int index against wrapping negative, throwing through
                    // CollectionsKt instead of returning a bad position.
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SheetItem sheetItem3 = (SheetItem) next;
                    // A later match overwrites an earlier one, so with duplicate ids the last
                    // wins. Example: ids "1", "2", "3" and selectedId "2" give index 1 and the
                    // second item. No match leaves index 0 and a null item.
                    if (Intrinsics.areEqual(sheetItem3.getId(), selectedId)) {
                        i2 = i3;
                        sheetItem2 = sheetItem3;
                    }
                    arrayList.add(Unit.INSTANCE);
                    i3 = i4;
                }
            } else {
                sheetItem2 = null;
                i2 = 0;
            }
            SheetItem sheetItem4 = sheetItem2;
            int i5 = i2;
            PersonalInfoFamilyStatusHandler listener = new PersonalInfoFamilyStatusHandler(personalInfoFamilyFragment);
            // The sheet gets the options, the matched item and its index, and a
            // PersonalInfoFamilyStatusHandler built on the fragment as its listener; a null list
            // is passed through as is.
            CustomBottomSheetDialogFragment customBottomSheetDialogFragment = new CustomBottomSheetDialogFragment(title, false, false, size, list, sheetItem4, i5, listener, null);
            FragmentManager fragmentManager = personalInfoFamilyFragment.getChildFragmentManager();
            customBottomSheetDialogFragment.showDialog(fragmentManager, "marriageStatus");
        } else if (i == 1) {
            PersonalInfoFamilyFragment personalInfoFamilyFragment2 = (PersonalInfoFamilyFragment) this.target;
            // Called before the null check, so the flag is set even when the error dialog is
            // shown.
            personalInfoFamilyFragment2.setHasChildren(true);
            PersonalInfoView personalInfoView2 = personalInfoFamilyFragment2.getBinding16().personalInfoView;
            if (personalInfoView2 != null) {
                // Every field below is written into the object returned by copy(), and that object
                // is what gets validated.
                PersonalInfoView copy = personalInfoView2.copy();
                PersonalInfoUserInformationView personalInfoUserInformationView2 = copy.getUserInformation();
                if (personalInfoUserInformationView2 != null) {
                    SheetItem sheetItem5 = personalInfoFamilyFragment2.getAdapter();
                    String marridgeId;
                    if (sheetItem5 == null || (marridgeId = sheetItem5.getId()) == null) {
                        // No selected sheet item, or one with a null id, stores an empty
                        // marridgeId instead of null.
                        marridgeId = "";
                    }
                    personalInfoUserInformationView2.setMarridgeId(marridgeId);
                }
                if (personalInfoUserInformationView2 != null) {
                    AppCompatTextView appCompatTextView = personalInfoFamilyFragment2.getBinding16().incFamilyChildrenCount.tvNumber;
                    // The counters' displayed text is stored as is, as a string.
                    personalInfoUserInformationView2.setChildrenNum(appCompatTextView.getText().toString());
                }
                PersonalInfoUserInformationView personalInfoUserInformationView3 = copy.getUserInformation();
                String sarparast = null;
                if (personalInfoUserInformationView3 != null) {
                    RadioButton radioButton = personalInfoFamilyFragment2.getBinding16().rbSarparastCheckBoxNo;
                    if (radioButton.isChecked()) {
                        // No maps to "0" and Yes to "1"; when neither radio button is checked,
                        // sarparast stays null and null is stored.
                        sarparast = "0";
                    } else {
                        RadioButton radioButton2 = personalInfoFamilyFragment2.getBinding16().rbSarparastCheckBoxYes;
                        if (radioButton2.isChecked()) {
                            sarparast = "1";
                        }
                    }
                    personalInfoUserInformationView3.setSarparastCheckBox(sarparast);
                }
                PersonalInfoUserInformationView personalInfoUserInformationView4 = copy.getUserInformation();
                if (personalInfoUserInformationView4 != null) {
                    AppCompatTextView appCompatTextView2 = personalInfoFamilyFragment2.getBinding16().incFamilyUnderStudyCount.tvNumber;
                    personalInfoUserInformationView4.setTakalOfNum(appCompatTextView2.getText().toString());
                }
                // Validation covers only ValidationSection.Family for the filled object.
                personalInfoFamilyFragment2.getViewModel().validateSection(copy, ValidationSection.Family);
                return;
            }
            // Reached only when the binding holds no personalInfoView.
            Context context = personalInfoFamilyFragment2.requireContext();
            String titleMessage = personalInfoFamilyFragment2.getString(R.string.msg_general_error_title);
            String errorMessage = personalInfoFamilyFragment2.getString(R.string.msg_general_error);
            DialogManagerFragment submitDialog = UiHelper.createMessageDialog(context, titleMessage, errorMessage, null, null, 24);
            FragmentManager fragmentManager2 = personalInfoFamilyFragment2.getChildFragmentManager();
            submitDialog.show(fragmentManager2, "general_error");
        } else if (i == 2) {
            ((PersonalInfoFamilyFragment) this.target).getNavController().navigateUp();
        } else {
            throw null;
        }
    }

    public PersonalInfoFamilyClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
