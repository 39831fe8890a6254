/*
 * Callback that runs the wrapped action's lambda, doing nothing if the action or its lambda is
 * null.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action

class SecondaryActionInvoker(val secondaryAction: Action?) : () -> Unit {
    override fun invoke() {
        secondaryAction?.action?.invoke()
    }
}
