/*
 * Maps domain models to UI models for the product detail screen. Bonus programs show a formatted
 * balance only when active, and installments are flattened across their operation groups into a
 * count and a total.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.ui_model

import ru.melsarel.brs2.core_resource.R
import ru.melsarel.brs2.feature_product_detail.data.model.BonusModelUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.InstallmentUiModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.OperationForInstallmentModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toMoneyStringAutoInt

fun BonusProgramModel.toUiModel() = BonusModelUiModel(
    image = image,
    title = TextData.set(name),
    amountBonus = if (balance.active) {
        balance.value.amount.toMoneyStringAutoInt(
            balance.value.currency.code
        )
    } else {
        null
    },
    isActive = balance.active
)

fun InstallmentModel.toUiModel(): InstallmentUiModel {
    // With no groups, only the image is set; groups that are all empty still reach the path below,
    // giving count 0 and a null amount.
    if (operations.isEmpty()) return InstallmentUiModel(
        image = R.drawable.ic_installment_in_card.toImageData()
    )
    val array = mutableListOf<OperationForInstallmentModel>()
    operations.forEach {
        array.addAll(it.operations)
    }
    return InstallmentUiModel(
        image = R.drawable.ic_installment_in_card.toImageData(),
        installmentCount = array.size,
        // Sum of all operations, formatted in the currency of the first one
        amount = array.firstOrNull()?.amount?.run {
            // Example: amounts 100.0 and 50.5 sum to 150.5, which replaces the amount in a copy of
            // the first operation's money model before formatting.
            var totalAmount = 0.0
            array.forEach {
                totalAmount += it.amount.amount
            }
            copy(amount = totalAmount)
        }?.toMoneyStringAutoInt()
    )
}
