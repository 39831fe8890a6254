/*
 * Close action for the execute error, which asks the presenter to exit the view.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

internal class ExecuteErrorClose(private val callback: ExecuteErrorCallback) : () -> Unit {
    override fun invoke() {
        callback.presenter.exitView()
    }
}
