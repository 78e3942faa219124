/*
 * Abstract binding base that holds the previous-step button, the view-report button and the
 * toolbar child binding as public final fields for report screens. It passes the component, root
 * and local field count on to ViewDataBinding.
 */
package app.credit.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.base.binding.ConstraintDoubleBaseBinding;

public abstract class ReportBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final MaterialButton btnPrevStep;

    public final MaterialButton btnViewReport;

    public final ConstraintDoubleBaseBinding toolbarPersonalInfo;


    public ReportBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             MaterialButton btnPrevStep,
                             MaterialButton btnViewReport,
                             LinearLayoutCompat mainLayout,
                             ConstraintDoubleBaseBinding toolbarPersonalInfo) {
        // The fields take the values as given; each subclass decides which mapped slots fill them.
        super(bindingComponent, root, localFieldCount);
        this.btnPrevStep = btnPrevStep;
        this.btnViewReport = btnViewReport;
        this.toolbarPersonalInfo = toolbarPersonalInfo;
    }
}
