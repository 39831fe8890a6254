/*
 * Binds one credit showcase item by loading its image into the image view and passing taps on that
 * view to the click listener, after dropping taps that come too soon after the last accepted one.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.showcase.adapter

import android.os.SystemClock
import ru.melsarel.brs2.common_functionality.ui.showcases.loadShowcaseWithParams
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemCreditShowcaseBinding
import ru.melsarel.brs2.feature_cash_credit.model.CreditShowcaseModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CreditShowcaseViewHolder(binding: ItemCreditShowcaseBinding, private val clickListener: (CreditShowcaseModel) -> Unit) :
    BaseViewHolder<ItemCreditShowcaseBinding, CreditShowcaseModel>(binding) {

    override fun onBind(item: CreditShowcaseModel) = binding.run {
        ivCreditShowcase.loadShowcaseWithParams(item.image)
        // Ignore repeated clicks within 250 ms
        var clickTime = 0L
        ivCreditShowcase.setOnClickListener {
            val uptimeMillis = SystemClock.uptimeMillis()
            // clickTime is reset to 0 on each bind, so the first tap always passes; after a tap at
            // 1000 ms, taps up to 1250 are dropped and 1251 passes.
            if (uptimeMillis <= clickTime + 250) return@setOnClickListener
            clickTime = SystemClock.uptimeMillis()
            clickListener(item)
        }
    }
}
