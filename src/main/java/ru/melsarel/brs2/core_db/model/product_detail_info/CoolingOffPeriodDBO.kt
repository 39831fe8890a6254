/*
 * Holds a cooling-off period's type and info message, both of which may be null.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class CoolingOffPeriodDBO(
    val coolingOffPeriodType: String?,
    val infoMessage: String?
)
