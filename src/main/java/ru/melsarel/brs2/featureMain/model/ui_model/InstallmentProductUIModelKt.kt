/*
 * Maps installment data to InstallmentProductUIModel cards. The contract mapper returns a
 * placeholder with id -2 when there is no data or no operations. Otherwise it totals the
 * operations per currency. The issued-installment mapper wraps a single installment's amount.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ContractOperationsForInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

fun ContractOperationsForInstallmentModel?.toUiData(isHideMoney: Boolean = false): InstallmentProductUIModel {
    // A null receiver returns here, so from this point value is never null even though it stays
    // typed as nullable.
    val value: ContractOperationsForInstallmentModel? = this ?: return InstallmentProductUIModel(
        id = -2,
        image = R.drawable.installment_default.toImageData(),
        title = TextData.set(R.string.my_installments)
    )
    // An empty operations list gets the same -2 placeholder, with no balances and a count of zero.
    if ((value?.operations?.size ?: 0) == 0 && (value != null)) {
        return InstallmentProductUIModel(
            id = -2,
            image = R.drawable.installment_default.toImageData(),
            title = TextData.set(R.string.my_installments)
        )
    } else {
        // Sums the operations per currency, so 100 RUB, 50 RUB and 10 USD give [150 RUB, 10 USD].
        // The first item of each group supplies the fields that copy keeps.
        val moneys = value?.operations
            ?.groupBy { it.amount.currency }
            ?.map { (_, items) ->
                val cur = items.first().amount
                val sum = items.sumOf { it.amount.amount }
                cur.copy(amount = sum)
            }.orEmpty()
        val textMoney =
            when {
                moneys.isEmpty() -> R.string.installments_available_size
                    .toTextData(value?.operations?.size ?: 0)
                else -> R.string.installments_available_size_and_amount.toTextData(
                    value?.operations?.size ?: 0,
                    moneys.firstOrNull()?.toMoneyTextDataAutoInt()
                        ?: ProductBalance.ZERO.toMoneyTextDataAutoInt(),
                )
            }
        // id falls back to 0 when contractId is null, and the count covers the operations in every
        // currency.
        return InstallmentProductUIModel(
            id = value?.contractId?.toLong() ?: 0,
            image = R.drawable.installment_default.toImageData(),
            title = TextData.set(R.string.my_installments),
            money = moneys,
            isHideMoney = isHideMoney,
            countIntstallments = value?.operations?.size ?: 0
        )
    }
}

/**
 * Uses transactionId as the id and the issued amount as the only balance.
 */
fun IssuedInstallmentModel.toUiData(isHideMoney: Boolean = false): InstallmentProductUIModel {
    return InstallmentProductUIModel(
        id = this.transactionId,
        image = this.image.toImageData(),
        title = TextData.set(R.string.installment_amount),
        money = listOf(this.issuedInstallmentAmount),
        isHideMoney = isHideMoney
    )
}
