/*
 * Provides a data binding mapper for a module that owns no bound layouts: with layoutIds empty,
 * both getDataBinder variants fall through to null and leave bindings to other mappers. Its role
 * is to name its dependency mappers, which include the data module's mapper as well as the base
 * mappers that mapper lists again.
 */
package ir.calrovan.app.zaltevel.domain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

    // Maps layout resource ids to local binding indices; this module has none.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added. The base mapper appears both here and inside
        // the data mapper's own list, so the same mapper type can be reached by two paths.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
        result.add(new ir.calrovan.app.zaltevel.data.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layoutId gives 0 from the empty table, so the view is never inspected and null is
        // returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Null or empty arrays return null before view[0] is dereferenced.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
