/*
 * Holds the state for turning an alias off: the card id and alias type set in the constructor,
 * plus fields filled in later.
 */
package ru.melsarel.brs2.commons.modules.visaalias.domain.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

data class VisaAliasTurnOffData(
    val idBlank: String,
    val aliasType: String = "phone"
) {
    var source: BankProductInfo = BankProductInfo.NULL
    var phoneNumber: String = ""
    var maskedPhoneNumber: String = ""

    companion object {
        /**
         * This placeholder has an empty idBlank.
         */
        val NULL = VisaAliasTurnOffData("")
    }
}
