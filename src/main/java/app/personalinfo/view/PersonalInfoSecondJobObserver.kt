/*
 * Observes PersonalInfoView states for the second-job step and only rebinds each one to the
 * fragment's binding as its vm, leaving view updates to data binding.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoSecondJobFragment

class PersonalInfoSecondJobObserver<ViewState : PersonalInfoView>(private val fragment: PersonalInfoSecondJobFragment) :
    Observer<ViewState> {

    override fun onChanged(t: ViewState) {

        with(fragment) {

            binding.vm = t
        }
    }
}
