/*
 * Contract for the feature's data access: ESIA banner and sticker visibility, client info, a
 * transfer URL, marking the banner seen, info text, drafts and user activity events. Every method
 * is suspending and wraps its outcome in RequestResult.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent

interface GosuslugiRepository {

    /**
     * orderType may be null; GetEsiaBannerVisibilityUseCase passes its own nullable parameter
     * straight through.
     */
    suspend fun getEsiaBannerVisibility(orderType: String?): RequestResult<EsiaBannerVisibilityModel>

    suspend fun getEsiaStickerVisibility(): RequestResult<Boolean>

    suspend fun getEsiaClientInfo(urlCode: String): RequestResult<String>

    /**
     * Only type is required; every other argument defaults to null, so callers name just the
     * fields they have. The result is a string.
     */
    suspend fun getTransferUrl(
        type: String,
        suggestionId: Int? = null,
        sum: Int? = null,
        term: Int? = null,
        receiveNotifications: Boolean? = null,
        borrowerProtection: Boolean? = null,
        displayId: Int? = null,
        paymentSystem: String? = null,
        income: Int? = null,
        phoneNumber: String? = null,
        deliveryOffice: Int? = null,
        courierAddressIndex: Int? = null,
        isClientIncomeConfirm: Boolean? = null,
        clientConfirmIncomeSum: Int? = null,
        inn: String? = null,
        email: String? = null,
        addressMatch: Int? = null,
        isOffical: Boolean? = null,
        isPawnRealtyOwner: Boolean? = null,
        egrnFileList: List<File>? = null,
        disclaimerConditions: Map<String, Boolean>? = null,
        contractAgree: Boolean? = null,
        insurance: String? = null,
        bkiAgree: Boolean? = null
    ): RequestResult<String>

    /**
     * Takes no arguments and reports only success or failure through RequestResult<Unit>.
     */
    suspend fun setEsiaBannerViewed(): RequestResult<Unit>

    /**
     * The result pairs one string with a list of strings.
     */
    suspend fun getInfoText(): RequestResult<Pair<String, List<String>>>

    suspend fun getEsiaDraft(draftId: Int): RequestResult<EsiaDraftModel>

    suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit>
}
