/*
 * Shows a modal dialog in one of three layouts (alert, two-button prompt or loading), picked by
 * the DialogManagerType given to create. Texts, icon and callbacks must be set before the view is
 * created, because onCreateView reads them once, replaces empty ones with string resources and
 * fills the binding. onActivityCreated then wires the buttons to the callbacks. showDialog and
 * onDismiss share the isShowing flag to avoid showing twice, and onStart sizes the window to a
 * share of the screen width.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.base.binding.CardBinding as DialogManagerAlertBinding
import app.base.binding.LoadingCardBinding as DialogManagerLoadingBinding
import app.base.binding.MessageBinding as DialogManagerPromptBinding
import ir.calrovan.app.zaltevel.R
import timber.log.Timber

class DialogManagerFragment : DialogFragment() {

    /**
     * Set by showDialog after a successful show and cleared in onDismiss, so a second showDialog
     * call does nothing while the dialog is up.
     */
    private var isShowing = false

    // internal: the JVM setters of public properties would clash with setTitle etc. below.
    internal var title: String = ""
    internal var message: String = ""
    internal var submitText: String = ""
    internal var cancelText: String = ""

    /**
     * Decides the layout, the binding class, the button wiring and the window width; it is set
     * only through create.
     */
    private var type : DialogManagerType = DialogManagerType.INFO

    companion object {
        fun create(
            type: DialogManagerType,
            cancelable: Boolean = true
        ): DialogManagerFragment {
            val fragment = DialogManagerFragment()
                .apply {
                    this.isCancelable = cancelable
                    this.type = type
                }
            return fragment
        }
    }

    fun setTitle(value: String) {
        this.title = value
    }

    fun setSpannedMessage(value: Spanned) {
        this.spannedMessage = value
    }

    fun setMessage(value: String) {
        this.message = value
    }

    fun setSubmitText(value: String) {
        this.submitText = value
    }

    fun setCancelText(value: String) {
        this.cancelText = value
    }

    /**
     * When this is non-null, it replaces message in the alert and prompt layouts; the loading
     * branch never reads it.
     */
    internal var spannedMessage: Spanned? = null

    /**
     * Zero means unset; onCreateView replaces it with R.drawable.ic_c_info for the alert and
     * prompt layouts.
     */
    var iconRes = 0

    private var binding: ViewDataBinding by autoCleared()

    /**
     * Called only by the prompt's secondary button, with that button's view id, before the dialog
     * is dismissed.
     */
    var negativeCallback: ((dialog: Int) -> Unit)? = null
    /**
     * Called by the alert's action button or the prompt's primary button, with the button's view
     * id, before the dialog is dismissed.
     */
    var positiveCallback: ((dialog: Int) -> Unit)? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each cast must match the layout inflated for the same type in onCreateView, or it throws
        // ClassCastException; LOADING gets no listeners.
        when (type) {
            DialogManagerType.INFO,
            DialogManagerType.SUCCESS,
            DialogManagerType.WARNING->{
                (binding as DialogManagerAlertBinding).actionButton.setOnClickListener {
                    positiveCallback?.invoke(it.id)
                    dismiss()
                }
            }
            DialogManagerType.PROMPT_INFO,
            DialogManagerType.PROMPT_SUCCESS,
            DialogManagerType.PROMPT_WARNING->{
                val promptBinding = binding as DialogManagerPromptBinding
                promptBinding.secondaryButton.setOnClickListener {
                    negativeCallback?.invoke(it.id)
                    dismiss()
                }
                promptBinding.primaryButton.setOnClickListener {
                    positiveCallback?.invoke(it.id)
                    dismiss()
                }

            }
            else -> {

            }
        }

    }

    // Shows the dialog only once while it is not already added or showing
    fun showDialog(manager: FragmentManager, tag: String?) {
        // Any exception from show is only logged, and isShowing stays false, so a later call can
        // try again.
        try {

            if(isShowing)
                return

            // isAdded also blocks a show while onDismiss has cleared the flag but the fragment is
            // still attached.
            if (!isAdded) {
                show(manager, tag)
                isShowing = true
            }
        } catch (e: Exception) {
            Timber.d("Error (DialogManagerFragment) : ${e.message}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Touches outside the dialog never cancel it, while the back key follows the isCancelable
        // value passed to create.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(false)

        // This when is an expression, so it must cover every DialogManagerType; a new constant
        // will not compile until it is given a layout here.
        val res = when (type) {
            DialogManagerType.INFO,
            DialogManagerType.SUCCESS,
            DialogManagerType.WARNING -> {
                R.layout.dialog_manager_alert
            }
            DialogManagerType.PROMPT_INFO,
            DialogManagerType.PROMPT_SUCCESS,
            DialogManagerType.PROMPT_WARNING -> {
                R.layout.dialog_manager_prompt
            }

            DialogManagerType.LOADING -> {
                R.layout.dialog_manager_loading
            }
        }

        binding = DataBindingUtil.inflate(inflater, res, container, false)

        // Empty texts and a zero icon are replaced by defaults, which are written back into the
        // fields of this instance.
        when (type) {
            DialogManagerType.INFO,
            DialogManagerType.SUCCESS,
            DialogManagerType.WARNING -> {
                if (submitText.isEmpty())
                    submitText = requireContext().getString(R.string.label_dialog_submit)

                if (iconRes == 0)
                    iconRes = R.drawable.ic_c_info

                (binding as DialogManagerAlertBinding).apply {
                    title = this@DialogManagerFragment.title
                    // spannedMessage wins whenever it is set; after setSpannedMessage, the plain
                    // message is not shown.
                    if (this@DialogManagerFragment.spannedMessage == null)
                        titleView.text = this@DialogManagerFragment.message
                    else
                        titleView.text = this@DialogManagerFragment.spannedMessage
                    subtitle = this@DialogManagerFragment.submitText
                    badgeCount = this@DialogManagerFragment.iconRes
                    model = this@DialogManagerFragment.type
                }
            }
            DialogManagerType.PROMPT_INFO,
            DialogManagerType.PROMPT_SUCCESS,
            DialogManagerType.PROMPT_WARNING -> {
                if (submitText.isEmpty())
                    submitText = requireContext().getString(R.string.label_dialog_submit)

                if (cancelText.isEmpty()) cancelText =
                    requireContext().getString(R.string.label_dialog_cancel)

                if (iconRes == 0) {
                    iconRes = R.drawable.ic_c_info
                }
                (binding as DialogManagerPromptBinding).apply {
                    // The prompt's fields map across: title goes to secondaryText, submitText to
                    // primaryText and cancelText to title.
                    secondaryText = this@DialogManagerFragment.title
                    if (this@DialogManagerFragment.spannedMessage == null)
                        titleView.text = this@DialogManagerFragment.message
                    else
                        titleView.text = this@DialogManagerFragment.spannedMessage
                    primaryText = this@DialogManagerFragment.submitText
                    title = this@DialogManagerFragment.cancelText
                    badgeCount = this@DialogManagerFragment.iconRes
                    model = this@DialogManagerFragment.type
                }
            }

            DialogManagerType.LOADING -> {

                // Only message is read in this branch; title, submitText, iconRes and
                // spannedMessage are ignored.
                if (message.isEmpty())
                    message = requireContext().getString(R.string.label_dialog_loading)

                (binding as DialogManagerLoadingBinding).apply {
                    loadingTitle.text = message
                }
            }
        }


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog ?: return

        val width: Int
        try {
            val dm = DisplayMetrics()

            val windowManager: WindowManager = requireActivity().windowManager
            windowManager.defaultDisplay.getMetrics(dm)

            // Loading dialogs take 70% of the screen width and all others 90%; on a 1080 px
            // display that is 756 and 972 px after toInt truncates.
            val value = when (type) {
                DialogManagerType.LOADING -> {
                    dm.widthPixels * 0.7
                }

                else -> {
                    dm.widthPixels * 0.9
                }
            }
            width = value.toInt()
        } catch (e: Exception) {

            Timber.d("Error (DialogManagerFragment) : ${e.message}")
            // If the display metrics cannot be read, the window keeps its default attributes.
            return
        }

        try {

            // The current attributes are copied first, so only width and height change; the height
            // wraps the content.
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window?.attributes)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.width = width

            dialog.window?.attributes = params
        } catch (e: Exception) {
            Timber.d("Error (DialogManagerFragment) : ${e.message}")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before super, so that after any dismissal showDialog can show this instance
        // again.
        isShowing = false
        super.onDismiss(dialog)
    }
}
