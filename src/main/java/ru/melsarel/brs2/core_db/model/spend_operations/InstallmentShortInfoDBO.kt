/*
 * Holds an installment's identifier and status, both of which may be null.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

data class InstallmentShortInfoDBO(
    val installmentId: Long?,
    val status: String?
)
