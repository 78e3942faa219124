/*
 * Shows the user's personal files in a searchable list and reports a payment result passed in
 * through navigation arguments. onCreateView inflates the binding. onActivityCreated then requests
 * the file list, wires the adapter, search watcher and presenter to handlers that receive this
 * fragment, and subscribes to the view model's network-state, file-list and request-token streams
 * through EventObserver. onResume shows a payment dialog at most once per arguments bundle, using
 * a flag kept in the fragment's own arguments, and reloads the list after showing it.
 */
package ir.calrovan.app.zaltevel.ui.files

import app.files.navigation.*
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.ui.binding.UiHelper
import app.hilt.fragment.LoadingDialogManager
import z0.b.a.c.p.a.a.event.EventObserver
import app.files.binding.SearchFilesBinding as FragmentFilesListBinding
import javax.inject.Inject
import unnamed.PersonalFilesItemHandler

private const val KEY_PAYMENT_RESULT_SHOWN = "paymentResultShown"

class FilesListFragment : FilesListFragmentBase() {


    /**
     * This is not injected; onActivityCreated creates it, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialogManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val navArgs by navArgs<FilesListFragmentArgs>()
    val viewModel by viewModels<FilesListViewModel>()
    var binding: FragmentFilesListBinding by autoCleared()
    var filesListAdapter: FilesAdapter by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_files_list, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The request starts before the observers below attach. A value posted in between is still
        // delivered, because LiveData hands its latest value to newly active observers.
        viewModel.getFileList()
        // The two PersonalFilesItemHandler instances differ only in their first argument, 0 or 1.
        filesListAdapter = FilesAdapter(
            PersonalFilesItemHandler(0, this@FilesListFragment),
            DeleteFileDialogHandler(this@FilesListFragment),
            PersonalFilesItemHandler(1, this@FilesListFragment),
            PaymentPromptHandler(this@FilesListFragment)
        )
        binding.recyclerView.run {
            adapter = this@FilesListFragment.filesListAdapter
        }
        binding.run {
            editText.addTextChangedListener(FilesSearchWatcher(this@FilesListFragment))
            setPresenter(FilesListCallback(this@FilesListFragment))
        }
        loadingDialog = LoadingDialogManager(childFragmentManager)

        viewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(
                ActionResultHandler(this)
            )
        )
        viewModel.personalFilesLiveData.observe(
            viewLifecycleOwner,
            EventObserver(FilesLoadHandler(this))
        )


        viewModel.requestTokenLiveData.observe(
            viewLifecycleOwner,
            EventObserver(ErrorMessageHandler(this))
        )


    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Payment result passed in the navigation arguments; -1 means there is none
        val status =
            if (arguments?.getBoolean(KEY_PAYMENT_RESULT_SHOWN) == true) -1 else navArgs.status
        // Values other than -1, 0 and 1 show no dialog, but they still pass the check below, so
        // they also set the flag and reload the list.
        when (status) {
            -1 -> {
            }
            0 -> UiHelper.createSuccessDialog(
                requireContext(),
                getString(R.string.label_pay),
                getString(R.string.msg_pay_success)
            ).show(childFragmentManager, "paySuccessDialog")

            1 -> UiHelper.createSubmitDialog(
                requireContext(),
                getString(R.string.label_pay),
                getString(R.string.msg_pay_error)
            ).show(childFragmentManager, "paySuccessDialog")
        }

        // For example, navArgs.status 0 shows the success dialog and sets the flag. On the next
        // resume the flag turns status into -1, so the dialog does not reappear and the list is
        // not fetched again.
        if (status != -1) {
            arguments?.putBoolean(KEY_PAYMENT_RESULT_SHOWN, true)
            requireActivity().intent.data = null
            viewModel.getFileList()
        }
    }

}
