/*
 * Abstract binding for a screen built from a text input, three included layouts, a recycler list
 * and a title view, which the constructor stores as final fields. Four abstract setters take a
 * presenter callback, a network view state and two Boolean flags, and subclasses implement them.
 * The public non-final fields have the same types as those setter parameters.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.DialogCallback;
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState;

public abstract class TrackingFormBinding extends ViewDataBinding {
    public Boolean isEnabledFlag;
    public Boolean isVisibleFlag;
    public final TextInputEditText editText;
    public final FolderEmptyBinding headerBinding;
    public final NotFoundBinding itemBinding;
    public DialogCallback selectedCharge;
    public NetworkViewState selectedFile;
    public final ImageTextBinding footerBinding;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    /**
     * The int is handed straight to ViewDataBinding as its count of observed local fields.
     */
    public TrackingFormBinding(Object obj, View view, int i, MaterialCardView cardView, TextInputEditText editText, FolderEmptyBinding headerBinding, NotFoundBinding itemBinding, ImageTextBinding footerBinding, RecyclerView recyclerView, TextInputLayout tilLayout, AppCompatTextView titleView) {
        super(obj, view, i);
        this.editText = editText;
        this.headerBinding = headerBinding;
        this.itemBinding = itemBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setPresenter(DialogCallback presenter);

    public abstract void setFileInfo(NetworkViewState fileInfo);

    public abstract void setEnabled(Boolean isEnabled);

    public abstract void setVisible(Boolean isVisible);

}
