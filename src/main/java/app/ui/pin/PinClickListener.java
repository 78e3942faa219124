/*
 * On a click, moves the cursor to the end of the PinEntryEditText's text, then passes the click on
 * to the field's y listener when one is set.
 */
package app.ui.pin;

import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PinClickListener implements View.OnClickListener {

    public final PinEntryEditText editText;

    public PinClickListener(PinEntryEditText pinEntryEditText) {
        editText = pinEntryEditText;
    }

    @Override
    public void onClick(View v) {
        editText.setSelection(editText.getText().length());
        if (editText.y != null) {
            editText.y.onClick(v);
        }
    }
}
