/*
 * Feeds payments menu items to a RecyclerView. menuItemsKind is fixed when the adapter is made and
 * picks one holder layout for every row, plus the item width and height reported for that layout.
 * Every holder shares the same request manager, listener, category and logger. When a view is
 * recycled the adapter calls clear on its holder to stop pending image loads.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.jetbrains.anko.layoutInflater
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuCardItemBinding
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuItemBinding
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

class PaymentsMenuAdapter(
    private val context: Context,
    private val category: MenuDataCategory,
    private val listener: PaymentsMenuListener,
    private val requestManager: RequestManager,
    private val menuItemsKind: MenuItemsKind,
    private val colorPalette: MenuItemsColorPalette
)
    : RecyclerView.Adapter<MenuItemHolder>() {

    /**
     * Backing list that setMenuItems replaces in place.
     */
    private val _data: MutableList<BaseMenuItemInfo> = mutableListOf()

    /**
     * One logger shared by every holder this adapter creates.
     */
    private val logger: Logger = LoggerFactory.createLogger(3, "ADAPTER")

    /**
     * Returns the live backing list, not a copy, so it shows later setMenuItems calls.
     */
    val data: List<BaseMenuItemInfo> get() = _data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        // viewType is ignored, so all rows in one adapter use the same holder kind.
        return when (menuItemsKind) {
            MenuItemsKind.CIRCLE_VIEW_ITEMS -> {
                val binding = PaymentsMenuItemBinding.inflate(
                    parent.context.layoutInflater, parent, false
                )
                CircleItemsHolder(
                    requestManager = requestManager,
                    category = category,
                    binding = binding,
                    listener = listener,
                    logger = logger,
                    colorPalette = colorPalette
                )
            }

            MenuItemsKind.CARD_VIEW_ITEMS -> {
                val cardBinding = PaymentsMenuCardItemBinding.inflate(
                    parent.context.layoutInflater, parent, false
                )
                CardItemsHolder(requestManager, category, listener, logger, cardBinding)
            }
        }

    }

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.bind(_data[position])
    }

    override fun getItemCount(): Int {
        return _data.size
    }

    override fun onViewRecycled(holder: MenuItemHolder) {
        super.onViewRecycled(holder)
        // Lets the holder cancel icon loads so a recycled view does not later get an old item's
        // image.
        holder.clear()
    }

    /**
     * No change notification is sent here. The RecyclerView sees the new items only after the
     * caller notifies the adapter.
     */
    fun setMenuItems(items: List<BaseMenuItemInfo>) {
        _data.clear()
        _data.addAll(items)
    }

    fun getMenuItemWidth(): Int {
        // getDimension returns pixels as a float, and toInt drops the fraction; for example, 72.6
        // becomes 72.
        val value = when (menuItemsKind) {
            MenuItemsKind.CIRCLE_VIEW_ITEMS -> context.resources.getDimension(R.dimen.payments_menu_item_width)
            MenuItemsKind.CARD_VIEW_ITEMS -> context.resources.getDimension(R.dimen.payments_menu_card_item_width)
        }
        return value.toInt()
    }

    fun getMenuItemHeight(): Int {
        val value = when (menuItemsKind) {
            MenuItemsKind.CIRCLE_VIEW_ITEMS -> context.resources.getDimension(R.dimen.payments_menu_item_height)
            MenuItemsKind.CARD_VIEW_ITEMS -> context.resources.getDimension(R.dimen.payments_menu_card_item_height)
        }
        return value.toInt()
    }

}
