/*
 * Holds the mutable state of one travel insurance purchase request and turns it into the parameter
 * objects for the cost calculation, prepare and execute calls. The two policy builders read
 * policyData when called, so they always reflect its current values, and map each insured person
 * into parallel lists. The execute builder only repackages a confirmation result. The prepare and
 * execute outcomes are stored back on this object.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.ExtendendBankOperation
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyCostCalcParams
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyExecuteParams
import ru.melsarel.brs2.commons.modules.insurance.domain.model.params.PolicyPrepareParams

/**
 * Constructor properties take part in the generated equals, hashCode, copy and toString. The
 * properties declared in the class body (targeted offer id and both operation results) do not, so
 * copy() resets them to their initial values.
 */
data class TravelInsuranceRequestData(
    val policyData: TravelInsurancePolicyData = TravelInsurancePolicyData(),
    var travelCountries: List<TravelInsuranceCountry> = emptyList(),
    var citizenshipCountries: List<CitizenshipCountry> = emptyList(),
    var sourceBankProducts: List<BankProductInfo> = emptyList(),
    var source: BankProductInfo? = null,
    var isAgreementAccepted: Boolean = false,
    var cost: Long = 0L,
    var fee: FeeValue = FeeValue.Companion.NULL
) {
    /**
     * Private and read only by getPrepareParams, so the cost calculation request never carries it.
     */
    private var targetedOfferId: String? = null

    // A missing fee amount counts as zero
    val costWithFee: Long get() = cost + (fee.feeAmount ?: 0L)

    fun setTargetedOfferId(value: String?) {
        targetedOfferId = value
    }

    /**
     * Holds the NULL placeholder until a result is assigned; executeResult below starts the same
     * way.
     */
    var prepareResult: ExtendendBankOperation = ExtendendBankOperation.Companion.NULL

    var executeResult: ExtendendBankOperation = ExtendendBankOperation.Companion.NULL

    /**
     * Trip dates go through the server Joda formatter, while birth dates use the yyyymmdd
     * formatter and become an empty string when absent. The name, birth date and citizenship lists
     * are each mapped from insuredPersons in the same order, so index i in every list describes
     * the same person.
     */
    fun getCostCalcParams(): PolicyCostCalcParams {
        return with(policyData) {
            PolicyCostCalcParams(
                insuranceId = travelInsurance.id,
                startDate = DateUtils.serverDateJodaFormatter.print(startDate),
                finishDate = DateUtils.serverDateJodaFormatter.print(policyEndDate),
                planType = insurancePlan.name,
                tripDuration = tripDuration,
                coverage = coverageAmountValue.amount,
                currency = coverageAmountValue.currency,
                email = holder.email,
                ages = ages,
                lastNames = insuredPersons.map { it.lastName },
                firstNames = insuredPersons.map { it.firstName },
                birthDates = insuredPersons.map { it.birthDate?.let { date -> DateUtils.yyyymmddDateFormatter.format(date) } ?: "" },
                citizenships = insuredPersons.map { it.citizenship.nameEng },
                countries = countries.map { it.nameEng },
                optionsIds = selectedOptions.map { it.id },
                optionSetCode = selectedOptionSet?.code
            )
        }
    }

    /**
     * Repeats the getCostCalcParams mapping and adds the source product's idBlank (empty when no
     * source is chosen), the holder phone and the targeted offer id. The holder email goes under
     * holderEmail here. Any change to a shared field must be made in both builders.
     */
    fun getPrepareParams(): PolicyPrepareParams {
        return with(policyData) {
            PolicyPrepareParams(
                idBlank = source?.idBlank ?: "",
                insuranceId = travelInsurance.id,
                startDate = DateUtils.serverDateJodaFormatter.print(startDate),
                finishDate = DateUtils.serverDateJodaFormatter.print(policyEndDate),
                planType = insurancePlan.name,
                tripDuration = tripDuration,
                coverage = coverageAmountValue.amount,
                currency = coverageAmountValue.currency,
                holderEmail = holder.email,
                holderPhone = holder.paymentDataPhoneNumber,
                ages = ages,
                lastNames = insuredPersons.map { it.lastName },
                firstNames = insuredPersons.map { it.firstName },
                birthDates = insuredPersons.map { it.birthDate?.let { date -> DateUtils.yyyymmddDateFormatter.format(date) } ?: "" },
                citizenships = insuredPersons.map { it.citizenship.nameEng },
                countries = countries.map { it.nameEng },
                optionsIds = selectedOptions.map { it.id },
                optionSetCode = selectedOptionSet?.code,
                targetedOfferId =  targetedOfferId
            )
        }
    }

    /**
     * Arguments are positional, so their order must match the PolicyExecuteParams constructor:
     * APIN value, OTP value, then operation id.
     */
    fun getExecuteParams(confirmOperationResult: ConfirmOperationResult): PolicyExecuteParams {
        return with(confirmOperationResult) {
            PolicyExecuteParams(
                getAPINValue(),
                getOTPValue(),
                getOperationId()
            )
        }
    }
}
