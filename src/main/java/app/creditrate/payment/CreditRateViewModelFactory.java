package app.creditrate.payment;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;

import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetRequestToken;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetTimeResendCode;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetValidateAndSendLink;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.SetCustomerInformation;
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel;

import w0.o.l0;
import w0.o.p0;

/**
 * Builds a CreditRateViewModel from six providers. The providers are only stored here and are
 * resolved each time a view model is created.
 */
public final class CreditRateViewModelFactory implements w0.m.a.b {
    public final a1.a.a<SetCustomerInformation> setCustomerInformation;
    public final a1.a.a<GetRequestToken> requestToken;
    public final a1.a.a<GetTimeResendCode> timeResendCode;
    public final a1.a.a<GetValidateAndSendLink> validateAndSendLink;
    public final a1.a.a<Context> context;
    /**
     * Despite its name, this holds a ConnectionErrorHolder provider. It is passed last to the view
     * model constructor.
     */
    public final a1.a.a<ConnectionErrorHolder> paymentRepository;

    public CreditRateViewModelFactory(a1.a.a<SetCustomerInformation> setCustomerInformation, a1.a.a<GetRequestToken> requestToken, a1.a.a<GetTimeResendCode> timeResendCode, a1.a.a<GetValidateAndSendLink> validateAndSendLink, a1.a.a<Context> context, a1.a.a<ConnectionErrorHolder> paymentRepository) {
        this.setCustomerInformation = setCustomerInformation;
        this.requestToken = requestToken;
        this.timeResendCode = timeResendCode;
        this.validateAndSendLink = validateAndSendLink;
        this.context = context;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public p0 a(l0 handle) {
        // Every call resolves all six providers afresh and ignores the handle, so no saved state
        // reaches the view model.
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
