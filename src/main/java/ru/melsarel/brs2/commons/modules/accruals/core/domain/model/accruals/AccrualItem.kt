/*
 * AccrualItem is one flat record that holds the fields of three kinds of accrual, with nullable
 * fields for the ones only some kinds use. Each to... method builds one typed accrual and forces
 * the fields that kind needs with !!. If a required field is null, that call throws a
 * NullPointerException. The className string decides which conversion fits; convertToAccruals in
 * Accruals.kt makes that choice and catches the exceptions. equals, hashCode and toString cover
 * all twenty-four properties, so two items are equal when every value matches.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

/**
 * Fields are filled as received. Which nullable ones must be present depends on the conversion the
 * item later goes through.
 */
class AccrualItem(
        val className: String,
        val id: String,
        val contractorId: String,
        val amount: Long,
        val currency: String,
        val serverOrder: Int,
        val status: AccrualStatus,
        val uin: String?,
        val billDate: Date?,
        val payeeName: String?,
        val billFor: String?,
        val discountSize: String?,
        val discountDate: Date?,
        val payerStatusHidden: String?,
        val payeeAccountNumberHidden: String?,
        val payeeInnHidden: String?,
        val payeeBikHidden: String?,
        val description: String?,
        val parameters: List<KeyValuePair>?,
        val period: String?,
        val address: String?,
        val documentNumber: String?,
        val name: String?,
        val inn: String?
) {
    /**
     * Requires billDate, payeeName, billFor and the four ...Hidden fields to be non-null,
     * otherwise the matching !! throws. uin, discountSize and discountDate may stay null.
     * description, parameters and the housing fields are not carried over.
     */
    fun toStateServiceAccrual(): StateServiceAccrual {
        return StateServiceAccrual(
                className = className,
                id = id,
                contractorId = contractorId,
                amount = amount,
                currency = currency,
                serverOrder = serverOrder,
                status = status,
                uin = uin,
                billDate = billDate!!,
                payeeName = payeeName!!,
                billFor = billFor!!,
                discountSize = discountSize,
                discountDate = discountDate,
                payerStatusHidden = payerStatusHidden!!,
                payeeAccountNumberHidden = payeeAccountNumberHidden!!,
                payeeInnHidden = payeeInnHidden!!,
                payeeBikHidden = payeeBikHidden!!
        )
    }

    /**
     * The two nullable inputs are treated differently: a null description becomes an empty string,
     * but a null parameters list throws.
     */
    fun toContractorAccrual(): ContractorAccrual {

        return ContractorAccrual(
                className,
                id,
                contractorId,
                amount,
                currency,
                serverOrder,
                status,
                description ?: "",
                parameters!!
        )
    }

    /**
     * All five housing fields (period, address, documentNumber, name, inn) are required, so any
     * one of them being null throws before a GisZhkAccrual is built.
     */
    fun toGisZkhAccrual(): GisZhkAccrual {


        return GisZhkAccrual(
                className,
                id,
                contractorId,
                amount,
                currency,
                serverOrder,
                status,
                period!!,
                address!!,
                documentNumber!!,
                name!!,
                inn!!
                )
    }

    /**
     * Compares every property, including the nullable ones by ==, so two nulls count as equal.
     * This keeps equality in line with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccrualItem) return false
        return className == other.className &&
                id == other.id &&
                contractorId == other.contractorId &&
                amount == other.amount &&
                currency == other.currency &&
                serverOrder == other.serverOrder &&
                status == other.status &&
                uin == other.uin &&
                billDate == other.billDate &&
                payeeName == other.payeeName &&
                billFor == other.billFor &&
                discountSize == other.discountSize &&
                discountDate == other.discountDate &&
                payerStatusHidden == other.payerStatusHidden &&
                payeeAccountNumberHidden == other.payeeAccountNumberHidden &&
                payeeInnHidden == other.payeeInnHidden &&
                payeeBikHidden == other.payeeBikHidden &&
                description == other.description &&
                parameters == other.parameters &&
                period == other.period &&
                address == other.address &&
                documentNumber == other.documentNumber &&
                name == other.name &&
                inn == other.inn
    }

    /**
     * Uses the usual 31-multiplier fold over the same properties as equals, with a null field
     * adding 0. An Int overflow simply wraps. serverOrder is already an Int, so it is added
     * directly.
     */
    override fun hashCode(): Int {
        var result = className.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + contractorId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + serverOrder
        result = 31 * result + status.hashCode()
        result = 31 * result + (uin?.hashCode() ?: 0)
        result = 31 * result + (billDate?.hashCode() ?: 0)
        result = 31 * result + (payeeName?.hashCode() ?: 0)
        result = 31 * result + (billFor?.hashCode() ?: 0)
        result = 31 * result + (discountSize?.hashCode() ?: 0)
        result = 31 * result + (discountDate?.hashCode() ?: 0)
        result = 31 * result + (payerStatusHidden?.hashCode() ?: 0)
        result = 31 * result + (payeeAccountNumberHidden?.hashCode() ?: 0)
        result = 31 * result + (payeeInnHidden?.hashCode() ?: 0)
        result = 31 * result + (payeeBikHidden?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (documentNumber?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccrualItem(className=$className, id=$id, contractorId=$contractorId, amount=$amount, currency=$currency, serverOrder=$serverOrder, status=$status, uin=$uin, billDate=$billDate, payeeName=$payeeName, billFor=$billFor, discountSize=$discountSize, discountDate=$discountDate, payerStatusHidden=$payerStatusHidden, payeeAccountNumberHidden=$payeeAccountNumberHidden, payeeInnHidden=$payeeInnHidden, payeeBikHidden=$payeeBikHidden, description=$description, parameters=$parameters, period=$period, address=$address, documentNumber=$documentNumber, name=$name, inn=$inn)"
    }

    companion object {
        /**
         * Shared empty instance. It is exposed as a read-only List, so callers cannot add to it
         * through this type.
         */
        val NULL_LIST: List<AccrualItem> = ArrayList()
    }
}
