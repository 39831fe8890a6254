/*
 * Describes the dynamic payments screen as one immutable value: the form field items, the payee,
 * flags for the navigation buttons and card list, card and limit error texts, and the chosen card
 * among the available ones.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model.state

import ru.melsarel.brs2.feature_dynamic_payments.model.PayeeModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Every property has a default, so UiState() yields an empty form with all buttons hidden and no
 * card chosen.
 */
data class UiState(
    val fieldsList: List<Any> = listOf(),
    val payeeModel: PayeeModel? = null,

    // navigation
    val nextBtnVisible: Boolean = false,
    val nextBtnEnabled: Boolean = false,
    val prevBtnVisible: Boolean = false,
    val payBtnVisible: Boolean = false,
    val cardsVisible: Boolean = false,

    // error
    val cardErrorMsg: TextData? = null,
    val limitErrorMsg: TextData? = null,

    // product
    val card: ProductModel.Product? = null,
    val cardsList: List<ProductModel.Product> = emptyList(),


    val position: Int? = null
) {
    // enabled only when a card is selected and there is no card or limit error
    fun isPayButtonEnable(): Boolean {
        return card != null && cardErrorMsg.isNull() && limitErrorMsg.isNull()
    }
}
