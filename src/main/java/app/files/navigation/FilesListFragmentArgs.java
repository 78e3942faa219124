/*
 * Reads the files list destination's optional integer status from a Bundle, storing -1 when it is
 * absent. getStatus exposes it, and equals, hashCode and toString are based on that value.
 */
package app.files.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;


@SuppressWarnings("unchecked")
public class FilesListFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public FilesListFragmentArgs() {
  }

  

  @SuppressWarnings("unchecked")
  public static FilesListFragmentArgs fromBundle(Bundle bundle) {
    FilesListFragmentArgs __result = new FilesListFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(FilesListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("status")) {
      int status;
      status = bundle.getInt("status");
      __result.values.put("status", status);
    } else {
      // The default keeps the key always present, which getStatus needs because it unboxes without
      // a check.
      __result.values.put("status", -1);
    }
    return __result;
  }

  public int getStatus() {
    return (int) values.get("status");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilesListFragmentArgs that = (FilesListFragmentArgs) object;
    if (this.values.containsKey("status") != that.values.containsKey("status")) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, the default -1 gives 31 * 1 - 1 = 30.
    result = 31 * result + getStatus();
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("FilesListFragmentArgs{status=")
        .append(getStatus())
        .append("}").toString();
  }
}
