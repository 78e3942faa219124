/*
 * Acts as the data binding mapper for a module that contributes no layouts of its own. Its table
 * is empty, so every lookup misses and both getDataBinder methods return null without reading a
 * tag. collectDependencies still lists four mappers, so the modules this one builds on stay
 * reachable.
 */
package ir.calrovan.app.zaltevel.ui.shared.feature;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

  /**
   * Never filled, so get returns 0 for every layout id and the tag checks below never run.
   */
  public static final SparseIntArray sparseIntArray = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = sparseIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
    return result;
  }
}
