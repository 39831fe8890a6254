/*
 * Shows a progress row for search results; its only setup happens at creation, where the progress
 * bar is made full width and 30 dp tall.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.widget.LinearLayoutCompat
import ru.melsarel.brs2.core_resource.databinding.ItemProgressBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class LoaderViewHolder(binding: ItemProgressBinding) :
    BaseViewHolder<ItemProgressBinding, PaymentSearchUiModel.Loader>(binding) {

    init {
        binding.itemProgressPb.layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT, getDp(30))
    }

    /**
     * Binding does nothing because the loader item carries no data to show.
     */
    override fun onBind(item: PaymentSearchUiModel.Loader) = Unit
}
