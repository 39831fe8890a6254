/*
 * Describes displayable parameters as a closed set of variants, each carrying a string id: fixed
 * name and value pairs, input fields with validation settings, and a payment amount with its
 * allowed range.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.ui

import kotlin.ranges.ClosedFloatingPointRange
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Being sealed, this class lets a when over its subtypes be exhaustive, so adding a variant forces
 * each such when to handle it.
 */
sealed class VisibleParamsUiModel(open val id: String) {

    data class Attribute(
        override val id: String,
        val name: TextData,
        val value: TextData,
    ) : VisibleParamsUiModel(id)


    data class Field(
        override val id: String,
        val name: TextData,
        val value: TextData,
        val isEditable: Boolean,
        val textHelper: TextData,
        val error: TextData,
        val maxLengthValue: Int?,
        val regex: String?,
        val isRequired: Boolean,
    ) : VisibleParamsUiModel(id)

    /**
     * Every instance gets the same fixed id, so anything matching items by id cannot tell two
     * payment amounts apart.
     */
    data class PaymentAmount(
        val amount: ProductBalance,
        val amountRange: ClosedFloatingPointRange<Double>,
        val fee: ProductBalance? = null,
        val amountError: TextData? = null,
    ) : VisibleParamsUiModel(id = "PaymentAmountKey")
}
