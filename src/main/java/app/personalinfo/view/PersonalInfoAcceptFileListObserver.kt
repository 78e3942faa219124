/*
 * Keeps the accept-file-list screen in step with each PersonalInfoView state. Each state is
 * rebound as the view model, its validate handler is passed to the adapter, and the adapter gets
 * the document list that matches the fragment's file type. When that list is short, the list's
 * motion transition is locked.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView

class PersonalInfoAcceptFileListObserver<PersonalInfoViewState : PersonalInfoView>(private val fragment: PersonalInfoAcceptFileListFragment) :
    Observer<PersonalInfoViewState> {

    override fun onChanged(t: PersonalInfoViewState) {

        with(fragment) {
            binding.vm = t
            adapter.eventHandler = t.validate

            // The list shown is chosen by params.fileType. If userInformation or the chosen list
            // is null, submitList receives null. Each branch copies the list with toMutableList,
            // so the adapter gets its own list.
            adapter.submitList(when (params.fileType) {
                PersonalInfoFileTypeView.JobDocs -> t.userInformation?.newBuilder()?.jobDocs?.toMutableList()
                PersonalInfoFileTypeView.NoResalatDoc -> t.userInformation?.newBuilder()?.noResalatDoc?.toMutableList()
                PersonalInfoFileTypeView.SecondJobDocs -> t.userInformation?.newBuilder()?.secondJobDocs?.toMutableList()
                PersonalInfoFileTypeView.IncomeDocs -> t.userInformation?.newBuilder()?.incomeDocs?.toMutableList()
            })
            // Only the second-job screen gates the next-step button on this state; other file
            // types leave the button as it was.
            if (params.fileType == PersonalInfoFileTypeView.SecondJobDocs)
                binding.btnNextStep.isEnabled = viewModel.isSecondJobDocsValid(t)

            // With fewer than four items (for example 3), the layout is held at its start state
            // and the transition is disabled. A null item list skips this step.
            if (adapter.items.let { it != null && it.size < 4 }) {
                binding.trPersonalInfoFileList.run {
                    setTransition(R.id.start, R.id.start)
                    getTransition(R.id.tr_personal_info_file_list).setEnable(false)
                }
            }
        }
    }
}
