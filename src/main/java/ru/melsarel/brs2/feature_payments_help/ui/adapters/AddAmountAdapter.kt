/*
 * Renders a mixed list of add-amount rows and amount lines in a payment scenario, and picks one of
 * two view holders by the item's class. Layout resource IDs double as view type keys. Each created
 * holder gets the shared click listener plus either the hint flag or the currency code. Diffing
 * treats every pair of items as different, so each list submission rebinds all rows.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAddAmountBinding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAmountLineAddBinding
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders.ItemAddAmountViewHolder
import ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders.ItemAmountLineViewHolder
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * адаптер для суммы в платежном сценарии.
 * @param currencyIsoCode Iso код валюты для этой суммы
 * @param withoutPlusInHint будет ли в подсказке плюс
 * @param clickListener вызывается при нажатии на кнопку сбросить/добавления суммы
 * */
class AddAmountAdapter(
    private val currencyIsoCode: CurrencyIsoCode,
    private val withoutPlusInHint: Boolean,
    private val clickListener: (Item) -> Unit
) : ListAdapter<Item, BaseViewHolder<ViewBinding, Item>>(Callback()) {
    /**
     * Layout IDs serve as view type values because they are distinct ints. getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private val ITEM_ADD_AMOUNT_VIEW_TYPE = R.layout.item_add_amount
    private val ITEM_AMOUNT_LINE_VIEW_TYPE = R.layout.item_amount_line_add

    /**
     * Any item that is neither ItemAddAmountUIModel nor AmountLineUIModel throws here, so
     * submitted lists may hold only these two types.
     */
    override fun getItemViewType(position: Int): Int =
        when (currentList[position]) {
            is ItemAddAmountUIModel -> ITEM_ADD_AMOUNT_VIEW_TYPE
            is AmountLineUIModel -> ITEM_AMOUNT_LINE_VIEW_TYPE
            else -> throw Exception("Unknown type ${currentList[position]::class.simpleName}")
        }


    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Item>, position: Int) {
        // Binding is delegated to whichever holder onCreateViewHolder built for this view type.
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, Item> {
        return when (viewType) {
            ITEM_ADD_AMOUNT_VIEW_TYPE -> {
                // The cast widens the concrete holder to the generic base type the adapter
                // declares. It does not fail at runtime because generic arguments are erased.
                @Suppress("UNCHECKED_CAST")
                ItemAddAmountViewHolder(
                    ItemAddAmountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    withoutPlusInHint,
                    clickListener
                ) as BaseViewHolder<ViewBinding, Item>
            }

            ITEM_AMOUNT_LINE_VIEW_TYPE -> {
                @Suppress("UNCHECKED_CAST")
                ItemAmountLineViewHolder(
                    ItemAmountLineAddBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    currencyIsoCode,
                    clickListener
                ) as BaseViewHolder<ViewBinding, Item>
            }

            else -> throw Exception("Unknown viewType $viewType")
        }
    }

    class Callback : DiffUtil.ItemCallback<Item>() {
        /**
         * Returning false from both checks makes DiffUtil treat each old item as removed and each
         * new item as inserted, so every submitList redraws all rows.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = false
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = false
    }
}
