/*
 * Holds the header row with the installment icon; onBind writes to no view, so every bound row
 * shows the inflated layout unchanged.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.delegate

import ru.melsarel.brs2.feature_installments.databinding.ItemHeaderWithInstallmentIconBinding
import ru.melsarel.brs2.feature_installments.feature.model.HeaderWithInstallmentIcon
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class HeaderWithInstallmentIconViewHolder(binding: ItemHeaderWithInstallmentIconBinding) :
    BaseViewHolder<ItemHeaderWithInstallmentIconBinding, HeaderWithInstallmentIcon>(binding) {

    override fun onBind(item: HeaderWithInstallmentIcon) {

    }
}
