/*
 * Rebuilds the accept-file-list destination's single required argument from the Bundle it
 * receives. fromBundle fills the arguments map: it checks that PersonalInfoFileTypeView can travel
 * in a Bundle, then requires the "fileType" key to be present and non-null. Any failure throws, so
 * when fromBundle returns, getFileType() and getAction() give a non-null value.
 */
package app.personalinfo.view;

import android.os.Bundle;
import android.os.Parcelable;

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView;

import java.io.Serializable;
import java.util.HashMap;

public class PersonalInfoAcceptFileListFragmentArgs implements androidx.navigation.NavArgs {
  public final HashMap arguments = new HashMap();

  public static PersonalInfoAcceptFileListFragmentArgs fromBundle(Bundle bundle) {
    PersonalInfoAcceptFileListFragmentArgs __result = new PersonalInfoAcceptFileListFragmentArgs();
    // The class loader is set before any read so the Bundle can unmarshal the app's own classes
    // such as PersonalInfoFileTypeView.
    bundle.setClassLoader(PersonalInfoAcceptFileListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fileType")) {
      // This type check runs before the value is read, so an unsupported class fails with
      // UnsupportedOperationException even when the key is present.
      if (!Parcelable.class.isAssignableFrom(PersonalInfoFileTypeView.class) && !Serializable.class.isAssignableFrom(PersonalInfoFileTypeView.class)) {
        throw new UnsupportedOperationException(PersonalInfoFileTypeView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PersonalInfoFileTypeView fileType;
      fileType = (PersonalInfoFileTypeView) bundle.get("fileType");
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileType", fileType);
    } else {
      // The argument has no default, so a Bundle without "fileType" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"fileType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public PersonalInfoFileTypeView getFileType() {
    return (PersonalInfoFileTypeView) arguments.get("fileType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || PersonalInfoAcceptFileListFragmentArgs.class != object.getClass()) {
      return false;
    }
    PersonalInfoAcceptFileListFragmentArgs that = (PersonalInfoAcceptFileListFragmentArgs) object;
    // Equality needs both the same key presence and equal file types; two nulls count as equal.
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
    // With no action id to mix in, the hash is 31 + h, or just 31 for a null file type.
    result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalInfoAcceptFileListFragmentArgs{"
        + "fileType=" + getFileType()
        + "}";
  }

  // The list shown, under the name the "next" button's listener reads.
  public PersonalInfoFileTypeView getAction() {
    return getFileType();
  }
}
