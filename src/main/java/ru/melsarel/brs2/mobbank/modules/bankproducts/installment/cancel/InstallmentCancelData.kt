/*
 * Mutable holder of an installment id, the loaded installment, and an accepted flag for each
 * agreement.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

internal data class InstallmentCancelData(
    var installmentId: String = "",
    var installment: Installment? = null,
    var agreements: HashMap<TextWithLink, Boolean> = hashMapOf()
)
