/*
 * Binds a Status detail element by handing all view setup to the binding's init extension,
 * together with the click listener the holder received when it was built.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.detail_info_view_holder

import ru.elletix.feature_refinance.databinding.DetailElementStatusItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailElementsUiModel
import ru.elletix.feature_refinance.feature.presenter.ClickStatusListener
import ru.elletix.feature_refinance.feature.ui.utils.init
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class DetailElementStatusItemViewHolder(
    binding: DetailElementStatusItemBinding,
    private val clickListener: ClickStatusListener
) : BaseViewHolder<DetailElementStatusItemBinding, RefinanceInfoDetailElementsUiModel.Status>(binding) {

    /**
     * The listener stays fixed for the holder while the item changes on each bind, so init
     * receives both at once and can pair them.
     */
    override fun onBind(item: RefinanceInfoDetailElementsUiModel.Status) {
        binding.init(item, clickListener)
    }
}
