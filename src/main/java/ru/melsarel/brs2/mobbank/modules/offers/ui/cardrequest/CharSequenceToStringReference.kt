/*
 * Converts any CharSequence to a String by calling toString, as a function object.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

private object CharSequenceToStringReference: Function1<CharSequence, String> {
    override fun invoke(p1: CharSequence) = p1.toString()
}
