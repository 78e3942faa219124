/*
 * Maps nine credit-rate layouts to their binding classes and names four dependency mappers.
 * getDataBinder first converts the layout resource id to a local index from 1 to 9 through
 * layoutIds, then requires a non-null root tag. A switch then matches that tag against the one
 * string accepted for the index and constructs the binding. Unknown ids return null, and known ids
 * with a wrong tag throw. The View[] variant checks only the first view's tag and returns null.
 */
package ir.calrovan.app.zaltevel.ui.creditRate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

    // Maps layout resource ids to local binding indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Indices 1 to 9 are the case labels of the switch in getDataBinder, so a new layout needs
        // both an entry here with a fresh positive index and a matching case. The capacity of 9 is
        // only a starting size, and the array grows past it.
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.custom_horizontal_progress_bar_include, 1);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_credit_rate_child_slide, 2);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_credit_rate_slide, 3);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_customer_information, 4);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_identity_confirmation, 5);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_payment_report_credit, 6);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_payment_result, 7);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_terms_and_conditions_credit_rate, 8);
        layoutIds.put(ir.calrovan.app.zaltevel.R.layout.fragment_view_credit_rate, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 equals the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_payment_result yields 7, while any id not put above
        // yields 0 and goes straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so this mapper never
            // requires a tag on views from layouts it does not list.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding for its exact tag string or throws
            // IllegalArgumentException naming the layout and the received tag, so no listed index
            // falls through.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/custom_horizontal_progress_bar_include_0".equals(tag)) {
                        return new app.credit.databinding.StepIndicatorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_horizontal_progress_bar_include is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_credit_rate_child_slide_0".equals(tag)) {
                        return new app.credit.databinding.CreditRateTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_credit_rate_child_slide is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_credit_rate_slide_0".equals(tag)) {
                        return new app.credit.databinding.CreditRateFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_credit_rate_slide is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_customer_information_0".equals(tag)) {
                        // From here on, layout names and class names differ:
                        // fragment_customer_information gives PersonalInfoBinding, and in the
                        // later cases too only the switch tells which class is built.
                        return new app.credit.databinding.PersonalInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_information is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_identity_confirmation_0".equals(tag)) {
                        return new app.credit.databinding.PinVerifyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_identity_confirmation is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_payment_report_credit_0".equals(tag)) {
                        return new app.credit.databinding.CreditRateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_report_credit is invalid. Received: " + tag);
                }
                case  7: {
                    // Traced: fragment_payment_result gives index 7, which accepts only the tag
                    // layout/fragment_payment_result_0 and builds ResultPayInfoBinding. A tag such
                    // as layout/fragment_payment_result_1 would throw.
                    if ("layout/fragment_payment_result_0".equals(tag)) {
                        return new app.credit.databinding.ResultPayInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_result is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_terms_and_conditions_credit_rate_0".equals(tag)) {
                        // Case 8 builds CreditRateBinding2, a different class from the
                        // CreditRateBinding built for fragment_payment_report_credit in case 6.
                        return new app.credit.databinding.CreditRateBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_and_conditions_credit_rate is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_view_credit_rate_0".equals(tag)) {
                        return new app.credit.databinding.PersonalInfoReportBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_view_credit_rate is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from layoutIds, since each index from 1 to 9 has a case that
        // returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A non-null tag still ends in null, because no
            // binding is built on this path.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
