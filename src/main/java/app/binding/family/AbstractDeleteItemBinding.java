package app.binding.family;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the club row binding (DeleteItemBinding): the option-row views under the names the row
 * binding and the club adapter use (delete button, club radio, club code and name).
 */
public abstract class AbstractDeleteItemBinding extends RadioOptionBinding {
    public final MaterialButton btnDelete;
    public final AppCompatRadioButton rbClub;
    public final AppCompatTextView tvClubCode;
    public final AppCompatTextView tvClubName;

    public AbstractDeleteItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnDelete,
                                     AppCompatRadioButton rbClub, AppCompatTextView tvClubCode, AppCompatTextView tvClubName) {
        super(bindingComponent, root, localFieldCount, btnDelete, rbClub, tvClubCode, tvClubName);
        this.btnDelete = btnDelete;
        this.rbClub = rbClub;
        this.tvClubCode = tvClubCode;
        this.tvClubName = tvClubName;
    }
}
