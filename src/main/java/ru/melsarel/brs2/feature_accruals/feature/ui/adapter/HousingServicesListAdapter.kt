/*
 * Displays housing services, or a single text row when there are none, in a RecyclerView.
 * getItemViewType maps each ServicesModel subtype to a layout resource id. onCreateViewHolder
 * resolves that id through ItemType into either a service row holder wired to the click listener
 * or a plain text holder. onBindViewHolder passes the model, or just its text, to that holder, and
 * ListAdapter diffs submitted lists with Callback.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.databinding.ItemServiceHousingBinding
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.services.ServicesListViewHolder
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.HousingServicesListClickListener
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

class HousingServicesListAdapter(
    private val servicesListClickListener: HousingServicesListClickListener
) : ListAdapter<ServicesModel, RecyclerView.ViewHolder>(Callback()) {

    /**
     * EMPTY reuses the core date header layout for its text row, and that layout id is also its
     * view type number.
     */
    enum class ItemType(val value: Int) {
        SERVICE(R.layout.item_service_housing),
        EMPTY(R.layout.item_date_header_18);

        companion object {
            /**
             * Any view type number not matching a layout here is treated as EMPTY.
             */
            fun typeOf(value: Int) = values().find { it.value == value } ?: EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe casts skip a holder of the wrong class instead of throwing; for EmptyList only its
        // text is bound.
        when (val model = currentList[position]) {
            is ServicesModel.ServicePayeeScreenModel -> {
                (holder as? ServicesListViewHolder)?.onBind(model)
            }
            is ServicesModel.EmptyList -> {
                (holder as? EmptyListTextViewHolder)?.onBind(model.text)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new ServicesModel subtype must be mapped here before
        // the code compiles.
        return when (currentList[position]) {
            is ServicesModel.ServicePayeeScreenModel -> ItemType.SERVICE.value
            is ServicesModel.EmptyList -> ItemType.EMPTY.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.typeOf(viewType)) {
            ItemType.SERVICE -> {
                val binding = ItemServiceHousingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ServicesListViewHolder(
                    binding,
                    servicesListClickListener
                )
            }
            ItemType.EMPTY -> {
                val binding = ItemDateHeader18Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyListTextViewHolder(binding)
            }
        }
    }

    class Callback : DiffUtil.ItemCallback<ServicesModel>() {
        /**
         * Rows are the same item only when they are the same object; contents are then compared
         * with equals.
         */
        override fun areItemsTheSame(oldItem: ServicesModel, newItem: ServicesModel): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: ServicesModel, newItem: ServicesModel): Boolean =
            oldItem == newItem
    }
}
