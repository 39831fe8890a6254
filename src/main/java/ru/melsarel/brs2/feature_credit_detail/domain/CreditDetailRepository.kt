/*
 * Declares the suspending calls the credit detail feature uses to load a credit's detail,
 * schedule, benefits and documents, each returned as a RequestResult.
 */
package ru.melsarel.brs2.feature_credit_detail.domain

import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.model.schedule.CreditSchedule
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

interface CreditDetailRepository {

    suspend fun getCreditDetail(id: Int): RequestResult<CreditDetail>

    suspend fun getCreditSchedule(id: Int): RequestResult<List<CreditSchedule>>

    /**
     * Benefits are looked up by a document id and documents by a contract id, not by the credit id
     * used above.
     */
    suspend fun getCreditBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>>

    suspend fun getProductDocumentList(contractId: Int): RequestResult<DocumentsListModel>
}
