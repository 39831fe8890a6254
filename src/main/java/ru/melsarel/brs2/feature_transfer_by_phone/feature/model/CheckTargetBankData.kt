/*
 * Groups a phone number, a non-null contract id and one bank model into a single immutable value.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model

import ru.melsarel.brs2.feature_payments_help.model.Bank

data class CheckTargetBankData(
    val phone: String,
    val contractId: String,
    val bank: Bank.BankModel
)
