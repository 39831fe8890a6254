/*
 * Up handler after a failed execute, which exits the view the same way as Close.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

internal class ExecuteErrorUp(private val callback: ExecuteErrorCallback) : () -> Unit {
    override fun invoke() {
        callback.presenter.exitView()
    }
}
