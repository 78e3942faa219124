package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import app.ui.binding.navigateToDeepLink
import app.ui.binding.createSuccessDialog
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragment

// Accessor forms that the later wizard steps' handlers call on their fragments (income to documents).

fun PersonalInfoJobEducationFragment.getBinding() = binding
fun PersonalInfoJobEducationFragment.getNavController() = navController
fun PersonalInfoJobEducationFragment.getKeyboardAdjusted() = keyboardAdjusted
fun PersonalInfoJobEducationFragment.setKeyboardAdjusted(value: Boolean) { keyboardAdjusted = value }
fun PersonalInfoJobEducationFragment.setAdapter(item: SheetItem?) { adapter = item }
fun PersonalInfoJobEducationFragment.showErrorDialog(code: String?, message: String?, retry: ((Int) -> Unit)?) =
    showErrorDialog(errorCode = code, errorMessage = message, positiveCallback = retry)
fun toEditPersonalInfoValidationErrorView(error: app.personal.info.validation.EditPersonalInfoValidationError) =
    error.toEditPersonalInfoValidationErrorView()
typealias PhysicianStatusInfoInputSection = ValidationSection
typealias PersonalInfoFileView = FileView
typealias AcceptFileEventHandler = ValidationErrorFlags
typealias Counts = FlagSettings

/** The download as a class, the form FileSelectedHandler calls (DownloadFileCoroutine(vm, file)()). */
class DownloadFileCoroutine(private val viewModel: ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel, private val file: FileView) {
    suspend operator fun invoke() = viewModel.downloadFileCoroutine(file)
}

fun ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment.getAppStatus() = appStatus

/** Opens a deep link on the given controller (the form GoToMainNavigationCoroutine calls; signing in is the target's affair). */
fun navigateToDeepLink(navController: androidx.navigation.NavController, deepLink: app.util.DeepLink, isSignIn: Boolean) =
    navController.navigateToDeepLink(deepLink)

fun ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoBankFragment.showErrorDialog(
    code: String?, message: String?, positiveCallback: ((Int) -> Unit)?) =
    showErrorDialog(errorCode = code, errorMessage = message, positiveCallback = positiveCallback)

fun createSuccessDialog(context: android.content.Context, title: String, message: String) =
    context.createSuccessDialog(title, message)

fun android.view.View.postToParent() = app.ui.binding.postToParent(this)

/** The user section as the documents screen reads it: a copy whose lists it may hand to the adapter. */
fun PersonalInfoUserInformationView.newBuilder() = copy()
