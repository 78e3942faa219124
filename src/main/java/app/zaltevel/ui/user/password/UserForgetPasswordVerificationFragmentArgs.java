/*
 * Reads the verification screen's required national code from a navigation Bundle and exposes it
 * through getNationalCode. fromBundle is the only way in; it fills a map that equals, hashCode and
 * toString read.
 */
package app.zaltevel.ui.user.password;

import android.os.Bundle;

import java.util.HashMap;

public class UserForgetPasswordVerificationFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static UserForgetPasswordVerificationFragmentArgs fromBundle(Bundle bundle) {
        UserForgetPasswordVerificationFragmentArgs args = new UserForgetPasswordVerificationFragmentArgs();
        // Sets this class's loader on the bundle before any read, since Bundle unparcels lazily
        // with whatever loader is in effect.
        bundle.setClassLoader(UserForgetPasswordVerificationFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both end in IllegalArgumentException. They are
        // checked in that order, with different messages.
        if (!bundle.containsKey("nationalCode")) {
            throw new IllegalArgumentException("Required argument \"nationalCode\" is missing and does not have an android:defaultValue");
        }
        String nationalCode = bundle.getString("nationalCode");
        if (nationalCode == null) {
            throw new IllegalArgumentException("Argument \"nationalCode\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("nationalCode", nationalCode);
        return args;
    }

    public String getNationalCode() {
        return (String) this.arguments.get("nationalCode");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UserForgetPasswordVerificationFragmentArgs.class != object.getClass()) {
            return false;
        }
        UserForgetPasswordVerificationFragmentArgs that = (UserForgetPasswordVerificationFragmentArgs) object;
        // Key presence is compared first, then the values. Two null codes count as equal.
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
        // A null code hashes to 31, and "A" (hash 65) hashes to 96. Unlike the navigation action,
        // no action id is mixed in.
        return 31 + (getNationalCode() != null ? getNationalCode().hashCode() : 0);
    }

    public String toString() {
        return "UserForgetPasswordVerificationFragmentArgs{nationalCode=" + getNationalCode() + "}";
    }
}
