/*
 * Shows a mixed list of PaymentUiModel items (payment cards, a search field, QR and UIN buttons,
 * expandable group titles, a utility-bills entry and empty-list text) as RecyclerView rows.
 * getItemViewType turns each item subtype into a layout resource id through PaymentsViewType.
 * onCreateViewHolder maps that id back to the enum and inflates the matching binding and holder.
 * onBindViewHolder then dispatches on the item's subtype again. The coroutine scope reaches only
 * the search holder, and the two optional click listeners reach only payment cards and group
 * titles. Callback decides which rows DiffUtil keeps and which it rebinds on each submitList.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.payments_horizontal_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonBinding
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalCardBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchBinding
import ru.melsarel.brs2.feature_payments.databinding.LayoutQrAndUinButtonsBinding
import ru.melsarel.brs2.feature_payments.databinding.LayoutTrackUtilityBillsBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

class PaymentsHorizontalAdapter(
    private val coroutineScope: LifecycleCoroutineScope,
    private val paymentClickListener: ((PaymentUiModel.Base) -> Unit)? = null,
    private val expandableGroupTitleClickListener: ((PaymentUiModel.ExpandableGroupTitle) -> Unit)? = null,
) : ListAdapter<PaymentUiModel, RecyclerView.ViewHolder>(Callback()) {

    /**
     * The returned ids are layout resource ids, so they are distinct as long as the layouts
     * differ. For example, a Search item yields R.layout.item_payment_search, while any item
     * matching no listed subtype falls to the payment-card layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item) {
            is PaymentUiModel.QrAndUinButtons -> PaymentsViewType.QR_AND_EIN_BUTTONS.id
            is PaymentUiModel.Search -> PaymentsViewType.SEARCH.id
            is PaymentUiModel.ExpandableGroupTitle -> PaymentsViewType.EXPANDABLE_GROUP_TITLE.id
            is PaymentUiModel.TrackUtilityBills -> PaymentsViewType.TRACK_UTILITY_BILLS.id
            is PaymentUiModel.EmptyList -> PaymentsViewType.EMPTY_LIST.id
            else -> PaymentsViewType.PAYMENT.id
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        // Base is tested first, so an item that is also a Base binds as a payment card. Each `as?`
        // cast turns a holder of an unexpected type into a no-op instead of a ClassCastException.
        when(item) {
            is PaymentUiModel.Base -> {
                (holder as? PaymentHorizontalViewHolder)?.onBind(item)
            }

            is PaymentUiModel.QrAndUinButtons -> {
                (holder as? PaymentsQrAndUinButtonViewHolder)?.onBind(item)
            }
            is PaymentUiModel.Search -> {
                (holder as? PaymentsSearchViewHolder)?.onBind(item)
            }

            is PaymentUiModel.ExpandableGroupTitle -> {
                (holder as? PaymentsExpandableGroupTitleViewHolder)?.onBind(item)
            }

            is PaymentUiModel.TrackUtilityBills -> {
                (holder as? PaymentsTrackUtilityBillsViewHolder)?.onBind(item)
            }
            is PaymentUiModel.EmptyList -> {
                (holder as? EmptyListTextViewHolder)?.onBind(item.title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because getTypeById falls back to PAYMENT, the when covers every enum value and needs no
        // else branch.
        return when(PaymentsViewType.getTypeById(viewType)) {
            PaymentsViewType.PAYMENT -> {
                // Every binding is inflated with attachToRoot false, since RecyclerView attaches
                // the item view itself.
                PaymentHorizontalViewHolder(
                    ItemPaymentHorizontalCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    paymentClickListener
                )
            }

            PaymentsViewType.QR_AND_EIN_BUTTONS -> {
                PaymentsQrAndUinButtonViewHolder(
                    LayoutQrAndUinButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            PaymentsViewType.SEARCH -> {
                // The lifecycle scope is handed over so the search holder can run its query
                // collection in it.
                PaymentsSearchViewHolder(
                    ItemPaymentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    coroutineScope
                )
            }

            PaymentsViewType.EXPANDABLE_GROUP_TITLE -> {
                PaymentsExpandableGroupTitleViewHolder(
                    ItemHeader18WithTextButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    expandableGroupTitleClickListener,
                )
            }

            PaymentsViewType.TRACK_UTILITY_BILLS -> {
                PaymentsTrackUtilityBillsViewHolder(
                    LayoutTrackUtilityBillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            PaymentsViewType.EMPTY_LIST -> {
                // The empty-list row reuses the 18-size date header layout, and
                // EmptyListTextViewHolder puts only item.title into it.
                EmptyListTextViewHolder(
                    ItemDateHeader18Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }


    /**
     * Defines row identity for ListAdapter's background diff. Identity decides whether a row moves
     * or is replaced, and contents decide whether an identical row is rebound.
     */
    class Callback : DiffUtil.ItemCallback<PaymentUiModel>() {
        override fun areItemsTheSame(oldItem: PaymentUiModel, newItem: PaymentUiModel): Boolean {
            // Group titles and payment cards keep their rows when ids match, even if other fields
            // changed.
            if (oldItem is PaymentUiModel.ExpandableGroupTitle && newItem is PaymentUiModel.ExpandableGroupTitle) {
                return oldItem.id == newItem.id
            }
            if (oldItem is PaymentUiModel.Base && newItem is PaymentUiModel.Base) {
                return oldItem.id == newItem.id
            }
            // Search, QR/UIN and utility-bills items count as the same row whenever both sides
            // have that type. A fresh instance therefore updates the existing row instead of
            // removing and re-inserting it.
            if (oldItem is PaymentUiModel.Search && newItem is PaymentUiModel.Search) {
                return true
            }
            if (oldItem is PaymentUiModel.QrAndUinButtons && newItem is PaymentUiModel.QrAndUinButtons) {
                return true
            }
            if (oldItem is PaymentUiModel.TrackUtilityBills && newItem is PaymentUiModel.TrackUtilityBills) {
                return true
            }
            // Any other pair, including EmptyList items and mixed types, is the same row only if
            // it is the same instance.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: PaymentUiModel, newItem: PaymentUiModel): Boolean {
            // Only actionButtonTextId is compared, so a title whose other fields change is not
            // rebound.
            if (oldItem is PaymentUiModel.ExpandableGroupTitle && newItem is PaymentUiModel.ExpandableGroupTitle) {
                return oldItem.actionButtonTextId == newItem.actionButtonTextId
            }
            // These always report equal contents, so ListAdapter skips onBindViewHolder for them.
            // The holder keeps the callbacks from its earlier bind, and the search collection is
            // not restarted on each list update.
            if (oldItem is PaymentUiModel.Search && newItem is PaymentUiModel.Search) {
                return true
            }
            if (oldItem is PaymentUiModel.QrAndUinButtons && newItem is PaymentUiModel.QrAndUinButtons) {
                return true
            }
            if (oldItem is PaymentUiModel.TrackUtilityBills && newItem is PaymentUiModel.TrackUtilityBills) {
                return true
            }
            // All remaining items, payments included, are rebound only when equals reports a
            // difference.
            return oldItem == newItem
        }
    }

    /**
     * Each id is a layout resource id, so getItemViewType and onCreateViewHolder share one
     * numbering.
     */
    enum class PaymentsViewType(val id: Int) {
        PAYMENT(R.layout.item_payment_horizontal_card),
        SEARCH(R.layout.item_payment_search),
        QR_AND_EIN_BUTTONS(R.layout.layout_qr_and_uin_buttons),
        EXPANDABLE_GROUP_TITLE(R.layout.item_header_18_with_text_button),
        TRACK_UTILITY_BILLS(R.layout.layout_track_utility_bills),
        EMPTY_LIST(R.layout.item_date_header_18),
        ;

        companion object {
            private val DEFAULT = PAYMENT

            /**
             * Runs a linear search over values(), which builds a new array on each call. An id
             * matching no entry yields PAYMENT.
             */
            fun getTypeById(id: Int) = values().firstOrNull { it.id == id } ?: DEFAULT
        }
    }
}
