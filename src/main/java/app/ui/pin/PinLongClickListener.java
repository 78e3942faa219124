/*
 * On a long click, moves the cursor to the end of the text and returns true. Returning true
 * consumes the event, so no other long-click handling runs.
 */
package app.ui.pin;

import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PinLongClickListener implements View.OnLongClickListener {

    public final PinEntryEditText editText;

    public PinLongClickListener(PinEntryEditText pinEntryEditText) {
        editText = pinEntryEditText;
    }

    @Override
    public boolean onLongClick(View v) {
        editText.setSelection(editText.getText().length());
        return true;
    }
}
