/*
 * Declares the suspend operations for creating the fast-payment personal data agreement, reading a
 * contract's cooling-off period, fetching a document file for signing, loading banners and
 * suggestions, and sending a response to a suggestion. Each returns a RequestResult wrapping the
 * domain value.
 */
package ru.melsarel.brs2.common_functionality.data

import java.io.File

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.UserBannerListModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

interface CommonFunctionalityRepository {

    suspend fun createFastPaymentPersonalDataAgreement(): RequestResult<SignDocumentCreateData>

    suspend fun getCoolingOffPeriod(contractId: Int): RequestResult<CoolingOffPeriodModel>

    /**
     * The File in the result is nullable, so callers must handle a result that holds no file.
     */
    suspend fun fetchDocumentForSignature(id: Long): RequestResult<File?>

    suspend fun getSecondZoneBanners(): RequestResult<List<SecondZoneBanner.BannerModel>>
    suspend fun getUserBanners(): RequestResult<UserBannerListModel>

    /**
     * Only suggestionId and type are required; id and description may be null.
     */
    suspend fun sendRespondNBABanner(
        suggestionId: Int,
        id: Int?,
        description: String?,
        type: String
    ): RequestResult<Unit>

    suspend fun getSecondZoneNBABanners(): RequestResult<List<SecondZoneBanner.SuggestionModel>>
}
