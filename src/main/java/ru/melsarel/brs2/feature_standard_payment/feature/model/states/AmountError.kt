/*
 * Amount errors as a sealed hierarchy: either a text message, or a maximum or minimum case that
 * each carry a ProductBalance amount.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.model.states

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

sealed class AmountError {
    data class Text(val text: TextData) : AmountError()
    data class Max(val amount: ProductBalance) : AmountError()
    data class Min(val amount: ProductBalance) : AmountError()
}
