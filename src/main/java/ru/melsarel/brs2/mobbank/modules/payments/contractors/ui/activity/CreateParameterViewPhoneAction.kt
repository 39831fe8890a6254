/*
 * Action that makes the given phone field the activity's contact-pick target and then opens phone
 * selection from contacts; the target is assigned before selection starts.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterPhoneNumberField

internal class CreateParameterViewPhoneAction(
	private val phoneField: ContractorParameterPhoneNumberField,
	private val activity: ContractorPaymentActivity2,
	private val paddingTop: Int,
	private val paramValue: ContractorParamValue
) : () -> Unit {

	override fun invoke() {
		activity.phoneNumberSelectRequestSource = phoneField
		activity.selectPhoneFromContacts()
	}
}
