/*
 * Collects the app's data-binding mappers and builds no bindings of its own. layoutIds is never
 * filled, so every lookup returns SparseIntArray's default of 0. Both getDataBinder overloads
 * therefore skip their tag checks and return null. collectDependencies supplies the fifteen
 * mappers that do the layout-to-binding work: the androidx base adapters mapper plus one per
 * module.
 */
package ir.calrovan.app.zaltevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

  /**
   * Capacity 0 and no puts anywhere in this class, so get(id) returns 0 for any id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The && chain stops before views[0] is read when views is null or empty. With layoutIds empty
    // the third test is always false, so this never throws.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This test is false for every id, so view.getTag() is never reached and a null view causes no
    // exception here.
    if (layoutIds.get(layoutId) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Mappers of all modules whose layouts this app uses.
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Initial capacity 15 equals the number of add calls that follow, so the list never has to
    // grow.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.resource.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.data.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.comment.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.creditRate.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.files.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.home.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.menu.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.personalinfo.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.cylania.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.shared.feature.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.user.DataBinderMapperImpl());
    return result;
  }
}
