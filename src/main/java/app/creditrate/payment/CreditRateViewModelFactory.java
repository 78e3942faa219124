/*
 * Builds CreditRateViewModel instances for Hilt's assisted view-model creation. The factory keeps
 * one javax.inject.Provider per dependency and resolves none of them until create is called.
 * create then calls get on each provider and passes the six results to the view model constructor
 * in a fixed order. The SavedStateHandle given to create is not passed on.
 */
package app.creditrate.payment;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;

import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetRequestToken;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetTimeResendCode;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetValidateAndSendLink;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.SetCustomerInformation;
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

public final class CreditRateViewModelFactory implements ViewModelAssistedFactory<CreditRateViewModel> {
    public final javax.inject.Provider<SetCustomerInformation> setCustomerInformation;
    public final javax.inject.Provider<GetRequestToken> requestToken;
    public final javax.inject.Provider<GetTimeResendCode> timeResendCode;
    public final javax.inject.Provider<GetValidateAndSendLink> validateAndSendLink;
    public final javax.inject.Provider<Context> context;
    /**
     * Provider for the ConnectionErrorHolder handed to the view model as its last argument.
     */
    public final javax.inject.Provider<ConnectionErrorHolder> paymentRepository;

    public CreditRateViewModelFactory(javax.inject.Provider<SetCustomerInformation> setCustomerInformation, javax.inject.Provider<GetRequestToken> requestToken, javax.inject.Provider<GetTimeResendCode> timeResendCode, javax.inject.Provider<GetValidateAndSendLink> validateAndSendLink, javax.inject.Provider<Context> context, javax.inject.Provider<ConnectionErrorHolder> paymentRepository) {
        this.setCustomerInformation = setCustomerInformation;
        this.requestToken = requestToken;
        this.timeResendCode = timeResendCode;
        this.validateAndSendLink = validateAndSendLink;
        this.context = context;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public CreditRateViewModel create(SavedStateHandle handle) {
        // The order must match the CreditRateViewModel constructor: set-customer-information,
        // request token, resend time, validate-and-send-link, context and connection error holder.
        // Each get call happens once per create call.
        return new CreditRateViewModel(
                setCustomerInformation.get(),
                requestToken.get(),
                timeResendCode.get(),
                validateAndSendLink.get(),
                context.get(),
                paymentRepository.get()
        );
    }
}
