/*
 * Handles the buttons of the location and phone section, with mode choosing the action and owner
 * cast to PersonalInfoLocationTellFragment. Mode 0 marks the form dirty, writes the emergency
 * phone and email fields into the object returned by copy() on the binding's state, and saves it
 * as the LocationTell section. When there is no state, it shows a general error dialog instead.
 * Mode 1 navigates up, and any other mode throws null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerFragment;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.ValidationSection;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationTellFragment;

public final class LocationTellSubmitListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    
		public LocationTellSubmitListener(int mode, Object owner) {
			this.mode = mode;
			this.owner = owner;
		}    
    
		@Override
		public final void onClick(View view) {
			switch(this.mode) {
		      case 0: {
				DialogManagerFragment dialog;
				((PersonalInfoLocationTellFragment)owner).setDirty(true);
				PersonalInfoView state = ((PersonalInfoLocationTellFragment)owner).getBinding().state;
				if (state != null) {
					state = state.copy();
					// Each field is written only when user information exists; the second lookup
					// repeats the null check rather than reusing this result.
					PersonalInfoUserInformationView userInformation = state.getUserInformation();
					if (userInformation != null) {
						AppCompatEditText input = (AppCompatEditText)((PersonalInfoLocationTellFragment)owner).getBinding().etTellMobileNecessary;
						// If getText() returns null, String.valueOf stores the text "null".
						userInformation.setEmergencyCall(String.valueOf(input.getText()));
					}

					userInformation = state.getUserInformation();
					if (userInformation != null) {
						AppCompatEditText input = (AppCompatEditText)((PersonalInfoLocationTellFragment)owner).getBinding().etEmail;
						userInformation.setEmail(String.valueOf(input.getText()));
					}

					((PersonalInfoLocationTellFragment)owner).getViewModel().saveSection(state, ValidationSection.LocationTell);
				} else {
					Context context = ((PersonalInfoLocationTellFragment)owner).requireContext();
					String title = ((PersonalInfoLocationTellFragment)owner).getString(R.string.msg_general_error_title);
					String message = ((PersonalInfoLocationTellFragment)owner).getString(R.string.msg_general_error);
					dialog = UiHelper.createSubmitDialog(context, title, message, null, null);
					FragmentManager fragmentManager = ((PersonalInfoLocationTellFragment)owner).getChildFragmentManager();
					// The error dialog is attached to the child FragmentManager under the tag
					// "general_error".
					dialog.show(fragmentManager, "general_error");
				}

				return;
			}
		      case 1: {
				((PersonalInfoLocationTellFragment)owner).getNavController().navigateUp();
				return;
			}
			}

            throw null;
		}
}
