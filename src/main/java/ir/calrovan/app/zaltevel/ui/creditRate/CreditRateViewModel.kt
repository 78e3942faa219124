/*
 * Holds the state of a credit-rate flow and turns tagged use-case results into LiveData updates.
 * setCustomerInfo runs the customer-information call on the IO dispatcher and reports loading,
 * then the result, to BaseViewModel under one request tag. getResultData switches on a tag. Each
 * known tag casts the success data to its expected type and posts it to one LiveData property on
 * the main thread. The customer-information branch also maps the domain CreditRate into view
 * models and records totalPrice.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.ui.binding.ConnectionErrorHolder
import app.ui.binding.CoroutineHelper
import z0.b.a.c.p.a.a.event.Event
import app.common.ui.viewmodel.BaseViewModel
import z0.b.a.c.t.a.payment.CreditRate
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetRequestToken
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetTimeResendCode
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetValidateAndSendLink
import ir.calrovan.app.zaltevel.domain.domain.creditRate.SetCustomerInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditRateViewModel constructor(
    val setCustomerInformation: SetCustomerInformation,
    val getRequestToken: GetRequestToken,
    val getTimeResendCode: GetTimeResendCode,
    val getValidateAndSendLink: GetValidateAndSendLink,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    /**
     * Carries the view form of the most recent SetCustomerInformation result.
     */
    val creditRate = MutableLiveData<CreditRateView>()
    var mobile: String = ""
    var nationalCode: String = ""
    var resendCode: String = ""
    /**
     * Overwritten with the text form of that result's total price, in the same main-thread block
     * that sets creditRate.
     */
    var totalPrice: String = ""

    val requestTokenResult = MutableLiveData<Event<String>>()
    val timeResendSeconds = MutableLiveData<Int>()
    val validateAndSendLinkResult = MutableLiveData<String>()

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override suspend fun <T : Any> getResultData(result: Result<T>, tag: String?): T? {
        // The cast assumes a Result.Success, and any other Result subtype makes it throw
        // ClassCastException. A null tag skips every branch and returns null.
        val data = (result as Result.Success<T>).data
        return (if (tag == null)
            null
        else when {
            tag == CreditRateRequestTag.SetCustomerInformation.name -> {
                val mData = data as CreditRate
                // A missing resultPayment stays null. A present one is copied with saleReferenceId
                // defaulting to an empty string, while finalAmount and mobile pass through as they
                // are.
                val resultPayment: ResultPaymentView? = if (mData.resultPayment == null) null else
                    ResultPaymentView(
                        mData.resultPayment?.saleReferenceId ?: "",
                        mData.resultPayment?.finalAmount,
                        mData.resultPayment?.mobile
                    )

                val mCreditRate = CreditRateView(
                    mData.reportIsGeneratedPast24Hours,
                    mData.state,
                    mData.hasReport,
                    mData.reportPrice,
                    mData.taxPrice,
                    mData.totalPrice,
                    resultPayment
                )

                // LiveData.value must be set on the main thread, so each branch switches to
                // Dispatchers.Main before assigning.
                withContext(Dispatchers.Main) {
                    creditRate.value = mCreditRate
                    totalPrice = mCreditRate.totalPrice.toString()
                }

                mCreditRate
            }
            tag == CreditRateRequestTag.GetRequestToken.name -> {
                withContext(Dispatchers.Main) {
                    // Null data posts nothing. Otherwise the token is wrapped in an Event before
                    // posting, and the raw data is still returned.
                    data?.let { requestTokenResult.value = Event(it as String) }
                }
                data
            }
            tag == CreditRateRequestTag.GetTimeResendCode.name -> {
                withContext(Dispatchers.Main) {
                    data?.let { timeResendSeconds.value = it as Int }
                }
                data
            }
            tag == CreditRateRequestTag.ValidateAndSendLink.name -> {
                withContext(Dispatchers.Main) {
                    data?.let { validateAndSendLinkResult.value = it as String }
                }
                data
            }
            else -> {
                // Unrecognised tags return the data unchanged without touching any LiveData.
                data
            }
        }) as T?
    }

    /**
     * The parameters shadow the mobile and nationalCode properties, which stay unchanged here.
     */
    fun setCustomerInfo(mobile: String, nationalCode: String) {
        // The network call runs on IO. The same tag is used for the loading state and for the
        // result, so getResultData routes this result to the SetCustomerInformation branch.
        CoroutineHelper.launch(viewModelScope, Dispatchers.IO) {
            networkLoading(CreditRateRequestTag.SetCustomerInformation.name)
            val result: Result<CreditRate> = setCustomerInformation.setCustomerInformation(mobile, nationalCode)
            observeNetworkState(result, CreditRateRequestTag.SetCustomerInformation.name)
        }
    }

}
