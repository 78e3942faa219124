package account

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.login.databinding.LoginBindingImpl
import app.login.databinding.RegisterBinding
import app.util.Validate
import app.util.ValidationMessage
import app.zaltevel.ui.user.password.LoginValidationErrorView
import app.zaltevel.ui.user.password.RegisterValidationErrorView
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each validation message shows on the input field of its role (the bindings' slots are named otherwise). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until the app start (ZaltevelApp) compiles
class AccountFormErrorsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun view(layout: Int) = LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_MyApp)).inflate(layout, null)

    private fun invalid(message: ValidationMessage) = Validate(mutableListOf(message))

    /** The error shown in the field whose hint is [hint]. */
    private fun errorAt(binding: ViewDataBinding, hint: Int): String? {
        binding.executePendingBindings()
        val fields = ArrayList<TextInputLayout>()
        fun collect(v: android.view.View) {
            if (v is TextInputLayout) fields += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(binding.root)
        return fields.single { it.hint == context.getString(hint) }.error?.toString()
    }

    @Test
    fun loginErrorsShowOnTheirFields() {
        val binding = LoginBindingImpl(null, view(R.layout.fragment_user_login))
        binding.setLoginModel(LoginValidationErrorView(invalid(ValidationMessage.InvalidNationalCode), Validate(), invalid(ValidationMessage.Required)))
        assertEquals(context.getString(R.string.msg_invalid_national_code), errorAt(binding, R.string.label_national_code))
        assertEquals(null, errorAt(binding, R.string.label_password))
        assertEquals(context.getString(R.string.msg_empty_not_allow), errorAt(binding, R.string.label_captcha))
    }

    @Test
    fun registerErrorsShowOnTheirFields() {
        val binding = RegisterBinding(null, view(R.layout.fragment_user_register))
        binding.setViewModel(RegisterValidationErrorView(Validate(), invalid(ValidationMessage.InvalidEmail), invalid(ValidationMessage.InvalidMobile), invalid(ValidationMessage.Required)))
        assertEquals(null, errorAt(binding, R.string.label_national_code))
        assertEquals(context.getString(R.string.msg_invalid_email), errorAt(binding, R.string.label_email))
        assertEquals(context.getString(R.string.msg_invalid_mobile), errorAt(binding, R.string.label_mobile))
        assertEquals(context.getString(R.string.msg_empty_not_allow), errorAt(binding, R.string.label_captcha))
    }
}
