/*
 * No-op action for the templates list; invoking it does nothing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

object TemplatesEmptyAction : () -> Unit {
    override fun invoke() {
        //nothing
    }

}
