/*
 * Reacts to network view states for the accepted-files screen: it shows or hides the progress bar,
 * sets up the list's collapsing motion by file count, and handles each request tag. For a download
 * it decodes Base64 file content, saves it under a file name that is not yet taken, and posts a
 * notification that opens the file through a FileProvider URI. A save of personal info brings up a
 * success dialog that cannot be cancelled. Errors bring up error dialogs, which carry a retry or
 * follow-up action unless the request was SetPersonalInfo.
 */
package app.personalinfo.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.ui.binding.createSuccessDialog
import app.ui.binding.getPicturePath
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.personal.info.validation.PersonalInfoFile
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import unnamed.PersonalInfoAcceptFileAction

class AcceptFileListStateHandler(
    @JvmField val fragment: PersonalInfoAcceptFileListFragment
) : (NetworkViewState) -> Unit {
    /**
     * showProgress, showSuccess and showError are checked one after another rather than as
     * alternatives, so a state with several flags set runs each matching branch in that order.
     */
    override fun invoke(state: NetworkViewState) {
        if (state.showProgress) {
            // Edits of personal info run without the shared progress bar.
            if (state.requestTag != PersonalInfoRequestType.EditPersonalInfo.name) {
                fragment.progressBar?.show(null)
            }
        }
        if (state.showSuccess) {
            fragment.progressBar?.hide()
            // Uses the adapter's last submitted list. When it is null, the motion layout keeps its
            // current transition. For example, 3 files give start→start with the transition
            // disabled, while 4 or more give start→end with it enabled.
            fragment.adapter.items?.let {
                // With fewer than four files the collapsing transition is disabled
                if (it.size < 4) {
                    fragment.binding.motionLayout.run {
                        setTransition(
                                R.id.start,
                                R.id.start
                        )
                        getTransition(R.id.tr_personal_info_file_list).setEnable(false)
                    }
                } else {
                    fragment.binding.motionLayout.run {
                        setTransition(
                                R.id.start,
                                R.id.end
                        )
                        getTransition(R.id.tr_personal_info_file_list).setEnable(true)

                    }
                }
            }
            // Download result: the payload must be a PersonalInfoFile, and its content is written
            // to storage.
            if (state.requestTag == PersonalInfoRequestType.GetDownloadFile.name) {
                state.data?.let {
                    // A cast failure here throws ClassCastException, because the payload type is
                    // not checked first.
                    it as PersonalInfoFile
                    val tmpData = it.toPersonalInfoFileView(fragment.dateUtil)
                    // Holds the file body as Base64 text, possibly with a data-URI prefix. When it
                    // is null, the else branch below shows an error dialog.
                    val encodedImageString = tmpData.fileContent
                    if (encodedImageString != null) {
                        var saveBitmapResult = false
                        var outputFilePath: String? = null
                        // Keeps only the last path segment, so a name that contains directories is
                        // saved under its bare file name.
                        var filenameForSave = File(tmpData.fileName).name
                        val context: Context = fragment.requireContext()
                        try {
                            val imagePath = getPicturePath(
                                    filenameForSave,
                                    context
                            )
                            val imageFile = File(imagePath)
                            // When the name is already taken, the base name and the extension are
                            // split at the first dot so a counter can go between them.
                            if (imageFile.exists()) {
                                imageFile.path.split(".").size
                                var currentImageName = imageFile.name
                                // The split uses the first dot, not the last. For example,
                                // "scan.final.pdf" becomes base "scan" and extension ".final.pdf".
                                val dotIndex = currentImageName.indexOf(".")
                                val currentImageExt: String
                                // A name with no dot, or one that starts with a dot (dotIndex 0),
                                // keeps its whole name and gets an empty extension. For example,
                                // ".hidden" is tried as ".hidden1".
                                if (dotIndex > 0) {
                                    currentImageName = currentImageName.substring(0, dotIndex)
                                    currentImageExt = imageFile.name.substring(
                                            dotIndex,
                                            imageFile.name.lastIndex + 1
                                    )
                                } else {
                                    currentImageExt = ""
                                }
                                // Append the first number that gives a file name not yet taken
                                var isImageFree = false
                                var currentImageNumber = 1
                                // Tries the numbers from 1 upward. For example, if "a.pdf" and
                                // "a1.pdf" both exist, "a2.pdf" is the first free name and is
                                // kept.
                                while (!isImageFree) {
                                    val tmpImagePath = getPicturePath(
                                            "$currentImageName$currentImageNumber$currentImageExt",
                                            context
                                    )
                                    val tmpImageFile = File(tmpImagePath)
                                    if (tmpImageFile.exists()) {
                                        currentImageNumber += 1
                                    } else {
                                        isImageFree = true
                                    }

                                }
                                filenameForSave =
                                        "$currentImageName$currentImageNumber$currentImageExt"
                            }
                            // substringAfter returns the whole string when "base64," is absent, so
                            // plain Base64 and data-URI content both decode.
                            val decodedBytes = Base64.decode(
                                    encodedImageString.substringAfter("base64,"),
                                    Base64.DEFAULT
                            )

                            // The false argument truncates the file instead of appending to it.
                            val os: OutputStream = FileOutputStream(
                                    getPicturePath(
                                            filenameForSave,
                                            context
                                    ),
                                    false
                            )
                            // use closes the stream even if write or flush throws.
                            os.use {
                                os.write(decodedBytes)
                                os.flush()
                            }
                            outputFilePath = getPicturePath(filenameForSave, context)
                            saveBitmapResult = true
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // On an IOException the path is still recorded, but saveBitmapResult
                            // is false, so the error dialog branch below runs.
                            outputFilePath = getPicturePath(filenameForSave, context)
                            saveBitmapResult = false
                        }
                        // A notification is posted only after a successful write to a non-empty
                        // path.
                        if (saveBitmapResult && outputFilePath?.isNotEmpty() == true) {
                            val notifyTitle = fragment.getString(
                                    R.string.label_accept_file_list_download_success_msg,
                                    filenameForSave
                            )
                            val completeDirectoryPath = outputFilePath ?: ""
                            val id = fragment.getString(R.string.app_name)
                            // Serves as the notification channel id for both the channel created
                            // on Android O and the builder below.
                            val contextID: String = "951753654830"

                            // Android O and later need a channel before posting. Creating it again
                            // with the same id on each download reuses the existing channel.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val name: CharSequence = fragment.getString(R.string.app_name)
                                val description = id
                                val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
                                val mChannel = NotificationChannel(
                                        contextID, name, importance
                                )
                                mChannel.description = description
                                val notificationManager =
                                    fragment.requireActivity().getSystemService(
                                            NotificationManager::class.java
                                    )
                                notificationManager?.createNotificationChannel(mChannel)
                            }

                            // The read-URI-permission flag lets the app that opens the file read
                            // the content URI.
                            val intent: Intent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }

                            val dir =
                                File(completeDirectoryPath)
                            // FileProvider throws IllegalArgumentException when the file is
                            // outside the roots set up for this authority.
                            val apkURI = FileProvider.getUriForFile(
                                    fragment.requireActivity(),
                                    fragment.getString(R.string.file_provider_authority),
                                    dir
                            )
                            // Uses the text after the last dot. For example, "scan1.pdf" gives
                            // ".pdf".
                            val fileExtension = "." + dir.extension

                            // The match is case-sensitive. Extensions other than these leave the
                            // intent with no data or type.
                            when (fileExtension) {
                                ".jpg", ".png", ".jpeg" -> {
                                    intent.setDataAndType(apkURI, "image/*")
                                }
                                ".pdf" -> {
                                    intent.setDataAndType(apkURI, "application/pdf")
                                }
                            }

                            intent.putExtra("org.openintents.extra.ABSOLUTE_PATH", dir.absolutePath)
                            // Request code 0 with the same intent shape gives the same
                            // PendingIntent, so it is updated for each new download.
                            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                                    fragment.requireActivity(),
                                    0,
                                    intent,
                                    0
                            )
                            val defaultSoundUri: Uri =
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            // The custom layout shows the success message, which contains the
                            // saved file name.
                            val notificationLayout: RemoteViews = RemoteViews(
                                    fragment.requireActivity().packageName,
                                    R.layout.download_notification
                            )
                            notificationLayout.setTextViewText(R.id.notification_title, notifyTitle)
                            // Tapping the notification body or its single action fires the same
                            // view-file PendingIntent, and auto-cancel removes the notification
                            // after a tap.
                            val notificationBuilder: NotificationCompat.Builder =
                                NotificationCompat.Builder(
                                        fragment.requireActivity(),
                                        contextID
                                )
                                        .setColor(
                                                ContextCompat.getColor(
                                                        fragment.requireActivity(),
                                                        R.color.colorSecondary
                                                )
                                        )
                                        .setSmallIcon(R.drawable.ic_notification)
                                        .setSound(defaultSoundUri)
                                        .setLights(
                                                ContextCompat.getColor(
                                                        fragment.requireActivity(),
                                                        R.color.colorSecondary
                                                ), 1000, 2000
                                        )
                                        .setContentIntent(pendingIntent)
                                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                                        .setCustomContentView(notificationLayout)
                                        .addAction(
                                                android.R.drawable.ic_menu_view,
                                                "نمایش فایل",
                                                pendingIntent
                                        )
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                                        .setAutoCancel(true)

                            val notificationManager: NotificationManager =
                                fragment.requireActivity().getSystemService(
                                        Context.NOTIFICATION_SERVICE
                                ) as NotificationManager
                            // Each download gets a new id from the fragment's counter, so earlier
                            // download notifications are kept rather than replaced.
                            notificationManager.notify(
                                    fragment.requestCounter.incrementAndGet(),
                                    notificationBuilder.build()
                            )
                        } else {
                            // When the save fails, the error dialog gets a retry handler built
                            // from this handler, the file data and the current state.
                            fragment.showErrorDialog(
                                    state.errorCode.toString(),
                                    state.errorMessage,
                                    PersonalInfoAcceptFileListRetryHandler(
                                            this,
                                            tmpData,
                                            state
                                    )
                            )
                        }
                    } else {
                        // Missing file content leads to an error dialog with action code 0.
                        fragment.showErrorDialog(
                                state.errorCode.toString(),
                                state.errorMessage,
                                PersonalInfoAcceptFileAction(0, fragment)
                        )
                    }
                }
            } else if (state.requestTag == PersonalInfoRequestType.SetPersonalInfo.name) {
                // The message depends on the flag count: exactly 0 shows the "complete save" text,
                // and any other value, including null, shows the "complete edit" text.
                val dialog = createSuccessDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.label_dialog_title_success),
                        if (fragment.binding.personalInfo?.flagSetting?.countOfRequestInValidatorOrUnionDesktop == 0) {
                            fragment.getString(R.string.msg_personal_info_complete_save)
                        } else {
                            fragment.getString(R.string.msg_personal_info_complete_edit)
                        }
                )
                dialog.positiveCallback = PersonalInfoAcceptFileAction(
                        1,
                        this
                )
                // The dialog cannot be cancelled, so it can only be closed through the positive
                // callback, which gets action code 1.
                dialog.isCancelable = false
                dialog.show(fragment.childFragmentManager, "userInfoCompleteDialog")
            }

        }
        if (state.showError) {
            fragment.progressBar?.hide()
            // A failed SetPersonalInfo shows a plain error dialog. Every other failed request gets
            // action code 2.
            if (state.requestTag == PersonalInfoRequestType.SetPersonalInfo.name) {
                fragment.showErrorDialog(
                        state.errorCode.toString(),
                        state.errorMessage
                )
            } else {
                fragment.showErrorDialog(
                        state.errorCode.toString(),
                        state.errorMessage,
                        PersonalInfoAcceptFileAction(2, this)
                )
            }
        }
    }
}
