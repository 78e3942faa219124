/*
 * Navigation action from the files list to the file details destination, carrying a required
 * personal-files value and an optional showValidationRequest flag. Arguments sit in a map keyed by
 * argument name, and getArguments turns them into a Bundle for the destination. equals, hashCode
 * and toString all read through the two getters plus the fixed action id.
 */
package app.files.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView;

import java.io.Serializable;
import java.util.HashMap;


public class ActionFilesListToFilesDetails implements NavDirections {
    /**
     * Maps each argument name to its value; the constructor stores only personalFilesView, so
     * showValidationRequest is absent unless something else puts it into this public map.
     */
    public final HashMap values = new HashMap();

    public ActionFilesListToFilesDetails(@NonNull PersonalFilesView personalFilesView,
                                         FilesListNavArgs filesListNavArgs) {
        // Rejects null at runtime as well as by annotation, so a bad navigation call fails here
        // rather than at the destination.
        if (personalFilesView == null) {
            throw new IllegalArgumentException("Argument \"personalFilesView\" is marked as non-null but was passed a null value.");
        }

        this.values.put("personalFilesView", personalFilesView);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();

        if (values.containsKey("personalFilesView")) {
            PersonalFilesView personalFilesView = (PersonalFilesView) values.get("personalFilesView");
            // The branch is chosen from PersonalFilesView's declared class, not from the value. A
            // null value always takes the Parcelable path, and a class that is neither Parcelable
            // nor Serializable makes this throw.
            if (Parcelable.class.isAssignableFrom(PersonalFilesView.class) ||
                    personalFilesView == null) {
                __result.putParcelable("personalFilesView", Parcelable.class.cast(personalFilesView));
            } else if (Serializable.class.isAssignableFrom(PersonalFilesView.class)) {
                __result.putSerializable("personalFilesView", Serializable.class.cast(personalFilesView));
            } else {
                throw new UnsupportedOperationException(PersonalFilesView.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        // An absent flag is written as false, so the destination always receives this key.
        if (values.containsKey("showValidationRequest")) {
            boolean showValidationRequest = (boolean) values.get("showValidationRequest");
            __result.putBoolean("showValidationRequest", showValidationRequest);
        } else {
            __result.putBoolean("showValidationRequest", false);
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public PersonalFilesView getPersonalFilesView() {
        return (PersonalFilesView) values.get("personalFilesView");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowValidationRequest() {
        // Boolean.TRUE.equals yields false for a missing or null entry instead of failing on
        // unboxing.
        return Boolean.TRUE.equals(values.get("showValidationRequest"));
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
        ActionFilesListToFilesDetails that = (ActionFilesListToFilesDetails) object;
        // Two instances are equal only if they agree on which keys are present, on both values and
        // on the action id.
        if (this.values.containsKey("personalFilesView") != that.values.containsKey("personalFilesView")) {
            return false;
        }
        if (getPersonalFilesView() != null ? !getPersonalFilesView().equals(that.getPersonalFilesView()) : that.getPersonalFilesView() != null) {
            return false;
        }
        if (this.values.containsKey("showValidationRequest") != that.values.containsKey("showValidationRequest")) {
            return false;
        }
        if (getShowValidationRequest() != that.getShowValidationRequest()) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based mix: with a null view and the flag false, the result is 31 after this
        // step and 961 after the next, and ends as 31 * 961 + actionId.
        result = 31 * result + (getPersonalFilesView() != null ? getPersonalFilesView().hashCode() : 0);
        result = 31 * result + (getShowValidationRequest() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionFilesListFragmentToFilesDetailsFragment(actionId=").append(
                getActionId()).append("){personalFilesView=")
                .append(getPersonalFilesView())
                .append(", showValidationRequest=")
                .append(getShowValidationRequest())
                .append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_filesListFragment_to_filesDetailsFragment;
    }
}
