/*
 * Runs a card PIN change as two server calls, prepare and then execute, and passes each reply
 * through checkForServerResultError before it reaches the subscriber.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams

import rx.Single

class CardPinChangeUseCase(
    private val api: BankProductsApi
) {
    fun prepare(
        idBlank: String,
        pinValue: String
    ): Single<CardPinOperation> {
        return api.prepareCardPinChange(idBlank, pinValue)
            .map { checkForServerResultError(it) }
    }

    fun execute(
        params: ExecuteOperationParams,
        key: String
    ): Single<CardPinOperation> {
        // Confirms the change with the hash, OTP code and transaction id taken from params, plus
        // the caller's key.
        return api.executeCardPinChange(
            params.aPinHash,
            params.otpCode,
            params.transactionId,
            key
        ).map { checkForServerResultError(it) }
    }
}
