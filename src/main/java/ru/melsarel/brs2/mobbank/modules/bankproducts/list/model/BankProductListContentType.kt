/*
 * Lists the kinds of content shown in the bank products list.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.model

enum class BankProductListContentType(
) {
    ACCOUNTS,
    CARDS,
    CREDITS,
    DEPOSITS,
    VIRT_CARDS,
    BONUS,
    INSTALLMENT,
    NULL,
    ANOTHER_BANK,
    WALLETS
}
