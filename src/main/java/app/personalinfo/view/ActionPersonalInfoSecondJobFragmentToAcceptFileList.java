/*
 * Bundles the navigation action to the accept-file-list destination with the one file type that
 * destination needs. The constructor refuses a null file type and stores it in the arguments map.
 * getArguments() writes it to a Bundle under "fileType", the same key
 * PersonalInfoAcceptFileListFragmentArgs.fromBundle reads, and getActionId() names which
 * navigation action to run.
 */
package app.personalinfo.view;

import android.os.Bundle;
import android.os.Parcelable;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView;

import java.io.Serializable;
import java.util.HashMap;

public class ActionPersonalInfoSecondJobFragmentToAcceptFileList implements androidx.navigation.NavDirections {
  /**
   * The constructor fills only the "fileType" entry, and equals, hashCode, getFileType and
   * getArguments all look it up by that key.
   */
  public final HashMap arguments = new HashMap();

  public ActionPersonalInfoSecondJobFragmentToAcceptFileList(PersonalInfoFileTypeView fileType, PersonalInfoSecondJobActionKey key) {
    // The check happens before storing, so this constructor never leaves a null file type in the
    // map.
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
      // This tests PersonalInfoFileTypeView.class itself, so every value takes the same path.
      // Parcelable types and a null value go through putParcelable, Serializable types through
      // putSerializable, and any other type throws UnsupportedOperationException.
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
    return R.id.action_personalInfoSecondJobFragment_to_personalInfoAcceptFileListFragment;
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
    if (object == null || ActionPersonalInfoSecondJobFragmentToAcceptFileList.class != object.getClass()) {
      return false;
    }
    ActionPersonalInfoSecondJobFragmentToAcceptFileList that = (ActionPersonalInfoSecondJobFragmentToAcceptFileList) object;
    // Both sides must agree on whether the key exists before their values are compared; the action
    // id needs no check because the class test above already fixes it.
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
    // Hash is 31*(31 + h) + actionId with h = 0 for a null file type; a hash of 2 yields 1023 +
    // actionId.
    result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionPersonalInfoSecondJobFragmentToPersonalInfoAcceptFileListFragment(actionId=" + getActionId() + "){"
        + "fileType=" + getFileType()
        + "}";
  }
}
