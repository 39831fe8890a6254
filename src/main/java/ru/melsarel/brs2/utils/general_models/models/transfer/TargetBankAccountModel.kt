/*
 * Holds a receiver's bank account details; only inn and kpp are nullable.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

data class TargetBankAccountModel(
    val bik: String,
    val accNumber: String,
    val receiverName: String,
    val inn: String?,
    val kpp: String?
)
