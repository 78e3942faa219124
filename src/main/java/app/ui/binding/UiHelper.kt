/*
 * Extension and top-level helpers that bind data to Android views. They format numbers as US-style
 * grouped prices, map status codes and dialog types to drawables and tints, attach watchers and
 * listeners to input fields, and switch visibility through MotionLayout constraint sets. They also
 * build preconfigured DialogManagerFragment instances. Price text flows from setPrice or
 * bindTextFormatter through formatPrice into the generic format, which always uses Locale.US. The
 * two NavController helpers catch and log exceptions rather than throwing, and the UiHelper object
 * only forwards static, Java-callable names to these functions, several names reaching the same
 * one.
 */
package app.ui.binding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.util.DeepLink
import app.util.Validate
import app.inputs.ErrorClearListener
import app.inputs.InputFormat
import app.inputs.LeadingZeroWatcher
import app.inputs.PriceFormatWatcher
import app.inputs.QuantityStepListener
import app.hilt.fragment.FileType
import app.hilt.fragment.HomeNavigator
import app.hilt.fragment.TouchAreaExpander
import app.ui.dialog.DialogManagerFragment
import app.ui.dialog.DialogManagerType
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Swaps only the button drawable: a gray circle when unchecked, the check icon when checked. The
 * box's own checked flag is not changed here.
 */
fun MaterialCheckBox.setCheckBoxState(checked: Boolean) {
    if (!checked) {
        this.setButtonDrawable(AppCompatResources.getDrawable(this.context, R.drawable.shape_circle_gray))
    }
    if (checked) {
        this.setButtonDrawable(AppCompatResources.getDrawable(this.context, R.drawable.ic_check))
    }
}

/**
 * Keeps only ASCII digits 0-9 and dots, since Java's \d without flags matches only those. For
 * example "1,250.50 Rials" becomes "1250.50". Several dots all survive, so "1.2.3" stays as is,
 * and input with no digits or dots gives an empty string.
 */
fun String.filterDigits(): String {
    val regex = "[^\\d.]"
    val pattern: Pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)

    //replacing the matched characters with empty string
    return matcher.replaceAll("")
}

/**
 * The view must be attached to a parent that is a View, or the cast throws. The TouchAreaExpander
 * runnable is queued on the parent instead of run now, so it runs on the UI thread after the
 * currently running code has returned.
 */
fun postToParent(view: View) {
    val parentView = view.parent as View
    parentView.post(TouchAreaExpander(view, parentView))
}

/**
 * Shows the message of the first key in validation.keys only, with textFirst and textSecond as its
 * format arguments. A null validation or an empty key set clears the error. Focus moves to the
 * field only when focusable is set and isTextFirst is true or null.
 */
fun TextInputLayout.setError(text: EditText?, validation: Validate?, isTextFirst: Boolean?, textFirst: String?, textSecond: String?) {
    if (validation != null) {
        if (validation.keys.size == 0) {
            this.error = null
        } else {
            this.error = this.context.getString(validation.keys.first().messageResId, textFirst, textSecond)
            if (validation.focusable && isTextFirst != false) {
                // Clearing focus before requesting it makes the field gain focus anew even if it
                // already had it.
                text?.clearFocus()
                text?.requestFocus()
            }
        }
    } else {
        this.error = null
    }
}
/**
 * Installs a QuantityStepListener built from increase, maxValue, number and minValue; note that
 * its argument order differs from this method's. If installing it throws, the count text is set to
 * "0".
 */
fun AppCompatImageButton.bindClickListener(number: TextView, increase: Boolean, minValue: Int, maxValue: Int) {
    try {
        this.setOnClickListener(QuantityStepListener(increase, maxValue, number, minValue))
    } catch (e: Exception) {
        number.text = "0"
    }
}

/**
 * A resource id of 0 leaves the image untouched. srcCompact false clears the image with
 * setImageResource(0). True or null loads drawableResId through VectorDrawableCompat, so the
 * resource must be a vector drawable.
 */
