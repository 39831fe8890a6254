/*
 * Implements the repository with an injected BankNetwork, holding no other state. Each method
 * makes one network call and, where needed, passes a conversion to RequestResult.map, so callers
 * get the same result type with a domain payload.
 */
package ru.melsarel.brs2.common_functionality.data

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.UserBannerListModel
import ru.melsarel.brs2.common_functionality.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

class CommonFunctionalityRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork
) : CommonFunctionalityRepository {

    override suspend fun createFastPaymentPersonalDataAgreement(): RequestResult<SignDocumentCreateData> {
        return bankRestApi.createFastPaymentPersonalDataAgreement().map {
            it.toData()
        }
    }

    override suspend fun getCoolingOffPeriod(contractId: Int): RequestResult<CoolingOffPeriodModel> {
        return bankRestApi.getCoolingOffPeriod(contractId).map {
            it.toData()
        }
    }

    override suspend fun fetchDocumentForSignature(id: Long): RequestResult<File?> {
        // Only the document field of the PDF response is kept, and it may be null, which matches
        // the File? return type.
        return bankRestApi.getDocumentPdf(id).map {
            it.document
        }
    }

    override suspend fun getSecondZoneBanners(): RequestResult<List<SecondZoneBanner.BannerModel>> {
        return bankRestApi.getSecondZoneBanners().map {
            // Unwraps the banners list and converts each element with toData, keeping order and
            // size, so an empty list stays empty.
            it.banners.map {
                it.toData()
            }
        }
    }

    override suspend fun getSecondZoneNBABanners(): RequestResult<List<SecondZoneBanner.SuggestionModel>> {
        // Suggestions come from getAllSuggestions, and its list field is converted element by
        // element into SuggestionModel.
        return bankRestApi.getAllSuggestions().map {
            it.list.map {
                it.toData()
            }
        }
    }

    override suspend fun getUserBanners(): RequestResult<UserBannerListModel> {
        return bankRestApi.getUserBanners().map {
            it.toData()
        }
    }

    override suspend fun sendRespondNBABanner(
        suggestionId: Int,
        id: Int?,
        description: String?,
        type: String
    ): RequestResult<Unit> {
        // No mapping happens here: the network result is returned as it is, so sendRespond must
        // already yield RequestResult<Unit>.
        return bankRestApi.sendRespond(suggestionId, id, description, type)
    }
}
