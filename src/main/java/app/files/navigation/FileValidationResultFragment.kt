/*
 * Shows the validation result for one personal file. The file id comes from the fragment arguments
 * and goes to the view model. The view model's network state and result streams are then rendered
 * into the data-bound layout. Any error opens a dialog whose action retries through
 * checkNetworkState(true).
 */
package app.files.navigation

import ir.calrovan.app.zaltevel.ui.files.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import ir.calrovan.app.zaltevel.R
import app.files.binding.ValidationResultBinding as FragmentFileValidationResultBinding

class FileValidationResultFragment : KeyboardAwareFragment() {

    val viewModel: FileValidationResultViewModel by viewModels()

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onActivityCreated, so the
     * reads there find it set.
     */
    var binding: FragmentFileValidationResultBinding by autoCleared()

    /**
     * Must match the key the caller used when it put the PersonalFilesView into the arguments.
     */
    val personalFilesViewKey = "personalFilesView"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws if there is no arguments bundle; a bundle without this key gives
        // null, so fileId becomes 0 and the title is empty.
        val personalFilesView =
            requireArguments().getParcelable<PersonalFilesView>(personalFilesViewKey)
        viewModel.fileId = personalFilesView?.fileId ?: 0L
        binding.setTitle(personalFilesView?.fileId?.toString() ?: "")
        // Both buttons of this callback retry the network check.
        binding.fileInfo = FilesRefreshCallback(this)

        viewModel.networkState.observe(viewLifecycleOwner, EventObserver {
            binding.setFileInfoItem(it)
            if (it.showError)
                showErrorDialog(it.errorCode.toString(), it.errorMessage, {
                    viewModel.checkNetworkState(true)
                })
        })

        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { binding.setFileRow(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_file_validation_result, container, false
        )
        return binding.root
    }

    companion object
}
