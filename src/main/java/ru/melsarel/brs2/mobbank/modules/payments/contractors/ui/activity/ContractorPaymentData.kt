/*
 * Holds a contractor payment's state: the chosen action kind, the contractor, one value per
 * contractor parameter, a contact, accrual info and auto-payment settings. Setting the contractor
 * rebuilds paramValues from that contractor's parameters. Three derived maps expose the filled
 * values with different keys. validate checks each value against its required flag and regex, then
 * checks the contractor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import android.text.TextUtils

import java.util.TreeMap

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind

import timber.log.Timber

class ContractorPaymentData : BasePaymentData() {

	var actionKind: ActionKind = ActionKind.NULL

	var contractor: Contractor? = null
		set(newValue) {
			val oldValue = field
			// The field is assigned before createParameterValues runs because that method reads
			// contractor.
			field = newValue

			val wasGroup = oldValue?.isMobileContractorsGroup ?: false
			val isGroup = newValue?.isMobileContractorsGroup ?: false

			// keep the entered phone when switching between mobile operators
			val oldPhoneValue = when {
				// Index 0 is treated as the phone; the old object is kept aside because
				// paramValues is replaced below.
				wasGroup && isGroup -> paramValues[0]
				else -> null
			}

			paramValues = createParameterValues()

			oldPhoneValue?.let {
				paramValues[0].displayValue = it.displayValue
				paramValues[0].serverValue = it.serverValue
			}
		}

	/**
	 * Builds one fresh ContractorParamValue per contractor parameter, in parameter order; the list
	 * is empty when contractor or its parameters are null.
	 */
	private fun createParameterValues(): ArrayList<ContractorParamValue> {
		val result = ArrayList<ContractorParamValue>()
		contractor?.parameters?.forEach {
			result.add(ContractorParamValue(it))
		}
		return result
	}

	/**
	 * Only the contractor setter replaces this list; callers change values through its elements.
	 */
	var paramValues: List<ContractorParamValue> = emptyList()
		private set

	var contactItem: AddressBookContactItemPhone? = null

	var accrualInfo: ContractorAccrualInfo? = null

	val autoPaymentData = AutoPaymentData()

	/**
	 * Fee data is ready only when amount is positive and both source and contractor are set.
	 */
	override fun isFeeCalcDataReady(): Boolean {
		return amount > 0 && source != null && contractor != null
	}

	/**
	 * Keys wrap the parameter name, and null or empty server values are skipped; e.g. name account
	 * with server value 123 gives params[account] -> 123, and a null name gives params[].
	 */
	val paramsValuesMap: HashMap<String, String>
		get() {
			val result = HashMap<String, String>()

			paramValues.filter { !it.serverValue.isNullOrEmpty() }.forEach {
				result["params[${it.contractorParameter.name ?: ""}]"] = it.serverValue ?: ""
			}

			return result
		}

	/**
	 * Filtered on server value but maps title to display value; the TreeMap sorts by title, and
	 * equal titles overwrite earlier ones.
	 */
	val displayParamValuesMap: Map<String, String>
		get() {
			val result = TreeMap<String, String>()

			paramValues.filter { !it.serverValue.isNullOrEmpty() }.forEach {
				result["${it.contractorParameter.title ?: ""}"] = it.displayValue ?: ""
			}

			return result
		}

	/**
	 * Unlike paramsValuesMap, keeps empty server values and uses the bare parameter name as key.
	 */
	val paramsValuesMapForDocument: HashMap<String, String>
		get() {
			val result = HashMap<String, String>()

			paramValues.filter { it.serverValue != null}.forEach {
				result[it.contractorParameter.name ?: ""] = it.serverValue ?: ""
			}

			return result
		}

	data class AutoPaymentData(
		val threshold: Long = 0,
		val name: String = ""
	)

	/**
	 * Adds errors to the inherited validationResult after super.validate and returns that same
	 * object.
	 */
	override fun validate(params: PaymentDataValidationParams): ValidationResult {
		super.validate(params)

		paramValues.forEach {
			val parameter = it.contractorParameter
			val value = it.serverValue

			// An empty value is an error only when required is true; a null flag counts as
			// optional, and the regex is skipped.
			if (TextUtils.isEmpty(value)) {
				if (parameter.required == true)
					validationResult.addError("Укажите значение", "param-${parameter.id}")
				return@forEach
			}

			try {
				// matches needs the whole value to fit; a null check or a bad pattern ends in the
				// catch, which adds an error with no field key.
				if (!parameter.check!!.toRegex().matches(value!!)) {
					validationResult.addError("Неверное значение", "param-${parameter.id}")
					Timber.d("... validation error:")
					Timber.d("...    value: $value, regex: ${parameter.check}")
				}
			} catch (ex: Exception) {
				Timber.e(ex)
				validationResult.addError("Неверное выражение для проверки.\n\nСообщите, пожалуйста, об этой ошибке в чат.")
			}
		}

			validationResult.check(contractor != null, "Не выбран получатель платежа")
		/**
		 * A contractor for which isAnyPhonePaymentContractor is true fails validation.
		 */
		contractor?.let { validationResult.check(!it.isAnyPhonePaymentContractor(), "Не удалось определить получателя платежа. Укажите его вручную") }

		return validationResult
	}

	companion object {
		val MIN_AUTO_PAYMENT_VALUE = AmountValue(5000, "RUR")
		val MAX_AUTO_PAYMENT_VALUE = AmountValue(1000000, "RUR")
	}

}
