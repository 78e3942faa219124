/*
 * Builds the tabbed detail screen for one personal file from its navigation arguments. It titles
 * the toolbar with the file id and creates a pager that always has a messages tab and a request
 * detail tab. A validation result tab is added only for statuses Code_21 and Code_31. Each child
 * fragment receives the same PersonalFilesView in its own arguments, under a key taken from that
 * child. The fragment can open directly on the third tab, and it routes the view model's network
 * state to FilesDetailsStateHandler.
 */
package ir.calrovan.app.zaltevel.ui.files

import app.files.navigation.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.TabPagerAdapter
import ir.calrovan.app.zaltevel.common.ui.view.widget.RtlViewPager
import app.files.binding.FilesDetailsBinding as FragmentFilesDetailsBinding

class FilesDetailsFragment : KeyboardAwareFragment() {

    // Inject ViewModel
    val viewModel by viewModels<FilesListViewModel>()

    /**
     * This is assigned in onCreateView, so it must not be read before the view exists.
     */
    var binding: FragmentFilesDetailsBinding by autoCleared()
    private val args: FilesDetailsFragmentArgs by navArgs()

    /**
     * These are copied from the navigation arguments in onActivityCreated and stay at their
     * defaults until then.
     */
    private var personalFilesView: PersonalFilesView? = null
    private var showValidationRequest: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_files_details,
            container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()

        personalFilesView = args.personalFilesView
        showValidationRequest = args.showValidationRequest

        // A null file view gives a title with an empty id.
        binding.toolbarBinding.appCompatTextView.text = resources.getString(
            R.string.param_file_detail_title,
            personalFilesView?.fileIdNew ?: ""
        )

        val adapter = TabPagerAdapter(childFragmentManager)
        val item0 = FilesMessageListFragment()

        val bundle0 = Bundle()

        // The key comes from the child instance itself, so each child reads back the value it
        // expects.
        bundle0.putParcelable(
            item0.personalFilesViewKey,
            personalFilesView
        )
        item0.arguments = bundle0
        adapter.addFragment(
            item0,
            getString(R.string.label_files_messages_list_title)
        )

        val item1 = FileDetailRequestFragment()
        val bundle1 = Bundle()
        bundle1.putParcelable(
            item1.argumentKey,
            personalFilesView
        )
        item1.arguments = bundle1

        adapter.addFragment(
            item1,
            getString(R.string.label_file_detail_request_title)
        )

        // A null file view matches neither status, so no third tab is added.
        if (personalFilesView?.statusId == PersonalFileStatus.Code_21 ||
            personalFilesView?.statusId == PersonalFileStatus.Code_31
        ) {
            val item2 = FileValidationResultFragment()
            // Pass Argument
            val bundle2 = Bundle()
            bundle2.putParcelable(
                item2.personalFilesViewKey,
                personalFilesView
            )
            item2.arguments = bundle2
            adapter.addFragment(
                item2,
                getString(R.string.label_file_validation_result)
            )
        }
        val vPager: RtlViewPager = binding.viewPager
        // There are at most three pages, so this limit keeps every tab's fragment alive while the
        // user switches between them.
        vPager.offscreenPageLimit = 3
        vPager.adapter = adapter

        // Index 2 is the validation result tab, which only exists for the two statuses checked
        // above.
        if (showValidationRequest)
            vPager.setCurrentItem(2, false)
        // This runs after the adapter is attached, because the tabs and their titles are built
        // from the adapter's pages.
        binding.tabLayout.setupWithViewPager(vPager)



        // Observing with viewLifecycleOwner ties the observer to this view, so it is removed when
        // the view is destroyed.
        viewModel.networkState.observe(
            viewLifecycleOwner, EventObserver(
                FilesDetailsStateHandler(this)
            )
        )
    }


}
