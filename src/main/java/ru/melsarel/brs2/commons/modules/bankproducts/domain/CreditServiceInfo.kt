/*
 * Groups a bank product, its credit and an optional early-repayment document.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

class CreditServiceInfo(
    val bankProduct: BankProductInfo,
    val credit: Credit,
    val creditEarlyRepaymentForm: CreditEarlyRepaymentDocument?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditServiceInfo) return false

        // Two instances are equal only when all three members are equal.
        return bankProduct == other.bankProduct
                && credit == other.credit
                && creditEarlyRepaymentForm == other.creditEarlyRepaymentForm
    }

    /**
     * Combines member hashes with the factor 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = bankProduct.hashCode()
        result = 31 * result + credit.hashCode()
        // A null early-repayment document contributes 0.
        result = 31 * result + (creditEarlyRepaymentForm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditServiceInfo(" +
                "bankProduct=$bankProduct, " +
                "credit=$credit, " +
                "creditEarlyRepaymentForm=$creditEarlyRepaymentForm" +
                ")"
    }

}
