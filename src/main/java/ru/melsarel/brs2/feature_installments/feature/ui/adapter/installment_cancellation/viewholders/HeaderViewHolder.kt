/*
 * Header row holder that extends RecyclerView.ViewHolder directly, so the adapter calls bindHeader
 * rather than a BaseViewHolder onBind.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationUIModel
import ru.melsarel.brs2.utils.setText

internal class HeaderViewHolder(
    private val binding: ItemHeader18Binding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The text style is applied once per created view, since each bind only changes the text.
     */
    init {
        binding.apply {
            title.setTextAppearance(R.style.Text_18_GrayLight_Bold)
        }
    }

    fun bindHeader(item: InstallmentCancellationUIModel.Header) = with(binding) {
        title.setText(item.title)
    }
}
