/*
 * Carries the navigation action to the accept-file-list destination along with one required file
 * type. The value is checked and stored in the arguments map at construction. getArguments() later
 * turns it into a Bundle entry named "fileType", which matches the key
 * PersonalInfoAcceptFileListFragmentArgs.fromBundle expects, while getActionId() gives the
 * action's resource id.
 */
package app.personalinfo.view;

import android.os.Bundle;
import android.os.Parcelable;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView;

import java.io.Serializable;
import java.util.HashMap;

public class ActionPersonalInfoJobFragmentToAcceptFileList implements androidx.navigation.NavDirections {
  /**
   * The only entry placed here is "fileType"; every other method reads it by that name.
   */
  public final HashMap arguments = new HashMap();

  public ActionPersonalInfoJobFragmentToAcceptFileList(PersonalInfoFileTypeView fileType, PersonalInfoJobActionKey key) {
    // Failing fast keeps a null from being stored by this constructor and only discovered when the
    // Bundle is read.
    if (fileType == null) {
      throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("fileType", fileType);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fileType")) {
      PersonalInfoFileTypeView fileType = (PersonalInfoFileTypeView) arguments.get("fileType");
      // Parcelable wins when the class implements it, and a null value is also written this way
      // since a null cast does not throw. Otherwise Serializable is used, and a class supporting
      // neither stops navigation with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PersonalInfoFileTypeView.class) || fileType == null) {
        __result.putParcelable("fileType", (Parcelable) Parcelable.class.cast(fileType));
      } else if (Serializable.class.isAssignableFrom(PersonalInfoFileTypeView.class)) {
        __result.putSerializable("fileType", (Serializable) Serializable.class.cast(fileType));
      } else {
        throw new UnsupportedOperationException(PersonalInfoFileTypeView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_personalInfoJobFragment_to_personalInfoAcceptFileListFragment;
  }

  @SuppressWarnings("unchecked")
  public PersonalInfoFileTypeView getFileType() {
    return (PersonalInfoFileTypeView) arguments.get("fileType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Two instances of this exact class share one action id, so equality comes down to the stored
    // file type.
    if (object == null || ActionPersonalInfoJobFragmentToAcceptFileList.class != object.getClass()) {
      return false;
    }
    ActionPersonalInfoJobFragmentToAcceptFileList that = (ActionPersonalInfoJobFragmentToAcceptFileList) object;
    if (arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
      return false;
    }
    if (getFileType() != null ? !getFileType().equals(that.getFileType()) : that.getFileType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a file type hashing to 5 gives 31*(31 + 5) + actionId = 1116 + actionId.
    result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionPersonalInfoJobFragmentToPersonalInfoAcceptFileListFragment(actionId=" + getActionId() + "){"
        + "fileType=" + getFileType()
        + "}";
  }
}
