/*
 * Turns each MobileReceiversState emitted by the view model into calls on
 * ChooseMobileReceiversFragment. Loading only shows the progress indicator. Error and Success both
 * hide the indicator and then redraw the list: Error shows a toast and an empty list, and Success
 * shows a mutable copy of the received products.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_mobile_payment.model.states.MobileReceiversState
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading

internal class ReceiversCollector(private val fragment: ChooseMobileReceiversFragment) :
    FlowCollector<MobileReceiversState> {
    override suspend fun emit(value: MobileReceiversState) {
        when (value) {
            is MobileReceiversState.Error -> {
                fragment.hideLoading()
                fragment.showErrorText(msg = value.msg)
                fragment.showReceivers(productList = mutableListOf())
            }
            is MobileReceiversState.Loading -> {
                fragment.showLoading()
            }
            is MobileReceiversState.Success -> {
                fragment.hideLoading()
                fragment.showReceivers(productList = value.productsList.toMutableList())
            }
        }
    }
}
