/*
 * Shows the home screen. On first app entry it sends the user to the splash screen, and on later
 * entries it starts one version check per view model. Version results reach VersionResultHandler
 * through the view model's network state. The new-version dialog can force an update by blocking
 * cancellation and exiting the app on close. Its do-not-show-again button stores the skipped
 * version in preferences.
 */
package ir.calrovan.app.zaltevel.ui.home

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.util.AesCipher
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import ir.calrovan.app.zaltevel.common.ui.view.launch
import app.ui.binding.navigateSafely
import ir.calrovan.app.zaltevel.ui.home.databinding.DialogNewVersionBinding
import app.ui.home.binding.HomeButtonsBinding as FragmentHomePageBinding
import kotlinx.coroutines.Dispatchers
import kotlin.system.exitProcess
import app.home.update.CheckVersionOnceCoroutine
import app.home.update.HomeBaseFragment
import app.home.update.VersionResultHandler
import app.home.update.VersionView
import unnamed.HomePageClickListener

class HomePageFragment : HomeBaseFragment() {

    val homeViewModel: HomeFrgViewModel by viewModels()

    private var binding: FragmentHomePageBinding by autoCleared()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attached to the view lifecycle, so each recreated view registers a fresh observer and
        // the old one is removed.
        homeViewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(
                VersionResultHandler(this)
            )
        )

        if (!appStatus.isLoaded) {
            navController.navigateSafely(
                HomePageFragmentDirections.actionHomePageFragmentToSplashFragment()
            )
            // Set after navigating, so the next time this view is created it skips the splash and
            // takes the version-check branch.
            appStatus.isLoaded = true
        } else if (!homeViewModel.hasLoadedData) {
            // Set before launching, so a view recreated while the check runs does not start a
            // second one; because the flag lives in the view model, the check runs once per view
            // model.
            homeViewModel.hasLoadedData = true
            launch(
                homeViewModel.viewModelScope, Dispatchers.IO, CheckVersionOnceCoroutine(
                    homeViewModel
                )
            )
        }

        binding.apply {
            // The index is the only thing that tells the two listeners apart.
            primaryButton.setOnClickListener(HomePageClickListener(0, this@HomePageFragment))
            secondaryButton.setOnClickListener(HomePageClickListener(1, this@HomePageFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val fullScreen = false

    /**
     * versionViewList must not be empty, because first() throws NoSuchElementException on an empty
     * list; forceUpdate decides whether the dialog can be dismissed.
     */
    fun showNewVersionDialog(versionViewList: List<VersionView>, forceUpdate: Boolean) {

        val dialog = Dialog(requireContext(), R.style.Theme_MyApp_DialogCustomTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val viewBinding = DialogNewVersionBinding.inflate(layoutInflater)
        val btnClose = viewBinding.ivCloseNewVersion
        val btnDownload = viewBinding.btnDownloadNewVersion
        val btnDoNotShowAgain = viewBinding.btnDoNotShowAgain
        val tvTitle = viewBinding.tvTitleNewVersion
        val tvVersionNumber = viewBinding.tvVersionNumber

        dialog.setContentView(viewBinding.root)

        val window = dialog.window
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        // 90 percent of the display width, truncated: a 1080 px wide screen gives 972 px.
        val width = (displaymetrics.widthPixels * 0.9).toInt()
        window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Opens the download link in an app that handles ACTION_VIEW; the dialog stays open.
        btnDownload.setOnClickListener {
            val url: String = getString(R.string.label_download_link)
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            startActivity(intent)
        }

        // A forced update removes every way to dismiss the dialog except the close button, which
        // then ends the app.
        if (forceUpdate) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            btnDoNotShowAgain.visibility = View.GONE

            tvTitle.text = getString(R.string.label_title_new_version_force)
        }

        tvVersionNumber.text = versionViewList.first().name

        btnClose.setOnClickListener {
            if (forceUpdate) {
                // finishAffinity closes this task's activities and exitProcess(0) then ends the
                // process, so the user cannot return to the app without updating.
                requireActivity().finishAffinity()
                exitProcess(0)
            } else {
                dialog.dismiss()
            }
        }

        btnDoNotShowAgain.setOnClickListener {
            // Stores the skipped version code encrypted in the version preferences
            val versionCode = versionViewList.first().versionNumber
            val localDataSource = homeViewModel.setVersionIgnoreToUpdate.repository.localDataSource
            // apply() writes the preference asynchronously; the stored value is the version code
            // text encrypted with localDataSource.sk.
            localDataSource.pref.edit()
                .putString(
                    "IgnoredVersionToUpdate",
                    AesCipher().encrypt(versionCode.toString(), localDataSource.sk)
                ).apply()
            dialog.dismiss()
        }

        dialog.show()
    }
}
