/*
 * Returns a copy of UiStateModel with the start-up values set. Each non-null product, card, amount
 * and target type is wrapped in an InitValue whose wasInit is false. A null argument sets its
 * field to null and does not keep the earlier value.
 */
@file:JvmName("UiStateModelKt")

package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

/**
 * Both Boolean flags are always overwritten. For example, a call with every argument null and both
 * flags false clears all five init fields and resets isAbroadTransfer and isRegularTransfer.
 */
internal fun UiStateModel.setInitValues(
    source: ProductId?,
    target: ProductId?,
    targetCard: ForeignCardModel?,
    amount: ProductBalance?,
    targetType: TargetType?,
    isAbroadTransfer: Boolean,
    isRegular: Boolean
) = copy(
    sourceInitValue = source?.let { InitValue(it) },
    targetInitValue = target?.let { InitValue(it) },
    targetCardInitValue = targetCard?.let { InitValue(it) },
    amountInitValue = amount?.let { InitValue(it) },
    targetTypeInitValue = targetType?.let { InitValue(it) },
    isAbroadTransfer = isAbroadTransfer,
    isRegularTransfer = isRegular
)
