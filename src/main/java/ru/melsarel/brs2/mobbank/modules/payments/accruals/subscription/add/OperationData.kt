/*
 * Holds one value per contractor parameter, checks them against the contractor's rules and turns
 * the filled ones into request fields.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add

import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.GisElsValidator
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType

//Общие данные платежа
internal class OperationData(contractor: Contractor, contractorParameters: List<ContractorParameter>) {

    val paramValues = HashMap<ContractorParameter, ContractorParamValue>()

    val contractor: Contractor = contractor

    init {
        contractorParameters.forEach {
            // Every parameter gets an entry with null values, so validate still sees parameters
            // nobody filled in; parameters that are equal share one entry.
            paramValues[it] = ContractorParamValue(it, null, null)
        }
    }

    fun validate(): ValidationResult {
        val ist = contractor.ist(ContractorType.STATE_SERVICES)
        val result = ValidationResult()
        // When ist(STATE_SERVICES) is true, every value null or empty gives this single error and
        // skips the per-parameter checks.
        if (ist && paramValues.values.count { (it.serverValue ?: "").isNotEmpty() } == 0) {
            result.addError("Укажите значение хотя бы одного параметра")
            return result
        }
        // GIS_ELS parameters use GisElsValidator; others use their own validate, which allows
        // empty values only when ist is true. Each failure records only its first message, keyed
        // by the parameter id.
        paramValues.values
                .map { it to if (it.contractorParameter.paramType != "GIS_ELS") it.contractorParameter.validate(it.serverValue ?: "", allowEmpty = ist) else GisElsValidator.validate(it.serverValue ?: "") }
                .filterNot { it.second.isValid }
                .forEach { result.addError(it.second.errorMessages[0], it.first.contractorParameter.id!!) }
        return result
    }

    fun buildParamValues(): Map<String, String> {
        val map = HashMap<String, String>()
        // Null and empty values are dropped; for example, id "5" with value "123" becomes
        // "params[5]" = "123".
        paramValues.values.filter { !TextUtils.isEmpty(it.serverValue) }.forEach { map["params[${it.contractorParameter.id!!}]"] = it.serverValue ?: "" }
        return map
    }
}
