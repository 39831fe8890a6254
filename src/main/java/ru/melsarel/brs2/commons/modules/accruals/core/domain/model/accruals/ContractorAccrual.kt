/*
 * Holds one regular contractor accrual whose parameter keys AccrualsInfoBuilder matches against
 * contractor parameter ids. paramValuesAsString joins only the values with commas, so pairs
 * ("a","1") and ("b","2") give "1,2".
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

data class ContractorAccrual(
    private val className: String,
    val id: String,
    val contractorId: String,
    val amount: Long,
    val currency: String,
    val serverOrder: Int,
    val status: AccrualStatus,
    private val description: String,
    val parameters: List<KeyValuePair>
) {
    /**
     * Строковое представление значений параметров
     */
    fun paramValuesAsString(): String = parameters.map { it.value }.joinToString(separator = ",")
}
