/*
 * Shows the detail of one personal file passed in the fragment's arguments. onCreateView inflates
 * the binding, and onActivityCreated, which runs after it, reads the argument, sets the view
 * model's detailId and fills the title. It then observes two view model streams: network states go
 * to ReloadResultHandler and detail results go to StateObserver.
 */
package app.files.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.hilt.fragment.KeyboardAwareFragment
import app.ui.binding.CoroutineHelper
import z0.b.a.c.p.a.a.event.EventObserver
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.FileDetailRequestViewModel
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView
import app.files.binding.FilesListBindingImpl as FragmentFileDetailRequestBinding

class FileDetailRequestFragment : KeyboardAwareFragment() {

    companion object

    var binding:
        FragmentFileDetailRequestBinding
            by CoroutineHelper.autoClearedValue(this)

    /**
     * Bundle key under which the caller must put the PersonalFilesView parcelable.
     */
    val argumentKey = "personalFilesView"

    val viewModel by viewModels<FileDetailRequestViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireArguments throws if no bundle was set; a missing or null parcelable gives
        // detailId 0 and an empty title.
        val personalFilesView = requireArguments().getParcelable<PersonalFilesView>(argumentKey)
        viewModel.detailId = personalFilesView?.fileId ?: 0L

        binding.apply {
            val subtitle = personalFilesView?.fileId?.toString() ?: ""
            setTitle(subtitle)
            setFileInfo(DetailRequestCallback(this@FileDetailRequestFragment))
        }

        // Observing with viewLifecycleOwner ties both observers to the view's lifetime.
        viewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(ReloadResultHandler(this@FileDetailRequestFragment))
        )

        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            EventObserver(StateObserver(this@FileDetailRequestFragment))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_file_detail_request,
            container,
            false
        )

        return binding.root
    }
}