fun ImageView.setSrc(@DrawableRes drawableResId: Int, srcCompact: Boolean?) {
    if (drawableResId != 0) {
        if (srcCompact != null && !srcCompact) {
            this.setImageResource(0)
        } else {
            this.setImageDrawable(VectorDrawableCompat.create(this.resources, drawableResId, null))
        }
    }
}

/**
 * RadioButton is tested before TextView because a RadioButton is itself a TextView. Radio buttons
 * get an ErrorClearListener even when layout is null. Other TextViews get a LeadingZeroWatcher
 * only when layout is not null, and views of other types are left alone.
 */
fun View.addBindValidation(layout: TextInputLayout?) {
    when (this) {
        is RadioButton -> {
            this.setOnCheckedChangeListener(ErrorClearListener(layout))
        }
        is TextView -> {
            layout?.let { this.addTextChangedListener(LeadingZeroWatcher(it, null)) }
        }
    }
}

/**
 * A null or empty price does nothing. The string is parsed with toBigDecimal, so it must be plain
 * numeric: "1234567.5" becomes "1,234,567.5", while grouped input like "1,200" throws
 * NumberFormatException. EditText is matched before TextView because an EditText is a TextView. It
 * uses setText because its text property is typed Editable.
 */
fun View.setPrice(price: String?) {
    if (price.isNullOrEmpty()) {
        return
    }
    when (this) {
        is EditText -> {
            this.setText(app.ui.binding.formatPrice(price.toBigDecimal()))
        }
        is TextView -> {
            this.text = app.ui.binding.formatPrice(price.toBigDecimal())
        }
    }
}

@SuppressLint("RestrictedApi")
fun ImageView.setStatusIcon(dialogType: DialogManagerType?, @DrawableRes iconRes: Int?) {
    if (dialogType != null && iconRes != null) {
        val (bg, tint) = when (dialogType) {
            DialogManagerType.WARNING -> Pair(R.drawable.shape_rounded_error, R.color.colorRed)
            DialogManagerType.SUCCESS -> Pair(R.drawable.shape_rounded_success, R.color.colorGreen)
            DialogManagerType.INFO -> Pair(R.drawable.shape_rounded_info, R.color.colorBlueDarker)
            DialogManagerType.PROMPT_WARNING -> Pair(R.drawable.shape_rounded_error, R.color.colorRed)
            DialogManagerType.PROMPT_SUCCESS -> Pair(R.drawable.shape_rounded_success, R.color.colorGreen)
            DialogManagerType.PROMPT_INFO -> Pair(R.drawable.shape_rounded_info, R.color.colorBlueDarker)
            DialogManagerType.LOADING -> Pair(-1, -1)
        }

        this.background = ResourcesCompat.getDrawable(this.resources, bg, null)
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, tint)))
        this.setImageDrawable(VectorDrawableCompat.create(this.resources, iconRes, null))
    }
}

@SuppressLint("RestrictedApi")
fun View.setStatusStyle(status: String?, type: String?) {

    // Codes 11, 12, 13, 14, 18, 21, 11.3, 11.6, 12.3 and 12.6 share the hourglass icon on the info
    // background with dark blue tint. Code 31 alone takes the green check, and 100, 200, 300 and
    // 400 take the red warning.
    val (icon, bg, tint) = when (status) {
        "11" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "12" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "13" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "14" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "18" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "21" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)

        "31" -> Triple(R.drawable.ic_i_check, R.drawable.shape_rounded_success, R.color.colorGreen)

        "100" -> Triple(R.drawable.ic_s_warning, R.drawable.shape_rounded_error, R.color.colorRed)
        "200" -> Triple(R.drawable.ic_s_warning, R.drawable.shape_rounded_error, R.color.colorRed)
        "300" -> Triple(R.drawable.ic_s_warning, R.drawable.shape_rounded_error, R.color.colorRed)
        "400" -> Triple(R.drawable.ic_s_warning, R.drawable.shape_rounded_error, R.color.colorRed)

        "11.3" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "11.6" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "12.3" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)
        "12.6" -> Triple(R.drawable.ic_hourglass, R.drawable.shape_rounded_info, R.color.colorBlueDarker)

        else -> Triple(-1, -1, -1)
    }

    // ImageView, TextView and ConstraintLayout do not extend one another, so branch order does not
    // matter here. For an ImageView, "icon" sets the image and its tint, "colorAndDrawable" sets
    // the background and tints the existing image, "drawable" sets only the background, and any
    // other type changes nothing.
    when (this) {
        is ImageView -> {
            when (type) {
                "icon" -> {
                    this.setImageDrawable(VectorDrawableCompat.create(this.resources, icon, null))
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, tint)))
                }
                "colorAndDrawable" -> {
                    this.background = ResourcesCompat.getDrawable(this.resources, bg, null)
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, tint)))
                }
                "drawable" -> {
                    this.background = ResourcesCompat.getDrawable(this.resources, bg, null)
                }
            }
        }
        is TextView -> {
            this.setTextColor(ContextCompat.getColor(this.context, tint))
        }
        is ConstraintLayout -> {
            this.background = ResourcesCompat.getDrawable(this.resources, bg, null)
        }
    }
}

