/*
 * Callback that runs the wrapped action's lambda, doing nothing if the action or its lambda is
 * null.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.core.Action

class PrimaryActionInvoker(val primaryAction: Action?) : () -> Unit {
    override fun invoke() {
        primaryAction?.action?.invoke()
    }
}
