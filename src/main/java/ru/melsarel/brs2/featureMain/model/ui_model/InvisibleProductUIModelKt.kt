/*
 * Builds an InvisibleProductUIModel from a CardProductModel, picking the id, balances and caption
 * by product type, then switches the model's money loading state depending on whether any balance
 * data is present.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull

fun CardProductModel.toUiInvisibleData(
    isHideMoney: Boolean = false
): InvisibleProductUIModel {
    // Id example: with no card or contract id, product number "** 5678" yields 5678. Credits show
    // only the debt sum; other types use the balance list, falling back to the single cardBalance.
    val model = InvisibleProductUIModel(
        // without card or contract id, the last four digits of the product number serve as the id
        id = (productId.cardId
            ?: productId.contractId
            ?: productNumber.filter { it.isDigit() }.takeLast(4).toLong()).toLong(),
        image = image.toImageData(),
        title = label.toTextData(),
        status = getStatus(),
        money =
        if (productId.productType == ProductType.CREDIT)
            (creditDebt?.debtSum?.let { listOf(it) } ?: listOf())
        else if(cardBalanceList.isNotEmpty())
            cardBalanceList.toList()
        else
            (cardBalance?.let { listOf(it) } ?: listOf()),
            isHideMoney = isHideMoney,
            caption = when (productId.productType) {
                // A gap is added only when the card type is non-blank, so a blank type leaves just
                // the product number.
                ProductType.CARD -> TextData.set(
                    listOf(
                        cardType?.value.toTextDataFromNull(),
                        if (cardType?.value.isNullOrBlank()) TextData.empty else TextData.gap,
                        productNumber.toTextData()
                    )
                )
                // Credits without loaded debt get an empty caption.
                ProductType.CREDIT -> creditDebt?.toCaption() ?: TextData.empty
                ProductType.DEPOSIT -> TextData.empty
                ProductType.ACCOUNT -> TextData.empty
                else -> productNumber.toTextData()
            },
        isArrested = isArrested
    )
    // With no balance list, single balance or debt, loading is shown; external cards always hide
    // it.
    if(cardBalanceList.isEmpty() &&
        cardBalance == null &&
        creditDebt == null &&
        productId.productType != ProductType.EXTERNALCARD)
        model.showLoadingMoney()
    else
        model.hideLoadingMoney()
    return model
}