/**
 * Parses the string with Html.fromHtml, so inline markup styles the text. Views of other classes
 * are ignored.
 */
fun View.setColorHtml(htmlString: String) {
    when (this) {
        is TextView -> {
            this.text = Html.fromHtml(htmlString)
        }
        is CheckBox -> {
            this.text = Html.fromHtml(htmlString)
        }
    }
}

/**
 * color is a color value, not a resource id, applied as a single-state tint list. Views other than
 * ImageView are left untouched.
 */
fun View.setColor(color: Int) {
    if (this is ImageView) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    }
}

/**
 * Null or empty text leaves the view unchanged. TEXT_ONLY sets the text as given, and PRICE_FORMAT
 * goes through setPrice and its BigDecimal parse. PRICE_FORMAT_WITH_RIALS groups the number and
 * inserts it into the param_rials string: "2500" gives "2,500" placed in that template.
 */
fun View.bindTextFormatter(text: String?, bindingTextFormatterType: InputFormat) {
    if (text.isNullOrEmpty()) {
        return
    }
    when(bindingTextFormatterType) {
        InputFormat.TEXT_ONLY -> {
            when(this) {
                is EditText -> {
                    this.setText(text)
                }
                is TextView -> {
                    this.text = text
                }
            }
        }
        InputFormat.PRICE_FORMAT -> {
            this.setPrice(text)
        }
        InputFormat.PRICE_FORMAT_WITH_RIALS -> {
            if (text != null) {
                val price = app.ui.binding.formatPrice(text.toDouble()).let { this.context.getString(R.string.param_rials, it) }
                when(this) {
                    is EditText -> {
                        this.setText(price)
                    }
                    is TextView -> {
                        this.text = price
                    }
                }
            }
        }
    }
}

/**
 * Adds a LeadingZeroWatcher tied to textInputLayout, with null as its second argument. Each call
 * adds another watcher, so binding the same field twice installs two.
 */
fun EditText.bindValidation(textInputLayout: TextInputLayout, isValidPrice: Boolean?) {
    this.addTextChangedListener(LeadingZeroWatcher(textInputLayout, null))
}

/**
 * Inside a MotionLayout, the parent applies its constraint sets to its children during
 * transitions, so visibility set on the view alone would be overridden. Outside one, the view
 * simply switches between VISIBLE and GONE, with no alpha change.
 */
