/*
 * Converts a card product model into account and deposit UI rows. Both builders pick balances the
 * same way and then toggle the money loading indicator. The deposit builder also adds a caption
 * with the end date.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.utils.convertToDateDMYGMT
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

fun CardProductModel.toUiAccountData(
    isHideMoney: Boolean = false
) = AccountProductUiModel(
    id = (this.productId.cardId ?: this.productId.contractId
    ?: (this.productNumber.filter { it.isDigit() }
        .takeLast(4).toLong())).toLong(),
    image = this.image.toImageData(),
    title = this.label.toTextData(),
    money = when {
        // A non-empty balance list wins; otherwise the single cardBalance is wrapped, and with
        // neither the list is empty.
        this.cardBalanceList.isNotEmpty() -> this.cardBalanceList.toList()
        cardBalance != null -> listOf(this.cardBalance!!)
        else -> emptyList()
    },
    isHideMoney = isHideMoney,
    isArrested = this.isArrested
).apply {
    // Loading is shown only when both balance sources are absent, which is the case that yields an
    // empty money list.
    if(this@toUiAccountData.cardBalanceList.isEmpty() && this@toUiAccountData.cardBalance == null) {
        showLoadingMoney()
    } else {
        hideLoadingMoney()
    }
}

fun CardProductModel.toUiDepositData(
    isHideMoney: Boolean = false
) = DepositProductUiModel(
    id = (this.productId.cardId ?: this.productId.contractId
        ?: (this.productNumber.filter { it.isDigit() }
            .takeLast(4).toLong())).toLong(),
    image = this.image.toImageData(),
    title = this.label.toTextData(),
    money = when {
        this.cardBalanceList.isNotEmpty() -> this.cardBalanceList.toList()
        cardBalance != null -> listOf(this.cardBalance!!)
        else -> emptyList()
    },
    isHideMoney = isHideMoney,
    caption = if (this.endDate == 0L || this.endDate == null) TextData.empty else
        this.endDate?.convertToDateDMYGMT("GMT+3:00")
            ?.let { R.string.before_the_date.toTextData(it) }
            ?: TextData.empty,
    isArrested = this.isArrested
).apply {
    if(this@toUiDepositData.cardBalanceList.isEmpty() && this@toUiDepositData.cardBalance == null) {
        showLoadingMoney()
    } else {
        hideLoadingMoney()
    }
}
