/*
 * Holds the club-code input, the info list and the included search toolbar for the Cylania search
 * screen. CylaniaSearchBinding supplies them from the inflated layout.
 */
package app.cylania.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.SearchBaseBinding;

/**
 * Base for the Cylania search layout. The two text views and tilClubCode are passed in but not kept
 * as fields.
 */
public abstract class BaseCylaniaSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseCylaniaSearchBinding(Object hiltBinding, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextInputEditText etClubCode, RecyclerView rvCylaniaInfo, TextInputLayout tilClubCode, SearchBaseBinding toolbar) {
        super(hiltBinding, root, localFieldCount);
        this.clubCodeInput = etClubCode;
        this.cylaniaList = rvCylaniaInfo;
        // The toolbar is a nested binding, and the subclass registers it as contained, then
        // invalidates and rebinds it along with this one.
        this.toolbar = toolbar;
    }

    public final TextInputEditText clubCodeInput;
    public final RecyclerView cylaniaList;

    public final SearchBaseBinding toolbar;
}
