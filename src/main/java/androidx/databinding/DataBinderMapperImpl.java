package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads: the library adapters plus the app's module mappers, each found by
 * name (a module's mapper joins as soon as it is built; the app mapper chains all of them).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MODULES = {"ir.calrovan.app.zaltevel", "ir.calrovan.app.zaltevel.base",
      "ir.calrovan.app.zaltevel.common.ui.resource", "ir.calrovan.app.zaltevel.common.ui.view",
      "ir.calrovan.app.zaltevel.data", "ir.calrovan.app.zaltevel.domain", "ir.calrovan.app.zaltevel.ui.comment",
      "ir.calrovan.app.zaltevel.ui.creditRate", "ir.calrovan.app.zaltevel.ui.files", "ir.calrovan.app.zaltevel.ui.home",
      "ir.calrovan.app.zaltevel.ui.menu", "ir.calrovan.app.zaltevel.ui.personalinfo",
      "ir.calrovan.app.zaltevel.ui.cylania", "ir.calrovan.app.zaltevel.ui.shared.feature",
      "ir.calrovan.app.zaltevel.ui.user"};

  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    for (String module : MODULES) {
      addMapper(module);
    }
  }
}
