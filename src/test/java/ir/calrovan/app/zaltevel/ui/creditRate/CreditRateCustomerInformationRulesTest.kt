package ir.calrovan.app.zaltevel.ui.creditRate

import app.result.Result
import app.util.ValidationMessage
import ir.calrovan.app.base.exception.Exceptions
import ir.calrovan.app.zaltevel.domain.domain.creditRate.SetCustomerInformation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import z0.b.a.c.t.a.payment.CustomerInformationValidationError

/** The customer-information rules of SetCustomerInformation, on the credit repository against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditRateCustomerInformationRulesTest {
    private lateinit var server: StandInServer
    private lateinit var useCase: SetCustomerInformation

    @Before
    fun start() {
        server = StandInServer().start()
        // creditRepository builds the credit repository for the application against this server.
        useCase = SetCustomerInformation(creditRepository(RuntimeEnvironment.getApplication(), server))
    }

    @After
    fun stop() = server.stop()

    private fun errors(mobile: String, nationalCode: String): CustomerInformationValidationError {
        // The casts fail the test if the use case succeeds or fails in any other way.
        val result = runBlocking { useCase.setCustomerInformation(mobile, nationalCode) } as Result.Error
        return (result.exception as Exceptions.ValidationException).errors as CustomerInformationValidationError
    }

    @Test
    fun eachFieldGetsItsOwnErrorAndTheFirstTakesTheFocus() {
        // With both fields empty, both get Required, but only the mobile field, the first one, is
        // marked focusable.
        val both = errors("", "")
        assertFalse(both.isValid)
        assertEquals(listOf(ValidationMessage.Required), both.mobile.errors)
        assertEquals(listOf(ValidationMessage.Required), both.nationalCode.errors)
        assertTrue(both.mobile.focusable)
        assertFalse(both.nationalCode.focusable)

        // A valid mobile with a bad checksum leaves mobile clean, and the national-code field then
        // takes the focus.
        val codeOnly = errors("09121234567", "1234567890")
        assertFalse(codeOnly.isValid)
        assertTrue(codeOnly.mobile.errors.isEmpty())
        assertEquals(listOf(ValidationMessage.InvalidNationalCode), codeOnly.nationalCode.errors)
        assertTrue(codeOnly.nationalCode.focusable)

        // A ten-digit number without the leading 0, and an eleven-character one ending in a
        // letter, both get InvalidMobile.
        assertEquals(listOf(ValidationMessage.InvalidMobile), errors("9121234567", "1234567891").mobile.errors)
        assertEquals(listOf(ValidationMessage.InvalidMobile), errors("0912123456a", "1234567891").mobile.errors)
    }
}
