/*
 * Rx mapping function that passes each phone string to PhoneNumberHelper to strip prefix and
 * separators.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

import rx.functions.Func1

private object MobilePhoneNumberNormalizer : Func1<String, String> {

	override fun call(s: String) = PhoneNumberHelper.removePrefixAndSeparators(s)

}
