/*
 * Clears the layout's error once the field holds text. When enabled, it also empties a field whose
 * only character is 0, so a number cannot start with zero.
 */
package app.inputs

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class LeadingZeroWatcher(
	private val layout: TextInputLayout,
	private val clearLeadingZero: Boolean?
)
	: TextWatcher {

	override fun afterTextChanged(editable: Editable?) {
		val s = editable.toString()
		if (s.isNotEmpty()) layout.error = null
		clearLeadingZero?.run {
			// Only a lone "0" is cleared. A null flag acts like false.
			if (this && s.length == 1 && s.startsWith("0")) {
				editable?.clear()
			}
		}
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
