/*
 * Converts domain models into the view models the Cylania screens bind: a captcha, an agency's
 * data with its phone list, and a user-data status enum. Each function rejects a null receiver
 * through Kotlin's parameter check before reading any field.
 */
package app.cylania;

import java.util.ArrayList;

import app.captcha.model.Captcha;
import agency.model.AgencyDataInfo;
import agency.model.AgencyTellInfo;
import app.user.data.UserDataStatus;
import app.captcha.factory.CaptchaView;
import app.domain.userdata.UserDataState;
import app.zaltevel.ui.user.password.CoroutineUtils;

public class CylaniaViewMappersKt {
    public static final CaptchaView toCaptchaView(Captcha receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$toCaptchaView");
        return new CaptchaView(receiver.getImg(), receiver.getToken(), receiver.getVersion());
    }

    public static final CylaniaDataInfoView toCylaniaDataInfoView(AgencyDataInfo receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$toCylaniaDataInfoView");
        String address = receiver.getAddress();
        Integer id = receiver.getId();
        String province = receiver.getProvince();
        Integer provinceId = receiver.getProvinceId();
        String teamName = receiver.getTeamName();
        Iterable tels = receiver.getTels();
        ArrayList<CylaniaTellInfoView> telViews;
        // A null phone list stays null instead of becoming empty. Otherwise each entry is copied
        // field by field, and a null entry fails the same null check.
        if (tels != null) {
            telViews = new ArrayList<>(CoroutineUtils.sizeOrDefault(tels, 10));
            for (AgencyTellInfo tellInfo : (Iterable<AgencyTellInfo>) tels) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tellInfo, "$this$toCylaniaTelInfoView");
                telViews.add(new CylaniaTellInfoView(tellInfo.getName(), tellInfo.getTel(), tellInfo.getId(), tellInfo.getTellId()));
            }
        } else {
            telViews = null;
        }
        return new CylaniaDataInfoView(address, id, province, provinceId, teamName, telViews);
    }

    public static final UserDataState toUserCompleteStateView(UserDataStatus receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$toUserCompleteStateView");
        // Maps by the declaration position of UserDataStatus, so reordering that enum changes the
        // mapping. For example, ordinal 4 yields PasswordChangeButNoUserInfoAdded, and any ordinal
        // past 5 throws NoWhenBranchMatchedException.
        switch (receiver.ordinal()) {
            case 0:
                return UserDataState.Empty;
            case 1:
                return UserDataState.Error;
            case 2:
                return UserDataState.Default;
            case 3:
                return UserDataState.NoPasswordChangeAndNoUserInfoAdded;
            case 4:
                return UserDataState.PasswordChangeButNoUserInfoAdded;
            case 5:
                return UserDataState.PasswordChangeAndUserInfoAdded;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
