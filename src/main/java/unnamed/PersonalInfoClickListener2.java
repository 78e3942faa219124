/*
 * Click handler for a PersonalInfoJobFragment with five actions chosen by `which`. Codes 0, 1 and
 * 2 each open a bottom sheet: business licenses, location statuses and contract types
 * respectively. Each sheet is built from lists in the binding's personalInfoView, and the entry
 * matching the fragment's selectedProvince, selectedCity or selectedDistrict is preselected. Code
 * 3 fills a copy of the form data from the radio buttons, the text fields and those same three
 * selections, then hands it to the view model for validation. Code 4 navigates up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import app.personalinfo.view.FreeJobInformationView;
import app.personalinfo.view.GovernmentalAndPrivateInfoView;
import app.personalinfo.view.PersonalInfoFieldView;
import app.personalinfo.view.PersonalInfoJobFieldHandler;
import app.personalinfo.view.JobStateHandler2;
import app.personalinfo.view.PersonalInfoJobStatusHandler;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.zaltevel.ui.user.password.CoroutineUtils;
import app.ui.binding.UiHelper;
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment;
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment.PeekSize;
import app.hilt.fragment.sheet.SheetItem;
import app.ui.dialog.DialogManagerFragment;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;

public final class PersonalInfoClickListener2 implements View.OnClickListener {
    /**
     * Action code fixed at construction. Only 0 to 4 are handled, and any other value throws a
     * NullPointerException on click.
     */
    public final int which;
    public final Object target;

    public PersonalInfoClickListener2(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        // Shared by all three sheet branches as the preselected position. It stays 0 when no sheet
        // entry matches the current selection.
        int selectedIndex = 0;
        if (i != 0) {
            // Both codes 1 and 2 use this peek size. Code 4 ignores it, and code 3 does not open a
            // sheet.
            PeekSize peekSize = PeekSize.Percent30;
            if (i == 1) {
                String title = ((PersonalInfoJobFragment) this.target).getString(R.string.label_job_free_property_state_select_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.label…perty_state_select_title)");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(peekSize, "size");
                PersonalInfoView personalInfoView = ((PersonalInfoJobFragment) this.target).getBinding().personalInfoView;
                Iterable propertyStates;
                ArrayList items;
                // The list stays null when the binding has no personalInfoView or it has no
                // location statuses. The dialog then receives null items and no selected item.
                if (personalInfoView != null && (propertyStates = personalInfoView.getLocationStatus()) != null) {
                    // CoroutineUtils.collectionSizeOrDefault, given the source and 10, sets the
                    // new list's initial capacity.
                    items = new ArrayList(CoroutineUtils.collectionSizeOrDefault(propertyStates, 10));
                    for (PersonalInfoFieldView personalInfoField : (Iterable<PersonalInfoFieldView>) propertyStates) {
                        FreeJobInformationView freeJobInformationView = personalInfoView.getFreeJobInformation();
                        // Each field becomes a SheetItem through toItem. toItem receives the
                        // property state id currently stored in the free-job section, or null when
                        // that section is absent. The section is fetched again for every field.
                        items.add(personalInfoField.toItem(freeJobInformationView != null ? freeJobInformationView.getPropertyStateId() : null));
                    }
                } else {
                    items = null;
                }
                // The location status sheet is matched against selectedCity. Code 3 later stores
                // that same id as the property state id.
                SheetItem selectedCity = ((PersonalInfoJobFragment) this.target).selectedCity;
                String selectedId = selectedCity != null ? selectedCity.getId() : null;
                SheetItem selectedItem = null;
                if (items != null) {
                    // Find the item matching the current selection and its position
                    ArrayList results = new ArrayList(CoroutineUtils.collectionSizeOrDefault(items, 10));
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows by one, so it turns negative only after
                        // int overflow, where throwIndexOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SheetItem sheetItem = (SheetItem) next;
                        // Say the ids are "7", "9" and "12" and the selected id is "9": the loop
                        // ends with selectedIndex 1 and that item. If several ids match, the last
                        // match wins. If none match, the selected item stays null.
                        if (Intrinsics.areEqual(sheetItem.getId(), selectedId)) {
                            selectedIndex = index;
                            selectedItem = sheetItem;
                        }
                        results.add(Unit.INSTANCE);
                        index = nextIndex;
                    }
                }
                JobStateHandler2 handler = new JobStateHandler2((PersonalInfoJobFragment) this.target);
                // The sheet receives the items, the matched item and its index, and a
                // JobStateHandler2 bound to the fragment, which receives the user's pick.
                CustomBottomSheetDialogFragment dialog = new CustomBottomSheetDialogFragment(title, false, false, peekSize, items, selectedItem, selectedIndex, handler, null);
                FragmentManager fragmentManager = ((PersonalInfoJobFragment) this.target).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // The sheet is shown on the fragment's child fragment manager under the tag
                // "LocationStatus".
                dialog.showDialog(fragmentManager, "LocationStatus");
            } else if (i == 2) {
                // Code 2 follows the same steps as code 1. It uses the contract type list, the
                // treaty type id of the government and private section, selectedDistrict, and a
                // PersonalInfoJobFieldHandler.
                String string3 = ((PersonalInfoJobFragment) this.target).getString(R.string.label_job_protocol_type_select_title);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.label…otocol_type_select_title)");
                Intrinsics.checkNotNullParameter(string3, "title");
                Intrinsics.checkNotNullParameter(peekSize, "size");
                PersonalInfoView personalInfoView = ((PersonalInfoJobFragment) this.target).getBinding().personalInfoView;
                Iterable contractTypes;
                ArrayList items;
                if (personalInfoView != null && (contractTypes = personalInfoView.getContractType()) != null) {
                    items = new ArrayList(CoroutineUtils.collectionSizeOrDefault(contractTypes, 10));
                    for (PersonalInfoFieldView personalInfoField : (Iterable<PersonalInfoFieldView>) contractTypes) {
                        GovernmentalAndPrivateInfoView governmentalAndPrivateInfoView = personalInfoView.getGovernmentalAndPrivateInfo();
                        items.add(personalInfoField.toItem(governmentalAndPrivateInfoView != null ? governmentalAndPrivateInfoView.getTreatyTypeId() : null));
                    }
                } else {
                    items = null;
                }
                // Contract types are matched by selectedDistrict. Code 3 saves that same id as the
                // treaty type id.
                SheetItem sheetItem8 = ((PersonalInfoJobFragment) this.target).selectedDistrict;
                String str5 = sheetItem8 != null ? sheetItem8.getId() : null;
                SheetItem sheetItem4 = null;
                if (items != null) {
                    ArrayList arrayList2 = new ArrayList(CoroutineUtils.collectionSizeOrDefault(items, 10));
                    Iterator it2 = items.iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SheetItem sheetItem9 = (SheetItem) next;
                        // The match rule is the same as in code 1: the last entry whose id equals
                        // str5 wins, and a null str5 matches only an entry with a null id.
                        if (Intrinsics.areEqual(sheetItem9.getId(), str5)) {
                            selectedIndex = index;
                            sheetItem4 = sheetItem9;
                        }
                        arrayList2.add(Unit.INSTANCE);
                        index = nextIndex;
                    }
                }
                PersonalInfoJobFieldHandler handler = new PersonalInfoJobFieldHandler((PersonalInfoJobFragment) this.target);
                CustomBottomSheetDialogFragment dialog = new CustomBottomSheetDialogFragment(string3, false, false, peekSize, items, sheetItem4, selectedIndex, handler, null);
                FragmentManager fragmentManager = ((PersonalInfoJobFragment) this.target).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // Tag "ContractType" on the child fragment manager.
                dialog.showDialog(fragmentManager, "ContractType");
            } else if (i == 3) {
                ((PersonalInfoJobFragment) this.target).isDirty = true;
                PersonalInfoView personalInfoView2 = ((PersonalInfoJobFragment) this.target).getBinding().personalInfoView;
                if (personalInfoView2 != null) {
                    // Every edit below goes to the object returned by copy(). That object, not the
                    // binding's personalInfoView, is what reaches validate.
                    PersonalInfoView copy = personalInfoView2.copy();
                    PersonalInfoUserInformationView personalInfoUserInformationView = copy.getUserInformation();
                    if (personalInfoUserInformationView != null) {
                        RadioButton radioButton = ((PersonalInfoJobFragment) this.target).getBinding().rbJobTypeGov;
                        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.rbJobTypeGov");
                        String str3;
                        // The job id is "0" when the government radio is checked and "1" when the
                        // private one is checked. With neither checked, for example when the
                        // free-job radio is selected, it is "2".
                        if (radioButton.isChecked()) {
                            str3 = "0";
                        } else {
                            RadioButton radioButton2 = ((PersonalInfoJobFragment) this.target).getBinding().rbJobTypePrivate;
                            Intrinsics.checkNotNullExpressionValue(radioButton2, "binding.rbJobTypePrivate");
                            str3 = radioButton2.isChecked() ? "1" : "2";
                        }
                        personalInfoUserInformationView.setJobId(str3);
                    }
                    // Each government and private field is written only when that section is
                    // present. The section is fetched again before each write.
                    GovernmentalAndPrivateInfoView governmentalAndPrivateInfoView2 = copy.getGovernmentalAndPrivateInfo();
                    if (governmentalAndPrivateInfoView2 != null) {
                        AppCompatEditText editText = ((PersonalInfoJobFragment) this.target).getBinding().etGovName;
                        Intrinsics.checkNotNullExpressionValue(editText, "binding.etGovName");
                        // String.valueOf turns a null Editable into the text "null" instead of
                        // throwing.
                        governmentalAndPrivateInfoView2.setOrgName(String.valueOf(editText.getText()));
                    }
                    GovernmentalAndPrivateInfoView governmentalAndPrivateInfoView3 = copy.getGovernmentalAndPrivateInfo();
                    if (governmentalAndPrivateInfoView3 != null) {
                        AppCompatEditText editText2 = ((PersonalInfoJobFragment) this.target).getBinding().etGovActivity;
                        Intrinsics.checkNotNullExpressionValue(editText2, "binding.etGovActivity");
                        governmentalAndPrivateInfoView3.setActivity(String.valueOf(editText2.getText()));
                    }
                    GovernmentalAndPrivateInfoView governmentalAndPrivateInfoView4 = copy.getGovernmentalAndPrivateInfo();
                    if (governmentalAndPrivateInfoView4 != null) {
                        AppCompatEditText editText3 = ((PersonalInfoJobFragment) this.target).getBinding().etGovPost;
                        Intrinsics.checkNotNullExpressionValue(editText3, "binding.etGovPost");
                        governmentalAndPrivateInfoView4.setOrgPost(String.valueOf(editText3.getText()));
                    }
                    GovernmentalAndPrivateInfoView governmentalAndPrivateInfoView5 = copy.getGovernmentalAndPrivateInfo();
                    // str4 starts empty and is replaced only by a non-null selectedCity id. The
                    // property state id is therefore set to "" rather than null when nothing is
                    // chosen.
                    String str4 = "";
                    if (governmentalAndPrivateInfoView5 != null) {
                        SheetItem sheetItem10 = ((PersonalInfoJobFragment) this.target).selectedDistrict;
                        String str2;
                        // A missing selectedDistrict, or one with a null id, stores "" as the
                        // treaty type id.
                        if (sheetItem10 == null || (str2 = sheetItem10.getId()) == null) {
                            str2 = "";
                        }
                        governmentalAndPrivateInfoView5.setTreatyTypeId(str2);
                    }
                    // Job experience reuses the section reference already fetched for the treaty
                    // id, under the same null check.
                    if (governmentalAndPrivateInfoView5 != null) {
                        AppCompatEditText editText4 = ((PersonalInfoJobFragment) this.target).getBinding().etGovHistoryToYears;
                        Intrinsics.checkNotNullExpressionValue(editText4, "binding.etGovHistoryToYears");
                        governmentalAndPrivateInfoView5.setJobExp(String.valueOf(editText4.getText()));
                    }
                    GovernmentalAndPrivateInfoView governmentalAndPrivateInfoView7 = copy.getGovernmentalAndPrivateInfo();
                    if (governmentalAndPrivateInfoView7 != null) {
                        AppCompatEditText editText5 = ((PersonalInfoJobFragment) this.target).getBinding().etJobTell;
                        Intrinsics.checkNotNullExpressionValue(editText5, "binding.etJobTell");
                        governmentalAndPrivateInfoView7.setOrgWorkTell(String.valueOf(editText5.getText()));
                    }
                    GovernmentalAndPrivateInfoView governmentalAndPrivateInfoView8 = copy.getGovernmentalAndPrivateInfo();
                    if (governmentalAndPrivateInfoView8 != null) {
                        AppCompatEditText editText6 = ((PersonalInfoJobFragment) this.target).getBinding().etJobAddress;
                        Intrinsics.checkNotNullExpressionValue(editText6, "binding.etJobAddress");
                        governmentalAndPrivateInfoView8.setOrgAddress(String.valueOf(editText6.getText()));
                    }
                    FreeJobInformationView freeJobInformationView = copy.getFreeJobInformation();
                    if (freeJobInformationView != null) {
                        AppCompatEditText editText7 = ((PersonalInfoJobFragment) this.target).getBinding().etJobFreeName;
                        Intrinsics.checkNotNullExpressionValue(editText7, "binding.etJobFreeName");
                        freeJobInformationView.setSubjectName(String.valueOf(editText7.getText()));
                    }
                    FreeJobInformationView freeJobInformationView2 = copy.getFreeJobInformation();
                    if (freeJobInformationView2 != null) {
                        AppCompatEditText editText8 = ((PersonalInfoJobFragment) this.target).getBinding().etJobFreeGuildName;
                        Intrinsics.checkNotNullExpressionValue(editText8, "binding.etJobFreeGuildName");
                        freeJobInformationView2.setGuildName(String.valueOf(editText8.getText()));
                    }
                    FreeJobInformationView freeJobInformationView3 = copy.getFreeJobInformation();
                    if (freeJobInformationView3 != null) {
                        AppCompatEditText editText9 = ((PersonalInfoJobFragment) this.target).getBinding().etJobFreeExperience;
                        Intrinsics.checkNotNullExpressionValue(editText9, "binding.etJobFreeExperience");
                        freeJobInformationView3.setExperience(String.valueOf(editText9.getText()));
                    }
                    FreeJobInformationView freeJobInformationView4 = copy.getFreeJobInformation();
                    if (freeJobInformationView4 != null) {
                        // The business license id comes from selectedProvince, the field that code
                        // 0 matches its sheet against. It falls back to "" when unset.
                        SheetItem sheetItem11 = ((PersonalInfoJobFragment) this.target).selectedProvince;
                        String str;
                        if (sheetItem11 == null || (str = sheetItem11.getId()) == null) {
                            str = "";
                        }
                        freeJobInformationView4.setBusinessLicenseId(str);
                    }
                    // The work post is written through the same free-job reference used for the
                    // business license id.
                    if (freeJobInformationView4 != null) {
                        AppCompatEditText editText10 = ((PersonalInfoJobFragment) this.target).getBinding().etJobFreePost;
                        Intrinsics.checkNotNullExpressionValue(editText10, "binding.etJobFreePost");
                        freeJobInformationView4.setWorkPost(String.valueOf(editText10.getText()));
                    }
                    FreeJobInformationView freeJobInformationView6 = copy.getFreeJobInformation();
                    if (freeJobInformationView6 != null) {
                        AppCompatEditText editText11 = ((PersonalInfoJobFragment) this.target).getBinding().etJobFreeTell;
                        Intrinsics.checkNotNullExpressionValue(editText11, "binding.etJobFreeTell");
                        freeJobInformationView6.setWorkTell(String.valueOf(editText11.getText()));
                    }
                    FreeJobInformationView freeJobInformationView7 = copy.getFreeJobInformation();
                    if (freeJobInformationView7 != null) {
                        // The property state id comes from selectedCity, the field code 1 matches
                        // its sheet against.
                        SheetItem sheetItem12 = ((PersonalInfoJobFragment) this.target).selectedCity;
                        if (sheetItem12 != null) {
                            String cityId = sheetItem12.getId();
                            if (cityId != null) {
                                str4 = cityId;
                            }
                        }
                        freeJobInformationView7.setPropertyStateId(str4);
                    }
                    if (freeJobInformationView7 != null) {
                        AppCompatEditText editText12 = ((PersonalInfoJobFragment) this.target).getBinding().etAddressLeasedPrice;
                        Intrinsics.checkNotNullExpressionValue(editText12, "binding.etAddressLeasedPrice");
                        // The leased price text goes through UiHelper.filterDigits before being
                        // stored as the work cost.
                        freeJobInformationView7.setWorkCost(UiHelper.filterDigits(String.valueOf(editText12.getText())));
                    }
                    FreeJobInformationView freeJobInformationView9 = copy.getFreeJobInformation();
                    if (freeJobInformationView9 != null) {
                        AppCompatEditText editText13 = ((PersonalInfoJobFragment) this.target).getBinding().etJobFreeWorkPlace;
                        Intrinsics.checkNotNullExpressionValue(editText13, "binding.etJobFreeWorkPlace");
                        freeJobInformationView9.setWorkPlace(String.valueOf(editText13.getText()));
                    }
                    PersonalInfoViewModel viewModel = ((PersonalInfoJobFragment) this.target).getViewModel();
                    RadioButton radioButton3 = ((PersonalInfoJobFragment) this.target).getBinding().rbJobTypeFree;
                    Intrinsics.checkNotNullExpressionValue(radioButton3, "binding.rbJobTypeFree");
                    // The section is JobFree only when the free-job radio is checked. A private
                    // job type therefore validates under JobGov as well.
                    viewModel.validate(copy, radioButton3.isChecked() ? ValidationSection.JobFree : ValidationSection.JobGov);
                } else {
                    // With no personalInfoView in the binding nothing is validated. The user
                    // instead sees a general error dialog.
                    Context context = ((PersonalInfoJobFragment) this.target).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String string = ((PersonalInfoJobFragment) this.target).getString(R.string.msg_general_error_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_general_error_title)");
                    String string2 = ((PersonalInfoJobFragment) this.target).getString(R.string.msg_general_error);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_general_error)");
                    DialogManagerFragment dialog = UiHelper.createMessageDialog(context, string, string2, null, null, 24);
                    FragmentManager fragmentManager = ((PersonalInfoJobFragment) this.target).getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // The dialog is shown on the child fragment manager with the tag
                    // "general_error".
                    dialog.showDialog(fragmentManager, "general_error");
                }
            } else if (i == 4) {
                ((PersonalInfoJobFragment) this.target).getNavController().navigateUp();
            } else {
                throw null;
            }
        } else {
            // Code 0 is handled in this branch.
            // The business license sheet opens at 50 percent peek, larger than the 30 percent
            // sheets of codes 1 and 2.
            PeekSize peekSize2 = PeekSize.Percent50;
            // The business license sheet takes its title from
            // label_job_free_business_license_select_title.
            String string4 = ((PersonalInfoJobFragment) this.target).getString(R.string.label_job_free_business_license_select_title);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.label…ess_license_select_title)");
            Intrinsics.checkNotNullParameter(string4, "title");
            Intrinsics.checkNotNullParameter(peekSize2, "size");
            PersonalInfoView personalInfoView3 = ((PersonalInfoJobFragment) this.target).getBinding().personalInfoView;
            Iterable businessLicenses;
            ArrayList items;
            // Business licenses are turned into items with the business license id currently
            // stored in the free-job section. The list stays null when the binding has no
            // personalInfoView or no licenses.
            if (personalInfoView3 != null && (businessLicenses = personalInfoView3.getBusinessLicense()) != null) {
                items = new ArrayList(CoroutineUtils.collectionSizeOrDefault(businessLicenses, 10));
                for (PersonalInfoFieldView personalInfoField2 : (Iterable<PersonalInfoFieldView>) businessLicenses) {
                    FreeJobInformationView freeJobInformationView10 = personalInfoView3.getFreeJobInformation();
                    items.add(personalInfoField2.toItem(freeJobInformationView10 != null ? freeJobInformationView10.getBusinessLicenseId() : null));
                }
            } else {
                items = null;
            }
            // The preselected license is the one whose id equals selectedProvince's id. This is
            // the same value code 3 writes back as the business license id.
            SheetItem sheetItem13 = ((PersonalInfoJobFragment) this.target).selectedProvince;
            String str6 = sheetItem13 != null ? sheetItem13.getId() : null;
            SheetItem sheetItem7 = null;
            if (items != null) {
                ArrayList arrayList4 = new ArrayList(CoroutineUtils.collectionSizeOrDefault(items, 10));
                Iterator it4 = items.iterator();
                int index = 0;
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SheetItem sheetItem14 = (SheetItem) next2;
                    // As in the other sheets, the last matching entry sets selectedIndex. With no
                    // match the index stays 0 and the item stays null.
                    if (Intrinsics.areEqual(sheetItem14.getId(), str6)) {
                        selectedIndex = index;
                        sheetItem7 = sheetItem14;
                    }
                    arrayList4.add(Unit.INSTANCE);
                    index = nextIndex;
                }
            }
            // A PersonalInfoJobStatusHandler bound to the fragment receives the pick made in this
            // sheet.
            PersonalInfoJobStatusHandler handler = new PersonalInfoJobStatusHandler((PersonalInfoJobFragment) this.target);
            CustomBottomSheetDialogFragment dialog = new CustomBottomSheetDialogFragment(string4, false, false, peekSize2, items, sheetItem7, selectedIndex, handler, null);
            FragmentManager fragmentManager = ((PersonalInfoJobFragment) this.target).getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            // Tag "BusinessLicense" on the child fragment manager.
            dialog.showDialog(fragmentManager, "BusinessLicense");
        }
    }
}
