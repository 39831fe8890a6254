/*
 * Singleton placeholder item, with a helper that builds a list repeating it.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.ui_base.Item

object PaymentLoadingItem : Item {
    fun loadingList(count: Int = 4): List<PaymentLoadingItem> {
        // A non-positive count yields an empty list
        val list = ArrayList<PaymentLoadingItem>()
        // The range 1..count is inclusive, so the default count of 4 gives four references to this
        // same object.
        for (i in 1..count) {
            list.add(this)
        }
        return list.toList()
    }
}
