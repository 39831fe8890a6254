/*
 * Holds the screen state for issuing a virtual card: chosen type, image, funding card, amount,
 * commission, button and loading flags, and four field errors.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNull

data class IssueVirtualCardUIModel(
    val information: VirtualCardTypeModel?,
    val imageModel: ImageModel?,
    val card: ProductModel.Product?,
    val amount: ProductBalance?,
    val commission: ProductBalance?,
    val enableButton: Boolean = true,
    val isLoading: Boolean = false,
    val cardLimitError: TextData? = null,
    val userLimitError: TextData? = null,
    val amountError: TextData? = null,
    val cardBalanceError: TextData? = null,
    val isAgreementChecked: Boolean = false,
) {
    /**
     * True only when type, card, amount and commission are all set, all four errors are null, and
     * the agreement is checked; enableButton and isLoading play no part.
     */
    val isNotNull: Boolean
        get() {
            return information != null &&
                card != null &&
                amount != null &&
                commission != null &&
                cardLimitError.isNull() &&
                cardBalanceError.isNull() &&
                userLimitError.isNull() &&
                amountError.isNull() &&
                isAgreementChecked
        }

    companion object {
        /**
         * A getter, so each read builds a new state with these five values null and every other
         * property at its default.
         */
        val EMPTY: IssueVirtualCardUIModel
            get() = IssueVirtualCardUIModel(null, null, null, null, null)
    }
}
