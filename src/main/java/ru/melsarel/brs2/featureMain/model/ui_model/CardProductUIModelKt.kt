/*
 * Converts card and refinancing data models into CardProductUIModel for display. toUiCardData gets
 * its status from getStatus and its balances from cardProductMoneyToList, then sets the model's
 * money loading state. For the card id it uses cardId first, then contractId, then the last four
 * digits of productNumber; for example, "**** 1234" gives 1234. toUiData reuses the same UI model
 * for refinancing products: it puts a minimum-payment summary in cardType and shows a red status
 * when a reference is needed.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.data.RefinancingProductModel
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.general_models.models.BasicCardOwner
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/** Преобразование данных для обработки данных о дебетовых и кредитных картах */
fun CardProductModel.toUiCardData(isHideMoney: Boolean = false) = CardProductUIModel(
    id = this.productId.cardId?.toLong()
        ?: this.productId.contractId?.toLong()
        ?: productNumber.filter { it.isDigit() }.takeLast(4).toLong(),
    image = this.image.toImageData(),
    isTransparentImage = cardBalance?.getStatusText() != null,
    title = this.label.toTextData(),
    status = getStatus(),
    money = cardProductMoneyToList(),
    isHideMoney = isHideMoney,
    caption = productNumber.toTextData(),
    isShowSbpLogo = this.isSbpEnable,
    isAdditionalCard = this.isAdditionalCard
        .let { if (it) basicCardProductId?.basicCardOwner != BasicCardOwner.Other else false },
    cardType = if (this.isAdditionalCard) R.string.additional_card.toTextData() else this.cardType?.value.toTextDataFromNull(),
    isArrested = this.isArrested,
    coolingOffPeriodStatus = coolingOffPeriodModel?.coolingOffPeriodType?.let { type -> StatusProductUI(type) }
).apply {
    // Money stays in the loading state while neither the balance list nor the single balance is
    // present; any balance of either kind clears it.
    if (cardBalanceList.isEmpty() && this@toUiCardData.cardBalance == null) showLoadingMoney()
    else hideLoadingMoney()
}

/** Извлекает баланс карты и добавляет его в список */
fun CardProductModel.cardProductMoneyToList(): List<ProductBalance> =
    when {
        // A non-empty balance list takes precedence over the single cardBalance and is returned as
        // a list copy.
        this.cardBalanceList.isNotEmpty() -> this.cardBalanceList.toList()
        // The single balance is used only when the list is empty, wrapped as a one-element list.
        this.cardBalance != null -> listOf(this.cardBalance!!)
        else -> emptyList()
    }

/** Ищет и возвращает состояние баланса */
fun CardProductModel.getStatus(): StatusProductUI? {
    // The property is copied to a local so that, after the null check below, smart casting lets it
    // be used without !!.
    val cardBalance = this.cardBalance
    // A status is built only when statusValueOf is non-null; if the status text is null, the title
    // falls back to TextData.empty but the colour is still orange.
    return if (cardBalance?.statusValueOf() != null)
        StatusProductUI(
            title = cardBalance.getStatusText() ?: TextData.empty,
            color = StatusProductUI.Companion.Color.ORANGE
        )
    else null
}

/**
 * The id checks contractId before cardId, the reverse of the card order, and is 0 when both are
 * absent; an absent amount gives an empty money list.
 */
fun RefinancingProductModel.toUiData(isHideMoney: Boolean = false) =
    CardProductUIModel(
        id = this.productId.contractId?.toLong() ?: this.productId.cardId?.toLong() ?: 0,
        image = this.image.toImageData(),
        title = this.name.toTextData(),
        money = this.amount?.let { listOf(it) } ?: listOf(),
        isHideMoney = isHideMoney,
        cardType = when {
            // Only a date is known: the "pay" text and the dotted date are joined through
            // string_to_string.
            this.minPayment == null && this.minPaymentDate != null ->
                R.string.string_to_string.toTextData(
                    R.string.pay.toTextData(),
                    this.minPaymentDate.toUIFormatWithDots()
                )

            // Only an amount is known: it goes into the to-be-paid template.
            this.minPayment != null && this.minPaymentDate == null ->
                R.string.to_be_paid_amount.toTextData(this.minPayment.toMoneyTextDataAutoInt())

            // Both are known: the amount comes first, then the date; with neither, cardType is
            // empty text.
            this.minPayment != null && this.minPaymentDate != null ->
                R.string.string_to_string.toTextData(
                    this.minPayment.toMoneyTextDataAutoInt(),
                    this.minPaymentDate.toUIFormatWithDots()
                )

            else ->
                TextData.empty
        },
        status = if (this.isNeedReference) {
            // The title is a single space rather than empty, and the explanation goes in
            // additionalText.
            StatusProductUI(
                title = " ".toTextData(),
                additionalText = R.string.need_reference.toTextData(),
                color = StatusProductUI.Companion.Color.RED
            )
        } else {
            null
        }
    )
