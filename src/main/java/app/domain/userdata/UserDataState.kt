package app.domain.userdata

import app.util.DeepLink

enum class UserDataState {
    Empty,
    Error,
    Default,
    /**
     * کاربر موقع لوگین از رمز موقت استفاده کرده است و هیچ اطلاعاتی را ثبت نکرده است
     */
    NoPasswordChangeAndNoUserInfoAdded,
    /**
     * کاربر رمز موقت را تغییر داده است اما هنوز اطلاعات شخصی را ثبت نکرده است
     */
    PasswordChangeButNoUserInfoAdded,
    /**
     * کاربر رمز موقت را تغییر داده و اطلاعات شخصی را ثبت نموده است
     */
    PasswordChangeAndUserInfoAdded,
    /**
     * زمانی که کاربر می خواهد دوباره رمز موقت رو تغییر دهد
     */
    PasswordChange,
    /**
     * زمانی که کاربر لیست فایل های ثبت شده را مشاهده می کند
     */
    FileList,
    /**
     * زمانی که کاربر می خواهد فایل ثبت کند
     */
    AddValidationRequest;

    /**
     * Only the three login-progress states map to a screen. Every other state returns null, so
     * callers must handle null.
     */
    fun toDestination(): DeepLink? {
        return when (this) {
            // A user still on the temporary password is sent to change it first.
            NoPasswordChangeAndNoUserInfoAdded -> DeepLink.Builder().setModule("ui-user").setFragment("UserChangePasswordFragment").build()
            PasswordChangeButNoUserInfoAdded -> DeepLink.Builder().setModule("ui-personalInfo").setFragment("PersonalInfoFragment").build()
            PasswordChangeAndUserInfoAdded -> DeepLink.Builder().setModule("ui-files").setFragment("FilesListFragment").build()
            else -> null
        }
    }
}
