/*
 * Shows a mixed list of payment items in a RecyclerView, choosing a row layout and holder from
 * each item's runtime class and, for field models, from their type string. getItemViewType maps an
 * item to a ViewType id, onCreateViewHolder inflates the matching binding for that id, and
 * onBindViewHolder hands the raw item to the holder. One click listener is shared by every field
 * holder, so user actions on fields reach a single place.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding
import ru.melsarel.brs2.core_resource.databinding.LayoutAmountWithFeeBinding
import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicDateFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicInputFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicPayeeFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.databinding.LayoutDynamicSelectFieldBinding
import ru.melsarel.brs2.feature_dynamic_payments.model.AttributeResponsesModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentFieldsType
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel
import ru.melsarel.brs2.feature_dynamic_payments.model.PayeeModel
import ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders.AttributesViewHolder
import ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders.FieldsAmountViewHolder
import ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders.FieldsDateViewHolder
import ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders.FieldsInputViewHolder
import ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders.FieldsPayeeViewHolder
import ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.viewholders.FieldsSelectViewHolder
import ru.melsarel.brs2.feature_dynamic_payments.ui.utils.PaymentsClickListener
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Items are typed as Any, so the list may mix PayeeModel, AttributeResponsesModel and
 * FieldsDynamicPaymentModel entries, and items of any other class cannot be displayed.
 */
internal class PaymentInfoAdapter(
    private val clickListener: PaymentsClickListener
) :
    ListAdapter<Any, BaseViewHolder<ViewBinding, Any>>(Callback()) {

    override fun getItemViewType(position: Int): Int {
        when (val item = getItem(position)) {
            is PayeeModel -> return ViewType.Header.id
            is AttributeResponsesModel -> return ViewType.Attributes.id
            is FieldsDynamicPaymentModel -> when (item.type) {
                DynamicPaymentFieldsType.INPUT_FIELD.type -> return ViewType.FieldsInput.id
                DynamicPaymentFieldsType.SELECT_ONE.type -> return ViewType.FieldsSelect.id
                DynamicPaymentFieldsType.DATE_PICKER.type -> return ViewType.FieldsDate.id
                DynamicPaymentFieldsType.AMOUNT_FIELD.type -> return ViewType.FieldsAmount.id
            }

            else -> return -1
        }
        // Reached by a field model whose type string matches none of the four
        // DynamicPaymentFieldsType values. -1 has no branch in onCreateViewHolder, which throws a
        // RuntimeException for it.
        return -1
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding, Any>, position: Int) {
        // The bind is unchecked: the holder was created for the view type chosen from this same
        // item, so it receives the model class it expects.
        holder.onBind(getItem(position))
    }

    /**
     * The trailing cast widens each concrete holder to BaseViewHolder<ViewBinding, Any>. The
     * input, select, date and amount holders also receive clickListener, while the payee and
     * attribute holders do not.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, Any> = when (viewType) {
        ViewType.Header.id -> FieldsPayeeViewHolder(
            LayoutDynamicPayeeFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewType.Attributes.id -> AttributesViewHolder(
            ItemBaseInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewType.FieldsInput.id -> FieldsInputViewHolder(
            LayoutDynamicInputFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), clickListener
        )

        ViewType.FieldsSelect.id -> FieldsSelectViewHolder(
            LayoutDynamicSelectFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), clickListener
        )

        ViewType.FieldsDate.id -> FieldsDateViewHolder(
            LayoutDynamicDateFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), clickListener
        )

        ViewType.FieldsAmount.id -> FieldsAmountViewHolder(
            LayoutAmountWithFeeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), clickListener
        )

        else -> throw RuntimeException("Unknown view type $viewType in PaymentInfoAdapter")
    } as BaseViewHolder<ViewBinding, Any>

    /**
     * Ids must stay distinct because getItemViewType and onCreateViewHolder match on them, and
     * RecyclerView pools recycled holders per id.
     */
    private sealed class ViewType(val id: Int) {
        object Header : ViewType(0)

        object Attributes : ViewType(1)

        object FieldsInput : ViewType(2)

        object FieldsSelect : ViewType(3)

        object FieldsDate : ViewType(4)

        object FieldsAmount : ViewType(5)
    }

    /**
     * Reports every pair of items as different in both identity and content. Each submitted list
     * is therefore diffed as removal of all old rows and insertion of the new ones, and every row
     * is rebound.
     */
    class Callback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = false

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
    }
}
