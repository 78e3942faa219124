/*
 * Maps the layout resource ids of the cylania screens to binding classes for Android data binding.
 * A static SparseIntArray turns each of the three layout ids into a small local constant. The
 * single-view getDataBinder switches on that constant, checks the root view's tag and constructs
 * the matching binding. Layout ids not in the table return null, so this mapper does not handle
 * them. collectDependencies returns the mappers of the modules this one builds on.
 */
package ir.calrovan.app.zaltevel.ui.cylania;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


import app.cylania.binding.CylaniaItemBinding;
import app.cylania.binding.CylaniaSearchBinding;
import app.cylania.binding.CylaniaTelBinding;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and both
   * getDataBinder methods treat only positive values as known layouts.
   */
  private static final int LAYOUT_FRAGMENTRAHYAR = 1;

  private static final int LAYOUT_ITEMRAHYARRECYCLERVIEW = 2;

  private static final int LAYOUT_ITEMRAHYARTELINFO = 3;

  public static final SparseIntArray sparseIntArray = new SparseIntArray(3);

  static {
    sparseIntArray.put(R.layout.fragment_cylania, LAYOUT_FRAGMENTRAHYAR);
    sparseIntArray.put(R.layout.item_cylania_recyclerview, LAYOUT_ITEMRAHYARRECYCLERVIEW);
    sparseIntArray.put(R.layout.item_cylania_tel_info, LAYOUT_ITEMRAHYARTELINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_cylania_tel_info gives 3, so the view must carry the tag
    // "layout/item_cylania_tel_info_0" to become a CylaniaItemBinding; any id not put in the
    // static block gives 0 and falls through to the null return.
    int localizedLayoutId = sparseIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case chooses its binding only by comparing this tag with one expected string, so a
      // known layout whose root has no tag is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRAHYAR: {
          if ("layout/fragment_cylania_0".equals(tag)) {
            return new CylaniaSearchBinding(bindingComponent, view);
          }
          // A known layout with a different tag throws rather than returning null.
          throw new IllegalArgumentException("The tag for fragment_cylania is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAHYARRECYCLERVIEW: {
          if ("layout/item_cylania_recyclerview_0".equals(tag)) {
            return new CylaniaTelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cylania_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAHYARTELINFO: {
          if ("layout/item_cylania_tel_info_0".equals(tag)) {
            return new CylaniaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cylania_tel_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.resource.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.data.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
    return result;
  }
}
