/*
 * Holds the mutable state collected while creating an autopayment and checks it in one pass.
 * Fields start at NULL sentinels, empty text or zero, and validate compares against exactly those
 * defaults; params and thresholdValues are not checked.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams

class CreateAutoPaymentData {
    var params: CreateAutoPaymentActivityParams = CreateAutoPaymentActivityParams.NULL
    var contractor: Contractor = Contractor.NULL
    var source: BankProductInfo= BankProductInfo.NULL
    var thresholdValues = listOf<Long>()
    var name = ""
    var limitAmount = 0L

    fun validate(): ValidationResult {
        return ValidationResult().apply {
            // Only the name check passes a third argument, "NAME"; the other three share one
            // message and pass none.
            check(name.isNotEmpty(), "Укажите значение", "NAME")
            check(contractor != Contractor.NULL, "Ошибка приложения")
            check(source != BankProductInfo.NULL, "Ошибка приложения")
            check(limitAmount > 0, "Ошибка приложения")
        }
    }
}
