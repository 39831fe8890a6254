/*
 * Loads credit data through BankNetwork and converts the transport models into domain models. Each
 * method makes one network call and reshapes only the payload inside the RequestResult with its
 * map extension. Benefits, detail, payment schedule and document list are fetched independently of
 * one another, so no call order is required.
 */
package ru.melsarel.brs2.feature_credit_detail.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.schedule.CreditSchedule
import ru.melsarel.brs2.feature_credit_detail.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.BenefitsProductType
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.RequestProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDTO
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData

class CreditDetailRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : CreditDetailRepository {

    /**
     * Benefits are requested with a one-element list that is tagged as a CREDIT product and keyed
     * by the given document id.
     */
    override suspend fun getCreditBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>> =
        bankNetwork.getProductBenefits(
            request = listOf(
                RequestProductBenefitModel(
                    productType = BenefitsProductType.CREDIT,
                    documentId = documentId
                ).toDTO()
            )
        ).map {
            // The inner map is the plain Kotlin list map, which converts every benefit DTO in the
            // order it was received.
            it.map { productBenefitDTO ->
                productBenefitDTO.toData()
            }
        }

    /**
     * Only the response field of the reply is converted. Everything else in the reply is dropped.
     */
    override suspend fun getCreditDetail(id: Int): RequestResult<CreditDetail> =
        bankNetwork.getCreditDetail(id).map { it.response.toData() }

    override suspend fun getCreditSchedule(id: Int): RequestResult<List<CreditSchedule>> =
        bankNetwork.getCreditSchedule(id).map {
            // Schedule entries come from creditPaymentRecordList, and each record is converted
            // while keeping the list order.
            it.creditPaymentRecordList.map { schedule -> schedule.toData() }
        }

    override suspend fun getProductDocumentList(contractId: Int): RequestResult<DocumentsListModel> =
        bankNetwork
            .getProductDocumentList(contractId).map {
                // The list field is converted as a whole into one DocumentsListModel rather than
                // item by item here.
                it.list.toData()
            }
}
