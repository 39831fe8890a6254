package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

/**
 * Every field is nullable with a default, so a response missing any key still parses; the mapper
 * decides what is required.
 */
data class AccrualItemDto(
    val className: String? = null,
    val id: String? = null,
    val contractorId: String? = null,
    val amount: Long? = null,
    val currency: String? = null,
    val status: Int? = null,
    val billDate: Date? = null,
    val payeeName: String? = null,
    val billFor: String? = null,
    val discountSize: String? = null,
    val discountDate: Date? = null,
    val amountToPay: Long? = null,
    val payerStatusHidden: String? = null,
    val payeeAccountNumberHidden: String? = null,
    val payeeInnHidden: String? = null,
    val payeeBikHidden: String? = null,
    val description: String? = null,
    val parameters: ItemList<KeyValuePair>? = null,
    val period: String? = null,
    val address: String? = null,
    val documentNumber: String? = null,
    val name: String? = null,
    val inn: String? = null,

    /**
     * УИН извещения для известных контрагентов
     * ГИС «ГМП» номера начислений
     */
    val uin: String? = null,
)
