/*
 * Callback that the payment holders call with the tapped item's model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import ru.melsarel.brs2.utils.ui_base.Item

interface OnPaymentClickListener {
    fun onPaymentClick(item: Item)
}
