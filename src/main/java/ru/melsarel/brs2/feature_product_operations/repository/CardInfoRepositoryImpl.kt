/*
 * Implements the card operations repository by forwarding each call to the injected BankNetwork
 * and turning the returned DTO into a domain model with RequestResult.map. The class holds no
 * state besides that network object, and each method makes one network request. Inputs become
 * request objects or plain arguments, and each response is converted by the toData and toDTO
 * mappers. The fraud appeal methods cover loading a form, creating an appeal that yields an Otp,
 * and confirming by OTP id.
 */
package ru.melsarel.brs2.feature_product_operations.repository

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository
import ru.melsarel.brs2.feature_product_operations.model.BonusStatement
import ru.melsarel.brs2.feature_product_operations.model.toData
import ru.melsarel.brs2.feature_product_operations.model.operations.AppealFraudFormModel
import ru.melsarel.brs2.feature_product_operations.model.operations.CardOperationsVO
import ru.melsarel.brs2.feature_product_operations.model.operations.CreateAppealFraudModel
import ru.melsarel.brs2.feature_product_operations.model.operations.CreateMccAliasInfo
import ru.melsarel.brs2.feature_product_operations.model.operations.MccAliasModel
import ru.melsarel.brs2.feature_product_operations.model.operations.MccCodeTypeModel
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDocumentInfo
import ru.melsarel.brs2.feature_product_operations.model.operations.OperationDocumentModel
import ru.melsarel.brs2.feature_product_operations.model.operations.PrintDocumentType
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_product_operations.model.operations.ReceiptModel
import ru.melsarel.brs2.feature_product_operations.model.operations.toDTO
import ru.melsarel.brs2.feature_product_operations.model.operations.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestCreateMccAlias
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class CardInfoRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : CardInfoRepository {
    /**
     * The OTP id is sent as the request's operationId, and a null message from the server becomes
     * an empty string, so a successful result always carries a non-null String.
     */
    override suspend fun confirmAppealsFraud(otpId: Int): RequestResult<String> =
        bankNetwork.confirmAppealsFraud(
            RequestAppealFraudConfirm(operationId = otpId)
        ).map { dto -> dto.message.orEmpty() }

    override suspend fun createAppealsFraud(request: CreateAppealFraudModel): RequestResult<Otp> =
        bankNetwork.createAppealsFraud(request.toDTO()).map { dto -> dto.toData() }

    /**
     * The flat alias info is reshaped into the nested request: contract id, card id and the
     * product type enum's name go into ProductIdDTO, while name, rrnUid and mccTypeId stay at the
     * top level.
     */
    override suspend fun createMccAlias(createMccAliasInfo: CreateMccAliasInfo): RequestResult<MccAliasModel> =
        bankNetwork.createMccAlias(
            RequestCreateMccAlias(
                name = createMccAliasInfo.name,
                productId = ProductIdDTO(
                    contractId = createMccAliasInfo.contractId,
                    cardId = createMccAliasInfo.cardId,
                    productType = createMccAliasInfo.productType.name
                ),
                rrnUid = createMccAliasInfo.rrnUid,
                mccTypeId = createMccAliasInfo.mccTypeId
            )
        ).map { dto -> dto.mccAliasDTO.toData() }

    override suspend fun getAppealsFraudForm(
        transactionId: String,
        cardId: Int
    ): RequestResult<AppealFraudFormModel> =
        bankNetwork.getAppealsFraudForm(transactionId, cardId).map { dto -> dto.toData() }

    /**
     * The from and to strings are passed through unchanged, with no date conversion, and each
     * operation in the response is mapped to a BonusStatement in server order.
     */
    override suspend fun getBonusProgramOperations(
        code: String,
        from: String,
        to: String
    ): RequestResult<List<BonusStatement>> =
        bankNetwork.getBonusProgramOperations(code, from, to).map { dto ->
            dto.operations.map { opDto -> opDto.toData() }
        }

    override suspend fun getMccCodeTypesList(): RequestResult<List<MccCodeTypeModel>> =
        bankNetwork.getMccCodeTypesList().map { dto ->
            dto.types.map { typeDto -> typeDto.toData() }
        }

    /**
     * The Boolean-free pass-through of the response's document field means the result can succeed
     * while holding a null File.
     */
    override suspend fun getReceiptPdfDocument(
        cardId: Int,
        transactionId: String
    ): RequestResult<File?> =
        bankNetwork.getReceiptPdfDocument(cardId, transactionId).map { it.document }

    override suspend fun loadCardOperationReceipt(
        cardId: Int,
        transactionId: String
    ): RequestResult<ReceiptModel> =
        bankNetwork.getCardOperationReceipt(
            cardId,
            transactionId
        ).map { dto -> dto.receipt.toData() }

    /**
     * Each operation is converted with the caller's productType, cardId and contractId. The list
     * is then sorted with DISPLAY_DATE_COMPARATOR, so the list-level toData that builds
     * ItemDateCardOperations always receives operations in display-date order.
     */
    override suspend fun loadCardOperations(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        from: String,
        to: String
    ): RequestResult<List<CardOperationsVO.ItemDateCardOperations>> =
        bankNetwork.getCardOperations(
            cardId = cardId,
            contractId = contractId,
            productType = productType,
            from = from,
            to = to
        ).map { dto ->
            dto.operations.map { opDto ->
                opDto.toData(
                    productType = productType,
                    cardId = cardId,
                    contractId = contractId
                )
            }.sortedWith(ProductOperation.DISPLAY_DATE_COMPARATOR).toData()
        }

    /**
     * The document type picks the endpoint, and the trailing map converts whichever response comes
     * back with the same toData.
     */
    override suspend fun printOperationDocument(info: OperationDocumentInfo): RequestResult<OperationDocumentModel> =
        when (info.printDocumentType) {
            PrintDocumentType.OPERATION_CERTIFICATE -> {
                // Certificates go to their own endpoint with the date reformatted by
                // convertDateFormat5 and the type sent as a fixed string; actionId and petitionId
                // are not sent, and a missing cardId is sent as -1.
                bankNetwork.printOperationCertificate(
                    cardId = info.cardId ?: -1,
                    contractId = info.contractId,
                    type = info.productType,
                    date = info.date.convertDateFormat5(),
                    transactionId = info.transactionId,
                    printDocumentType = "OPERATION_CERTIFICATE"
                )
            }

            else -> {
                // Every other document type sends the date unchanged, the enum's name as
                // printDocumentType, and actionId and petitionId. A null cardId becomes -1 here
                // too.
                bankNetwork.printOperationDocument(
                    cardId = info.cardId ?: -1,
                    contractId = info.contractId,
                    type = info.productType,
                    date = info.date,
                    actionId = info.actionId,
                    printDocumentType = info.printDocumentType.name,
                    petitionId = info.petitionId
                )
            }
        }.map { it.toData() }
}
