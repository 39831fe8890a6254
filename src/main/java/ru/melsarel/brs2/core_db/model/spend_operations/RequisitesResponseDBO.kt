/*
 * Bank requisites record; every field is nullable, so any may be missing.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

data class RequisitesResponseDBO(
    val bankName: String?,
    val bankBic: String?,
    val name: String?,
    val accountNumber: String?,
)
