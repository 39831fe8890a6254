/*
 * Action that stores the phone field as the activity's contact-pick target, then starts picking a
 * phone from contacts, in that order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterPhoneNumberField

internal class DoCreateMobilePaymentLayoutPhoneAction(
	private val phoneField: ContractorParameterPhoneNumberField,
	private val activity: ContractorPaymentActivity2,
	private val contractor: Contractor
) : () -> Unit {

	override fun invoke() {
		activity.phoneNumberSelectRequestSource = phoneField
		activity.selectPhoneFromContacts()
	}
}
