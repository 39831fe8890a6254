/*
 * Wraps ConversionFusionApi for the three conversion steps and passes each Single's value through
 * checkForServerResultError, so callers receive the checked result.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionData
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionFormData
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionOperation

import rx.Single

class ConversionFusionUseCase(private val api: ConversionFusionApi) {
    fun loadFormData(idBlank: String): Single<LoyaltyConversionFusionFormData> = api.loadFormData(idBlank).map { it.checkForServerResultError() }
    /**
     * A null sourceId, partner id, name or member number becomes an empty string because the API
     * fields are non-null; for example, with no chosen destination, conversionId is sent as an
     * empty string.
     */
    fun prepareConversion(paymentData: LoyaltyConversionData): Single<LoyaltyConversionOperation> = api.prepareConversion(
        paymentData.sourceId ?: "",
        paymentData.destination?.id ?: "",
        paymentData.amount,
        paymentData.firstName ?: "",
        paymentData.lastName ?: "",
        paymentData.memberNumber ?: ""
    ).map { it.checkForServerResultError() }
    /**
     * The confirmation result's operation id becomes transactionId, and its OTP and APIN values
     * pass through unchanged, nulls included.
     */
    fun executeConversion(confirmationResult: ConfirmOperationResult): Single<LoyaltyConversionOperation> =
        api.executeConversion(confirmationResult.getOperationId(), confirmationResult.getOTPValue(), confirmationResult.getAPINValue())
            .map { it.checkForServerResultError() }
}
