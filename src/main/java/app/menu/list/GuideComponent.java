/*
 * Injection entry point GuideBaseFragment uses for a GuideFragment.
 */
package app.menu.list;

import ir.calrovan.app.zaltevel.ui.menu.GuideFragment;

public interface GuideComponent {
  void inject(GuideFragment fragment);
}
