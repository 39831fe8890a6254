/*
 * Declares the data source behind the operations use cases: card operations and receipts,
 * operation documents, MCC aliases, bonus statements and fraud appeals. Every member suspends and
 * returns RequestResult, so use cases either pass that result on or branch on success and failure.
 */
package ru.melsarel.brs2.feature_product_operations.domain

import java.io.File
import ru.melsarel.brs2.feature_product_operations.model.BonusStatement
import ru.melsarel.brs2.feature_product_operations.model.operations.AppealFraudFormModel
import ru.melsarel.brs2.feature_product_operations.model.operations.CardOperationsVO
import ru.melsarel.brs2.feature_product_operations.model.operations.CreateAppealFraudModel
import ru.melsarel.brs2.feature_product_operations.model.operations.CreateMccAliasInfo
import ru.melsarel.brs2.feature_product_operations.model.operations.MccAliasModel
import ru.melsarel.brs2.feature_product_operations.model.operations.MccCodeTypeModel
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDocumentInfo
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDocumentModel
import ru.melsarel.brs2.feature_product_operations.model.operations.ReceiptModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface CardInfoRepository {

    suspend fun printOperationDocument(
        info: OperationDocumentInfo
    ): RequestResult<OperationDocumentModel>

    /**
     * Takes an Int otp id, while createAppealsFraud is the member that returns an Otp;
     * ConfirmReportFraudUseCase forwards its Int here unchanged.
     */
    suspend fun confirmAppealsFraud(
        otpId: Int
    ): RequestResult<String>

    suspend fun createAppealsFraud(
        request: CreateAppealFraudModel,
    ): RequestResult<Otp>

    suspend fun getAppealsFraudForm(
        transactionId: String,
        cardId: Int,
    ): RequestResult<AppealFraudFormModel>

    suspend fun loadCardOperationReceipt(
        cardId: Int,
        transactionId: String,
    ): RequestResult<ReceiptModel>

    /**
     * Either id may be null; CardOperationUseCase passes dates already converted with
     * convertToDateYyyyMmDd.
     */
    suspend fun loadCardOperations(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        from: String,
        to: String,
    ): RequestResult<List<CardOperationsVO.ItemDateCardOperations>>

    suspend fun getMccCodeTypesList(
    ): RequestResult<List<MccCodeTypeModel>>

    suspend fun createMccAlias(
        createMccAliasInfo: CreateMccAliasInfo,
    ): RequestResult<MccAliasModel>

    /**
     * A success may still hold a null File.
     */
    suspend fun getReceiptPdfDocument(
        cardId: Int,
        transactionId: String
    ): RequestResult<File?>

    /**
     * BonusProgramOperationsUseCase passes these strings through unchanged and groups the returned
     * list by date.
     */
    suspend fun getBonusProgramOperations(
        code: String,
        from: String,
        to: String,
    ): RequestResult<List<BonusStatement>>

}
