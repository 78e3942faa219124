/*
 * Shows a list of SheetItem in a modal bottom sheet whose height is a chosen fraction of the
 * screen. onCreateView inflates the layout and installs a show listener that sizes and expands the
 * sheet. onActivityCreated then wires the buttons, builds the BottomSheetAdapter, preselects the
 * item matching initialItem and registers a ScrollToTopObserver. A row tap recomputes selected on
 * every item and rebinds the list; the retry button reports selectedItem through onItemSelected
 * and closes. selectedItem and initialItem are shared across these callbacks, and onDestroyView
 * unregisters the observer that onActivityCreated registered.
 */
package app.hilt.fragment.sheet

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import androidx.fragment.app.FragmentManager as r
import app.base.binding.ListScreenBinding as CustomBottomSheetBinding
import timber.log.Timber

open class CustomBottomSheetDialogFragment constructor(
    private val title: String? = null,
    private val showCancel: Boolean = true,
    private val dismissOnSelect: Boolean = true,
    private val peekSize: PeekSize = PeekSize.Percent50,
    var items: List<SheetItem>? = null,
    var initialItem: SheetItem? = null,
    var scrollPosition: Int = 0,
    private val onItemSelected: ((SheetItem) -> Unit)? = null,
    private val onDismissed: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * label is a constructor parameter, not a property, so the strings cannot be read back;
     * onCreateView derives the height from the constant itself.
     */
    enum class PeekSize(label: String) {
        Percent10("h,100:10"),
        Percent20("h,100:20"),
        Percent30("h,100:30"),
        Percent40("h,100:40"),
        Percent50("h,100:50"),
        Percent60("h,100:60"),
        Percent70("h,100:70"),
        Percent80("h,100:80"),
        Percent90("h,100:90"),
        Percent100("h,100:100"),
    }

    companion object {
        /**
         * Despite its name this dismisses the sheet, catching any exception and only logging it,
         * so callers are not interrupted when dismissal fails.
         */
        fun showSafely(customBottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
            try {
                customBottomSheetDialogFragment.dismiss()
            } catch (exception: Exception) {
                Timber.d("Error (CustomBottomSheetDialogFragment) : " + exception.message.toString())
            }
        }
    }

    /**
     * Reset to null on each onActivityCreated and set only by a row tap, so the retry button
     * reports nothing until a row has been tapped.
     */
    var selectedItem: SheetItem? = null
    private var adapter: BottomSheetAdapter? = null
    /**
     * Assigned in onActivityCreated; onDestroyView reads it, so that assignment must have happened
     * first.
     */
    private lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver
    var binding: CustomBottomSheetBinding by autoCleared()

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        binding.retryButton.setOnClickListener {
            // Copying the choice into initialItem makes the next onActivityCreated on this
            // instance preselect the same row.
            initialItem = selectedItem
            selectedItem?.let { onItemSelected?.invoke(it) }
            showSafely(this)
        }
        binding.listContainer.closeButton.setOnClickListener {
            showSafely(this)
        }

        adapterDataObserver = ScrollToTopObserver(this)
        selectedItem = null
        items?.let {
            // Inside this lambda, it is the tapped item, not the items list.
            adapter = BottomSheetAdapter {
                it.selected = true
                selectedItem = it
                // Selection is recomputed by id, so every item sharing the tapped id ends up
                // selected.
                items?.forEach { each ->
                    each.selected = each.id == it.id
                }
                this.adapter?.submitList(items)
                // Items were changed in place, so this forces every row to rebind and show the new
                // selected values.
                adapter?.notifyDataSetChanged()
                // When dismissOnSelect is false, the tap itself reports the item and closes the
                // sheet; otherwise only the retry button does.
                if (dismissOnSelect.not()) {
                    initialItem = selectedItem
                    onItemSelected?.invoke(it)
                    showSafely(this)
                }
            }
            // Preselection matches by id; ids are non-null, so a null initialItem leaves every
            // item unselected.
            it.forEach { each ->
                each.selected = each.id == initialItem?.id
            }
            // The observer is registered before the first submitList so that change notifications
            // from it reach the observer.
            adapter?.registerAdapterDataObserver(adapterDataObserver)
            adapter?.submitList(items)
            binding.recyclerView.adapter = adapter
        }
        binding.title = title
        // This equals !title.isNullOrEmpty(): null or "" gives false, and "Pick" gives true.
        binding.showContent = title.isNullOrEmpty().or(false).not()
        binding.showEmpty = showCancel
        binding.showProgress = dismissOnSelect
    }

    /**
     * Shows only when the fragment is not already added, and logs instead of throwing if show
     * fails.
     */
    fun showDialog(fragmentManager: r, tag: String?) {
        try {
            if (isAdded.not()) {
                show(fragmentManager, tag)
            }
        } catch (exception: Exception) {
            Timber.d("Error (CustomBottomSheetDialogFragment) : " + exception.message.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.custom_bottom_sheet, group, false)

        // design_bottom_sheet is the Material dialog's sheet container, and it is looked up only
        // once the dialog is showing.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Integer division runs first, so a 2340 px screen at Percent50 gives 2340 / 100 =
                // 23, then 23 * 50 = 1150, not 1170.
                val size = when (peekSize) {
                    PeekSize.Percent10 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 10
                    PeekSize.Percent20 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 20
                    PeekSize.Percent30 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 30
                    PeekSize.Percent40 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 40
                    PeekSize.Percent50 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 50
                    PeekSize.Percent60 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 60
                    PeekSize.Percent70 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 70
                    PeekSize.Percent80 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 80
                    PeekSize.Percent90 -> Resources.getSystem().displayMetrics.heightPixels / 100 * 90
                    // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the sheet fills
                    // its parent.
                    PeekSize.Percent100 -> -1
                }
                bottomSheet.layoutParams?.height = size
                BottomSheetBehavior.from(bottomSheet).apply {
                    // For the full-height case, the peek height falls back to the whole display
                    // height in pixels.
                    setPeekHeight(if (size != -1) size else Resources.getSystem().displayMetrics.heightPixels)
                    setState(BottomSheetBehavior.STATE_EXPANDED)
                    // With skipCollapsed and isHideable, a downward drag from expanded goes
                    // straight to hidden without stopping at the peek height.
                    skipCollapsed = true
                    isHideable = true
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops the observer from reaching this fragment's binding after its view is
        // gone.
        adapter?.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, whether it comes from showSafely, the buttons or the
        // framework.
        onDismissed?.invoke()
    }
}
