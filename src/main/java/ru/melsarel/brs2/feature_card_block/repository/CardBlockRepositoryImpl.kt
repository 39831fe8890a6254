/*
 * Implements the card block repository by forwarding each call to the bank network client and
 * turning the response payload into a domain model with toData inside RequestResult.map. Block and
 * unlock flows each have init-form, create and confirm calls, and the unlock init form reuses the
 * block form model. Only the product-detail deletion uses the local database instead of the
 * network.
 */
package ru.melsarel.brs2.feature_card_block.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.feature_card_block.domain.CardBlockRepository
import ru.melsarel.brs2.feature_card_block.model.CardDetailModel
import ru.melsarel.brs2.feature_card_block.model.toData
import ru.melsarel.brs2.feature_card_block.model.confirm.CardBlockConfirm
import ru.melsarel.brs2.feature_card_block.model.confirm.CardUnlockConfirm
import ru.melsarel.brs2.feature_card_block.model.create.CardBlockCreate
import ru.melsarel.brs2.feature_card_block.model.init_form.CardBlockInitForm
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class CardBlockRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val productDetailInfoDb: ProductDetailInfoDb
): CardBlockRepository {

    /**
     * Both the OTP value and the transaction id may be null, and they are passed on to the network
     * call unchanged.
     */
    override suspend fun confirmCardBlock(operationId: Int, otpValue: String?, transactionId: String?): RequestResult<CardBlockConfirm> {
        val response = bankNetwork.confirmCardBlock(operationId, otpValue, transactionId)
        return response.map {
            it.response.toData()
        }
    }

    /**
     * Unlike block confirmation, this needs a non-null OTP value, and the payload is read from
     * result rather than response.
     */
    override suspend fun confirmCardUnlock(operationId: Int, otpValue: String): RequestResult<CardUnlockConfirm> {
        val response = bankNetwork.confirmCardUnlock(operationId, otpValue)
        return response.map {
            it.result.toData()
        }
    }

    override suspend fun createCardBlock(cardId: Int, blockReason: String): RequestResult<CardBlockCreate> {
        val response = bankNetwork.createCardBlock(cardId, blockReason)
        return response.map {
            it.response.toData()
        }
    }

    /**
     * Unlike the block create call, only the response's otp field is mapped, so the caller
     * receives an Otp.
     */
    override suspend fun createCardUnlock(cardId: Int): RequestResult<Otp> {
        val response = bankNetwork.createCardUnlock(cardId)
        return response.map {
            it.otp.toData()
        }
    }

    /**
     * Success is returned unconditionally after the delete, and an exception thrown by the delete
     * propagates instead of becoming a failure result.
     */
    override suspend fun deleteProductDetailInfoFromDb(contractId: Int): RequestResult<Unit> {
        productDetailInfoDb.deleteProductDetailById(contractId)
        return RequestResult.Success(Unit)
    }

    override suspend fun getCardBlockInitFrom(cardId: Int): RequestResult<CardBlockInitForm> {
        val response = bankNetwork.getCardBlockInitFrom(cardId)
        return response.map {
            it.initForm.toData()
        }
    }

    override suspend fun getCardDetail(id: Int): RequestResult<CardDetailModel> {
        val response = bankNetwork.getCardDetail(id)
        return response.map {
            it.cardDetail.toData()
        }
    }

    override suspend fun getCardUnlockInitFrom(cardId: Int): RequestResult<CardBlockInitForm> {
        val response = bankNetwork.getCardUnlockInitFrom(cardId)
        return response.map {
            it.initForm.toData()
        }
    }
}
