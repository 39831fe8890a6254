/*
 * Back handler after a failed execute, which returns the presenter to the enter-data view.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

internal class ExecuteErrorGoBack(private val callback: ExecuteErrorCallback) : () -> Unit {
    override fun invoke() {
        callback.presenter.showEnterDataView()
    }
}
