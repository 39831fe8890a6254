/*
 * Bundles a bank product, its credit, an optional early repayment document and an optional state
 * string into one value object. Equality, hashing and the text form are written by hand and cover
 * all four fields.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

class PartialRepaymentInfo (
        val bankProduct: BankProductInfo,
        val credit: Credit,
        val creditEarlyRepaymentForm: CreditEarlyRepaymentDocument?,
        val state: String?
) {

    /**
     * Compares every field with ==, so the result depends on how BankProductInfo, Credit and the
     * document type define their own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialRepaymentInfo) return false

        if (bankProduct != other.bankProduct) return false
        if (credit != other.credit) return false
        if (creditEarlyRepaymentForm != other.creditEarlyRepaymentForm) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Mixes the four fields in declaration order with factor 31 and counts a null document or
     * state as 0, so objects that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = bankProduct.hashCode()
        result = 31 * result + credit.hashCode()
        result = 31 * result + (creditEarlyRepaymentForm?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PartialRepaymentInfo(bankProduct=$bankProduct, credit=$credit, creditEarlyRepaymentForm=$creditEarlyRepaymentForm, state=$state)"
    }


}
