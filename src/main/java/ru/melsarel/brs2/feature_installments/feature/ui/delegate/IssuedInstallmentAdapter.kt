/*
 * Renders a mixed list of Item models in one RecyclerView by mapping each model class to an
 * ItemType code. getItemViewType turns a model into its code, onCreateViewHolder turns the code
 * back into a holder, and onBindViewHolder casts the holder and passes it the model or one of its
 * fields. These three methods must cover the same classes: a model missing from getItemViewType
 * throws an error, and an unknown code makes the entries lookup throw. One Listener object is
 * shared by every holder that reports clicks. Issued installments and operations are diffed by
 * transactionId; every other item is diffed by class and equality.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemButtonHeight50GreenBinding
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.feature_installments.databinding.ItemHeaderWithInstallmentIconBinding
import ru.melsarel.brs2.feature_installments.databinding.ItemInstallmentIssuedBinding
import ru.melsarel.brs2.feature_installments.databinding.ItemInstallmentOperationBinding
import ru.melsarel.brs2.feature_installments.databinding.ItemInstallmentTitleBinding
import ru.melsarel.brs2.feature_installments.databinding.ItemIssuedInstallmentHeaderBinding
import ru.melsarel.brs2.feature_installments.feature.model.Header
import ru.melsarel.brs2.feature_installments.feature.model.HeaderWithInstallmentIcon
import ru.melsarel.brs2.feature_installments.feature.model.InstallmentActionButton
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentHeader
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentUIModel
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentsInfoUiModel
import ru.melsarel.brs2.feature_installments.feature.model.OperationForInstallmentUiModel
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.TitleItem
import ru.melsarel.brs2.utils.ui_base.view_holders.ButtonViewHolder
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder
import ru.melsarel.brs2.utils.ui_base.view_holders.TitleViewHolder

/**
 * The installments screen list (built by toUiList): issued installments with their summary, the
 * operations that can still be paid by installments, grouped by day, and the "other installments"
 * button. Each item kind has its own view type, which the screen's decorators also key on.
 */
class IssuedInstallmentAdapter(
    private val listener: Listener
) : ListAdapter<Item, RecyclerView.ViewHolder>(ItemCallback) {

    /**
     * A single callback object that satisfies all four holder listener types, so the adapter takes
     * one constructor argument.
     */
    interface Listener :
        IssuedInstallmentsHeaderViewHolder.Listener,
        IssuedInstallmentViewHolder.Listener,
        InstallmentOperationViewHolder.Listener,
        ButtonViewHolder.Listener

    /**
     * Each value is the integer view type returned by getItemViewType and looked up again in
     * onCreateViewHolder, so the values must stay unique.
     */
    enum class ItemType(val value: Int) {
        HEADER_WITH_ICON(0),
        ISSUED_INSTALLMENT_HEADER(1),
        INSTALLMENTS_TITLE_BLOCK(2),
        ISSUED_INSTALLMENT(3),
        HEADER(4),
        EMPTY_LIST(5),
        TITLE(6),
        OPERATION(7),
        BUTTON(8),
    }

    /**
     * The first matching branch wins, so a model that fits two checks gets the earlier type. Any
     * other Item throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HeaderWithInstallmentIcon -> ItemType.HEADER_WITH_ICON
        is IssuedInstallmentHeader -> ItemType.ISSUED_INSTALLMENT_HEADER
        is IssuedInstallmentsInfoUiModel -> ItemType.INSTALLMENTS_TITLE_BLOCK
        is IssuedInstallmentUIModel -> ItemType.ISSUED_INSTALLMENT
        is Header -> ItemType.HEADER
        is EmptyListModel -> ItemType.EMPTY_LIST
        is TitleItem -> ItemType.TITLE
        is OperationForInstallmentUiModel -> ItemType.OPERATION
        is InstallmentActionButton -> ItemType.BUTTON
        else -> error("Unknown item ${getItem(position)}")
    }.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Maps the integer back to its enum entry; first throws NoSuchElementException if no entry
        // has that value.
        return when (ItemType.entries.first { it.value == viewType }) {
            ItemType.HEADER_WITH_ICON ->
                HeaderWithInstallmentIconViewHolder(ItemHeaderWithInstallmentIconBinding.inflate(inflater, parent, false))
            ItemType.ISSUED_INSTALLMENT_HEADER ->
                IssuedInstallmentsHeaderViewHolder(ItemIssuedInstallmentHeaderBinding.inflate(inflater, parent, false), listener)
            ItemType.INSTALLMENTS_TITLE_BLOCK ->
                IssuedInstallmentsInfoViewHolder(ItemInstallmentTitleBinding.inflate(inflater, parent, false))
            ItemType.ISSUED_INSTALLMENT ->
                IssuedInstallmentViewHolder(listener, ItemInstallmentIssuedBinding.inflate(inflater, parent, false))
            ItemType.HEADER -> HeaderViewHolder(ItemHeader18Binding.inflate(inflater, parent, false))
            // EMPTY_LIST and TITLE inflate the same layout but keep separate view types, so
            // recycled holders of one class are never handed the other's items.
            ItemType.EMPTY_LIST -> EmptyListTextViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
            ItemType.TITLE -> TitleViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
            ItemType.OPERATION ->
                InstallmentOperationViewHolder(listener, ItemInstallmentOperationBinding.inflate(inflater, parent, false))
            ItemType.BUTTON -> ButtonViewHolder(listener, ItemButtonHeight50GreenBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Each cast holds only because getItemViewType picked the holder class for the same model
     * class. An item matching none of these branches is not bound, though getItemViewType would
     * already have thrown for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is HeaderWithInstallmentIcon -> (holder as HeaderWithInstallmentIconViewHolder).onBind(item)
            is IssuedInstallmentHeader -> (holder as IssuedInstallmentsHeaderViewHolder).onBind(item)
            is IssuedInstallmentsInfoUiModel -> (holder as IssuedInstallmentsInfoViewHolder).onBind(item)
            is IssuedInstallmentUIModel -> (holder as IssuedInstallmentViewHolder).onBind(item)
            is Header -> (holder as HeaderViewHolder).onBind(item.title)
            is EmptyListModel -> (holder as EmptyListTextViewHolder).onBind(item.text)
            is TitleItem -> (holder as TitleViewHolder).onBind(item.title)
            is OperationForInstallmentUiModel -> (holder as InstallmentOperationViewHolder).onBind(item)
            is InstallmentActionButton -> (holder as ButtonViewHolder).onBind(item.name)
        }
    }

    private object ItemCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * Installments and operations keep their identity by transactionId, so an update to one
         * row is shown as a change in place. Any other item is the same only if it has the same
         * class and is equal. A header whose title changes is therefore removed and inserted
         * rather than changed.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = when {
            oldItem is IssuedInstallmentUIModel && newItem is IssuedInstallmentUIModel ->
                oldItem.transactionId == newItem.transactionId
            oldItem is OperationForInstallmentUiModel && newItem is OperationForInstallmentUiModel ->
                oldItem.transactionId == newItem.transactionId
            else -> oldItem::class == newItem::class && oldItem == newItem
        }

        /**
         * Falls back to the equals of each concrete model class.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }
}
