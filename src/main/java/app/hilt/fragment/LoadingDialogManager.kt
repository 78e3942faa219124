/*
 * Shares one loading dialog among overlapping requests by counting them: the first show creates
 * and displays it, later shows only raise the count, and hide dismisses it when the count returns
 * to zero. A message takes effect only when the dialog is created, so messages passed to later
 * show calls are not applied.
 */
package app.hilt.fragment

import androidx.fragment.app.FragmentManager
import app.ui.dialog.DialogManagerFragment
import app.ui.dialog.DialogManagerType
import timber.log.Timber

class LoadingDialogManager(
    private val fragmentManager: FragmentManager
) {
    private var dialog: DialogManagerFragment? = null
    private var isShowing: Boolean = false
    private var showCount = 0

    fun show(
        message: String?
    ) {
        if (!isShowing) {
            dialog = DialogManagerFragment.create(DialogManagerType.LOADING, false).apply {
                message?.let {
                    this.message = it
                }
            }

            dialog?.run {
                show(
                    this@LoadingDialogManager.fragmentManager,
                    "loading"
                )
            }
            isShowing = true
        }
        showCount++
    }

    fun hide() {
        showCount--
        if (showCount == 0 ) {
            // A failed dismiss is only logged, so the state below is reset even when dismissing
            // throws.
            dialog?.run {
                try {
                    dismiss()
                } catch (e: Exception) {
                    Timber.d("Error (DialogManagerFragment) : ${e.message}")
                }
            }
            dialog = null
            isShowing = false
        }
    }
}
