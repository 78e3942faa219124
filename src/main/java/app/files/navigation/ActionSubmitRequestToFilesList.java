/*
 * Navigation action from the submit-request screen to the files list, carrying an optional integer
 * status that defaults to -1. Both constructors start with an empty argument map. getArguments,
 * getStatus, equals, hashCode and toString all apply the same -1 default when the status key is
 * absent.
 */
package app.files.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.calrovan.app.zaltevel.R;

import java.util.HashMap;


public class ActionSubmitRequestToFilesList implements NavDirections {
    public final HashMap values;

    public ActionSubmitRequestToFilesList(SubmitRequestNavArgs submitRequestNavArgs) {
        this.values = new HashMap();
    }

    public ActionSubmitRequestToFilesList() {
        this.values = new HashMap();
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();

        // The destination always receives a status key, -1 when none was set.
        if (values.containsKey("status")) {
            int status = (int) values.get("status");
            __result.putInt("status", status);
        } else {
            __result.putInt("status", -1);
        }

        return __result;
    }

    public int getStatus() {
        if (!values.containsKey("status")) {
            return -1;
        }
        return (int) values.get("status");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSubmitRequestToFilesList that = (ActionSubmitRequestToFilesList) object;
        // Key presence is compared first, so a missing status and an explicit -1 count as
        // different even though getStatus returns -1 for both.
        if (this.values.containsKey("status") != that.values.containsKey("status")) {
            return false;
        }
        if (getStatus() != that.getStatus()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no status set, getStatus is -1, so this step gives 31 * 1 - 1 = 30 and the final
        // hash is 31 * 30 + actionId.
        result = 31 * result + getStatus();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionSubmitRequestFragmentToFilesListFragment(actionId=").append(
                getActionId()).append("){status=")
                .append(getStatus())
                .append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_submitRequestFragment_to_filesListFragment;
    }
}
