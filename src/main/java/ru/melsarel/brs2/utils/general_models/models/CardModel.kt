/*
 * Holds one card's display and account data as a Parcelable data class. Its balance, balance-list
 * and credit-debt properties are var and default to null or an empty list, while the rest are
 * read-only.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

/**
 * Parcelize builds the parcel code from the constructor properties, so every property type must be
 * parcelable. The generated equals and hashCode include the var fields, and each instance gets its
 * own new default list.
 */
@Parcelize
data class CardModel(
    val productId: ProductId,
    val label: String,
    val image: ImageModel,
    val productNumber: String,
    val cardType: CardType?,
    var cardBalance: ProductBalance? = null,
    var cardBalanceList: MutableList<ProductBalance> = arrayListOf(),
    var creditDebt: CreditDebtModel? = null,
    val basicCardProductId: BasicCardProductIdModel? = null,
    val isAdditionalCard: Boolean,
    val isMultiCurrency: Boolean?,
    val multiCurrencyContractIdsList: MutableList<Int> = arrayListOf(),
    val sortOrder: Int?,
    val paymentSystem: PaymentSystem?,
    val hideDate: Long?,
    val endDate: Long?,
    val currencyIsoCode: CurrencyIsoCode?,
    val cardProductId: Int?,
    val cardProductName: String?,
    val isArrested: Boolean,
    val favourite:Boolean,
    val isAvailableForMe2MeTransfer: Boolean,
    val coolingOffPeriodModel: CoolingOffPeriodModel? = null
) : Parcelable
