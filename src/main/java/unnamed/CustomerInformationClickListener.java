package unnamed;

import android.view.View;

import ir.calrovan.app.zaltevel.ui.creditRate.CustomerInformationFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Buttons of CustomerInformationFragment. Modes 0 and 1 toggle the first and second checkbox
 * flags, and mode 2 calls getNavController().j().
 */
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
                    // Modes other than 0–2 throw a NullPointerException.
                    throw null;
                } else {
                    ((CustomerInformationFragment)this.owner).getNavController().j();
                    return;
                }
            } else {
                CustomerInformationFragment customerInformationFragment = (CustomerInformationFragment)this.owner;
                KProperty[] delegatedProperties = CustomerInformationFragment.delegatedProperties;
                // The new value is true only when the current one is exactly FALSE. A null state
                // therefore becomes false, not true.
                customerInformationFragment.getBinding().setSecondChecked(
                        Intrinsics.areEqual(((CustomerInformationFragment)this.owner).getBinding().secondChecked, Boolean.FALSE));
                // Recomputed after every toggle, so the button reflects both flags.
                CustomerInformationFragment.updateButtonState((CustomerInformationFragment)this.owner);
                return;
            }
        } else {
            CustomerInformationFragment customerInformationFragment = (CustomerInformationFragment)this.owner;
            KProperty[] delegatedProperties = CustomerInformationFragment.delegatedProperties;
            customerInformationFragment.getBinding().setFirstChecked(
                    Intrinsics.areEqual(((CustomerInformationFragment)this.owner).getBinding().firstChecked, Boolean.FALSE));
            CustomerInformationFragment.updateButtonState((CustomerInformationFragment)this.owner);
            return;
        }
    }
}
