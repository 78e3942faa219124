package ir.calrovan.app.zaltevel;

import androidx.databinding.DataBinderMapper;

/**
 * Base of the module mappers: DataBindingUtil.bind(View) asks getLayoutId for a tag only when a view was
 * not inflated through DataBindingUtil (the app never does that), and the BR names are only for debugging.
 */
public abstract class ModuleDataBinderMapper extends DataBinderMapper {
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
