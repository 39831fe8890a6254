/*
 * Shows a list of VisibleParamsUiModel items as three kinds of rows: attributes, editable fields
 * and a payment amount. getItemViewType picks a layout id from the item's subtype, and
 * onCreateViewHolder inflates the matching binding and holder. Both bind overloads pass the item,
 * and any payloads, straight to the holder. DiffCallback matches rows by id and compares them by
 * equality. It builds a partial-update payload only when a field changes into a field. The
 * lifecycle scope and change listener are passed only to field holders, which use them to report
 * edits.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.elletix.feature_dynamic_subscription.R
import ru.elletix.feature_dynamic_subscription.databinding.AmountPaymentLayoutBinding
import ru.elletix.feature_dynamic_subscription.databinding.AttributeLayoutBinding
import ru.elletix.feature_dynamic_subscription.databinding.FieldLayoutBinding
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.elletix.feature_dynamic_subscription.feature.presenter.ChangeFieldValueListener
import ru.elletix.feature_dynamic_subscription.feature.ui.adapter.viewholder.AttributeViewHolder
import ru.elletix.feature_dynamic_subscription.feature.ui.adapter.viewholder.FieldViewHolder
import ru.elletix.feature_dynamic_subscription.feature.ui.adapter.viewholder.PaymentAmountViewHolder
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Адаптер списка видимых параметров
 */
internal class VisibleParamsAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val changeValueListener: ChangeFieldValueListener,
) : ListAdapter<VisibleParamsUiModel, BaseViewHolder<ViewBinding, VisibleParamsUiModel>>(DiffCallback()) {

    /**
     * Layout resource ids serve as view type ids, so each row kind gets a distinct number without
     * a separate counter.
     */
    private enum class ViewType(val id: Int) {
        ATTRIBUTE(R.layout.attribute_layout),
        FIELD(R.layout.field_layout),
        PAYMENT_AMOUNT(R.layout.amount_payment_layout),
    }

    /**
     * The when has no else branch, so the compiler requires these three subtypes to cover every
     * VisibleParamsUiModel.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is VisibleParamsUiModel.Attribute -> ViewType.ATTRIBUTE.id
        is VisibleParamsUiModel.Field -> ViewType.FIELD.id
        is VisibleParamsUiModel.PaymentAmount -> ViewType.PAYMENT_AMOUNT.id
    }

    /**
     * Each holder is typed by its own binding and item subtype, so it is cast to the shared base
     * type. Generics are erased, so the cast is not checked here. It matches at bind time only
     * because getItemViewType returns each id solely for its own subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewBinding, VisibleParamsUiModel> = when (viewType) {
        ViewType.ATTRIBUTE.id -> AttributeViewHolder(
            AttributeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) as BaseViewHolder<ViewBinding, VisibleParamsUiModel>
        ViewType.FIELD.id -> FieldViewHolder(
            FieldLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            changeValueListener,
            lifecycleScope,
        ) as BaseViewHolder<ViewBinding, VisibleParamsUiModel>
        ViewType.PAYMENT_AMOUNT.id -> PaymentAmountViewHolder(
            AmountPaymentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        ) as BaseViewHolder<ViewBinding, VisibleParamsUiModel>
        else -> throw RuntimeException("Unknown view type $viewType in DateCardOperationsAdapter")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, VisibleParamsUiModel>, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * RecyclerView calls this overload when payloads are available; an empty list means a full
     * bind is expected.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, VisibleParamsUiModel>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder.onBind(getItem(position), payloads)
    }

    private class DiffCallback : DiffUtil.ItemCallback<VisibleParamsUiModel>() {
        override fun areItemsTheSame(
            oldItem: VisibleParamsUiModel,
            newItem: VisibleParamsUiModel,
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: VisibleParamsUiModel,
            newItem: VisibleParamsUiModel,
        ) = (oldItem == newItem)

        /**
         * DiffUtil calls this only when the ids match but the contents differ. A null result makes
         * RecyclerView rebind the row with empty payloads. For example, a field whose value
         * changes from "5" to "50" yields a Bundle holding only the new value.
         */
        override fun getChangePayload(
            oldItem: VisibleParamsUiModel,
            newItem: VisibleParamsUiModel,
        ): Any? {
            return when {
                // A change into or out of an attribute has no partial form, so the row is fully
                // rebound.
                oldItem is VisibleParamsUiModel.Attribute || newItem is VisibleParamsUiModel.Attribute -> {
                    null
                }
                oldItem is VisibleParamsUiModel.Field && newItem is VisibleParamsUiModel.Field -> {
                    FieldViewHolder.getChangePayload(oldItem, newItem)
                }
                else -> {
                    null
                }
            }
        }
    }
}
