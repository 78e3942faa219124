package app.binding.family;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoView;

/**
 * Base for the overview page, which has one icon per step and a start button. Subclasses derive
 * each icon's visibility from `detail` and `viewModel`.
 */
public abstract class AbstractIconsBinding extends ViewDataBinding {

    /**
     * Always 0. It is assigned once in the static block below.
     */
    public static final int SELECTED_NONE;

    /**
     * Validation errors of all sections.
     */
    public EditPersonalInfoValidationErrorView detail;

    /**
     * ViewModel binding.
     */
    public PersonalInfoView viewModel;

    /**
     * In ProfileSectionsBinding the icons show, in order: clubs present, personal info valid,
     * address and phone valid, income valid, job and education valid, second job valid.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final MaterialButton btnNextStep;

    static {
        SELECTED_NONE = 0;
    }

    /**
     * @param _bindingComponent : Binding component.
     * @param _root             : Root view.
     * @param _localFieldCount  : Local field count.
     * @param iconOne           : Step one icon.
     * @param iconTwo           : Step two icon.
     * @param iconThree         : Step three icon.
     * @param iconFour          : Step four icon.
     * @param iconFive          : Step five icon.
     * @param iconSix           : Step six icon.
     * @param btnNextStep       : Next step button.
     * @param mainContainer     : Top layout.
     * @param btnHeaderOne      : Label for first step.
     * @param btnHeaderTwo      : Label for second step.
     * @param btnHeaderThree    : Label for fourth step.
     * @param btnHeaderFour     : Label for fifth step.
     * @param btnHeaderFive     : Label for third step.
     * @param btnHeaderSix      : Label for sixth step.
     * @param btnHeaderSeven    : Start label.
     */
    public AbstractIconsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatImageView iconOne, final AppCompatImageView iconTwo, final AppCompatImageView iconThree, final AppCompatImageView iconFour, final AppCompatImageView iconFive, final AppCompatImageView iconSix, final MaterialButton btnNextStep, final ConstraintLayout mainContainer, final AppCompatTextView btnHeaderOne, final AppCompatTextView btnHeaderTwo, final AppCompatTextView btnHeaderThree, final AppCompatTextView btnHeaderFour, final AppCompatTextView btnHeaderFive, final AppCompatTextView btnHeaderSix, final AppCompatTextView btnHeaderSeven) {
        // `mainContainer` and the seven header labels are not stored. ProfileSectionsBinding
        // passes the income label as `btnHeaderThree` and the local address label as
        // `btnHeaderFive`, so header order differs from icon order.
        super(_bindingComponent, _root, _localFieldCount);

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.btnNextStep = btnNextStep;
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
    public abstract void setDetail(final EditPersonalInfoValidationErrorView detail);
}
