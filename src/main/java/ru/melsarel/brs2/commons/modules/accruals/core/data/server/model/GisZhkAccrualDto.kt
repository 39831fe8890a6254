/*
 * Plain holder of one GisZhk accrual from the server. Every field is nullable, and status is a
 * numeric code.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

class GisZhkAccrualDto(
    val address: String? = null,
    val amount: Long? = null,
    val className: String? = null,
    val contractorId: String? = null,
    val documentNumber: String? = null,
    val id: String? = null,
    val inn: String? = null,
    val name: String? = null,
    val period: String? = null,
    val status: Int? = null,
)
