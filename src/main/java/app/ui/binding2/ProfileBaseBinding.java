/*
 * Abstract base for a profile screen binding that keeps a menu recycler view and the name and
 * phone text views. The header layout and profile image are accepted by the constructor but not
 * stored. Variables by id and observable field changes are both rejected by returning false.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileBaseBinding extends ViewDataBinding {


    /**
     * Set once in the constructor; nothing in this class writes to these views.
     */
    public final RecyclerView menuList;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;

    public ProfileBaseBinding(
            Object _bindingComponent,
            View _root, int _localFieldCount,
            ConstraintLayout clHeader,
            AppCompatImageView ivProfile,
            RecyclerView menuList,
            AppCompatTextView nameText,
            AppCompatTextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuList = menuList;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
