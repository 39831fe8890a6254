package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Func1

/**
 * Removes leading and trailing whitespace and keeps the inner spacing.
 */
internal object PolicyOwnerTrimmer : Func1<String, String> {
    override fun call(string: String) = string.trim()
}
