/*
 * Holds the views of one Cylania info row and the last info object set on it. A concrete binding
 * maps the views and turns setCylaniaInfo into text updates.
 */
package app.cylania.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cylania.CylaniaDataInfoView;

/**
 * Base for one Cylania info row. Subclasses decide which of the three text views shows which field.
 */
public abstract class BaseCylaniaInfoBinding extends ViewDataBinding {
    /**
     * hiltBinding is handed to ViewDataBinding as its binding component. The trailing View
     * argument is accepted but not stored.
     */
    public BaseCylaniaInfoBinding(Object hiltBinding, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView rvTelCylania, AppCompatTextView tvCylaniaTextview3, View view) {
        super(hiltBinding, root, localFieldCount);
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
        this.telList = rvTelCylania;
        this.thirdTextView = tvCylaniaTextview3;
    }


    public abstract void setCylaniaInfo(CylaniaDataInfoView cylaniaDataInfo);

    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final RecyclerView telList;
    public final AppCompatTextView thirdTextView;
    /**
     * Written by CylaniaTelBinding's setter and read on its next executeBindings.
     */
    public CylaniaDataInfoView cylaniaInfo;


}
