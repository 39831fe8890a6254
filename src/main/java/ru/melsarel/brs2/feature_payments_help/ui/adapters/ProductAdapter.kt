/*
 * Shows payment sources or recipients with a single view holder type. Each holder gets the
 * optional selected index and a click listener taking an Int. Rows diff by product ID when both
 * items are Product, otherwise by reference, and contents compare by equality.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentBinding
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders.ProductViewHolder
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/** Адаптер для выбора и просмотра источников/получателей платежа
 * */
class ProductAdapter(
    private val selectedSourceIndex: Int? = null,
    private val rootClickListener: (Int) -> (Unit)
) : ListAdapter<ProductModel, BaseViewHolder<ViewBinding, ProductModel>>(Callback()) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, ProductModel>,
        position: Int
    ) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, ProductModel> {
        // Every holder receives the same selectedSourceIndex, fixed when the adapter is
        // constructed, so it cannot change for this adapter's lifetime.
        @Suppress("UNCHECKED_CAST")
        return ProductViewHolder(
            ItemAccountPaymentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), selectedSourceIndex, rootClickListener
        ) as BaseViewHolder<ViewBinding, ProductModel>
    }

    class Callback : DiffUtil.ItemCallback<ProductModel>() {
        override fun areItemsTheSame(
            oldItem: ProductModel,
            newItem: ProductModel
        ): Boolean {
            // Two Product entries count as the same row when equalsId matches, even if other
            // fields differ. Other pairs match only as the identical instance, so an equal but new
            // object becomes a removal plus an insertion.
            return if (oldItem is ProductModel.Product && newItem is ProductModel.Product) {
                oldItem.productId.equalsId(newItem.productId)
            } else {
                oldItem === newItem
            }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ProductModel,
            newItem: ProductModel
        ): Boolean = oldItem == newItem
    }
}
