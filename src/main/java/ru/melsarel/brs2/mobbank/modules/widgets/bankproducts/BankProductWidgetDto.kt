/*
 * Flattens a BankProductInfo into the plain string fields a bank product widget shows. Every
 * nullable source field becomes an empty string. The balance is pre-formatted with its currency.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers

data class BankProductWidgetDto(
    val idBlank: String,
    val name: String,
    val description: String,
    val remains: String,
    var order: Int
) {
    companion object {
        fun create(bankProductInfo: BankProductInfo): BankProductWidgetDto {
            // prepare description
            val description =
                if (bankProductInfo.ist(BankProductType.CARD) || bankProductInfo.ist(BankProductType.MOB_BANK_VIRTUAL_CARD)) {
                    bankProductInfo.maskedCardNumber ?: ""
                } else {
                    bankProductInfo.accountNumber ?: ""
                }

            return BankProductWidgetDto(
                idBlank = bankProductInfo.idBlank ?: "",
                name = bankProductInfo.productName ?: "",
                description = description,
                remains = CurrencyAndNumbers.formatCurrencyAmount(bankProductInfo.remains, bankProductInfo.currency),
                order = bankProductInfo.itemOrder
            )
        }
    }
}
