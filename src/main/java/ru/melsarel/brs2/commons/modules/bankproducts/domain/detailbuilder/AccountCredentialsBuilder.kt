/*
 * Builds the list of detail rows that show payment credentials for an account, choosing a domestic
 * layout or a foreign one from the product's currency code. buildDetails is the entry point. Each
 * private builder clears the items list inherited from DetailBuilder, appends rows in display
 * order through add, and returns items. Every call therefore starts from an empty list.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentialsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

object AccountCredentialsBuilder : DetailBuilder<AccountCredentials>() {

    fun buildDetails(
        bankProduct: BankProductShortInfo,
        accountCredentials: AccountCredentialsInfo
    ): List<DetailItem> {
        // Only the exact codes "RUR" and "rur" select the domestic layout. Any other value,
        // including mixed case such as "Rur", produces the foreign layout.
        return if (bankProduct.currency == "RUR" || bankProduct.currency == "rur") {
            buildDetailsRur(bankProduct, accountCredentials)
        } else {
            buildDetailsForeign(bankProduct, accountCredentials)
        }
    }

    private fun buildDetailsRur(bankProduct: BankProductShortInfo, accountCredentials: AccountCredentialsInfo):
            List<DetailItem> {
        // items belongs to the builder object, so without this clear the rows from the previous
        // call would stay at the front of the result.
        items.clear()

        add("Получатель",
            accountCredentials.recipient,
            false,
            null)

        // In this layout only the account number and the BIK get the "copyValue" tag. All the
        // other rows pass null.
        add("Номер счёта в Банке",
            bankProduct.accountNumber,
            false,
            "copyValue")

        add("БИК",
            accountCredentials.bik,
            false,
            "copyValue")

        add("Корреспондентский счёт",
            accountCredentials.corAccount,
            false,
            null)

        add("Банк-получатель",
            accountCredentials.bankName,
            false,
            null)

        add("ИНН Банка получателя",
            accountCredentials.inn,
            false,
            null)

        add("Назначение платежа",
            accountCredentials.purpose,
            false,
            null)

        return items
    }

    private fun buildDetailsForeign(bankProduct: BankProductShortInfo, accountCredentials: AccountCredentialsInfo):
            List<DetailItem> {

        items.clear()

        // No transliteration happens here; the fixed note is just appended. For example, a stored
        // recipient "X" is shown as "X (в латинской транслитерации)".
        add("Получатель (BENEFICIARY)",
            accountCredentials.recipient +
                    " (в латинской транслитерации)",
            false,
            null)

        add("Номер счёта в Банке (ACCOUNT)",
            bankProduct.accountNumber,
            false,
            "copyValue")

        // The foreign layout uses benefBankName and corBankName. It shows no BIK, correspondent
        // account, INN or payment purpose.
        add("Банк-получатель (BENEFICIARY BANK)",
            accountCredentials.benefBankName,
            false,
            null)

        add("Банк-корреспондент (CORRESPONDENT BANK)",
            accountCredentials.corBankName,
            false,
            null)

        return items
    }
}
