/*
 * Pairs the overall and monthly payment totals with issued installments; the list defaults to
 * empty.
 */
package ru.melsarel.brs2.utils.general_models.models

data class IssuedInstallmentsInfoModel(
    val totalAmount: ProductBalance,
    val totalMonthPayment: ProductBalance,
    val installmentsList: List<IssuedInstallmentModel> = emptyList()
)
