/*
 * Retry action for the execute error, which does the same as back and returns to the enter-data
 * view.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

internal class ExecuteErrorRetry(private val callback: ExecuteErrorCallback) : () -> Unit {
    override fun invoke() {
        callback.presenter.showEnterDataView()
    }
}
