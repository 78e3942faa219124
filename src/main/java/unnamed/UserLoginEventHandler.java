/*
 * Reacts to NetworkViewState updates for UserLoginFragment, chosen by index. Index 0 treats the
 * state's data as a Captcha: it shows the loading dialog while in progress, binds the mapped
 * captcha on success and shows an error dialog on failure. Indexes 1 and 2 share one counter and
 * one list on the fragment. Each finished state is appended to items, and once two have arrived
 * the loading dialog is hidden and items is published through itemsLiveData.
 */
package unnamed;

import app.captcha.factory.CaptchaView;
import app.cylania.CylaniaViewMappersKt;
import app.captcha.model.Captcha;
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState;
import app.hilt.fragment.KeyboardAwareFragment;
import app.hilt.fragment.LoadingDialogManager;
import app.login.databinding.LoginBinding;

import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserLoginEventHandler extends Lambda<Unit> implements Function1<NetworkViewState, Unit> {
    public final Object fragment;
    /**
     * 0 handles the captcha state; 1 and 2 handle the two results that are counted together.
     */
    public final int index;

    @Override
    public final Unit invoke(NetworkViewState networkViewState) {
        int i = this.index;
        // Stays null, so a success state with no data clears the binding's captcha model.
        CaptchaView captchaView = null;
        if (i == 0) {
            // The three flags are checked independently, so a state with more than one set runs
            // each matching branch, in this order.
            if (networkViewState.getShowProgress()) {
                LoadingDialogManager loadingDialog = ((UserLoginFragment) this.fragment).loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show(null);
                }
            }
            if (networkViewState.getShowSuccess()) {
                LoadingDialogManager loadingDialog2 = ((UserLoginFragment) this.fragment).loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.hide();
                }
                LoginBinding binding = ((UserLoginFragment) this.fragment).getBinding();
                Captcha captcha = (Captcha) networkViewState.getData();
                binding.setCaptchaModel(captcha != null ? CylaniaViewMappersKt.toCaptchaView(captcha) : captchaView);
            }
            if (networkViewState.getShowError()) {
                LoadingDialogManager loadingDialog3 = ((UserLoginFragment) this.fragment).loadingDialog;
                if (loadingDialog3 != null) {
                    loadingDialog3.hide();
                }
                ((UserLoginFragment) this.fragment).showErrorDialog(
                    String.valueOf(networkViewState.getErrorCode()), networkViewState.getErrorMessage(),
                    null, null, null, null, null);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Progress states are ignored here; only an error or a success counts. Starting from
            // 0, the first such state makes selectedTab 1 and is only recorded. The second makes
            // it 2, hides the loading dialog and publishes both states. A third makes it 3 and
            // publishes nothing.
            if (networkViewState.getShowError() || networkViewState.getShowSuccess()) {
                UserLoginFragment userLoginFragment = (UserLoginFragment) this.fragment;
                userLoginFragment.selectedTab++;
                userLoginFragment.items.add(networkViewState);
                UserLoginFragment userLoginFragment2 = (UserLoginFragment) this.fragment;
                if (userLoginFragment2.selectedTab == 2) {
                    LoadingDialogManager loadingDialog4 = userLoginFragment2.loadingDialog;
                    if (loadingDialog4 != null) {
                        loadingDialog4.hide();
                    }
                    UserLoginFragment userLoginFragment3 = (UserLoginFragment) this.fragment;
                    // The list object the fragment holds is itself set as the LiveData value.
                    userLoginFragment3.itemsLiveData.setValue(userLoginFragment3.items);
                }
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            // Same steps as index 1, on the same selectedTab and items, so results from the two
            // handlers can arrive in either order.
            if (networkViewState.getShowError() || networkViewState.getShowSuccess()) {
                UserLoginFragment userLoginFragment4 = (UserLoginFragment) this.fragment;
                userLoginFragment4.selectedTab++;
                userLoginFragment4.items.add(networkViewState);
                UserLoginFragment userLoginFragment5 = (UserLoginFragment) this.fragment;
                if (userLoginFragment5.selectedTab == 2) {
                    LoadingDialogManager loadingDialog5 = userLoginFragment5.loadingDialog;
                    if (loadingDialog5 != null) {
                        loadingDialog5.hide();
                    }
                    UserLoginFragment userLoginFragment6 = (UserLoginFragment) this.fragment;
                    userLoginFragment6.itemsLiveData.setValue(userLoginFragment6.items);
                }
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public UserLoginEventHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }
}
