/*
 * Forwards each credit and credit-card document operation to BankNetwork, turning repository
 * arguments into request DTOs and response DTOs into domain models. Operations come in twins, one
 * for a credit order and one for a credit-card order. The twins differ only in the network method,
 * and for revoke-all also in the request type. Uploads of documents and self photos return a
 * String. Registering a list of uuid strings for an order returns an Otp, and the confirm calls
 * send an OTP id and number. No state is kept beyond the injected network, so this class imposes
 * no call order.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.repository

import java.io.File
import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentsForCreditRepository
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.DocumentConfigModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentCardRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevoke
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditRegisterDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto

/**
 * Holds no state of its own; the injected BankNetwork is its only field and every method uses it.
 */
class AddDocumentsForCreditRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
) : AddDocumentsForCreditRepository {


    /**
     * Passes all four arguments unchanged, a null file included, and returns the network's
     * RequestResult as is, with no mapping of the String value.
     */
    override suspend fun addDocumentForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> {
        return network.addDocumentForCredit(
            orderId,
            documentType,
            file,
            mimeType
        )
    }

    override suspend fun addDocumentForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> {
        return network.addDocumentForCreditCard(
            orderId,
            documentType,
            file,
            mimeType
        )
    }

    /**
     * Self photos go to their own network endpoints but keep the same argument shape and the same
     * unchanged pass-through as document uploads.
     */
    override suspend fun addSelfPhotoForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> {
        return network.addSelfPhotoForCredit(
            orderId,
            documentType,
            file,
            mimeType
        )
    }

    override suspend fun addSelfPhotoForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String> {
        return network.addSelfPhotoForCreditCard(
            orderId,
            documentType,
            file,
            mimeType
        )
    }

    override suspend fun confirmAddDocumentForCredit(otpModel: OtpFeatureModel): RequestResult<String> {
        // An empty otpNumber is sent as null rather than as an empty string, so "" becomes null
        // while "1234" goes as given; otpId is always passed.
        return network.confirmAddDocumentForCredit(
            RequestOperationConfirmWithoutValue(
                otpModel.otpId,
                otpModel.otpNumber.takeIf { it.isNotEmpty() }
            )
        ).map {
            // Only the response's message field reaches the caller; the rest of the response DTO
            // is dropped.
            it.message
        }
    }

    /**
     * Same as the credit variant, including the empty-to-null handling of otpNumber, but against
     * the credit-card confirm endpoint.
     */
    override suspend fun confirmAddDocumentForCreditCard(otpModel: OtpFeatureModel): RequestResult<String> {
        return network.confirmAddDocumentForCreditCard(
            RequestOperationConfirmWithoutValue(
                otpModel.otpId,
                otpModel.otpNumber.takeIf { it.isNotEmpty() }
            )
        ).map {
            it.message
        }
    }

    override suspend fun createAddDocumentForCredit(
        orderId: Int,
        uuidList: List<String>
    ): RequestResult<Otp> {
        // The order id and the uuid list go into one RequestCreditRegisterDocument; the list is
        // passed as given, with no check here for empty or duplicate entries.
        return network.createAddDocumentForCredit(
            RequestCreditRegisterDocument(orderId, uuidList)
        ).map {
            // The response's otp DTO is converted with toData into the domain Otp returned to the
            // caller.
            it.otp.toData()
        }
    }

    override suspend fun createAddDocumentForCreditCard(
        orderId: Int,
        uuidList: List<String>
    ): RequestResult<Otp> {
        return network.createAddDocumentForCreditCard(
            RequestCreditRegisterDocument(orderId, uuidList)
        ).map {
            it.otp.toData()
        }
    }

    override suspend fun getAddDocumentConfigForCredit(): RequestResult<DocumentConfigModel> {
        // Unwraps the config field and converts it to DocumentConfigModel; with no arguments, the
        // result depends only on the response.
        return network.getAddDocumentConfigForCredit().map {
            it.config.toData()
        }
    }

    override suspend fun getAddDocumentConfigForCreditCard(): RequestResult<DocumentConfigModel> {
        return network.getAddDocumentConfigForCreditCard().map {
            it.config.toData()
        }
    }

    override suspend fun revokeAllDocumentForCredit(creditOrderId: Int): RequestResult<Unit> {
        // The credit variant wraps the order id in RequestCreditDocumentRevokeAll, while the card
        // variant below uses RequestCreditDocumentCardRevokeAll, so the two request types are not
        // interchangeable.
        return network.revokeAllDocumentForCredit(
            RequestCreditDocumentRevokeAll(creditOrderId)
        )!!
    }

    override suspend fun revokeAllDocumentForCreditCard(creditCardOrderId: Int): RequestResult<Unit> {
        return network.revokeAllDocumentForCreditCard(
            RequestCreditDocumentCardRevokeAll(creditCardOrderId)
        )!!
    }

    override suspend fun revokeDocumentForCredit(id: String): RequestResult<Unit> {
        // Single revoke takes a string id, and the credit and card variants share
        // RequestCreditDocumentRevoke.
        return network.revokeDocumentForCredit(
            RequestCreditDocumentRevoke(id)
        )!!
    }

    override suspend fun revokeDocumentForCreditCard(id: String): RequestResult<Unit> {
        return network.revokeDocumentForCreditCard(
            RequestCreditDocumentRevoke(id)
        )!!
    }

    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> {
        // Converts the event with toDto, wraps it in RequestUserActivityEvent and returns the Unit
        // result unchanged.
        return network.userActivityEvent(
            RequestUserActivityEvent(userActivityEvent.toDto())
        )
    }
}
