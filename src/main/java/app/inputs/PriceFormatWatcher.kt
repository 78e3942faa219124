/*
 * Reformats a numeric field as the user types, grouping its digits with US-style commas. It can
 * also drop a lone leading zero, and it clears the layout error when text is present. The watcher
 * detaches itself before setText and reattaches afterwards, because setText would otherwise call
 * afterTextChanged again and recurse.
 */
package app.inputs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.binding.UiHelper
import com.google.android.material.textfield.TextInputLayout
import java.text.NumberFormat
import java.util.Locale

class PriceFormatWatcher(
	private val clearLeadingZero: Boolean,
	private val editText: EditText,
	private val inputLayout: TextInputLayout
) : TextWatcher {

	override fun afterTextChanged(editable: Editable?) {
		try {
			var s = editable.toString()
			if (clearLeadingZero) {
				if (s.length == 1 && s.startsWith("0")) {
					editable?.clear()
					s = editable.toString()
				}
			}

			val formatter = NumberFormat.getNumberInstance(Locale.US)

			editText.removeTextChangedListener(this)

			if (s.isNotEmpty()) {
				// drop the last typed character once the number exceeds 17 digits
				if (UiHelper.filterDigits(s).toBigDecimal().setScale(0, java.math.RoundingMode.HALF_EVEN).toPlainString().length > 17) {
					s = s.substring(0, s.length - 1)
				}
				// The cleaned text is rounded to a whole number and formatted as a Long, so
				// 1234567 becomes 1,234,567. The 17-digit cap keeps the value inside Long's range.
				val formattedValue =
					UiHelper.filterDigits(s).toBigDecimal().setScale(0, java.math.RoundingMode.HALF_EVEN).toPlainString()
				if (formattedValue.isNotEmpty()) {
					s = formatter.format(formattedValue.toLong())
					editText.setText(s)
					editText.setSelection(editText.text.length)
				}
			}
			editText.addTextChangedListener(this)
			if (s.isNotEmpty()) {
				inputLayout.error = null
			}

		} catch (ex: Exception) {
			ex.printStackTrace()
			timber.log.Timber.d("formatAndValidateCheck error : ${ex.message}")
			editText.removeTextChangedListener(this)
			editText.addTextChangedListener(this)
		}
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

	}
}
