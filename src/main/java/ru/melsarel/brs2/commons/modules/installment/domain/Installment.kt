/*
 * Domain model of one installment tied to a transaction, holding its identifiers, status, dates,
 * amounts, rates, texts and period options. Most properties are fixed at construction, but
 * nextPaymentAmount, nextPaymentDate, serverOrder, createPeriodOptions, term and fee can be
 * reassigned later. equals, hashCode and toString are written out by hand over all 25 constructor
 * properties, so instances compare and print by value. Because the reassignable properties also
 * feed equals and hashCode, changing one of them changes the hash, so an instance must not be
 * changed while it sits as a key in a hash-based set or map.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

import java.util.Date

class Installment(
    val id: String,
    val idBlank: String,
    val tranId: String,
    val status: InstallmentStatus,
    val tranDescription: String?,
    val tranDate: Date?,
    val signDate: Date?,
    val tranAmount: Long,
    val installmentAmount: Long,
    val currency: String,
    val isBank: Boolean,
    val installmentPeriod: Int,
    var nextPaymentAmount: Long?,
    val installmentInterestRate: String,
    val creditCardInterestRate: String,
    var nextPaymentDate: Date?,
    val remainingPaymentsAmount: Long?,
    val remainingPaymentsNumber: Int?,
    val logo: String?,
    val createInstallmentTextWithLinks: List<TextWithLink>,
    val removeInstallmentTextWithLinks: List<TextWithLink>,
    var serverOrder: Int,
    var createPeriodOptions: List<InstallmentPeriodOption>?,
    var term: Int?,
    var fee: Long?
) {

    /**
     * Labels only the three identifiers, then appends the description and installment amount
     * without labels; a null description prints as null. For example: idBlank: B1, tranId: T7, id:
     * 42 null 500.
     */
    fun getShortInfo(): String {
        return "idBlank: $idBlank, tranId: $tranId, id: $id $tranDescription $installmentAmount"
    }

    /**
     * Returns true at once for the same reference; otherwise the other object must be an
     * Installment whose every property is equal. Dates compare by exact millisecond, lists compare
     * element by element, and two nulls count as equal.
     */
    override fun equals(other: Any?) = if (this === other) true else other is Installment &&
            id == other.id &&
            idBlank == other.idBlank &&
            tranId == other.tranId &&
            status == other.status &&
            tranDescription == other.tranDescription &&
            tranDate == other.tranDate &&
            signDate == other.signDate &&
            tranAmount == other.tranAmount &&
            installmentAmount == other.installmentAmount &&
            currency == other.currency &&
            isBank == other.isBank &&
            installmentPeriod == other.installmentPeriod &&
            nextPaymentAmount == other.nextPaymentAmount &&
            installmentInterestRate == other.installmentInterestRate &&
            creditCardInterestRate == other.creditCardInterestRate &&
            nextPaymentDate == other.nextPaymentDate &&
            remainingPaymentsAmount == other.remainingPaymentsAmount &&
            remainingPaymentsNumber == other.remainingPaymentsNumber &&
            logo == other.logo &&
            createInstallmentTextWithLinks == other.createInstallmentTextWithLinks &&
            removeInstallmentTextWithLinks == other.removeInstallmentTextWithLinks &&
            serverOrder == other.serverOrder &&
            createPeriodOptions == other.createPeriodOptions &&
            term == other.term &&
            fee == other.fee

    /**
     * Folds the properties in the same order as equals, multiplying by 31 at each step, so equal
     * instances get equal hashes; null properties add 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + idBlank.hashCode()
        result = 31 * result + tranId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (tranDescription?.hashCode() ?: 0)
        result = 31 * result + (tranDate?.hashCode() ?: 0)
        result = 31 * result + (signDate?.hashCode() ?: 0)
        // Long.hashCode mixes the upper and lower 32 bits, so amounts above the Int range still
        // spread.
        result = 31 * result + tranAmount.hashCode()
        result = 31 * result + installmentAmount.hashCode()
        result = 31 * result + currency.hashCode()
        // A Boolean adds 1 or 0, and Int properties such as installmentPeriod and serverOrder add
        // their own value directly.
        result = 31 * result + (if (isBank) 1 else 0)
        result = 31 * result + installmentPeriod
        result = 31 * result + (nextPaymentAmount?.hashCode() ?: 0)
        result = 31 * result + installmentInterestRate.hashCode()
        result = 31 * result + creditCardInterestRate.hashCode()
        result = 31 * result + (nextPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (remainingPaymentsAmount?.hashCode() ?: 0)
        result = 31 * result + (remainingPaymentsNumber?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + createInstallmentTextWithLinks.hashCode()
        result = 31 * result + removeInstallmentTextWithLinks.hashCode()
        result = 31 * result + serverOrder
        result = 31 * result + (createPeriodOptions?.hashCode() ?: 0)
        result = 31 * result + (term?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order; nulls appear as null, and Dates use
     * Date.toString, whose output depends on the default time zone.
     */
    override fun toString(): String {
        return "Installment(" +
                "id=$id, " +
                "idBlank=$idBlank, " +
                "tranId=$tranId, " +
                "status=$status, " +
                "tranDescription=$tranDescription, " +
                "tranDate=$tranDate, " +
                "signDate=$signDate, " +
                "tranAmount=$tranAmount, " +
                "installmentAmount=$installmentAmount, " +
                "currency=$currency, " +
                "isBank=$isBank, " +
                "installmentPeriod=$installmentPeriod, " +
                "nextPaymentAmount=$nextPaymentAmount, " +
                "installmentInterestRate=$installmentInterestRate, " +
                "creditCardInterestRate=$creditCardInterestRate, " +
                "nextPaymentDate=$nextPaymentDate, " +
                "remainingPaymentsAmount=$remainingPaymentsAmount, " +
                "remainingPaymentsNumber=$remainingPaymentsNumber, " +
                "logo=$logo, " +
                "createInstallmentTextWithLinks=$createInstallmentTextWithLinks, " +
                "removeInstallmentTextWithLinks=$removeInstallmentTextWithLinks, " +
                "serverOrder=$serverOrder, " +
                "createPeriodOptions=$createPeriodOptions, " +
                "term=$term, " +
                "fee=$fee)"
    }

    companion object {
        /**
         * One shared empty list, created once when the companion object is first used.
         */
        val NULL_LIST = ArrayList<Installment>()
    }
}
