/*
 * Handles clicks on a PersonalInfoPersonalFragment. Mode 0 turns the sex options of the bound
 * PersonalInfoView into sheet items and marks the one whose id matches the fragment's current
 * SheetItem. It shows them in a bottom sheet whose selection goes to a PersonalInfoUpdateHandler.
 * Mode 1 writes the edited name, father name, birthday, national code and gender id into the user
 * information of a copy of the bound view, and sends that copy for Personal validation. If no view
 * is bound, mode 1 shows a general error dialog instead. Mode 2 navigates up.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.UiHelper;
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment;
import app.hilt.fragment.sheet.SheetItem;
import app.ui.dialog.DialogManagerFragment;
import app.personalinfo.view.PersonalInfoFieldView;
import app.personalinfo.view.PersonalInfoUpdateHandler;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.zaltevel.ui.user.password.CoroutineUtils;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;

public final class PersonalInfoClickListener implements
        View.OnClickListener {

	public final int mode;

	public final Object owner;

	public PersonalInfoClickListener(int mode,  Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {

		switch (this.mode) {
			case 0: {
				PersonalInfoPersonalFragment personalInfoPersonalFragment = (PersonalInfoPersonalFragment)
						this.owner;
				KProperty[] bindingProperties = null;
				String string = ((PersonalInfoPersonalFragment) this.owner).getString(
						R.string.label_sex_select_title);
				Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_sex_select_title)");
				Intrinsics.checkNotNullParameter(
						string, "title");
				PersonalInfoPersonalFragment personalInfoPersonalFragment2 = (PersonalInfoPersonalFragment) this.owner;
				ArrayList list = null;
				PersonalInfoView personalInfoView = personalInfoPersonalFragment2.getBinding().personalInfo;
				if (personalInfoView != null) {
					Iterable<PersonalInfoFieldView> list2 = personalInfoView.getSex();
					// With no bound view or no sex list, list stays null and the bottom sheet
					// receives null items.
					if (list2 != null) {
						list = new ArrayList(CoroutineUtils.collectionSizeOrDefault(list2, 10));
						for (PersonalInfoFieldView personalInfoField : list2) {
							// The user's current gender id is read again for each option and
							// passed to toItem; missing user information passes null.
							PersonalInfoUserInformationView userInformation = personalInfoView.getUserInformation();
							list.add(personalInfoField.toItem(userInformation != null ? userInformation.getGenderId() : null));
						}
					}
				}
				// Stays 0, and sheet stays null, when no item matches. That happens, for example,
				// when there is no current selection and no item has a null id.
				int selectedPosition = 0;
				SheetItem selectedSheetItem = personalInfoPersonalFragment2.getListAdapter();
				SheetItem sheet = null;
				String id2;
				if (selectedSheetItem != null) {
					id2 = selectedSheetItem.getId();
				} else {
					id2 = null;
				}
				// find the currently selected item and its position in the list
				if (list != null) {
					final ArrayList indexedResults = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list, 10));
					final Iterator iterator = list.iterator();
					int i = 0;
					while (iterator.hasNext()) {
						final Object next = iterator.next();
						final int n = i + 1;
						// This can only trigger once the int counter wraps past Integer.MAX_VALUE,
						// which Kotlin reports through throwIndexOverflow.
						if (i < 0) {
							kotlin.collections.CollectionsKt.throwIndexOverflow();
							throw null;
						}
						final SheetItem sheetItem = (SheetItem) next;
						// The loop keeps going after a match, so when several items share the id
						// the last one wins. With ids a, b, b and selection b, the position ends
						// at 2.
						if (Intrinsics.areEqual(sheetItem.getId(), id2)) {
							selectedPosition = i;
							sheet = sheetItem;
						}
						indexedResults.add(Unit.INSTANCE);
						i = n;
					}
				}
				PersonalInfoUpdateHandler personalInfoUpdateHandler =  new
						PersonalInfoUpdateHandler(personalInfoPersonalFragment);
				// Built with the title, PeekSize.Percent30, the items, and the matched item with
				// its position. The handler built from this fragment receives the user's choice.
				CustomBottomSheetDialogFragment customBottomSheetDialogFragment = new CustomBottomSheetDialogFragment(string, false, false, CustomBottomSheetDialogFragment.PeekSize.Percent30, list, sheet, selectedPosition, personalInfoUpdateHandler, null);
				FragmentManager r = personalInfoPersonalFragment.getChildFragmentManager();
				Intrinsics.checkNotNullExpressionValue(r, "childFragmentManager");
				// Shown on the child fragment manager under the tag "agent".
				customBottomSheetDialogFragment.showDialog(r, "agent");
				break;
			}
			case 1: {
				((PersonalInfoPersonalFragment) this.owner).loaded = true;
				final PersonalInfoView personalInfoView4 = ((PersonalInfoPersonalFragment) this.owner).getBinding().personalInfo;
				DialogManagerFragment dialog;
				FragmentManager r;
				if (personalInfoView4 != null) {
					// The fields below are written into the object returned by copy(), and that
					// object is what gets validated.
					final PersonalInfoView copy = personalInfoView4.copy();
					PersonalInfoUserInformationView userInformation2 = copy.getUserInformation();
					// Each field is written only if the copy has user information; with none, the
					// copy is validated without these edits.
					if (userInformation2 != null) {
						// First and last names are trimmed; the father name below is not.
						userInformation2.setFirstName(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((PersonalInfoPersonalFragment) this.owner)
								.
										getBinding().etFirstName.getText())).toString());
					}
					final PersonalInfoUserInformationView userInformation3 = copy.getUserInformation();
					if (userInformation3 != null) {
						userInformation3.setLastName(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((PersonalInfoPersonalFragment) this.owner).
								getBinding().etLastName.getText())).toString());
					}
					final PersonalInfoUserInformationView userInformation4 = copy.getUserInformation();
					if (userInformation4 != null) {
						userInformation4.setFatherName(String.valueOf(((PersonalInfoPersonalFragment) this.owner)
								.
										getBinding().etFatherName.getText()));
					}
					final PersonalInfoUserInformationView userInformation5 = copy.getUserInformation();
					if (userInformation5 != null) {
						// Slashes are removed, so an entry of 1/2/3 is stored as 123.
						userInformation5.setBirthday(kotlin.text.StringsKt.replace(String.valueOf(((PersonalInfoPersonalFragment) this.owner).
								getBinding().etBirthday.getText()), "/", "", false));
					}
					final PersonalInfoUserInformationView userInformation6 = copy.getUserInformation();
					if (userInformation6 != null) {
						final AppCompatTextView tvNationalCode = ((PersonalInfoPersonalFragment) this.owner).getBinding().tvNationalCode;
						Intrinsics.checkNotNullExpressionValue(tvNationalCode, "binding.tvNationalCode");
						// The national code comes from a text view, not from an edit field.
						userInformation6.setNationalCode(tvNationalCode.getText().toString());
					}
					final PersonalInfoUserInformationView userInformation7 = copy.getUserInformation();
					if (userInformation7 != null) {
						final SheetItem listAdapter = ((PersonalInfoPersonalFragment) this.owner).getListAdapter();
						// With no current selection, String.valueOf turns the null id into the
						// string "null".
						userInformation7.setGenderId(String.valueOf(listAdapter != null ? listAdapter.getId() : null));
					}
					((PersonalInfoPersonalFragment) this.owner).getViewModel().validate(copy, ValidationSection.Personal);
					return;
				}
				// Reached only when no PersonalInfoView is bound.
				final Context requireContext = ((PersonalInfoPersonalFragment) this.owner).requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
				final String a2 = ((PersonalInfoPersonalFragment) this.owner).
						getString(R.string.msg_general_error_title);
				Intrinsics.checkNotNullExpressionValue(a2, "getString(R.string.msg_general_error_title)");
				final String a3 = ((PersonalInfoPersonalFragment) this.owner).getString(R.string.msg_general_error);
				Intrinsics.checkNotNullExpressionValue(a3, "getString(R.string.msg_general_error)");
				// Built with createSubmitDialog from the general error title and message; the
				// second-job screen uses createMessageDialog instead.
				dialog = UiHelper.createSubmitDialog(requireContext, a2, a3, null, null);
				r = ((PersonalInfoPersonalFragment) this.owner).getChildFragmentManager();
				Intrinsics.checkNotNullExpressionValue(r, "childFragmentManager");
				// Shown on the child fragment manager under the tag "general_error".
				dialog.show(r, "general_error");
				break;
			}
			case 2: {
				((PersonalInfoPersonalFragment) this.owner).getNavController().navigateUp();
				break;
			}
			default:
				// Any mode other than 0, 1 or 2 throws a NullPointerException.
				throw null;
		}
	}
}
