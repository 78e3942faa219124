/*
 * Handles clicks on a CustomerInformationFragment. Mode 0 toggles the email flag and mode 1
 * toggles the SMS flag on the binding, and each toggle is followed by updateButtonState so the
 * button follows the new flags. Mode 2 navigates up.
 */
package unnamed;

import android.view.View;

import ir.calrovan.app.zaltevel.ui.creditRate.CustomerInformationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerInformationClickListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;

    public CustomerInformationClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    // Any mode other than 0, 1 or 2 throws a NullPointerException.
                    throw null;
                } else {
                    ((CustomerInformationFragment)this.owner).getNavController().navigateUp();
                    return;
                }
            } else {
                CustomerInformationFragment customerInformationFragment = (CustomerInformationFragment)this.owner;
                // The new value is true only when the stored flag is exactly Boolean.FALSE. So
                // false becomes true, true becomes false, and a null flag also becomes false
                // rather than true.
                customerInformationFragment.getBinding().setSmsChecked(
                        Intrinsics.areEqual(((CustomerInformationFragment)this.owner).getBinding().isSmsChecked, Boolean.FALSE));
                ((CustomerInformationFragment)this.owner).updateButtonState();
                return;
            }
        } else {
            CustomerInformationFragment customerInformationFragment = (CustomerInformationFragment)this.owner;
            // Same toggle for email: false becomes true, while true or null becomes false.
            customerInformationFragment.getBinding().setEmailChecked(
                    Intrinsics.areEqual(((CustomerInformationFragment)this.owner).getBinding().isEmailChecked, Boolean.FALSE));
            ((CustomerInformationFragment)this.owner).updateButtonState();
            return;
        }
    }
}
