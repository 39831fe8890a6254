/*
 * Turns a person field's CharSequence into a plain String with toString.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

internal object PersonFieldTextMapper : Func1<CharSequence, String> {
    override fun call(charSequence: CharSequence) = charSequence.toString()
}
