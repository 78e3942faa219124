/*
 * Maps the six layout resource ids of the user screens to binding classes for Android data
 * binding. A static SparseIntArray turns each layout id into a local constant from 1 to 6. The
 * single-view getDataBinder switches on that constant, requires the root view to carry the
 * matching layout tag and then constructs the binding. Unknown layout ids return null, and the
 * view-array overload returns null for every layout. collectDependencies lists five other module
 * mappers.
 */
package ir.calrovan.app.zaltevel.ui.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


import app.login.databinding.ChangePasswordBindingImpl;
import app.login.databinding.LoginBinding2;
import app.login.databinding.LoginBindingImpl;
import app.login.databinding.RecoverCaptchaBindingImpl;
import app.login.databinding.RegisterBinding;
import app.login.databinding.VerifyTimeBindingImpl;

public class DataBinderMapperImpl extends ir.calrovan.app.zaltevel.ModuleDataBinderMapper {

  /**
   * Constants start at 1 so that 0, the value SparseIntArray.get returns for a missing key, can
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTUSERCHANGEPASSWORD = 1;

  private static final int LAYOUT_FRAGMENTUSERFORGETPASSWORD = 2;

  private static final int LAYOUT_FRAGMENTUSERFORGETPASSWORDVERIFICATION = 3;

  private static final int LAYOUT_FRAGMENTUSERLOGIN = 4;

  private static final int LAYOUT_FRAGMENTUSERLOGINDIALOG = 5;

  private static final int LAYOUT_FRAGMENTUSERREGISTER = 6;

  /**
   * Sized for the six entries put in the static block; it is public and static, so one table is
   * shared by every instance.
   */
  public static final SparseIntArray sparseIntArray = new SparseIntArray(6);

  static {
    sparseIntArray.put(R.layout.fragment_user_change_password, LAYOUT_FRAGMENTUSERCHANGEPASSWORD);
    sparseIntArray.put(R.layout.fragment_user_forget_password, LAYOUT_FRAGMENTUSERFORGETPASSWORD);
    sparseIntArray.put(R.layout.fragment_user_forget_password_verification, LAYOUT_FRAGMENTUSERFORGETPASSWORDVERIFICATION);
    sparseIntArray.put(R.layout.fragment_user_login, LAYOUT_FRAGMENTUSERLOGIN);
    sparseIntArray.put(R.layout.fragment_user_login_dialog, LAYOUT_FRAGMENTUSERLOGINDIALOG);
    sparseIntArray.put(R.layout.fragment_user_register, LAYOUT_FRAGMENTUSERREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_user_login maps to 4, and a root tagged
    // "layout/fragment_user_login_0" becomes a LoginBindingImpl;
    // R.layout.fragment_user_login_dialog maps to 5 and needs its own tag to become a
    // LoginBinding2.
    int localizedLayoutId = sparseIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Once the layout is known a tag is mandatory, because each case below decides only by
        // comparing it with one expected string.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTUSERCHANGEPASSWORD: {
          if ("layout/fragment_user_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(bindingComponent, view);
          }
          // A wrong tag throws instead of returning null, so a view whose tag names another layout
          // is never bound with this binding class.
          throw new IllegalArgumentException("The tag for fragment_user_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFORGETPASSWORD: {
          if ("layout/fragment_user_forget_password_0".equals(tag)) {
            // Class and layout names differ here: fragment_user_forget_password is bound with
            // RecoverCaptchaBindingImpl, and its verification layout below with
            // VerifyTimeBindingImpl.
            return new RecoverCaptchaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFORGETPASSWORDVERIFICATION: {
          if ("layout/fragment_user_forget_password_verification_0".equals(tag)) {
            return new VerifyTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_forget_password_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLOGIN: {
          if ("layout/fragment_user_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLOGINDIALOG: {
          if ("layout/fragment_user_login_dialog_0".equals(tag)) {
            return new LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREGISTER: {
          if ("layout/fragment_user_register_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every value the table holds has a
    // case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseIntArray.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and after the tag check every path returns null, so no binding
      // is built from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers. Unlike the cylania list, this one includes the
    // shared.feature mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.base.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.common.ui.view.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.domain.DataBinderMapperImpl());
    result.add(new ir.calrovan.app.zaltevel.ui.shared.feature.DataBinderMapperImpl());
    return result;
  }
}
