/*
 * Handles the choice of a file in the accept-file list. When write-external-storage permission is
 * already granted, it downloads the file in the view model's scope on the IO dispatcher. Otherwise
 * it remembers the file on the fragment and requests that permission.
 */
package app.personalinfo.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.common.ui.launchWith
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment
import kotlinx.coroutines.Dispatchers

class FileSelectedHandler(
    private val fragment: PersonalInfoAcceptFileListFragment
) : Function1<FileView, Unit> {
    override fun invoke(
        fileObj: FileView
    ) {
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val viewModel = fragment.viewModel
            launchWith(
                viewModelScope = viewModel.viewModelScope,
                dispatcher = Dispatchers.IO
            ) {
                // The download coroutine object is built and invoked at once inside the launched
                // block.
                DownloadFileCoroutine(
                    viewModel,
                    fileObj
                )()
            }
        } else {
            // The file is stored before the permission request because the request call itself
            // carries only the permission and its code.
            fragment.personalInfoFile = fileObj
            // 201 is the request code of the storage permission request.
            fragment.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                201
            )
        }
    }
}
