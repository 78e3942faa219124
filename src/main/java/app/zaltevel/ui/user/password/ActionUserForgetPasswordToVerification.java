/*
 * Carries the national code from the forget-password screen to its verification screen as a
 * navigation action. The code is stored in a map, copied into a Bundle by getArguments, and paired
 * with a fixed action id. equals, hashCode and toString all read the stored code through
 * getNationalCode.
 */
package app.zaltevel.ui.user.password;

import android.os.Bundle;

import ir.calrovan.app.zaltevel.R;

import java.util.HashMap;

public class ActionUserForgetPasswordToVerification implements androidx.navigation.NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts the "nationalCode" key.
     */
    public final HashMap arguments = new HashMap();

    public ActionUserForgetPasswordToVerification(String nationalCode, UserForgetPasswordFragmentDirections directions) {
        // Rejects null up front with IllegalArgumentException, so a null code never reaches the
        // navigation Bundle.
        if (nationalCode == null) {
            throw new IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("nationalCode", nationalCode);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key check keeps a removed entry from being written as a null string.
        if (this.arguments.containsKey("nationalCode")) {
            __result.putString("nationalCode", (String) this.arguments.get("nationalCode"));
        }
        return __result;
    }

    public String getNationalCode() {
        return (String) this.arguments.get("nationalCode");
    }

    @Override
    public int getActionId() {
        return R.id.action_userForgetPasswordFragment_to_userForgetPasswordVerificationFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionUserForgetPasswordToVerification.class != object.getClass()) {
            return false;
        }
        ActionUserForgetPasswordToVerification that = (ActionUserForgetPasswordToVerification) object;
        // Key presence is compared before the values. Two null codes count as equal.
        if (this.arguments.containsKey("nationalCode") != that.arguments.containsKey("nationalCode")) {
            return false;
        }
        if (getNationalCode() != null) {
            if (getNationalCode().equals(that.getNationalCode())) {
                return true;
            }
            return false;
        } else if (that.getNationalCode() == null) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result;
        if (getNationalCode() == null) {
            result = 0;
        } else {
            result = getNationalCode().hashCode();
        }
        // Folds the code's hash together with the action id. A null code gives (0+31)*31 = 961
        // plus the id, while "A" (hash 65) gives (65+31)*31 = 2976 plus the id. Int overflow
        // simply wraps.
        return ((result + 31) * 31) + R.id.action_userForgetPasswordFragment_to_userForgetPasswordVerificationFragment;
    }

    public String toString() {
        return "ActionUserForgetPasswordFragmentToUserForgetPasswordVerificationFragment(actionId=" + R.id.action_userForgetPasswordFragment_to_userForgetPasswordVerificationFragment + "){nationalCode=" + getNationalCode() + "}";
    }
}
