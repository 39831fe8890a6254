package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.utils.toTextData

fun CardProductModel.toUiExternalData(): ExternalProductUIModel {
    // Without card or contract id, the last four digits of the product number serve as id
    val idProduct = productId.cardId?.toLong()
        ?: productId.contractId?.toLong()
        ?: productNumber.filter { it.isDigit() }.takeLast(4).toLong()
    // Caption shows the raw product number, unfiltered, even when its digits also formed the id.
    return ExternalProductUIModel(
        id = idProduct,
        image = image.toImageData(),
        title = label.toTextData(),
        caption = productNumber.toTextData(),
        isArrested = isArrested
    )
}
