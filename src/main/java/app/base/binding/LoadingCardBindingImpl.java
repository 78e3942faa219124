/*
 * Binds a loading card that has no variables, so the dirty mask only records whether a pass is
 * still owed. The constructor's invalidateAll sets 0x1, and hasPendingBindings reports true until
 * executeBindings clears the mask. No other method sets a bit; only another invalidateAll does.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ir.calrovan.app.zaltevel.R;

public class LoadingCardBindingImpl extends LoadingCardBinding {

  /**
   * Places tv_title in slot 1 and lav_loading in slot 2 of the three-slot array, while slot 0
   * holds the card itself.
   */
  public static final SparseIntArray sparseViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sparseViewIds.put(R.id.tv_title, 1);
    sparseViewIds.put(R.id.lav_loading, 2);
  }

  public LoadingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sparseViewIds));
  }

  private LoadingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
      (MaterialCardView) bindings[0],
      (LottieAnimationView) bindings[2], (AppCompatTextView) bindings[1]);
    this.loadingCard.setTag(null);
    view.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  /**
   * No view depends on data, so a pass does nothing but clear the mask under the lock.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
