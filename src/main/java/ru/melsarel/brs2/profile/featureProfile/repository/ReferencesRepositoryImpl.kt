/*
 * Wraps the BankNetwork client as a ReferencesRepository for the profile feature's appeals,
 * references, product balance and Webim visitor data. Each method makes exactly one network call
 * and, where a domain type differs from the transport type, converts the RequestResult payload
 * with the imported map extension and a toData mapper. The only state is the injected network, so
 * the methods can be called in any order and are independent of each other. Calls whose payload
 * needs no conversion return the network's RequestResult as is.
 */
package ru.melsarel.brs2.profile.featureProfile.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.profile.featureProfile.model.toData
import ru.melsarel.brs2.profile.featureProfile.model.WebimVisitorModel
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.references.OrderedReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceCreateModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroupsModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ResponseReferenceCreateModel
import ru.melsarel.brs2.profile.featureProfile.model.references.toData
import ru.melsarel.brs2.profile.featureProfile.model.references.toDTO
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceToEmail
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.rest_api.RequestResult

class ReferencesRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : ReferencesRepository {

    override suspend fun getAppeals(): RequestResult<List<AppealModel>> {
        // The appeals list inside the response is converted element by element, so an empty list
        // from the server gives an empty list of AppealModel.
        return network.getAppeals().map { dto ->
            dto.appeals.map { data -> data.toData() }
        }
    }

    override suspend fun getAppealsSticker(): RequestResult<Boolean> {
        // No conversion is needed because the network result is already a Boolean result.
        return network.getAppealsSticker()
    }

    override suspend fun getOrderedReferences(): RequestResult<List<OrderedReferenceModel>> {
        return network.getOrderedReferences().map { dto -> dto.map { data -> data.toData() } }
    }

    override suspend fun getRefPrintDocument(
        number: Int,
        blanks: List<String>,
        dateFrom: String,
        dateTo: String,
        dateAll: Boolean
    ): RequestResult<String> {
        // A null document is turned into an empty string, so callers receive "" rather than null;
        // for example, a response whose document.document is null yields "".
        return network.getReferencePrintDocument(number, blanks, dateFrom, dateTo, dateAll).map { it.document.document ?: "" }
    }

    override suspend fun getReferenceInfo(
        referenceNumber: Int,
        contractId: Int?
    ): RequestResult<ReferenceInfoModel> {
        return network.getReferenceInfo(referenceNumber, contractId).map { it.referenceInfo.toData() }
    }

    override suspend fun getReferenceOrderedDocument(referenceId: Int): RequestResult<String> {
        // As with the print document, a missing document becomes "" so the result type stays a
        // non-null String.
        return network.getReferenceOrderedDocument(referenceId).map { it.document ?: "" }
    }

    override suspend fun getReferencesGroups(): RequestResult<ReferenceGroupsModel> {
        return network.getReferencesGroups(null).map { it.dto.toData() }
    }

    override suspend fun getReferencesList(): RequestResult<List<ReferenceModel>> {
        // Every entry of listReferences is mapped with toData, which keeps the order the server
        // sent.
        return network.getReferencesAll(null).map { it.listReferences.map { obj -> obj.toData() } }
    }

    override suspend fun getSourceProductBalance(
        contractId: Int?,
        cardId: Int?,
        productType: String
    ): RequestResult<ProductBalance> {
        // The three parameters are packed into a RequestProductBalance in declaration order, and
        // the null contract or card ids are forwarded unchanged.
        return network.getProductBalance(
            RequestProductBalance(
                contractId,
                cardId,
                productType
            )
        ).map { it.productBalance.toData() }
    }

    override suspend fun getWebimVisitor(): RequestResult<WebimVisitorModel> {
        return network.getWebimClientInfo().map { it.userInfo.toData() }
    }

    override suspend fun referenceCreate(referenceCreateModel: ReferenceCreateModel): RequestResult<ResponseReferenceCreateModel> {
        // The domain model is converted to its transport form before sending, and the response is
        // mapped back with toData.
        val dto = referenceCreateModel.toDTO()
        return network.referenceCreate(dto).map { it.toData() }
    }

    override suspend fun referenceToEmail(
        actionId: Int,
        email: String
    ): RequestResult<Unit> {
        // The action id and email are wrapped into a request object, and the Unit result is
        // returned without mapping.
        return network.referenceToEmail(RequestReferenceToEmail(actionId, email))
    }

    override suspend fun setAppealShowed(request: AppealShowRequest): RequestResult<Unit> {
        // The caller builds the AppealShowRequest itself, so this method only forwards it and
        // returns the network result directly.
        return network.setAppealShowed(request)
    }
}
