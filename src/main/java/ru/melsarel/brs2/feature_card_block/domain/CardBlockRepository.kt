/*
 * Data-access contract for blocking and unlocking a card. Every call suspends and wraps its
 * outcome in RequestResult. Both flows have an init-form call, a create call and a confirm call,
 * and each confirm call takes an operation id plus an OTP value.
 */
package ru.melsarel.brs2.feature_card_block.domain

import ru.melsarel.brs2.feature_card_block.model.CardDetailModel
import ru.melsarel.brs2.feature_card_block.model.confirm.CardBlockConfirm
import ru.melsarel.brs2.feature_card_block.model.confirm.CardUnlockConfirm
import ru.melsarel.brs2.feature_card_block.model.create.CardBlockCreate
import ru.melsarel.brs2.feature_card_block.model.init_form.CardBlockInitForm
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface CardBlockRepository {
    suspend fun getCardDetail(id: Int) : RequestResult<@JvmSuppressWildcards CardDetailModel>
    suspend fun getCardBlockInitFrom(cardId: Int) : RequestResult<@JvmSuppressWildcards CardBlockInitForm>
    suspend fun createCardBlock(cardId: Int, blockReason: String) : RequestResult<@JvmSuppressWildcards CardBlockCreate>
    /**
     * Unlike confirmCardUnlock, otpValue and transactionId are nullable here, so a block
     * confirmation can be sent without them.
     */
    suspend fun confirmCardBlock(operationId: Int, otpValue: String?, transactionId: String?) : RequestResult<@JvmSuppressWildcards CardBlockConfirm>
    suspend fun getCardUnlockInitFrom(cardId: Int) : RequestResult<@JvmSuppressWildcards CardBlockInitForm>
    /**
     * Unlock creation returns the shared Otp model, not a create model of its own.
     */
    suspend fun createCardUnlock(cardId: Int) : RequestResult<@JvmSuppressWildcards Otp>
    suspend fun confirmCardUnlock(operationId: Int, otpValue: String) : RequestResult<@JvmSuppressWildcards CardUnlockConfirm>
    /**
     * Takes a contract id, not a card id, and removes stored product detail info.
     */
    suspend fun deleteProductDetailInfoFromDb(contractId: Int) : RequestResult<@JvmSuppressWildcards Unit>
}
