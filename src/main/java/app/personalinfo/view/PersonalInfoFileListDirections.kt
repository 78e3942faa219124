/*
 * Three objects build the actions from the job, second-job and bank screens to the accept-file
 * list. Each action pairs the chosen file type with an action key of that screen's own kind.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView

// The navigation actions to the accept-file-list screen; their bodies are the Action*ToAcceptFileList classes.
object PersonalInfoJobFragmentDirections {
    /**
     * Each call creates a fresh key object, and nothing is cached between navigations.
     */
    fun actionPersonalInfoJobFragmentToAcceptFileList(fileType: PersonalInfoFileTypeView) =
        ActionPersonalInfoJobFragmentToAcceptFileList(fileType, PersonalInfoJobActionKey())
}

object PersonalInfoSecondJobFragmentDirections {
    fun actionPersonalInfoSecondJobFragmentToAcceptFileList(fileType: PersonalInfoFileTypeView) =
        ActionPersonalInfoSecondJobFragmentToAcceptFileList(fileType, PersonalInfoSecondJobActionKey())
}

object PersonalInfoBankFragmentDirections {
    fun actionPersonalInfoBankFragmentToAcceptFileList(fileType: PersonalInfoFileTypeView) =
        ActionPersonalInfoBankFragmentToAcceptFileList(fileType, PersonalInfoBankActionKey())
}
