/*
 * Hosts a searchable city list: it inflates the data-bound layout, starts the view model's remote
 * load on an IO coroutine, then wires the toolbar, the RecyclerView and the LiveData observers.
 * `onActivityCreated` must run before `onStart`, because it creates the adapter observer that
 * `onStart` registers and `onStop` unregisters. The two list observers and the network-state
 * observer all receive this fragment, so results flow from the view model back into its fields
 * such as `cityItems` and `searchText`.
 */
package ir.calrovan.app.zaltevel.ui.cylania

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.calrovan.app.zaltevel.R
import app.ui.binding.UiHelper
import app.ui.adapter.change.ListChangeForwarder
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.common.ui.view.launch
import app.cylania.*
import app.cylania.binding.CylaniaSearchBinding
import kotlinx.coroutines.Dispatchers
import unnamed.CylaniaListObserver
import unnamed.CylaniaToolbarListener

@AndroidEntryPoint
class CylaniaFragment : BaseCylaniaFragment() {

    val viewModel: CylaniaViewModel by viewModels()
    var binding: CylaniaSearchBinding by autoCleared()
    var cylaniaAdapter = CylaniaInfoAdapter()
    var cityItems: List<CylaniaDataInfoView> = emptyList()
    lateinit var loadingDialog: LoadingDialogManager
    lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver
    var searchText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil.inflate<CylaniaSearchBinding>(inflater, R.layout.fragment_cylania, container, false).let {
            // The binding is stored before the root is returned, so the later lifecycle callbacks
            // can reach its views.
            binding = it
            binding.root
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.let { model ->
            launch(model.viewModelScope, Dispatchers.IO) {
                model.loadCylaniaRequest()
            }
        }

        binding.toolbar.run {
            setVisible(true)
            actionText.text = requireContext().getString(R.string.label_cylania_menu)
            // The three toolbar listeners share one class and differ only by the integer passed
            // with this fragment.
            binding.clubCodeInput.setOnClickListener(CylaniaToolbarListener(2, this@CylaniaFragment))
            UiHelper.postToParent(clearIcon)
            UiHelper.postToParent(iconView)
            // The watcher gets this fragment so it can act on it as the search text changes.
            searchInput.addTextChangedListener(PersianDigitWatcher(this@CylaniaFragment))
            clearIcon.setOnClickListener(CylaniaToolbarListener(0, this@CylaniaFragment))
            iconView.setOnClickListener(CylaniaToolbarListener(1, this@CylaniaFragment))
        }

        binding.cylaniaList.run {
            adapter = cylaniaAdapter
            // This promises that adapter changes never resize the RecyclerView, so it skips
            // relayout of itself on updates.
            setHasFixedSize(true)
        }
        loadingDialog = LoadingDialogManager(childFragmentManager)
        viewModel.run {
            // Both lists are observed with the view lifecycle, so observers drop when the view is
            // destroyed; the integers tell the two observers apart.
            allCityList.observe(viewLifecycleOwner, CylaniaListObserver(0, this@CylaniaFragment))
            filteredCityList.observe(viewLifecycleOwner, CylaniaListObserver(1, this@CylaniaFragment))
            adapterDataObserver = ListChangeForwarder(CylaniaScrollHandler(this@CylaniaFragment))
            networkState.observe(
                viewLifecycleOwner,
                EventObserver(CylaniaStateHandler(this@CylaniaFragment))
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in `onStop`, since RecyclerView throws if the
        // same observer is registered twice.
        cylaniaAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onStop() {
        super.onStop()
        cylaniaAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }
}
