/*
 * Holds the constraints for contractor payments and currency exchange and answers permission
 * checks, treating an absent constraint as permitting the operation.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class OperationConstraints : RealmObject() {
    var contractorPay    : OperationConstraint? = null
    var currencyExchange : OperationConstraint? = null

    fun supportsContractorPayments() = contractorPay == null || contractorPay?.allow == true

    /**
     * A null currency list permits but an empty one forbids, so allow = true with an empty
     * acceptCurrencies gives false.
     */
    fun isCurrencyExchangeAcceptanceAllowed() =
        (currencyExchange == null || currencyExchange?.allow == true) &&
                (currencyExchange?.acceptCurrencies == null || currencyExchange?.acceptCurrencies!!.isNotEmpty())

    fun isCurrencyExchangeWithdrawalAllowed() =
        (currencyExchange == null || currencyExchange?.allow == true) &&
                (currencyExchange?.withdrawCurrencies == null || currencyExchange?.withdrawCurrencies!!.isNotEmpty())
}
