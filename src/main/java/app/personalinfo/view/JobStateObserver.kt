/*
 * Fills the job form from each observed value, which is cast to PersonalInfoView without a check.
 * It looks up three selections, writes their labels into the inputs, toggles the lease price
 * fields and sets the binding's states.
 */
package app.personalinfo.view

import android.view.View
import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment

class JobStateObserver(val fragment: PersonalInfoJobFragment) : Observer<Any> {
    override fun onChanged(it: Any?) {
        fragment.apply {
            (it as PersonalInfoView).apply {
                var freeJob = it.freeJobInformation
                var govAndPrivate = it.governmentalAndPrivateInfo
                // Each lookup matches an option id against the stored id. With no match, or with
                // no stored job info, the selection becomes null.
                selectedProvince = it.businessLicense?.find { it.id == freeJob?.businessLicenseId }?.toItem(freeJob?.businessLicenseId)
                selectedCity = it.locationStatus?.find { it.id == freeJob?.propertyStateId }?.toItem(freeJob?.propertyStateId)
                selectedDistrict = it.contractType?.find { it.id == govAndPrivate?.treatyTypeId }?.toItem(
                    govAndPrivate?.treatyTypeId
                )

                binding.businessLicenseInput.setText(selectedProvince?.label)
                binding.propertyStateInput.setText(selectedCity?.label)
                // equals on a null id returns false, so the lease price fields are hidden when no
                // option matched.
                if (selectedCity?.id.equals("867")) {
                    binding.tvAddressLeasedPrice.visibility = View.VISIBLE
                    binding.tilAddressLeasedPrice.visibility = View.VISIBLE
                } else {
                    binding.tvAddressLeasedPrice.visibility = View.GONE
                    binding.tilAddressLeasedPrice.visibility = View.GONE
                }
                binding.treatyTypeInput.setText(selectedDistrict?.label)
                // Any jobId other than "2", null included, selects JobGov.
                binding.setDetailState(if (it.userInformation?.jobId == "2") ValidationSection.JobFree else ValidationSection.JobGov)
                binding.setFamilyState(it)
            }
        }
    }
}
