/*
 * Holds a loading row in the operations list; its item type is Unit and onBind does nothing, so
 * the row shows only its inflated layout.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations

import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationLoaderBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class OperationLoaderViewHolder(
    binding: ItemOperationLoaderBinding
) : BaseViewHolder<ItemOperationLoaderBinding, Unit>(binding) {

    override fun onBind(item: Unit) = Unit
}
