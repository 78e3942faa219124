/*
 * Packs one navigation action to the accept-file-list destination together with its single
 * required file type. The constructor puts the file type into the arguments map. getArguments()
 * copies it into a Bundle under the "fileType" key, which
 * PersonalInfoAcceptFileListFragmentArgs.fromBundle reads back on arrival, and getActionId()
 * supplies the action's resource id.
 */
package app.personalinfo.view;

import android.os.Bundle;
import android.os.Parcelable;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView;

import java.io.Serializable;
import java.util.HashMap;

public class ActionPersonalInfoBankFragmentToAcceptFileList implements androidx.navigation.NavDirections {
  /**
   * Keyed by argument name; construction puts only "fileType" here, and getArguments, equals,
   * hashCode and getFileType all read that entry.
   */
  public final HashMap arguments = new HashMap();

  public ActionPersonalInfoBankFragmentToAcceptFileList(PersonalInfoFileTypeView fileType, PersonalInfoBankActionKey key) {
    // A null is rejected here, so this constructor never puts a null file type into the map.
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
      // The branch is chosen by the declared class, not the value: a Parcelable class is stored
      // with putParcelable, and a null value also lands here because casting null succeeds. A
      // class that is neither Parcelable nor Serializable throws when the Bundle is built.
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
    return R.id.action_personalInfoBankFragment_to_personalInfoAcceptFileListFragment;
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
    // An exact class match also fixes the action id, so only the file type is compared below.
    if (object == null || ActionPersonalInfoBankFragmentToAcceptFileList.class != object.getClass()) {
      return false;
    }
    ActionPersonalInfoBankFragmentToAcceptFileList that = (ActionPersonalInfoBankFragmentToAcceptFileList) object;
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
    // The result is 31*(31 + h) + actionId, where h is the file type's hash; a null file type
    // gives h = 0, so 961 + actionId.
    result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionPersonalInfoBankFragmentToPersonalInfoAcceptFileListFragment(actionId=" + getActionId() + "){"
        + "fileType=" + getFileType()
        + "}";
  }
}
