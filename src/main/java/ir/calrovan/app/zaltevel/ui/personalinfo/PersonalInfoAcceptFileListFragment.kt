/*
 * Lets the user attach supporting documents of one type, chosen by the navigation argument, to
 * personal info held in a view model shared across a navigation graph. Files arrive either from a
 * camera capture (request code 2, read from photoFile) or from a system content picker (request
 * code 1). onActivityResult checks the name, size and MIME type, encodes the content as Base64 and
 * hands it to addFile. addFile caps the total across four document lists at ten, splits the
 * encoded text into chunks, appends a FileView to the matching list and pushes the updated info to
 * the view model. onActivityCreated must run before loadingDialog or progressBar is used, because
 * it creates the dialog manager and wires the adapter, observers and buttons.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.hilt.fragment.FileType
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import z0.b.a.c.p.a.a.event.EventObserver
import ir.calrovan.app.zaltevel.common.ui.view.safeLaunch
import app.binding.family.PersonalInfoBindingImpl as FragmentPersonalInfoAcceptFileListBinding
import app.personalinfo.view.AcceptFileItemClickHandler
import app.personalinfo.view.AcceptFileListStateHandler
import app.personalinfo.view.FileContent
import app.personalinfo.view.FileSelectedHandler
import app.personalinfo.view.FileView
import app.personalinfo.view.PersonalInfoAcceptFileListFragmentArgs
import app.personalinfo.view.PersonalInfoAcceptFileListObserver
import app.personalinfo.view.ValidationSection
import unnamed.PersonalInfoAcceptFileListClickListener
import ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

class PersonalInfoAcceptFileListFragment : KeyboardAwareFragment() {

    /**
     * Scoped to the personal_info_nav graph, so every fragment in that graph shares this instance
     * and sees the same personal info that addFile changes.
     */
    val viewModel: PersonalInfoViewModel by navGraphViewModels(R.id.personal_info_nav) { this.defaultViewModelProviderFactory }
    /**
     * Scoped to this fragment alone, unlike viewModel above.
     */
    val userDataViewModel: UserDataViewModel by viewModels()
    var binding: FragmentPersonalInfoAcceptFileListBinding by autoCleared()
    var adapter: PersonalInfoFileAdapter by autoCleared()
    val params: PersonalInfoAcceptFileListFragmentArgs by navArgs()

    val requestCounter = AtomicInteger(0)

    lateinit var loadingDialog: LoadingDialogManager
    /**
     * Used by permission request 201 as the file to download, so it must be set before that
     * permission is requested.
     */
    var personalInfoFile: FileView? = null
    /**
     * Target of a camera capture. onActivityResult reads the picture from here when the result has
     * REQUEST_IMAGE_CAPTURE.
     */
    @JvmField var photoFile: File? = null
    @JvmField var isPendingUpload = false

    @SuppressLint("DefaultLocale")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera path. It goes ahead when photoFile is null or exists, or when the result is OK,
        // so a capture reported as cancelled can still be read if its file is on disk.
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (photoFile?.exists() != false || resultCode == Activity.RESULT_OK) {
                try {
                    // With no target file there is nothing to decode, so only the generic error
                    // dialog is shown.
                    if (photoFile == null) {
                        val submitDialog = UiHelper.createSubmitDialog(
                            requireContext(),
                            getString(R.string.msg_general_error_title),
                            getString(R.string.msg_general_error_try_again)
                        )
                        submitDialog.show(childFragmentManager, "msg_file_unknown_error")
                    } else {
                        val inputStream = FileInputStream(photoFile ?: File(""))
                        // The size is read before decoding, because decoding consumes the stream.
                        // use closes the stream even if decoding throws.
                        val (fileSize, bitmap) = inputStream.use {
                            it.available().toDouble() to BitmapFactory.decodeStream(it)
                        }
                        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
                        // The pattern yyyyMMdd_HHmmss is eight digits, an underscore and six
                        // digits, exactly 15 characters, so the substring keeps the whole
                        // timestamp before .jpg is appended.
                        val name = sdf.format(Date()).substring(0, 15) + ".jpg"
                        val content = UiHelper.bitmapToBase64(bitmap, FileType.JPG)
                        // Bytes turned into megabytes as a decimal string, for example 3,145,728
                        // bytes gives "3.0".
                        val size = (fileSize / 1024 / 1024).toString()
                        addFile(content, size, name)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    // The error dialog only appears for an OK result, so a failed read after a
                    // cancelled capture is logged without notice.
                    if (resultCode == Activity.RESULT_OK) UiHelper.createSubmitDialog(
                        requireContext(),
                        getString(R.string.msg_general_error_title),
                        getString(R.string.msg_general_error_try_again)
                    ).show(childFragmentManager, "msg_file_unknown_error")
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                var stream: InputStream? = null
                var inputStream2: InputStream? = null
                try {
                    val selectedFileUri = data?.data
                    if (selectedFileUri == null) {
                        val submitDialog = UiHelper.createSubmitDialog(
                            requireContext(),
                            getString(R.string.msg_general_error_title),
                            getString(R.string.msg_general_error)
                        )
                        submitDialog.show(childFragmentManager, "msg_general_error")
                    } else {
                        // Two separate streams are opened on the same URI. inputStream2 is
                        // consumed by the size check and bitmap decoding, and stream stays unread
                        // for the raw bytes of a PDF.
                        stream = requireContext().contentResolver.openInputStream(selectedFileUri)
                        inputStream2 = requireContext().contentResolver.openInputStream(selectedFileUri)
                        // Size in megabytes as a decimal. A missing stream gives 0.0.
                        val fileSize = inputStream2?.available()?.toDouble()?.div(1024.0)?.div(1024.0) ?: 0.0
                        val streamAvailable = inputStream2?.available() ?: 0
                        val bitmap = BitmapFactory.decodeStream(inputStream2)
                        val cursor = requireActivity().contentResolver?.query(
                            selectedFileUri, null, null, null, null
                        )
                        // Takes the display name from the first row of the provider's result and
                        // closes the cursor after reading it.
                        val name = cursor?.run {
                            val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            moveToFirst()
                            getString(nameIndex).also {
                                close()
                            }
                        }
                        // Keeps the part before the first dot, so "scan.final.pdf" gives "scan".
                        val nameWithoutExtension = name?.split('.')?.get(0)
                        // The name is rejected when its base part is missing, when that base part
                        // is made up entirely of the characters in this class (plus whitespace and
                        // dots), or when the full name is longer than 20 characters.
                        if ((nameWithoutExtension == null ||
                                    Pattern.compile("^[\\u200C\\u0621\\u0622\\u0627\\u0623\\u0628\\u067e\\u062a\\u062b\\u062c\\u0686\\u062d\\u062e\\u062f\\u0630\\u0631\\u0632\\u0698\\u0633-\\u063a\\u0641\\u0642\\u06a9\\u06af\\u0644-\\u0646\\u0648\\u0624\\u0647\\u06cc\\u0626\\u0625\\u0671\\u0643\\u0629\\u064a\\u0649\\u06F0-\\u06F9\\s\\.]+\$")
                                        .matcher(nameWithoutExtension)
                                        .matches()
                                    ) || (name?.length?.let { it > 20 } == true)
                        ) {
                            val submitDialog = UiHelper.createSubmitDialog(
                                requireContext(),
                                getString(R.string.msg_general_error_title),
                                getString(R.string.msg_file_name)
                            )
                            submitDialog.show(childFragmentManager, "msg_file_name")
                        } else {
                            // A file over 2 MB is rejected only when its reported size is nonzero.
                            // For example 3,145,728 bytes gives 3.0 and is rejected, while a
                            // stream reporting 0 available bytes passes.
                            if (fileSize > 2 && streamAvailable != 0 && fileSize != 0.0) {
                                val submitDialog = UiHelper.createSubmitDialog(
                                    requireContext(),
                                    getString(R.string.msg_general_error_title),
                                    getString(R.string.msg_file_size)
                                )
                                submitDialog.show(childFragmentManager, "msg_file_size")
                            } else {
                                // The MIME type is matched in lower case. Anything other than PNG,
                                // JPEG or PDF shows the type error and yields null, so the let
                                // block below is skipped.
                                val content = when (val type =
                                    requireContext().contentResolver.getType(selectedFileUri)?.lowercase()) {
                                    "image/png" -> FileType.PNG
                                    "image/jpg", "image/jpeg" -> FileType.JPG
                                    "application/pdf" -> FileType.PDF
                                    else -> {
                                        val submitDialog = UiHelper.createSubmitDialog(
                                            requireContext(),
                                            getString(R.string.msg_general_error_title),
                                            getString(R.string.msg_file_type)
                                        )
                                        submitDialog.show(childFragmentManager, "msg_file_type")
                                        null
                                    }
                                }?.let { type ->
                                    val file = when (type) {
                                        // A PDF is not decoded as a bitmap. Its raw bytes come
                                        // from the untouched stream and are Base64-encoded without
                                        // line breaks, behind the type's prefix.
                                        FileType.PDF -> {
                                            val encoded = try {
                                                Base64.encodeToString(
                                                    stream?.readBytes(),
                                                    Base64.NO_WRAP
                                                )
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                                ""
                                            }
                                            type.prefix + encoded
                                        }
                                        else -> UiHelper.bitmapToBase64(bitmap, type)
                                    }
                                    // The size passed on is the megabyte value as a string, and a
                                    // missing display name becomes an empty name.
                                    addFile(file, fileSize.toString(), name ?: "")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    UiHelper.createSubmitDialog(
                        requireContext(),
                        getString(R.string.msg_general_error_title),
                        getString(R.string.msg_general_error)
                    ).show(childFragmentManager, "msg_general_error")
                } finally {
                    // Both streams are closed here whatever happened above. runCatching keeps a
                    // failing close from hiding the original outcome.
                    runCatching { stream?.close() }
                    runCatching { inputStream2?.close() }
                }
            }
        }
    }

    fun addFile(content: String?, size: String, name: String) {
        // Cleans the name in three passes: whitespace is removed, the listed punctuation becomes
        // "-", and each run of non-ASCII characters becomes a single "a". For example "my
        // (cv).pdf" becomes "my-cv-.pdf".
        val fileName = name.replace(Pattern.compile("\\s+").toRegex(), "").replace(
            Pattern.compile("[`~!@#$%^&*_|+=?;:'\",<>{}()\\[\\]]").toRegex(), "-"
        ).replace(Pattern.compile("[^\\x00-\\x7F]+").toRegex(), "a")
        val personalInfo = binding.fileSelection
        personalInfo?.apply {
            val userInformation = userInformation
            // Counts files across all four document lists, not only the current type, so the limit
            // of ten is shared among them.
            val personalInfoFiles = listOf(
                userInformation?.jobDocs?.size ?: 0,
                userInformation?.incomeDocs?.size ?: 0,
                userInformation?.noResalatDoc?.size ?: 0,
                userInformation?.secondJobDocs?.size ?: 0
            ).sum()
            if (personalInfoFiles >= 10) {
                UiHelper.createSubmitDialog(
                    requireContext(),
                    getString(R.string.label_file_count_title),
                    getString(R.string.msg_file_count_title)
                ).show(childFragmentManager, "clubListEmptyError")
            } else {
                // Split the encoded content into four chunks
                val streamData = mutableListOf<String>()
                if (content != null) {
                    // Each chunk is length / 4 characters (at least 1) and any remainder forms one
                    // extra, shorter chunk: length 12 gives four chunks of 3, length 10 gives chunk
                    // size 2 and five chunks.
                    val chunkSize = maxOf(content.length / 4, 1)
                    var start = 0
                    while (start < content.length) {
                        val end = if (start + chunkSize <= content.length) start + chunkSize else content.length
                        streamData.add(content.substring(start, end))
                        start += chunkSize
                    }
                }

                // Each chunk is wrapped with id 0.
                val finalData = mutableListOf<FileContent>()
                for (data in streamData) {
                    finalData.add(FileContent(0, data))
                }
                // The new entry has id 0 and is neither selected nor added. The nationalCode falls
                // back to empty when there is no user information.
                val file = FileView(
                    id = 0,
                    nationalCode = userInformation?.nationalCode ?: "",
                    documentType = params.fileType,
                    createDate = dateUtil.getCurrentDate(),
                    modifyDate = dateUtil.getCurrentDate(),
                    judgmentNumber = "",
                    fileContent = finalData,
                    path = "",
                    fileSize = size,
                    fileName = fileName,
                    isSelected = false,
                    isAdded = false
                )
                // The list is replaced by a new one with the file appended. For a type outside
                // these four nothing is appended, yet updatePersonalInfo is still called.
                when (params.fileType) {
                    PersonalInfoFileTypeView.JOBDOC -> userInformation?.jobDocs = userInformation?.jobDocs?.plus(file)
                    PersonalInfoFileTypeView.INCOMEDOC ->
                        userInformation?.incomeDocs = userInformation?.incomeDocs?.plus(file)
                    PersonalInfoFileTypeView.NORESALATDOC ->
                        userInformation?.noResalatDoc = userInformation?.noResalatDoc?.plus(file)
                    PersonalInfoFileTypeView.SECONDJOBDOC ->
                        userInformation?.secondJobDocs = userInformation?.secondJobDocs?.plus(file)
                    else -> {
                    }
                }
                // Publishes the changed personal info to the shared view model without running
                // section validation.
                viewModel.updatePersonalInfo(this, ValidationSection.WithoutCheck)
            }
        }
    }

    fun openFilePicker() {
        val intent = Intent()
            .setType("*/*")
            .setAction(Intent.ACTION_GET_CONTENT)

        // Request code 1 routes the picked document to the second branch of onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "انتخاب سند"), 1)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 200 opens the picker once the first requested permission is granted.
            200 -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    openFilePicker()
                }
            }
            // Code 201 downloads personalInfoFile on the IO dispatcher within the view model's
            // scope. Nothing happens if that file is null or permission was refused.
            201 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    personalInfoFile?.let {
                        viewModel.viewModelScope.safeLaunch(Dispatchers.IO) {
                            viewModel.downloadFile(it)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info_accept_file_list, container, false)
        
        binding.fileType = params.fileType
        // Progress value for this step by document type: 0.72 for job documents, 0.81 for income
        // and no-resalat documents, and 1.0 for any other type.
        binding.progress = when (params.fileType) {
            PersonalInfoFileTypeView.JOBDOC -> 0.72
            PersonalInfoFileTypeView.INCOMEDOC, PersonalInfoFileTypeView.NORESALATDOC -> 0.81
            else -> 1.0
        }

        return binding.root
    }



    /**
     * The directory can be null when external storage is unavailable. createTempFile then falls
     * back to the system temp directory, and it adds a unique part between the prefix and the .jpg
     * suffix.
     */
    @Throws(IOException::class)

fun createTempImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
    val imageFileName = "JPEG_" + timeStamp + "_"
    val storageDir =
        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val image = File.createTempFile(imageFileName, ".jpg", storageDir)
    image.absolutePath
    return image
}

/**
 * Returns null when the pictures subfolder is missing and cannot be created. Otherwise it builds
 * only the path of an IMG_<timestamp>.jpg file and does not create the file.
 */
@Throws(IOException::class)
fun createImageFile(): File? {
    val imagesFolder = File(
        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "zaltevel_pics"
    )
    if (!imagesFolder.exists() && !imagesFolder.mkdirs()) return null
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "IMG_$timeStamp.jpg"
    return File(imagesFolder.path + File.separator + imageFileName)
}


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the soft keyboard when the view is ready. Any failure is logged and does not stop
        // the setup below.
        try {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusedView = requireView()
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken, 0
            )
        } catch (e: Exception) {
            Timber.tag("extensions").e(e)
        }

        // Initialises the lateinit field that progressBar returns. Neither may be used before this
        // line runs.
        loadingDialog = LoadingDialogManager(childFragmentManager)

        val callback = FileSelectedHandler(this)
        val onShowDocClick = AcceptFileItemClickHandler(this)

        // The adapter gets one handler for file selection and one for showing a document, both
        // bound to this fragment.
        adapter = PersonalInfoFileAdapter(callback, onShowDocClick)
        binding.fileList.adapter = adapter

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed. Network
        // state is wrapped in EventObserver.
        viewModel.acceptFileList.observe(
            viewLifecycleOwner, PersonalInfoAcceptFileListObserver(this)
        )
        viewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(AcceptFileListStateHandler(this))
        )

        // All four buttons share one listener class and are told apart by the index 0 to 3 passed
        // with this fragment.
        binding.nextStepButton.setOnClickListener(
            PersonalInfoAcceptFileListClickListener(
                0,
                this
            )
        )
        binding.prevStepButton.setOnClickListener(
            PersonalInfoAcceptFileListClickListener(
                1,
                this
            )
        )
        binding.uploadButton.setOnClickListener(
            PersonalInfoAcceptFileListClickListener(
                2,
                this
            )
        )
        binding.cancelButton.setOnClickListener(
            PersonalInfoAcceptFileListClickListener(
                3,
                this
            )
        )

        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Makes the window resize for the keyboard each time the fragment resumes.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }



    companion object {
        /**
         * Request code checked by the camera branch of onActivityResult, apart from the picker's
         * code 1.
         */
        private const val REQUEST_IMAGE_CAPTURE = 2
    }

    /**
     * Returns the lateinit loadingDialog, so reading it before onActivityCreated throws.
     */
    val progressBar get() = loadingDialog
    fun getBinding13() = binding
}
