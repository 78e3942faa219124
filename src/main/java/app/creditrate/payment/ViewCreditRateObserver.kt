/*
 * Copies each non-null String that is emitted into the fragment's query; a null emission leaves
 * the previous query unchanged.
 */
package app.creditrate.payment

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.creditRate.ViewCreditRateFragment

class ViewCreditRateObserver<T>(val fragment: ViewCreditRateFragment) : Observer<T> {
    override fun onChanged(degreeId: T) {
        val value = degreeId as String?
        if (value != null) {
            fragment.query = value
        }
    }
}
