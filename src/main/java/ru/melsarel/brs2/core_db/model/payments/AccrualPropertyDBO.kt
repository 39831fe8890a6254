/*
 * Plain code and value pair, not a Room entity.
 */
package ru.melsarel.brs2.core_db.model.payments

data class AccrualPropertyDBO(
    val code: String,
    val value: String
)
