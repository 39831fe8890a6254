/*
 * Carries a service charge's text and next annual fee date, both optional.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class ServiceChargeDBO(
    val text: String?,
    val annualFeeNextDate: String?
)
