/*
 * Reads and holds the arguments of the file details destination: a required personal-files value
 * and a showValidationRequest flag that defaults to false. fromBundle is how a filled instance is
 * obtained, since the public constructor leaves the map empty. The getters, equals, hashCode and
 * toString all read from that map.
 */
package app.files.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView;

import java.io.Serializable;
import java.util.HashMap;


public class FilesDetailsFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle; the getters expect both keys to be present.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public FilesDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FilesDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FilesDetailsFragmentArgs __result = new FilesDetailsFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
        // Serializable classes when the value is read.
        bundle.setClassLoader(FilesDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("personalFilesView")) {
            PersonalFilesView personalFilesView;
            // The check uses the declared class: unless PersonalFilesView is Parcelable or
            // Serializable, this throws before the value is read from the bundle.
            if (Parcelable.class.isAssignableFrom(PersonalFilesView.class) ||
                    Serializable.class.isAssignableFrom(PersonalFilesView.class)) {
                personalFilesView = (PersonalFilesView) bundle.get("personalFilesView");
            } else {
                throw new UnsupportedOperationException(PersonalFilesView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value that is present but null is rejected like a missing one, which keeps
            // getPersonalFilesView non-null for instances built here.
            if (personalFilesView == null) {
                throw new IllegalArgumentException("Argument \"personalFilesView\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("personalFilesView", personalFilesView);
        } else {
            throw new IllegalArgumentException("Required argument \"personalFilesView\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("showValidationRequest")) {
            boolean showValidationRequest;
            showValidationRequest = bundle.getBoolean("showValidationRequest");
            __result.arguments.put("showValidationRequest", showValidationRequest);
        } else {
            // Storing the default keeps the key always present, which getShowValidationRequest
            // relies on when it unboxes.
            __result.arguments.put("showValidationRequest", Boolean.FALSE);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PersonalFilesView getPersonalFilesView() {
        return (PersonalFilesView) arguments.get("personalFilesView");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowValidationRequest() {
        // Unboxes directly, so on an instance from the no-arg constructor the missing entry throws
        // NullPointerException.
        return (boolean) arguments.get("showValidationRequest");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FilesDetailsFragmentArgs that = (FilesDetailsFragmentArgs) object;
        // Equality needs matching key presence and equal values for both arguments; no action id
        // takes part.
        if (arguments.containsKey("personalFilesView") != that.arguments.containsKey("personalFilesView")) {
            return false;
        }
        if (getPersonalFilesView() != null ? !getPersonalFilesView().equals(that.getPersonalFilesView()) : that.getPersonalFilesView() != null) {
            return false;
        }
        if (arguments.containsKey("showValidationRequest") != that.arguments.containsKey("showValidationRequest")) {
            return false;
        }
        if (getShowValidationRequest() != that.getShowValidationRequest()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a null view and a false flag, the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getPersonalFilesView() != null ? getPersonalFilesView().hashCode() : 0);
        result = 31 * result + (getShowValidationRequest() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("FilesDetailsFragmentArgs{personalFilesView=")
                .append(getPersonalFilesView())
                .append(", showValidationRequest=")
                .append(getShowValidationRequest())
                .append("}")
                .toString();
    }
}
