/*
 * Declares suspendable operations for references, appeals, a Webim visitor and product balances.
 * Every call wraps its payload in RequestResult, so callers unpack the result rather than get the
 * model directly. Reference creation returns its own response model, while ordered and printed
 * documents come back as plain strings.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.references

import ru.melsarel.brs2.profile.featureProfile.model.WebimVisitorModel
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.references.OrderedReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceCreateModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroupsModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ResponseReferenceCreateModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

interface ReferencesRepository {
    suspend fun getReferencesList(): RequestResult<List<ReferenceModel>>
    suspend fun referenceCreate(referenceCreateModel: ReferenceCreateModel): RequestResult<ResponseReferenceCreateModel>
    suspend fun getReferenceOrderedDocument(referenceId: Int): RequestResult<String>
    /**
     * dateFrom and dateTo are passed as strings alongside the dateAll flag, and the interface sets
     * no date format and no precedence between the range and the flag.
     */
    suspend fun getRefPrintDocument(
        number: Int,
        blanks: List<String>,
        dateFrom: String,
        dateTo: String,
        dateAll: Boolean
    ): RequestResult<String>

    suspend fun referenceToEmail(actionId: Int, email: String): RequestResult<Unit>
    suspend fun getWebimVisitor(): RequestResult<WebimVisitorModel>
    suspend fun getAppeals(): RequestResult<List<AppealModel>>
    /**
     * The Boolean inside the result is nullable, so callers must handle null separately from true
     * and false.
     */
    suspend fun getAppealsSticker(): RequestResult<Boolean?>
    suspend fun setAppealShowed(request: AppealShowRequest): RequestResult<Unit>
    suspend fun getOrderedReferences(): RequestResult<List<OrderedReferenceModel>>
    /**
     * contractId defaults to null, so callers may omit it. In Kotlin, an overriding implementation
     * inherits this default and cannot declare its own.
     */
    suspend fun getReferenceInfo(referenceNumber: Int, contractId: Int? = null): RequestResult<ReferenceInfoModel>
    suspend fun getReferencesGroups(): RequestResult<ReferenceGroupsModel>
    /**
     * contractId and cardId are both nullable while productType is required, and the interface
     * does not say which combination of ids is expected.
     */
    suspend fun getSourceProductBalance(
        contractId: Int?,
        cardId: Int?,
        productType: String
    ): RequestResult<ProductBalance>
}
