/*
 * Turns the inflated root views of twelve layouts into their generated binding classes. A static
 * block maps each layout resource id to an index from 1 to 12. The single-view getDataBinder looks
 * up the id, requires a non-null view tag, and switches on the index to match the exact tag string
 * before constructing the binding. Ids outside the map return null, and the array overload only
 * checks the first view's tag. collectDependencies lists the three mappers this module relies on.
 */
package ir.calrovan.app.zaltevel.common.ui.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

import app.base.binding.ButtonToolbarBinding;
import app.base.binding.CardBindingImpl;
import app.base.binding.ConstraintDoubleBinding;
import app.base.binding.CoordinatorToolbarBinding;
import app.base.binding.ItemBulletBinding;
import app.base.binding.ListScreenBindingImpl;
import app.base.binding.LoadingCardBindingImpl;
import app.base.binding.MessageBindingImpl;
import app.base.binding.RadioItemBindingImpl;
import app.base.binding.SearchBinding;
import app.base.binding.ShapeButtonBinding;
import app.base.binding.ToolbarTitleBinding;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and callers test >
   * 0 to tell a known layout from an unknown one. A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_CUSTOMBOTTOMSHEET = 1;

  private static final int LAYOUT_CUSTOMBOTTOMSHEETITEM = 2;

  private static final int LAYOUT_DIALOGMANAGERALERT = 3;

  private static final int LAYOUT_DIALOGMANAGERLOADING = 4;

  private static final int LAYOUT_DIALOGMANAGERPROMPT = 5;

  private static final int LAYOUT_LAYOUTBULLET = 6;

  private static final int LAYOUT_MODALBOTTOMSHEETITEM = 7;

  private static final int LAYOUT_TOOLBARGENERAL = 8;

  private static final int LAYOUT_TOOLBARGENERALCLOSE = 9;

  private static final int LAYOUT_TOOLBARPERSONALINFO = 10;

  private static final int LAYOUT_TOOLBARSEARCH = 11;

  private static final int LAYOUT_TOOLBARSHADOW = 12;

  /**
   * Initial capacity 12 matches the twelve puts in the static block. The map is filled once at
   * class initialization and read by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  // Maps layout resource ids to the local indices used in b().
  static {
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.custom_bottom_sheet, LAYOUT_CUSTOMBOTTOMSHEET);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.custom_bottom_sheet_item, LAYOUT_CUSTOMBOTTOMSHEETITEM);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.dialog_manager_alert, LAYOUT_DIALOGMANAGERALERT);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.dialog_manager_loading, LAYOUT_DIALOGMANAGERLOADING);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.dialog_manager_prompt, LAYOUT_DIALOGMANAGERPROMPT);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.layout_bullet, LAYOUT_LAYOUTBULLET);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.modal_bottom_sheet_item, LAYOUT_MODALBOTTOMSHEETITEM);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.toolbar_general, LAYOUT_TOOLBARGENERAL);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.toolbar_general_close, LAYOUT_TOOLBARGENERALCLOSE);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.toolbar_personal_info, LAYOUT_TOOLBARPERSONALINFO);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
    layoutIds.put(ir.calrovan.app.zaltevel.R.layout.toolbar_shadow, LAYOUT_TOOLBARSHADOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Never builds a binding: for a known layout it only throws when the first view has no tag,
    // and otherwise it returns null. A null or empty array short-circuits before views[0] is read.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.toolbar_search maps to 11 (LAYOUT_TOOLBARSEARCH), while an id not in
    // the map yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so an unknown id returns null
      // without touching the view.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // The case chosen by the index decides the binding class, and class names need not echo
        // the layout name. For example, custom_bottom_sheet yields ListScreenBindingImpl and
        // toolbar_general_close yields ButtonToolbarBinding.
        switch(localizedLayoutId) {
          case  LAYOUT_CUSTOMBOTTOMSHEET: {
            // Only this exact tag string is accepted, and any other value falls to the throw
            // below. Because the literal is the receiver of equals, a tag that is not a String
            // simply fails the match.
            if ("layout/custom_bottom_sheet_0".equals(tag)) {
              return new ListScreenBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for custom_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMBOTTOMSHEETITEM: {
            if ("layout/custom_bottom_sheet_item_0".equals(tag)) {
              return new RadioItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for custom_bottom_sheet_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMANAGERALERT: {
            if ("layout/dialog_manager_alert_0".equals(tag)) {
              return new CardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_manager_alert is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMANAGERLOADING: {
            if ("layout/dialog_manager_loading_0".equals(tag)) {
              return new LoadingCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_manager_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMANAGERPROMPT: {
            if ("layout/dialog_manager_prompt_0".equals(tag)) {
              return new MessageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_manager_prompt is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTBULLET: {
            if ("layout/layout_bullet_0".equals(tag)) {
              return new ItemBulletBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bullet is invalid. Received: " + tag);
          }
          case  LAYOUT_MODALBOTTOMSHEETITEM: {
            if ("layout/modal_bottom_sheet_item_0".equals(tag)) {
              return new ShapeButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for modal_bottom_sheet_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARGENERAL: {
            if ("layout/toolbar_general_0".equals(tag)) {
              return new CoordinatorToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_general is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARGENERALCLOSE: {
            if ("layout/toolbar_general_close_0".equals(tag)) {
              return new ButtonToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_general_close is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARPERSONALINFO: {
            if ("layout/toolbar_personal_info_0".equals(tag)) {
              return new ConstraintDoubleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_personal_info is invalid. Received: " + tag);
          }
          // Trace: the toolbar_search layout id gives index 11, the tag must equal
          // "layout/toolbar_search_0", and a new SearchBinding is returned.
          case  LAYOUT_TOOLBARSEARCH: {
            if ("layout/toolbar_search_0".equals(tag)) {
              return new SearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARSHADOW: {
            if ("layout/toolbar_shadow_0".equals(tag)) {
              return new ToolbarTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_shadow is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the index is 0. Every index stored in the static block has a case that
    // either returns or throws, so known layouts never get here.
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers below. The app-level list in ir.calrovan.app.zaltevel also
    // adds these same three.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base and resource mappers listed here build no bindings themselves, and each depends on
    // the same base adapters mapper added first.
    result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.resource.DataBinderMapperImpl());
    return result;
  }
}
