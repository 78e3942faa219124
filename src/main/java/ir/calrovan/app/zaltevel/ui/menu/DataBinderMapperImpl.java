/*
 * Maps ten layout resource ids of this module to their binding classes and lists the mappers of
 * five other modules as dependencies. A lookup turns the resource id into a local number through
 * layoutIds and checks that the root view carries a tag. It then switches on the number and builds
 * the matching binding only when the tag equals the exact expected string. Ids not in the table
 * fall through to null, and the multi-view overload never builds a binding.
 */
package ir.calrovan.app.zaltevel.ui.menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.AboutUsBinding;
import app.ui.binding2.CallCenterBinding;
import app.ui.binding2.DisclaimerBinding;
import app.ui.binding2.GuideBinding;
import app.ui.binding2.ProfileBinding;
import app.ui.binding2.TermBinding;
import app.ui.binding2.DetailCardBinding;
import app.ui.binding2.IconItemBinding;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.BulletTextBinding;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

  /**
   * Local numbers run from 1 to 10 because SparseIntArray.get yields 0 for an absent key, so 0 is
   * kept to mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 1;

  private static final int LAYOUT_FRAGMENTCALLCENTER = 2;

  private static final int LAYOUT_FRAGMENTDISCLAIMER = 3;

  private static final int LAYOUT_FRAGMENTGUIDE = 4;

  private static final int LAYOUT_FRAGMENTMENU = 5;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 6;

  private static final int LAYOUT_ITEMGUIDE = 7;

  private static final int LAYOUT_ITEMMENULIST = 8;

  private static final int LAYOUT_ITEMOTHER = 9;

  private static final int LAYOUT_LAYOUTBULLETGUID = 10;

  /**
   * Initial capacity 10 fits the ten entries put in the static block. The table is filled once,
   * when the class is initialized, and both getDataBinder overloads read it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    layoutIds.put(R.layout.fragment_call_center, LAYOUT_FRAGMENTCALLCENTER);
    layoutIds.put(R.layout.fragment_disclaimer, LAYOUT_FRAGMENTDISCLAIMER);
    layoutIds.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    layoutIds.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    layoutIds.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    layoutIds.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    layoutIds.put(R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    layoutIds.put(R.layout.item_other, LAYOUT_ITEMOTHER);
    layoutIds.put(R.layout.layout_bullet_guid, LAYOUT_LAYOUTBULLETGUID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the same four mappers as the home module plus the shared feature mapper. The order of
    // the adds is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.shared.feature.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_guide gives 4, which passes the positive check and selects
    // LAYOUT_FRAGMENTGUIDE. An id from another module gives 0 and skips straight to the final
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before any case is tried. A mapped layout inflated without a tag fails
      // here with a RuntimeException instead of reaching the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTUS: {
          // Equality is exact: the tag must be this string, and any other value, even a related
          // layout name, falls through to the throw below.
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new AboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLCENTER: {
          if ("layout/fragment_call_center_0".equals(tag)) {
            return new CallCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCLAIMER: {
          if ("layout/fragment_disclaimer_0".equals(tag)) {
            return new DisclaimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // The fragment_menu layout is bound with ProfileBinding. Each case pairs one layout with
        // one binding class, so changing a layout's binding means editing only its case.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
          if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return new TermBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new DetailCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULIST: {
          if ("layout/item_menu_list_0".equals(tag)) {
            return new IconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHER: {
          if ("layout/item_other_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBULLETGUID: {
          if ("layout/layout_bullet_guid_0".equals(tag)) {
            return new BulletTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bullet_guid is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from layoutIds, because every one of the ten local
    // numbers has a case and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a mapped layout, the array form only checks the first view's tag and then returns null,
    // so no binding is created from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
