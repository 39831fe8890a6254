/*
 * Shows ProductModel items as payment-method rows, giving each ProductViewHolder the same two
 * click callbacks; bind also receives the row position, which a row tap reports.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.databinding.ItemPaymentMethodInfoBinding
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.viewholder.ProductViewHolder

internal class ProductAdapter(
    private val clickListener: (() -> Unit)? = null,
    private val rootClickListener: (Int) -> Unit
) : ListAdapter<ProductModel, ProductViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemPaymentMethodInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener,
            rootClickListener
        )
    }

    class Callback : DiffUtil.ItemCallback<ProductModel>() {
        override fun areItemsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
            // Rows match only when the new item has a non-null productId and the old item's
            // productId reports equal through equalsId; a null on either side yields false, so
            // such items are always treated as replaced.
            return newItem.productId?.let { oldItem.productId?.equalsId(it) } == true
        }

        override fun areContentsTheSame(oldItem: ProductModel, newItem: ProductModel) = oldItem == newItem
    }
}
