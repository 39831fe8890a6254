/*
 * Declares what the digital card request screen must provide to its presenter. The show methods
 * only render data. The init methods return Observable streams of user input, which the presenter
 * subscribes to and forwards to the use case. getCardOffer supplies the offer that the presenter
 * needs before anything else happens.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.Link
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutputView
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

import rx.Observable

interface DigitalCardRequestView : BaseV2View,
    OperationStateOutput,
    ConfirmOperationOutputView {
    fun showCardImage(imageName: String?)
    fun showCardName(cardName: String?)
    fun showDescription(descriptionHtml: String?)
    fun showPaymentSystem(paymentSystem: PaymentSystem?)
    /**
     * Emits each payment system the user picks from paymentSystems. The presenter uses it only
     * when the count is not exactly one.
     */
    fun initPaymentSystemSelector(
        paymentSystems: List<PaymentSystem>,
        selectedPaymentSystem: PaymentSystem?
    ): Observable<PaymentSystem>

    fun showCardHolderNameFields()
    fun hideCardHolderNameFields()
    fun initCardHolderName(): Observable<String>
    fun initCardHolderSurname(): Observable<String>
    fun showConditionLinks(
        conditionsLink: String?,
        tariffLink: String?,
        links: List<Link>?
    )

    fun initAgreementSwitch(agreed: Boolean): Observable<Boolean>
    /**
     * If this returns null, the presenter closes the screen as canceled.
     */
    fun getCardOffer(): CardOffer?
    fun showOffer(offerTextOrLink: String)
    fun showMessage(title: String, message: String, action: Action)

    /**
     * Marks the OTP handler for EventBus delivery on the main thread and delegates explicitly to
     * the ConfirmOperationOutputView implementation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(otpReceivedEvent: OtpReceivedEvent) {
        super<ConfirmOperationOutputView>.onOtpReceived(otpReceivedEvent)
    }
}
