/*
 * Handles clicks on the location screen, picking the branch by mode: modes 0, 1 and 2 open a
 * bottom sheet listing provinces, cities or addresses. Mode 3 copies the current selections and
 * typed text into a copy of the bound PersonalInfoView and submits it for Location validation, and
 * mode 4 navigates back. The pickers read shared fragment state: selectedProvince, selectedCity
 * and selectedCountry decide the preselected row. The city list is also filtered by the province
 * chosen earlier, so it depends on a province pick made beforehand. Each sheet gets a handler
 * object built around the fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.personalinfo.view.LocationPickHandler;
import app.personalinfo.view.LocationSelectedHandler;
import app.personalinfo.view.PersonalInfoFieldView;
import app.personalinfo.view.PersonalInfoLocationObserver;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.zaltevel.ui.user.password.CoroutineUtils;
import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment;
import app.hilt.fragment.sheet.SheetItem;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationClickListener implements View.OnClickListener {
    // Selects which view of the location screen this listener handles.
    private final int mode;
    /**
     * The PersonalInfoLocationFragment that every mode casts to; it is held as Object, so the
     * constructor must be given that fragment type.
     */
    private final Object target;

    @Override
    public final void onClick(View view) {
        // Shared by the three picker branches; it stays 0 when no row matches the current
        // selection, so the sheet then gets index 0 together with a null selected item.
        int checkedItemIndex = 0;

        switch (this.mode) {
            case 0: {
                PersonalInfoLocationFragment fragment = (PersonalInfoLocationFragment) this.target;

                String title = fragment.getString(R.string.label_location_state_select_title);
                CustomBottomSheetDialogFragment.PeekSize size = CustomBottomSheetDialogFragment.PeekSize.Percent100;

                PersonalInfoView model = fragment.getBinding21().personalInfo;
                // With no bound model or no state list, the sheet receives a null list and no
                // preselected item.
                Iterable<PersonalInfoFieldView> iterable = model != null ? model.getState() : null;

                List<SheetItem> list2;
                if (iterable != null) {
                    list2 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
                    for (PersonalInfoFieldView personalInfoField : iterable) {
                        String str4;
                        // Each row is built with the user's saved state id, read again for every
                        // row, or with null when there is no user information.
                        PersonalInfoUserInformationView userInformationView = model.getUserInformation();
                        if (userInformationView != null) {
                            str4 = userInformationView.getStateId();
                        } else {
                            str4 = null;
                        }
                        list2.add(personalInfoField.toItem(str4));
                    }
                } else {
                    list2 = null;
                }

                // The preselection comes from the fragment's current province choice, not from the
                // saved state id passed to toItem.
                SheetItem pickedField = fragment.selectedProvince;
                String str6 = null;
                if (pickedField != null) {
                    str6 = pickedField.getId();
                }

                // Find the currently selected item and remember its position.
                SheetItem sheetItem2 = null;
                if (list2 != null) {
                    ArrayList<Unit> list7 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list2, 10));
                    int index = 0;
                    // There is no break, so if several items share the id the last one wins.
                    // Example: ids [10, 20, 30] with selected id 20 give index 1 and the second
                    // item. With no selection the id is null, and only an item whose own id is
                    // null would match.
                    for (SheetItem sheetItem : list2) {
                        int nextIndex = index + 1;
                        // The index turns negative only after int overflow past Integer.MAX_VALUE
                        // items, and then Kotlin's throwIndexOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (Intrinsics.areEqual(sheetItem.getId(), str6)) {
                            checkedItemIndex = index;
                            sheetItem2 = sheetItem;
                        }
                        list7.add(Unit.INSTANCE);
                        index = nextIndex;
                    }
                }

                LocationPickHandler pickProvinceHandler = new LocationPickHandler(fragment);
                CustomBottomSheetDialogFragment sheetFragment = new CustomBottomSheetDialogFragment(title, true, true, size, list2, sheetItem2, checkedItemIndex, pickProvinceHandler, null);
                // The tag state identifies this sheet in the child fragment manager; city and
                // locationStatus play the same role for the other two sheets.
                sheetFragment.showDialog(fragment.getChildFragmentManager(), "state");

                break;
            }
            case 1: {
                PersonalInfoLocationFragment fragment = (PersonalInfoLocationFragment) this.target;

                String title = fragment.getString(R.string.label_location_city_select_title);

                CustomBottomSheetDialogFragment.PeekSize size = CustomBottomSheetDialogFragment.PeekSize.Percent100;

                PersonalInfoView model = fragment.getBinding21().personalInfo;
                List<SheetItem> list2 = null;

                // Needs both a bound model and the fragment's locationItems; otherwise the sheet
                // gets a null list.
                if (model != null && fragment.locationItems != null) {
                    Iterable<PersonalInfoFieldView> list3 = fragment.locationItems;
                    ArrayList<PersonalInfoFieldView> arrayList = new ArrayList<>();
                    for (PersonalInfoFieldView t : list3) {
                        // Keeps only cities whose parent id equals the selected province id. With
                        // no province selected the key is null, so only items whose parent id is
                        // also null pass. Example: province id 5 keeps items with parent 5 and
                        // drops those with parent 6.
                        if (Intrinsics.areEqual(t.getParentId(), fragment.selectedProvince != null ? fragment.selectedProvince.getId() : null)) {
                            arrayList.add(t);
                        }
                    }

                    list2 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(arrayList, 10));
                    for (PersonalInfoFieldView personalInfoField : arrayList) {
                        PersonalInfoUserInformationView userInformationView = model.getUserInformation();
                        // Rows are built with the user's saved city id, or with null when there is
                        // no user information.
                        list2.add(personalInfoField.toItem(userInformationView != null ? userInformationView.getCityId() : null));
                    }
                }

                SheetItem sheetItem = fragment.selectedCity;
                String id = sheetItem != null ? sheetItem.getId() : null;

                // Find the currently selected item and remember its position.
                SheetItem selectedItem = null;
                if (list2 != null) {
                    ArrayList<Unit> itemsList = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list2, 10));
                    int index = 0;
                    for (SheetItem cityItem : list2) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Matches against selectedCity, so a city chosen under another province is
                        // found only if it survived the parent filter above.
                        if (Intrinsics.areEqual(cityItem.getId(), id)) {
                            checkedItemIndex = index;
                            selectedItem = cityItem;
                        }

                        itemsList.add(Unit.INSTANCE);
                        index = nextIndex;
                    }
                }

                LocationSelectedHandler locationSelectedHandler = new LocationSelectedHandler(fragment);
                CustomBottomSheetDialogFragment sheetFragment = new CustomBottomSheetDialogFragment(title, true, true, size, list2, selectedItem, checkedItemIndex, locationSelectedHandler, null);
                sheetFragment.showDialog(fragment.getChildFragmentManager(), "city");

                break;
            }
            case 2: {
                PersonalInfoLocationFragment fragment = (PersonalInfoLocationFragment) this.target;

                String title = fragment.getString(R.string.label_location_address_select_title);

                // Unlike the province and city sheets, this one peeks at 30 percent and passes
                // false for both boolean arguments.
                CustomBottomSheetDialogFragment.PeekSize size = CustomBottomSheetDialogFragment.PeekSize.Percent30;
                PersonalInfoView model = fragment.getBinding21().personalInfo;

                List<SheetItem> list2 = null;

                if (model != null && model.getAddresses() != null) {
                    Iterable<PersonalInfoFieldView> list3 = model.getAddresses();
                    list2 = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list3, 10));

                    for (PersonalInfoFieldView personalInfoField : list3) {
                        PersonalInfoUserInformationView userInformationView = model.getUserInformation();
                        String addressId = userInformationView != null ? userInformationView.getResidenceId() : null;

                        SheetItem item = personalInfoField.toItem(addressId);
                        list2.add(item);
                    }
                }

                // Address preselection reads selectedCountry, the same field that mode 3 stores as
                // the residence id.
                SheetItem country = fragment.selectedCountry;
                String id = country != null ? country.getId() : null;

                // Find the currently selected item and remember its position.
                SheetItem selectedItem = null;
                if (list2 != null) {
                    ArrayList<Unit> itemsList = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list2, 10));
                    int i = 0;
                    for (SheetItem sheetItem : list2) {
                        int nextIndex = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (Intrinsics.areEqual(sheetItem.getId(), id)) {
                            selectedItem = sheetItem;
                            checkedItemIndex = i;
                        }

                        itemsList.add(Unit.INSTANCE);
                        i = nextIndex;
                    }
                }

                PersonalInfoLocationObserver locationObserver = new PersonalInfoLocationObserver(fragment);
                CustomBottomSheetDialogFragment sheetFragment = new CustomBottomSheetDialogFragment(title, false, false, size, list2, selectedItem, checkedItemIndex, locationObserver, null);
                sheetFragment.showDialog(fragment.getChildFragmentManager(), "locationStatus");

                break;
            } case 3: {
                PersonalInfoLocationFragment fragment = (PersonalInfoLocationFragment) this.target;
                // Set before the null check, so the screen is marked dirty even when the error
                // dialog follows.
                fragment.isDirty = true;
                PersonalInfoView model = fragment.getBinding21().personalInfo;
                if (model != null) {
                    // All edits below go only into this copy; unlike the bank listener's save
                    // branch, the bound model is not changed here.
                    PersonalInfoView initial = model.copy();

                    String nameEmpty;
                    PersonalInfoUserInformationView userInformationView = initial.getUserInformation();
                    if (userInformationView != null) {
                        SheetItem sheetItem = fragment.selectedProvince;
                        if (sheetItem != null) {
                            nameEmpty = sheetItem.getId();
                        } else {
                            nameEmpty = null;
                        }
                        // A missing selection is stored as an empty string rather than null, and
                        // the same rule holds for the city and residence ids below.
                        userInformationView.setStateId(nameEmpty != null ? nameEmpty : "");
                    }

                    PersonalInfoUserInformationView userInformationView2 = initial.getUserInformation();
                    if (userInformationView2 != null) {
                        SheetItem sheetItem2 = fragment.selectedCity;
                        if (sheetItem2 != null) {
                            nameEmpty = sheetItem2.getId();
                        } else {
                            nameEmpty = null;
                        }
                        userInformationView2.setCityId(nameEmpty != null ? nameEmpty : "");
                    }

                    PersonalInfoUserInformationView userInformationView3 = initial.getUserInformation();
                    if (userInformationView3 != null) {
                        SheetItem sheetItem3 = fragment.selectedCountry;
                        if (sheetItem3 != null) {
                            nameEmpty = sheetItem3.getId();
                        } else {
                            nameEmpty = null;
                        }
                        // The residence id comes from selectedCountry, the field set through the
                        // address sheet's preselection logic.
                        userInformationView3.setResidenceId(nameEmpty != null ? nameEmpty : "");
                    }

                    PersonalInfoUserInformationView userInformationView4 = initial.getUserInformation();
                    if (userInformationView4 != null) {
                        // String.valueOf turns the Editable into its text; a null Editable would
                        // become the four-letter text null.
                        nameEmpty = String.valueOf(fragment.getBinding21().edAddressUser.getText());
                        userInformationView4.setAddress(nameEmpty);
                    }

                    PersonalInfoUserInformationView userInformationView5 = initial.getUserInformation();
                    if (userInformationView5 != null) {
                        nameEmpty = String.valueOf(fragment.getBinding21().etDescription.getText());
                        userInformationView5.setResidenceDesc(nameEmpty);
                    }

                    // The copy, carrying the selections and the typed address and description, is
                    // checked against the Location section rules.
                    fragment.getViewModel().validate(initial, ValidationSection.Location);
                } else {
                    Context context = fragment.requireContext();

                    String titleRes = fragment.getString(R.string.msg_general_error_title);
                    String message = fragment.getString(R.string.msg_general_error);

                    // Reached only when no model is bound; the dialog is shown under the tag
                    // general_error.
                    DialogManagerFragment orNull = UiHelper.createMessageDialog(context, titleRes, message, null, null, 24);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    orNull.show(childFragmentManager, "general_error");
                }

                break;
            }
            case 4: {
                ((PersonalInfoLocationFragment)  this.target).getNavController().navigateUp();
                break;
            }
            default:
                // Any mode outside 0 to 4 ends here with a NullPointerException from throwing
                // null.
                throw null;
        }
    }

    /**
     * The mode picks the branch in onClick, and the target must be the location fragment that
     * every branch casts to.
     */
    public LocationClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
