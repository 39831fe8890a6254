/*
 * Declares the suspend operations behind the add-documents flow, each returning a RequestResult.
 * All of them except userActivityEvent come as a credit and credit-card pair, and the use cases in
 * this package pick one of each pair from an OrderType. The operations cover loading a document
 * configuration, uploading files and self photos, creating a request from a list of string ids
 * that yields an Otp, confirming it with an OtpFeatureModel, and revoking uploads one by one or
 * for a whole order.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import java.io.File

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.DocumentConfigModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent

interface AddDocumentsForCreditRepository {
    suspend fun getAddDocumentConfigForCredit(): RequestResult<DocumentConfigModel>
    suspend fun getAddDocumentConfigForCreditCard(): RequestResult<DocumentConfigModel>
    /**
     * The upload methods take a nullable File but a non-null mime type and an Int document type.
     * The calling use cases replace a missing type id with -1 and a missing mime with an empty
     * string before they call.
     */
    suspend fun addDocumentForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    suspend fun addDocumentForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    suspend fun revokeDocumentForCredit(id: String): RequestResult<Unit>
    suspend fun revokeDocumentForCreditCard(id: String): RequestResult<Unit>
    /**
     * These take the integer order id, while the single revokes above take a String id.
     */
    suspend fun revokeAllDocumentForCredit(creditOrderId: Int): RequestResult<Unit>
    suspend fun revokeAllDocumentForCreditCard(creditCardOrderId: Int): RequestResult<Unit>
    suspend fun createAddDocumentForCredit(
        orderId: Int,
        uuidList: List<String>
    ): RequestResult<Otp>

    suspend fun createAddDocumentForCreditCard(
        orderId: Int,
        uuidList: List<String>
    ): RequestResult<Otp>

    suspend fun confirmAddDocumentForCredit(otpModel: OtpFeatureModel): RequestResult<String>
    suspend fun confirmAddDocumentForCreditCard(otpModel: OtpFeatureModel): RequestResult<String>

    suspend fun addSelfPhotoForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    suspend fun addSelfPhotoForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    /**
     * This is the only operation with no credit-card counterpart, and no use case in this package
     * calls it.
     */
    suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit>
}
