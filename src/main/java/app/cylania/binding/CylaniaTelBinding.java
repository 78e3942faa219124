/*
 * Binds one Cylania info row. setCylaniaInfo stores a CylaniaDataInfoView, sets bit 1 and requests
 * a rebind, and executeBindings writes its team name, address and province into the three text
 * views. invalidateAll sets bit 2 for a full rebind, and both bits fall inside the mask 3 that
 * gates the text updates. The phone RecyclerView is mapped and kept but not filled by this
 * binding.
 */
package app.cylania.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.calrovan.app.zaltevel.R;

import app.cylania.CylaniaDataInfoView;

public class CylaniaTelBinding extends BaseCylaniaInfoBinding {


    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Only the list and the divider view are found by id. Slots 1 to 3 are the tagged text
        // views and slot 0 is the root.
        VIEW_ID_MAP.put(R.id.rv_tel_cylania, 4);
        VIEW_ID_MAP.put(R.id.view, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public CylaniaTelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private CylaniaTelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes firstTextView, 3 becomes secondTextView and 2 becomes thirdTextView. Slot
        // 5 is passed on but not kept by the base class.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[5]);
        // Replaced with 2 by invalidateAll below.
        this.mDirtyFlags = -1;
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String province;
        String teamName;
        String address;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CylaniaDataInfoView cylaniaDataInfo = this.cylaniaInfo;
        // Fields are read only when a bit in mask 3 is pending and an info object exists. A null
        // info with a pending bit clears all three texts.
        if (!((3 & dirtyFlags) == 0 || cylaniaDataInfo == null)) {
            address = cylaniaDataInfo.getAddress();
            teamName = cylaniaDataInfo.getTeamName();
            province = cylaniaDataInfo.getProvince();
        } else {
            province = null;
            address = null;
            teamName = null;
        }
        if ((3 & dirtyFlags) != 0) {
            // The team name goes to the first text view, the address to the second and the
            // province to the third.
            TextViewBindingAdapter.setText(this.firstTextView, teamName);
            TextViewBindingAdapter.setText(this.secondTextView, address);
            TextViewBindingAdapter.setText(this.thirdTextView, province);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setCylaniaInfo(CylaniaDataInfoView cylaniaDataInfo) {
        this.cylaniaInfo = cylaniaDataInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 41 is accepted, which is the id setCylaniaInfo notifies.
        if (variableId != 41) return false;
        setCylaniaInfo((CylaniaDataInfoView) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
