/*
 * Carries one card order's details as an immutable Parcelable value, so it can travel through
 * Bundles or Intents. @Parcelize generates the parceling code from the constructor properties.
 */
package ru.melsarel.brs2.utils.general_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct

/**
 * Only contractId, approvedLimit, image and documents are non-null. Readers must handle null
 * status, currency, card type and ids. Equality compares all sixteen properties.
 */
@Parcelize
data class CardOrderInfoModel(
    val contractId: Int,
    val productName: String?,
    val blankDateTime: String?,
    val status: StatusProduct?,
    val statusInfo: String?,
    val statusText: String?,
    val subStatusText: String?,
    val statusColor: String?,
    val cardType: CardType?,
    val shortCardNumber: String?,
    val currency: CurrencyIsoCode?,
    val approvedLimit: ProductBalance,
    val documentId: Int?,
    val activeOffer: Int?,
    val image: ImageModel,
    val documents: List<CreditOrderDocument>
): Parcelable
