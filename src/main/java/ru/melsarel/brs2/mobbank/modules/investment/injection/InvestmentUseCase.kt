/*
 * Wraps the InvestmentApi frame-data and agreement calls. Each response goes through
 * checkForServerResultError before the Single emits it. The broker transfer calls are not wrapped
 * here.
 */
package ru.melsarel.brs2.mobbank.modules.investment.injection

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestAgreementDocument
import ru.melsarel.brs2.mobbank.modules.investment.model.InvestLinkResult

import rx.Single

class InvestmentUseCase(private val api: InvestmentApi) {
    fun getFrameData(): Single<InvestLinkResult> {
        return api.getFrameData().map { checkForServerResultError(it) }
    }
    fun prepareAgreement(): Single<InvestAgreementDocument> {
        // Always sends flag = true.
        return api.prepareAgreementInvest(true).map { checkForServerResultError(it) }
    }
    /**
     * Maps the confirmation's operation id to transactionId, and its APIN and OTP values to the
     * form fields of the same names.
     */
    fun executeAgreement(confirmation: ConfirmOperationResult): Single<InvestAgreementDocument> {
        return api.executeAgreementInvest(
            confirmation.getOperationId(),
            confirmation.getAPINValue(),
            confirmation.getOTPValue()
        ).map { checkForServerResultError(it) }
    }

}
