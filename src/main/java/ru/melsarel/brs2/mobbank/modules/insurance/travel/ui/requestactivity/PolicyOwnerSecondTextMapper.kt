package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

/**
 * Turns the owner field's CharSequence into a plain String with toString.
 */
internal object PolicyOwnerSecondTextMapper : Func1<CharSequence, String> {
    override fun call(charSequence: CharSequence) = charSequence.toString()
}
