/*
 * Rx mapping function that turns any CharSequence into its String.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Func1

private object CharSequenceToStringMapper : Func1<CharSequence, String> {

	override fun call(s: CharSequence) = s.toString()

}
