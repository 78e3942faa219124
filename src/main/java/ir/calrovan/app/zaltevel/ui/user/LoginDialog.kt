/*
 * Shows a login dialog that cannot be cancelled and fills in the national code decrypted from
 * shared preferences, or closes and goes to the user home page when no code is stored.
 * onActivityCreated wires everything once onCreateView has inflated the binding. It resets the
 * captcha input, attaches numbered click listeners to the captcha image and the two buttons, and
 * routes the captcha and login network states to LoginDialogResultHandler and
 * LoginDialogStateHandler. onStart sizes the window, and showErrorDialog picks between a
 * connection-error dialog and a generic one.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.binding.ConnectionErrorHolder
import app.ui.binding.UiHelper
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.common.ui.view.viewLifecycleBoundNullable
import app.zaltevel.ui.user.password.BaseLoginDialog
import app.zaltevel.ui.user.password.LoginDialogResultHandler
import app.zaltevel.ui.user.password.LoginDialogStateHandler
import app.util.AesCipher
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import app.login.databinding.CardFormBinding as FragmentUserLoginDialogBinding
import unnamed.LoginDialogClickListener

class LoginDialog : BaseLoginDialog() {

    /**
     * Shows an error dialog chosen by [state].
     */
    fun showErrorDialog(
        state: String?,
        message: String?,
        positiveCallback: ((Int) -> Unit)? = null,
        negativeCallback: ((Int) -> Unit)? = null,
        neutralCallback: ((Int) -> Unit)? = null
    ) {

        // Matching is on the enum constant's name, so state must equal
        // ConnectionErrorHolder.NetworkError.NoInternetConnection.name exactly; any other string,
        // including null, goes to the generic dialog.
        if (ConnectionErrorHolder.NetworkError.NoInternetConnection.name == state) {
            UiHelper.createConnectionErrorDialog(
                requireContext(),
                navController = navController
            ).apply {
                this.positiveCallback = positiveCallback
                // Only the positive callback reaches the connection dialog; the negative one is
                // set to null on the dialog.
                this.negativeCallback = null
                show(
                    this@LoginDialog.childFragmentManager,
                    "no_internet_connection"
                )
            }
        } else {
            // A null message falls back to the general error text under the general error title,
            // and this dialog gets no callbacks.
            UiHelper.createSubmitDialog(
                requireContext(),
                getString(R.string.msg_general_error_title),
                message ?: getString(R.string.msg_general_error)
            ).show(childFragmentManager, "errorMessage")
        }
    }

    /**
     * Assigned in onCreateView; every other use in this class comes later in the lifecycle.
     */
    var binding: FragmentUserLoginDialogBinding by viewLifecycleBoundNullable()

    val loginViewModel: LoginViewModel by viewModels()
    private val captchaViewModel: CaptchaViewModel by viewModels()
    /**
     * pref and sk are not assigned in this class, so both must be set before onActivityCreated
     * reads them; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var pref: SharedPreferences
    lateinit var sk: String
    lateinit var loadingDialog: LoadingDialogManager
    lateinit var navController: NavController


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Together with the dialog flags set in onCreateView, this stops back presses and outside
        // touches from closing the dialog, so the buttons are the way out.
        isCancelable = false
        // navController must be set before the national-code check below, because the early exit
        // navigates with it.
        navController = findNavController()
        resetInputs()

        loadingDialog = LoadingDialogManager(childFragmentManager)


        // The stored value is ciphertext that AesCipher decrypts with sk; a missing entry skips
        // decryption and yields null.
        val encryptedNationalCode =
            pref.getString("CurrentUserNationalCode", null)

        val nationalCode: String? =
            if (encryptedNationalCode != null) AesCipher().decrypt(
                encryptedNationalCode,
                sk
            )
            else null

        // Both null (nothing stored) and an empty decryption result count as no stored user: the
        // dialog closes and control moves to the user home page.
        if (nationalCode.isNullOrEmpty()) {

            dismiss()
            navigateToUserHome()
        } else {
            binding.etNationalCode.setText(nationalCode)
        }

        // The first argument tells the listener which button it serves
        binding.ivCaptcha.setOnClickListener(LoginDialogClickListener(0, this))

        binding.btnLogin.setOnClickListener(LoginDialogClickListener(1, this))
        binding.btnCancel.setOnClickListener(LoginDialogClickListener(2, this))

        //Attach observer to captchaViewModel's networkState
        captchaViewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(LoginDialogResultHandler(this))
        )

        // Both observers use the view's lifecycle owner, so the handlers stop receiving states
        // once the view is destroyed.
        loginViewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(LoginDialogStateHandler(this))
        )
    }

    /**
     * Navigates through UiHelper.navigateSafely with the generated LoginDialogDirections action;
     * navController must already be set, and onActivityCreated sets it first.
     */
    fun navigateToUserHome() {
        UiHelper.navigateSafely(
            navController,
            LoginDialogDirections.actionLoginDialogToUserHomePageFragment()
        )
    }

    /**
     * Clears the typed captcha answer and calls captchaViewModel.getData(true). It reads binding,
     * so it is valid only after onCreateView has run.
     */
    fun resetInputs() {
        binding.etCaptcha.setText("")

        captchaViewModel.getData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These dialog calls run before inflation: they remove the title bar, make the window
        // background transparent, and block closing by back press or outside touch.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)



        val view: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_login_dialog,
            container,
            false
        )
        binding = view as FragmentUserLoginDialogBinding
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The window is sized in onStart, once the dialog exists; a null dialog skips sizing.
        dialog?.also {
            //size
            try {
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val widthPixels = displayMetrics.widthPixels
                // The width is 90% of the screen width, truncated: a 1080-pixel screen gives (1080
                // * 0.9).toInt() = 972. The height wraps the content.
                val dialogWindowWidth = (widthPixels * 0.9).toInt()
                val lp = WindowManager.LayoutParams().apply {
                    // copyFrom keeps the window's other attributes, so only the width and height
                    // change when the params are written back.
                    copyFrom(it.window?.attributes)
                    //width
                    width = dialogWindowWidth
                    //height
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                it.window?.attributes = lp
            } catch (e: Exception) {

            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // pendingCallback is read through the class name, so it is shared state; it is reset to
        // null whatever fragment set it, before the normal dismissal runs.
        KeyboardAwareFragment.pendingCallback = null

        run {
            super.onDismiss(dialog)
        }
    }
}
