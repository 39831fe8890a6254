/*
 * Shows a mixed list of Item rows and picks a view holder for each by the item's runtime type.
 * getItemViewType maps CardConditionModel to 1 and DisclaimerConditionItemModel to 2,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to that
 * holder's onBind. Only link rows receive linkClick.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemConditionLinkBinding
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemCreditConditionBinding
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Условия кредита: ссылки на документы ([CardConditionModel]) и переключатели дополнительных
 * условий ([DisclaimerConditionItemModel]).
 */
class ConditionsAdapter(
    private val linkClick: (String) -> Unit
) : ListAdapter<Item, BaseViewHolder<ViewBinding, Item>>(Callback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Item>, position: Int) {
        holder.onBind(getItem(position))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding, Item> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CONDITION_LINK_VIEW_TYPE -> ConditionLinkViewHolder(
                ItemConditionLinkBinding.inflate(inflater, parent, false),
                linkClick
            )
            ADDITIONAL_CONDITION_VIEW_TYPE -> AdditionalConditionViewHolder(
                ItemCreditConditionBinding.inflate(inflater, parent, false)
            )
            else -> throw RuntimeException("Unknown view type $viewType in ConditionsAdapter")
        } as BaseViewHolder<ViewBinding, Item>
    }

    /**
     * Any other Item type gets -1, and onCreateViewHolder rejects that with a RuntimeException, so
     * the list may hold only these two model classes.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CardConditionModel -> CONDITION_LINK_VIEW_TYPE
        is DisclaimerConditionItemModel -> ADDITIONAL_CONDITION_VIEW_TYPE
        else -> -1
    }

    companion object {
        private const val CONDITION_LINK_VIEW_TYPE = 1
        private const val ADDITIONAL_CONDITION_VIEW_TYPE = 2
    }

    /** Переключатели меняют модели на месте, поэтому строки всегда перерисовываются. */
    class Callback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = false

        override fun areContentsTheSame(oldItem: Item, newItem: Item) = false
    }
}
