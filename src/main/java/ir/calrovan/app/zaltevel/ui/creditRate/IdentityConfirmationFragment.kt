/*
 * Asks the user for the code sent to their mobile number and runs a countdown before the resend
 * option appears. onActivityCreated shows the message as HTML and starts a countdown of
 * timeoutSeconds. It then wires the next, previous, toolbar and description clicks, and it
 * observes the view model's resend seconds and network state, each time passing the fragment
 * itself. startTimer can run again while a countdown is active, and it cancels the running job
 * before starting its own. During the count descriptionText stays hidden, and at the end it is
 * shown.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.credit.databinding.PinVerifyBaseBinding as FragmentIdentityConfirmationBinding
import app.creditrate.payment.*
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.IdentityConfirmationClickListener

class IdentityConfirmationFragment : KeyboardAwareFragment() {
    private var binding: FragmentIdentityConfirmationBinding by autoCleared()
    val viewModel: CreditRateViewModel by navGraphViewModels(R.id.credit_rate_nav) {
        defaultViewModelProviderFactory
    }
    /**
     * Holds the latest "mm:ss" string and is written on every tick.
     */
    private val verifyTime = MutableLiveData<String>()
    var timerJob: Job? = null
    var loadingDialog: LoadingDialogManager? = null
    /**
     * The first countdown uses this value: 90 gives a first display of "01:30".
     */
    var timeoutSeconds = 90

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.titleText.text = requireContext().getString(R.string.label_identity_confirmation)

        val message = getString(R.string.label_send_code, viewModel.mobile)
        // On API 24 and later FROM_HTML_MODE_LEGACY is passed, and older versions only have the
        // single-argument form.
        binding.titleText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    message,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                Html.fromHtml(message)
            }
        startTimer(timeoutSeconds.toLong())
        binding.apply {
            nextButton.setOnClickListener(
                PinEntryClickListener(
                    this@apply,
                    this@IdentityConfirmationFragment
                )
            )
            toolbar.toolbarText.setOnClickListener(IdentityConfirmationClickListener(0, this@IdentityConfirmationFragment))

            prevButton.setOnClickListener(IdentityConfirmationClickListener(1, this@IdentityConfirmationFragment))
            descriptionText.setOnClickListener(IdentityConfirmationClickListener(2, this@IdentityConfirmationFragment))
        }

        // ResendCodeObserver receives this fragment with every resend-seconds value.
        viewModel.timeResendSeconds
            .observe(
                viewLifecycleOwner,
                ResendCodeObserver(this@IdentityConfirmationFragment)
            )
        loadingDialog = LoadingDialogManager(childFragmentManager)
        viewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(IdentityConfirmationStateHandler(this@IdentityConfirmationFragment))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_identity_confirmation,
            container,
            false
        )
        return binding.root
    }

    // Counts down from timeout to 1 second, then shows the resend option.
    fun startTimer(timeout: Number) {
        timerJob?.cancel() // a new count-down (server wait, resend) replaces a running one
        // The resend option stays hidden while the count runs.
        binding.descriptionText.isVisible = false
        run {
            val startTime = System.currentTimeMillis()
            // Launched in the view lifecycle's scope, so the loop stops at delay when the
            // fragment's view is destroyed.
            timerJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // A fractional timeout is truncated here, so 2.7 counts from 2.
                var diffTime = timeout.toLong()
                while (diffTime >= 1) {
                    // With 90 this gives minutes 1 and seconds 90 - 60 = 30, so "01:30". With 5 it
                    // gives "00:05". The loop runs timeout times, and the last value it shows is
                    // "00:01".
                    val minutes = TimeUnit.SECONDS.toMinutes(diffTime)
                    val seconds = diffTime - TimeUnit.MINUTES.toSeconds(minutes)
                    val time = String.format("%02d:%02d", minutes, seconds)
                    // The loop runs on IO, but the LiveData value and the view may only be set on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        verifyTime.value = time
                        binding.timerText.text = time
                    }
                    // Cancelling the job, through the view scope or a new startTimer, stops the
                    // loop at this delay.
                    delay(1000)
                    diffTime -= 1

                }
                // A timeout below 1 skips the loop, so this step runs at once.
                withContext(Dispatchers.Main) {
                    // The zero time is written with Persian digits, unlike the per-tick text,
                    // which comes from String.format.
                    binding.timerText.text = "۰۰:۰۰"
                    binding.descriptionText.isVisible = true

                }
            }
        }
    }

}
