package app.binding.family;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.AddClubValidationErrorView;
import app.personalinfo.view.PersonalInfoView;

/**
 * Base for the club list page: three buttons, a search field, a recycler view and an included
 * toolbar.
 */
public abstract class AbstractListBinding extends ViewDataBinding {

    /**
     * Always 0. It is assigned once in the static block below.
     */
    public static final int SELECTED_NONE;

    /**
     * ViewModel instance or null.
     */
    public PersonalInfoView viewModel;

    /**
     * Detail instance or null.
     */
    public AddClubValidationErrorView detail;

    public final MaterialButton btnOne;
    public final MaterialButton btnTwo;
    public final MaterialButton btnThree;

    public final RecyclerView listView;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;

    /**
     * The included toolbar binding, kept so subclasses can pass rebinds and changes on to it.
     */
    public final ConstraintDoubleBaseBinding toolbarBinding;

    static {
        SELECTED_NONE = 0;
    }

    /**
     * @param _bindingComponent : Binding component that is necessary
     *                          for binding process.
     * @param _root             : Root view of this bind.
     * @param _localFieldCount  : Field count.
     * @param btnOne            : Step one button.
     * @param btnTwo            : Step two button.
     * @param btnThree          : Step three button.
     * @param listView          : Recycler view.
     * @param searchInput       : Search input.
     * @param sLayout           : Linear layout of the page.
     * @param mainLayout        : Nested scroll view of the page.
     * @param searchLayout      : Search input layout.
     * @param t                 : Included toolbar binding.
     */
    public AbstractListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialButton btnOne, final MaterialButton btnTwo, final MaterialButton btnThree, final RecyclerView listView, final TextInputEditText searchInput, final LinearLayoutCompat sLayout, final NestedScrollView mainLayout, final TextInputLayout searchLayout, final ConstraintDoubleBaseBinding t) {
        // `sLayout` and `mainLayout` are not kept in fields, so a subclass that needs them must
        // hold its own references.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;

        // The list, search input and search layout are stored as given, and subclasses read them
        // through these fields.
        this.listView = listView;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.toolbarBinding = t;
    }

    /**
     * Set view model.
     *
     * @param vm View model data.
     */
    public abstract void setViewModel(final PersonalInfoView vm);

    /**
     * Set detail data.
     *
     * @param detail Detail collection of data.
     */
    public abstract void setDetail(final AddClubValidationErrorView detail);
}
