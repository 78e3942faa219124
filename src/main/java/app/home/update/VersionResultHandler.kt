/*
 * Handles the network state of a version request on the home page. On success it maps Version
 * items to VersionView and decides whether to show the update dialog. On error it shows a dialog
 * that either finishes the activity or calls checkVersion again. A forced entry anywhere in the
 * list shows the dialog as mandatory. Otherwise the dialog appears only when the first entry's
 * number differs from the stored ignored version.
 */
package app.home.update

import app.common.ui.viewmodel.BaseViewModel
import app.util.AesCipher
import app.version.data.Version
import ir.calrovan.app.zaltevel.ui.home.HomePageFragment

class VersionResultHandler(@JvmField val fragment: HomePageFragment)
    : (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(loadUpdateList: BaseViewModel.NetworkViewState) {
        // Success and error are checked separately, so a state with both flags set runs both
        // branches.
        if (loadUpdateList.showSuccess) {
            // The cast is unchecked, so elements that are not Version only fail inside map.
            val versions = (loadUpdateList.data as List<Version>).map {
                VersionView(it.name, it.versionNumber, it.isForce)
            }

            if (versions.isNotEmpty()) {
                val hasForceUpdate = versions.firstOrNull {
                    it.isForce
                } != null
                if (hasForceUpdate) {
                    fragment.showNewVersionDialog(versions, true)
                } else {
                    val model = fragment.homeViewModel
                    // Only the first entry is compared. For example, a stored value of 42 with a
                    // first entry of 42 shows nothing, while 43 shows the dialog, as does any
                    // nonzero number when nothing is stored.
                    val versionRes = versions[0].versionNumber
                    // The ignored version is kept encrypted in the preferences; missing means 0
                    val localDataSource =
                        model.isVersionIgnoredToUpdateUseCase.repository.localDataSource
                    val ignoredVersion = localDataSource.pref
                        .getString("IgnoredVersionToUpdate", null)
                        ?.let { AesCipher().decrypt(it, localDataSource.sk) }
                        ?.toInt() ?: 0
                    if (ignoredVersion != versionRes) {
                        fragment.showNewVersionDialog(versions, false)
                    }
                }
            }
        }
        if (loadUpdateList.showError) {
            fragment.showErrorDialog(
                loadUpdateList.errorCode.toString(),
                loadUpdateList.errorMessage,
                { fragment.requireActivity().finish() },
                { fragment.homeViewModel.checkVersion() }
            )
        }
    }
}
