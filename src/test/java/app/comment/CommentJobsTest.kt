package app.comment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.captcha.data.CaptchaApi
import app.captcha.data.CaptchaRemoteDataSource
import app.captcha.data.CaptchaRepository
import app.captcha.model.Captcha
import app.comment.data.CommentRemoteDataSource
import app.comment.data.CommentRepository
import app.comment.data.CommentService
import app.comment.model.CommentValidationError
import app.comment.ui.CommentParamView
import app.comment.ui.postCommentCoroutine
import app.mapper.MappersKt
import app.ui.comment.databinding.CommentFormBinding
import ir.calrovan.app.zaltevel.R
import app.common.ui.viewmodel.BaseViewModel
import app.data.common.session.SessionManager
import app.data.network.JsonAdapterFactory
import app.network.NetworkHandler
import app.ui.binding.ConnectionErrorHolder
import app.util.ValidationMessage
import com.squareup.moshi.Moshi
import ir.calrovan.app.zaltevel.domain.domain.captcha.GetCaptchaRemote
import ir.calrovan.app.zaltevel.domain.domain.comment.PostComment
import ir.calrovan.app.zaltevel.ui.comment.CommentViewModel
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.CylaniaRoutes
import standin.StandInServer
import standin.pointApp
import kotlin.concurrent.thread

/** Sending a comment with the captcha, as the comment screen's view models do it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var captchaViewModel: CaptchaViewModel
    private lateinit var commentViewModel: CommentViewModel
    private val captchaStates = mutableListOf<BaseViewModel.NetworkViewState>()
    private val commentStates = mutableListOf<BaseViewModel.NetworkViewState>()

    @Before
    fun setUp() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        server = StandInServer().start()
        server.pointApp(context)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(JsonAdapterFactory).build())).build()
        val urls = SessionManager(context, context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE))
        val captchaSource = CaptchaRemoteDataSource(retrofit.create(CaptchaApi::class.java)).apply { sessionManager = urls }
        val commentSource = CommentRemoteDataSource(retrofit.create(CommentService::class.java)).apply { sessionManager = urls }
        captchaViewModel = CaptchaViewModel(GetCaptchaRemote(CaptchaRepository(captchaSource, NetworkHandler(context))),
            context, ConnectionErrorHolder(context))
        commentViewModel = CommentViewModel(PostComment(CommentRepository(commentSource, NetworkHandler(context))),
            context, ConnectionErrorHolder(context))
        captchaViewModel.networkState.observeForever { captchaStates += it.content }
        commentViewModel.networkState.observeForever { commentStates += it.content }
    }

    @After
    fun tearDown() = server.stop()

    private fun <T : Any> await(what: () -> T?): T = start.StartHost.await(what) ?: throw AssertionError("timed out")

    /** The captcha as the screen gets it on opening (checkNetworkState(isForce = true)). */
    private fun captchaToken(): String {
        captchaStates.clear()
        captchaViewModel.checkNetworkState(isForce = true)
        return (await { captchaStates.firstOrNull { it.showSuccess } }.data as Captcha).token!!
    }

    private fun send(param: CommentParamView): BaseViewModel.NetworkViewState {
        commentStates.clear()
        thread { runBlocking { commentViewModel.postCommentCoroutine(param) } }
        return await { commentStates.firstOrNull { !it.showProgress } }
    }

    private val comments get() = (server.routes["CylaniaRoutes"] as CylaniaRoutes).comments

    @Test
    fun sendsACommentWithTheCaptcha() {
        val token = captchaToken()
        val code = server.captchas.codeOf(token)!!
        val state = send(CommentParamView("علی", "رضایی", "ali@example.com", "09121234567", "سلام، خوب بود.", code, token))
        assertTrue(state.showSuccess)
        assertEquals("علی", comments.single()["name"])
        assertEquals("سلام، خوب بود.", comments.single()["description"])
    }

    @Test
    fun aWrongCaptchaIsRefused() {
        val token = captchaToken()
        val wrong = if (server.captchas.codeOf(token) == "00000") "11111" else "00000"
        val state = send(CommentParamView("علی", "رضایی", "", "09121234567", "سلام", wrong, token))
        assertTrue(state.showError)
        assertTrue(comments.isEmpty())
    }

    @Test
    fun eachRuleReportsOnItsField() {
        val state = send(CommentParamView("", "Smith", "not-an-email", "0912", "<b>", "", null))
        assertTrue(state.showValidationError)
        val errors = state.validationError as CommentValidationError
        assertEquals(listOf(ValidationMessage.Required), errors.name.keys)
        assertEquals(listOf(ValidationMessage.InvalidPersianText), errors.family.keys)
        assertEquals(listOf(ValidationMessage.InvalidEmail), errors.email.keys)
        assertEquals(listOf(ValidationMessage.InvalidMobile), errors.mobile.keys)
        assertEquals(listOf(ValidationMessage.InvalidEngilshAndPersianTextWithSpecialCharacter), errors.description.keys)
        assertEquals(listOf(ValidationMessage.Required), errors.captchaValue.keys)
        assertTrue(comments.isEmpty())
        // The form shows each message under its own field (CommentSubmitHandler hands the errors to the binding).
        val form = DataBindingUtil.inflate<CommentFormBinding>(
            LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_MyApp)), R.layout.fragment_comment, null, false)
        form.setValidationErrors(MappersKt.toCommentValidationErrorView(errors))
        form.executePendingBindings()
        val layouts = form.root.run { listOf(R.id.til_name, R.id.til_lname, R.id.til_email, R.id.til_tell, R.id.til_body, R.id.til_captcha)
            .map { findViewById<com.google.android.material.textfield.TextInputLayout>(it)!!.error?.toString() } }
        assertEquals(listOf(R.string.msg_empty_not_allow, R.string.msg_invalid_persian, R.string.msg_invalid_email,
            R.string.msg_invalid_mobile, R.string.msg_invalid_english_and_persian_with_special_character, R.string.msg_empty_not_allow)
            .map { context.getString(it) }, layouts)
    }
}
