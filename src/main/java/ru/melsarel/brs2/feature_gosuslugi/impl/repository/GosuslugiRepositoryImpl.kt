/*
 * Adapts the bank network client to the Gosuslugi domain repository. Each method makes exactly one
 * `BankNetwork` call. Where the domain wants a different type, the method converts the
 * `RequestResult` payload with `map`. Failures pass through unchanged. Only the transfer-URL
 * request does extra work first: it reads the attached files from disk and encodes them. The class
 * keeps no state apart from the injected network client.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.repository

import android.util.Base64
import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosuslugiRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.esia.EsiaBenefitsDTO
import ru.melsarel.brs2.rest_api.model.esia.FileDTO
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto

class GosuslugiRepositoryImpl @Inject constructor(
    private val network: BankNetwork
): GosuslugiRepository {
    /**
     * Builds the authorization URL request from application fields, all forwarded unchanged except
     * the file list. A null `egrnFileList` stays null; it is not turned into an empty list.
     */
    override suspend fun getTransferUrl(
        type: String,
        suggestionId: Int?,
        sum: Int?,
        term: Int?,
        receiveNotifications: Boolean?,
        borrowerProtection: Boolean?,
        displayId: Int?,
        paymentSystem: String?,
        income: Int?,
        phoneNumber: String?,
        deliveryOffice: Int?,
        courierAddressIndex: Int?,
        isClientIncomeConfirm: Boolean?,
        clientConfirmIncomeSum: Int?,
        inn: String?,
        email: String?,
        addressMatch: Int?,
        isOffical: Boolean?,
        isPawnRealtyOwner: Boolean?,
        egrnFileList: List<File>?,
        disclaimerConditions: Map<String, Boolean>?,
        contractAgree: Boolean?,
        insurance: String?,
        bkiAgree: Boolean?
    ): RequestResult<String> {
        // Attached EGRN files are sent inline as base64 without line breaks
        val egrnFilesDTO = egrnFileList?.map {
            // `readBytes` loads each whole file into memory. A read failure throws here, before
            // any request is made, and is not wrapped in `RequestResult`. Only the file name is
            // sent, never its path.
            FileDTO(
                it.name,
                Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)
            )
        }

        // Arguments are positional and many share the type `Int?` or `Boolean?`. Reordering
        // parameters on either side would compile but send values under the wrong fields.
        return network.getEsiaAuthUrl(
            type,
            suggestionId,
            sum,
            term,
            receiveNotifications,
            borrowerProtection,
            displayId,
            paymentSystem,
            income,
            phoneNumber,
            deliveryOffice,
            courierAddressIndex,
            isClientIncomeConfirm,
            clientConfirmIncomeSum,
            inn,
            email,
            addressMatch,
            isOffical,
            isPawnRealtyOwner,
            egrnFilesDTO,
            disclaimerConditions,
            contractAgree,
            insurance,
            bkiAgree
        )
    }

    override suspend fun getEsiaClientInfo(urlCode: String): RequestResult<String> =
        network.getEsiaClientInfo(urlCode)

    override suspend fun getEsiaStickerVisibility(): RequestResult<Boolean> =
        network.getStickerInfo().map {
            // A missing flag counts as hidden: null gives false, and only an explicit true gives
            // true.
            it.esiaAutoUpdateDocuments == true
        }

    /**
     * A null `orderType` is passed through as is.
     */
    override suspend fun getEsiaBannerVisibility(orderType: String?): RequestResult<EsiaBannerVisibilityModel> =
        network.getEsiaBannerVisibility(orderType).map(ResponseEsiaBannerVisibility::toData)

    override suspend fun setEsiaBannerViewed(): RequestResult<Unit> =
        network.setEsiaBannerViewed()

    /**
     * The domain event is converted to its DTO and wrapped in a request body before sending.
     */
    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> =
        network.userActivityEvent(RequestUserActivityEvent(userActivityEvent.toDto()))

    /**
     * The result pair holds the title as `first` and the benefit lines as `second`.
     */
    override suspend fun getInfoText(): RequestResult<Pair<String, List<String>>> =
        network.getEsiaBenefits().map { response: EsiaBenefitsDTO ->
            response.title to response.benefits
        }

    /**
     * The draft DTO becomes the domain model through `toData`.
     */
    override suspend fun getEsiaDraft(draftId: Int): RequestResult<EsiaDraftModel> =
        network.getEsiaDraft(draftId).map { it.toData() }
}
