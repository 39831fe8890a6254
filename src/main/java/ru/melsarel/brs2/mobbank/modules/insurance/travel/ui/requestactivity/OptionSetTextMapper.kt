/*
 * Returns the given string unchanged, typed as CharSequence for callers that expect text.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

internal object OptionSetTextMapper : (String) -> CharSequence {
    override fun invoke(string: String) = string
}
