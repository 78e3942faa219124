/*
 * Shows the messages of the personal file passed in the arguments. The file id goes to the view
 * model, whose message stream fills the list adapter. Its network state drives the layout and the
 * error dialog. The refresh callback and the error dialog both retry through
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
import app.files.binding.FileListBinding as FragmentFilesMessagesListBinding

/**
 * Shows the messages of a personal file.
 */
class FilesMessageListFragment : KeyboardAwareFragment() {

    val viewModel: FilesMessageListViewModel by viewModels()

    var binding: FragmentFilesMessagesListBinding by autoCleared()

    /**
     * Created in onActivityCreated and attached to listView; the fragment keeps it so that later
     * message lists can be submitted.
     */
    private var adapter: FilesMessageListAdapter by autoCleared()

    val personalFilesViewKey = "personalFilesView"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val personalFilesView =
            requireArguments().getParcelable<PersonalFilesView>(personalFilesViewKey)
        // A missing argument leaves fileId at 0.
        viewModel.fileId = personalFilesView?.fileId ?: 0L

        adapter = FilesMessageListAdapter()
        binding.listView.adapter = adapter

        // Both buttons of this presenter retry the network check.
        binding.presenter = FilesMessageRefreshCallback(this)

        viewModel.networkState.observe(viewLifecycleOwner, EventObserver {
            binding.setFileItem(it)
            if (it.showError)
                showErrorDialog(it.errorCode.toString(), it.errorMessage, {
                    viewModel.checkNetworkState(true)
                })
        })

        viewModel.messages.observe(viewLifecycleOwner, EventObserver {
            // An empty list is ignored, so the rows from the previous non-empty result stay on
            // screen.
            if (it.isNotEmpty())
                adapter.submitList(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_files_messages_list, container, false
        )
        return binding.root
    }

    companion object
}
