/*
 * Feeds a list of QR transfer entries into a RecyclerView. DiffUtil works out the changes between
 * submitted lists, and every row is an ItemSupplierViewHolder sharing the one click callback.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_qr_code_scanner.databinding.ItemSupplierHorizontalBinding
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

class SuppliersAdapter(private val itemClickAction: (QrTransferInfoModelV2) -> Unit) :
    ListAdapter<QrTransferInfoModelV2, ItemSupplierViewHolder>(Callback()) {

    class Callback : DiffUtil.ItemCallback<QrTransferInfoModelV2>() {

        override fun areItemsTheSame(
            oldItem: QrTransferInfoModelV2,
            newItem: QrTransferInfoModelV2
        ): Boolean {
            // Identity is receiverId alone, so two entries with the same receiverId are treated as
            // one row being updated.
            return oldItem.receiverId == newItem.receiverId
        }

        override fun areContentsTheSame(
            oldItem: QrTransferInfoModelV2,
            newItem: QrTransferInfoModelV2
        ): Boolean {
            // When the model's equals returns false, DiffUtil rebinds the row.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemSupplierViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the layout params resolve.
        return ItemSupplierViewHolder(
            ItemSupplierHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClickAction
        )
    }

    override fun onBindViewHolder(holder: ItemSupplierViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
