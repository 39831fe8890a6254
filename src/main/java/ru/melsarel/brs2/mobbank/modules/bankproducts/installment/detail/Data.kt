/*
 * Mutable holder of blank and installment ids, the loaded installment, and its payment schedule.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem

/**
 * Every field has a default, so Data() can be built before anything is loaded.
 */
internal data class Data(
    /** Номер бланка заявки на рассрочку */
    var idBlank: String = "",
    var installmentTranId: String = "",
    var installmentId: String = "",
    var installment: Installment? = null,
    var schedule: List<InstallmentPaymentScheduleItem> = emptyList()
)
