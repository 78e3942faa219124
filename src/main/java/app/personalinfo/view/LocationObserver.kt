/*
 * Fills the location fragment from each emitted PersonalInfoView. It sets the city list and
 * resolves the selected province, city and country, then writes their labels into the inputs.
 * Finally it refreshes description visibility and binds the job data.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationFragment

internal class LocationObserver<T>(
    private val fragment: PersonalInfoLocationFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val personalInfoView = t as PersonalInfoView
        fragment.locationItems = personalInfoView.city
        // Each selection is the list entry whose id equals the matching id in userInformation.
        // With no match or null lists it becomes null, and the input shows an empty string.
        fragment.selectedProvince =
            personalInfoView.state?.find { it.id == personalInfoView.userInformation?.stateId }
                ?.toItem(personalInfoView.userInformation?.stateId)
        fragment.selectedCity =
            personalInfoView.city?.find { it.id == personalInfoView.userInformation?.cityId }
                ?.toItem(personalInfoView.userInformation?.cityId)
        fragment.selectedCountry =
            personalInfoView.addresses?.find { it.id == personalInfoView.userInformation?.residenceId }
                ?.toItem(personalInfoView.userInformation?.residenceId)
        fragment.binding.provinceInput.setText(fragment.selectedProvince?.label ?: "")
        fragment.binding.cityInput.setText(fragment.selectedCity?.label ?: "")
        fragment.binding.countryInput.setText(fragment.selectedCountry?.label ?: "")

        PersonalInfoLocationFragment.updateDescriptionVisibility(fragment)

        fragment.binding.setJobData(personalInfoView)
    }
}