fun View.setVisibilityAnimated(visibility: Boolean) {
    when(this.parent) {
        is MotionLayout -> {
            val parent = this.parent as MotionLayout
            val visibilityType = if (visibility) View.VISIBLE else View.GONE
            val alpha = if (visibility) 1f else 0f

            // Apply visibility and alpha to every constraint set of the parent MotionLayout
            parent.constraintSetIds.forEach { id ->
                parent.getConstraintSet(id)?.let {
                    // getConstraint looks the view up by its id, so the view needs an id known to
                    // each constraint set.
                    it.getConstraint(this.id).propertySet.visibility = visibilityType
                    it.getConstraint(this.id).propertySet.alpha = alpha
                }
            }
        }
        else -> {
            this.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Compresses to PNG when base64Type is PNG and to JPEG for every other type, at quality 70, which
 * the lossless PNG format ignores. The bytes are Base64-encoded with NO_WRAP, so the result has no
 * line breaks, and are prefixed with base64Type.prefix.
 */
fun Bitmap.toBase64(base64Type: FileType): String {
    val baos = ByteArrayOutputStream()
    this.compress(
        when (base64Type) {
            FileType.PNG -> Bitmap.CompressFormat.PNG
            else -> Bitmap.CompressFormat.JPEG
        },
        70,
        baos
    )
    val byteArray = baos.toByteArray()
    return "${base64Type.prefix}" + Base64.encodeToString(byteArray, Base64.NO_WRAP)
}

/**
 * Uses a US-locale NumberFormat so the output always has '.' for decimals and ',' for grouping
 * whatever the device locale is. The cast assumes that instance is a DecimalFormat. format(Object)
 * accepts only numbers, so a non-numeric T throws IllegalArgumentException. Example: 3.14159 with
 * "0.00" gives "3.14".
 */
fun <T> T.format(format: String): String {
    val df: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    (df as DecimalFormat).applyPattern(format)
    return df.format(this)
}

/**
 * Attaches a PriceFormatWatcher built from isValidPrice, the field itself and its layout. Repeated
 * calls stack further watchers.
 */
fun EditText.initPriceTextFormatter(textInputLayout: TextInputLayout, isValidPrice: Boolean) {
    this.addTextChangedListener(PriceFormatWatcher(isValidPrice, this, textInputLayout))
}

/**
 * A null title or message falls back to the label_info and connection error strings. The submit
 * button reads retry and the cancel button reads logout. The negative callback is a HomeNavigator
 * given navController, which may be null, and no positive callback is set here.
 */
fun Context.createConnectionErrorDialog(title: String? = null, message: String? = null,
                                        navController: NavController? = null) =
    DialogManagerFragment.create(
        type = DialogManagerType.PROMPT_WARNING
    ).apply {
        this.title = title ?: this@createConnectionErrorDialog.getString(R.string.label_info)
        this.message = message ?: this@createConnectionErrorDialog.getString(R.string.msg_connection_error_description)

        this.submitText = this@createConnectionErrorDialog.getString(R.string.btn_retry)
        this.cancelText = this@createConnectionErrorDialog.getString(R.string.btn_logout)

        this.iconRes = R.drawable.ic_wifi_off
        this.negativeCallback = HomeNavigator(navController)
    }

/**
 * Rounds to at most two decimals, drops trailing zeros and groups thousands: 1234567.891 gives
 * "1,234,567.89" and 1200.0 gives "1,200". Rounding follows DecimalFormat's default, half-even.
 */
fun formatPrice(price: Number): String {
    return price.format("#,###,###.##")
}

/**
 * A prompt-warning dialog with yes and no buttons and the bin icon. No callbacks are set here, so
 * the caller attaches them to the returned fragment.
 */
fun Context.createConfirmDialog(title: String, message: String) =
    DialogManagerFragment.create(
        type = DialogManagerType.PROMPT_WARNING
    ).apply {
        this.title = title
        this.message = message

        this.submitText = this@createConfirmDialog.getString(R.string.label_yes)
        this.cancelText = this@createConfirmDialog.getString(R.string.label_no)

        this.iconRes = R.drawable.ic_bin
    }

/**
 * The message is stored in spannedMessage rather than message so its styling is kept. Only a
 * submit button text is set.
 */
fun Context.createWarningDialog(title: String, message: Spanned) =
    DialogManagerFragment.create(
        type = DialogManagerType.WARNING
    ).apply {
        this.title = title
        this.spannedMessage = message

        this.submitText = this@createWarningDialog.getString(R.string.label_dialog_submit)

        this.iconRes = R.drawable.ic_c_warning
    }

/**
 * positiveCallback, if given, is stored as it is and takes an Int argument. A null submitString
 * falls back to label_dialog_submit.
 */
fun Context.createSubmitDialog(title: String, message: String, submitString: String? = null,
                               positiveCallback: ((Int) -> Unit)? = null) =
    DialogManagerFragment.create(
        type = DialogManagerType.WARNING
    ).apply {
        this.positiveCallback = positiveCallback
        this.title = title
        this.message = message

        this.submitText = submitString ?: this@createSubmitDialog.getString(R.string.label_dialog_submit)

        this.iconRes = R.drawable.ic_c_warning
    }

/**
 * An info dialog with one submit button and the info icon.
 */
fun Context.createInfoDialog(title: String, message: String) =
        DialogManagerFragment.create(
            type = DialogManagerType.INFO
        ).apply {
            this.title = title
            this.message = message

            this.submitText = this@createInfoDialog.getString(R.string.label_dialog_submit)

            this.iconRes = R.drawable.ic_c_info
        }

/**
 * Builds a path inside the zaltevel_pics folder of the app's external Pictures directory, creating
 * the folder when it is missing. The file itself is not created: "a.jpg" yields
 * ".../Pictures/zaltevel_pics/a.jpg" whether or not it exists.
 */
fun getPicturePath(filename: String, context: Context): String {
    val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "zaltevel_pics")
    if (!directory.exists()) {
        directory.mkdirs()
    }
    return "${directory.absolutePath}/$filename"
}

/**
 * A success dialog with one submit button and the check icon.
 */
fun Context.createSuccessDialog(title: String, message: String) =
    DialogManagerFragment.create(
        type = DialogManagerType.SUCCESS
    ).apply {
        this.title = title
        this.message = message

        this.submitText = this@createSuccessDialog.getString(R.string.label_dialog_submit)

        this.iconRes = R.drawable.ic_c_check
    }

/**
 * Like createConfirmDialog, but with submit and cancel labels and the warning icon instead of yes,
 * no and the bin.
 */
fun Context.createConfirmCancelDialog(title: String, message: String) =
    DialogManagerFragment.create(
        type = DialogManagerType.PROMPT_WARNING
    ).apply {
        this.title = title
        this.message = message

        this.submitText = this@createConfirmCancelDialog.getString(R.string.label_dialog_submit)
        this.cancelText = this@createConfirmCancelDialog.getString(R.string.label_dialog_cancel)

        this.iconRes = R.drawable.ic_c_warning
    }

/**
 * Opens the URI with ACTION_VIEW in whatever app handles it. If none does, startActivity throws
 * ActivityNotFoundException to the caller.
 */
fun Activity.openUrl(url: String) {
    this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Navigates by the action's id and arguments, with no NavOptions. Any exception, such as the
 * IllegalArgumentException the NavController throws for an action unknown from the current
 * destination, is logged under the tag Navigate and not rethrown.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    try {
        navigate(direction.actionId, direction.arguments, null)
    } catch (e: Exception) {
        timber.log.Timber.tag("Navigate").e(e)
    }
}

/**
 * A popUpToId of 0 leaves the back stack as it is. Any other id pops back to that destination
 * before navigating, and inclusive removes that destination too. Failures are logged under
 * Navigate, not rethrown.
 */
fun NavController.navigateToDeepLink(deepLink: DeepLink,
                                     popUpToId: Int = 0, inclusive: Boolean = true) {
    try {
        if (popUpToId != 0) {
            navigate(
                NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build(),
                NavOptions.Builder().setPopUpTo(popUpToId, inclusive).build()
            )
        } else {
            navigate(
                NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build(),
                null
            )
        }
    } catch (e: Exception) {
        timber.log.Timber.tag("Navigate").e(e)
    }
}

/** The access-denied dialog of the bottom navigation: one confirm button. */
fun Context.asDeniedNavDialog(title: String, message: String) = createSubmitDialog(title, message)

/** The helpers above under the class-style names and parameter orders their callers use. */
object UiHelper {
    // Sets or clears the layout's error through setError, with the layout as the first argument.
    @JvmStatic fun setValidationError(layout: TextInputLayout, text: EditText?, validation: Validate?, isTextFirst: Boolean?, textFirst: String?, textSecond: String?) =
        layout.setError(text, validation, isTextFirst, textFirst, textSecond)
    // Despite its name, this alias sets the error text just as setValidationError does and adds no
    // watcher.
    @JvmStatic fun bindValidation(layout: TextInputLayout, text: EditText?, validation: Validate?, isTextFirst: Boolean?, textFirst: String?, textSecond: String?) =
        layout.setError(text, validation, isTextFirst, textFirst, textSecond)
    // This alias and the next four all add the same LeadingZeroWatcher through
    // EditText.bindValidation.
    @JvmStatic fun addValidationWatcher(text: EditText, layout: TextInputLayout, isValidPrice: Boolean?) = text.bindValidation(layout, isValidPrice)
    @JvmStatic fun bindInputError(text: EditText, layout: TextInputLayout, isValidPrice: Boolean?) = text.bindValidation(layout, isValidPrice)
    @JvmStatic fun bindInputErrorFlag(text: EditText, layout: TextInputLayout, isValidPrice: Boolean?) = text.bindValidation(layout, isValidPrice)
    @JvmStatic fun bindInputLayout(text: EditText, layout: TextInputLayout, isValidPrice: Boolean?) = text.bindValidation(layout, isValidPrice)
    @JvmStatic fun bindInputOption(text: EditText, layout: TextInputLayout, isValidPrice: Boolean?) = text.bindValidation(layout, isValidPrice)
    @JvmStatic fun attachValidationListener(view: View, layout: TextInputLayout?) = view.addBindValidation(layout)
    @JvmStatic fun addFormatWatcher(text: EditText, layout: TextInputLayout, isValidPrice: Boolean) = text.initPriceTextFormatter(layout, isValidPrice)
    @JvmStatic fun setFormattedPrice(view: View, price: String?) = view.setPrice(price)
    // setFormattedText, textFormatted and bindText all reach bindTextFormatter; bindText fixes the
    // format to TEXT_ONLY.
    @JvmStatic fun setFormattedText(view: View, text: String?, format: InputFormat) = view.bindTextFormatter(text, format)
    @JvmStatic fun textFormatted(view: View, text: String?, format: InputFormat) = view.bindTextFormatter(text, format)
    @JvmStatic fun bindText(view: View, text: String?) = view.bindTextFormatter(text, InputFormat.TEXT_ONLY)
    // Both status aliases reach setStatusStyle with the same arguments.
    @JvmStatic fun applyStatusStyle(view: View, status: String?, type: String?) = view.setStatusStyle(status, type)
    @JvmStatic fun textCode(view: View, status: String?, type: String?) = view.setStatusStyle(status, type)
    // Both image aliases call setSrc: srcCompact false clears the image, a resource id of 0 leaves
    // it unchanged, and visibility is not touched.
    @JvmStatic fun iconImageResource(view: ImageView, @DrawableRes id: Int, srcCompact: Boolean?) = view.setSrc(id, srcCompact)
    @JvmStatic fun setImageResourceOrHide(view: ImageView, @DrawableRes id: Int, srcCompact: Boolean?) = view.setSrc(id, srcCompact)
    // color is a color int, passed straight into the tint list.
    @JvmStatic fun setImageTint(view: View, color: Int) = view.setColor(color)
    // Three aliases reach setVisibilityAnimated.
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setVisibilityAnimated(visible)
    @JvmStatic fun visibilityAnimated(view: View, visible: Boolean) = view.setVisibilityAnimated(visible)
    @JvmStatic fun setVisibilityAnimated(view: View, visible: Boolean) = view.setVisibilityAnimated(visible)
    @JvmStatic fun setHtmlText(view: View, html: String) = view.setColorHtml(html)
    @JvmStatic fun setStatusIcon(view: ImageView, type: DialogManagerType?, @DrawableRes iconRes: Int?) = view.setStatusIcon(type, iconRes)
    @JvmStatic fun setCheckBoxState(box: MaterialCheckBox, checked: Boolean) = box.setCheckBoxState(checked)
    @JvmStatic fun bindClickListener(button: AppCompatImageButton, number: TextView, increase: Boolean, minValue: Int, maxValue: Int) =
        button.bindClickListener(number, increase, minValue, maxValue)
    // Both aliases keep only ASCII digits and dots, as filterDigits does.
    @JvmStatic fun filterDigits(text: String) = text.filterDigits()
    @JvmStatic fun normalizeAmount(text: String) = text.filterDigits()
    // format must be a DecimalFormat pattern, and the output always uses US separators.
    @JvmStatic fun formatNumber(number: Double, format: String) = number.format(format)
    @JvmStatic fun bitmapToBase64(bitmap: Bitmap, type: FileType) = bitmap.toBase64(type)
    @JvmStatic fun postToParent(view: View) = app.ui.binding.postToParent(view)
    @JvmStatic fun openUrl(activity: Activity, url: String) = activity.openUrl(url)
    // Three aliases reach navigateSafely.
    @JvmStatic fun navigateSafely(navController: NavController, direction: NavDirections) = navController.navigateSafely(direction)
    @JvmStatic fun navigateSafe(navController: NavController, direction: NavDirections) = navController.navigateSafely(direction)
    @JvmStatic fun RoutingNavigateSafely(navController: NavController, direction: NavDirections) = navController.navigateSafely(direction)
    // With @JvmOverloads, Java sees forms with two, three and four arguments, the missing ones
    // taking 0 and true.
    @JvmStatic @JvmOverloads fun navigateToDeepLink(navController: NavController, deepLink: DeepLink, popUpToId: Int = 0, inclusive: Boolean = true) =
        navController.navigateToDeepLink(deepLink, popUpToId, inclusive)
    /** Java callers pass the default mask of the Kotlin form last; the values given are used as they are. */
    @JvmStatic fun navigateToDeepLink(navController: NavController, deepLink: DeepLink, popUpToId: Int, inclusive: Boolean, mask: Int) =
        navController.navigateToDeepLink(deepLink, popUpToId, inclusive)
    // With @JvmOverloads, Java can leave out the trailing submitString and positiveCallback, which
    // then default to null.
    @JvmStatic @JvmOverloads fun createSubmitDialog(context: Context, title: String, message: String, submitString: String? = null, positiveCallback: ((Int) -> Unit)? = null) =
        context.createSubmitDialog(title, message, submitString, positiveCallback)
    // mask is not read. A null submitString or positiveCallback behaves as in createSubmitDialog.
    @JvmStatic fun createMessageDialog(context: Context, title: String, message: String, submitString: String?, positiveCallback: ((Int) -> Unit)?, mask: Int) =
        context.createSubmitDialog(title, message, submitString, positiveCallback)
    // Exposed to Java as createMessageDialog$default, it forwards exactly as createMessageDialog
    // does.
    @JvmStatic @JvmName("createMessageDialog\$default") fun createMessageDialogDefault(context: Context, title: String, message: String, submitString: String?, positiveCallback: ((Int) -> Unit)?, mask: Int) =
        context.createSubmitDialog(title, message, submitString, positiveCallback)
    // Forwards to createSubmitDialog in the same way as createMessageDialog, under another name.
    @JvmStatic fun createDialog(context: Context, title: String, message: String, submitString: String?, positiveCallback: ((Int) -> Unit)?, mask: Int) =
        context.createSubmitDialog(title, message, submitString, positiveCallback)
    @JvmStatic fun createSuccessDialog(context: Context, title: String, message: String) = context.createSuccessDialog(title, message)
    @JvmStatic fun createInfoDialog(context: Context, title: String, message: String) = context.createInfoDialog(title, message)
    @JvmStatic fun createConfirmDialog(context: Context, title: String, message: String) = context.createConfirmDialog(title, message)
    @JvmStatic fun createWarningDialog(context: Context, title: String, message: Spanned) = context.createWarningDialog(title, message)
    // A null title, message or navController takes the fallbacks of createConnectionErrorDialog.
    @JvmStatic @JvmOverloads fun createConnectionErrorDialog(context: Context, title: String? = null, message: String? = null, navController: NavController? = null) =
        context.createConnectionErrorDialog(title, message, navController)
}
