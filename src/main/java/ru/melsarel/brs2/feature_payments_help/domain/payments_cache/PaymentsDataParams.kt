/*
 * Holds whether payments data is preloaded from the database, with a preset instance for each
 * case.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

/**
 * Параметры получения данных
 */
data class PaymentsDataParams(
    val dbPreloading: Boolean = false
) {
    companion object {
        val API_REQUEST = PaymentsDataParams()
        val DB_PRELOADING = PaymentsDataParams(dbPreloading = true)
    }
}
