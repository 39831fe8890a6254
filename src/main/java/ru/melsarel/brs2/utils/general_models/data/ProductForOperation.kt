/*
 * Carries one product's identity, display data and optional card, account and credit details as an
 * immutable value passed between Android components through a Parcel.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Parcelize generates the parcel writing and reading from the constructor properties; only
 * isHidden has a default, false, so callers must supply every other argument, using null where a
 * value is absent.
 */
@Parcelize
data class ProductForOperation(
    val productId: ProductId,
    val caption: String,
    val image: ImageModel,
    val cardTypeCode: CardType?,
    val cardNumber: String?,
    val accountNumber: String?,
    val contractNumber: String?,
    val isoCurrency: CurrencyIsoCode?,
    val isFavorite: Boolean?,
    val paymentSystem: PaymentSystem?,
    val expireDate: Long?,
    val createDt: Long?,
    val repaymentCreditAmount: Long?,
    val totalCreditAmount: Long?,
    val multi: Boolean?,
    val signedDate: Long?,
    val isAdditionalCard: Boolean?,
    val isHidden: Boolean = false,
    val favorite: Boolean?
) : Parcelable
