/*
 * Base holder for payments menu items. The adapter calls bind, which stores the item and then runs
 * the subclass's doBind. The adapter calls clear when the view is recycled, so a subclass can
 * release image loads it started.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

abstract class MenuItemHolder(
    protected val requestManager: RequestManager,
    protected val category: MenuDataCategory,
    protected val listener: PaymentsMenuListener,
    protected val logger: Logger,
    protected val view: View
) : RecyclerView.ViewHolder(view) {

    private var menuItemInfo: BaseMenuItemInfo? = null

    /**
     * The public entry point: the item is stored before doBind runs, so it is already set while
     * the subclass draws.
     */
    fun bind(menuItemInfo: BaseMenuItemInfo) {
        this.menuItemInfo = menuItemInfo
        doBind(menuItemInfo)
    }

    protected abstract fun doBind(menuItemInfo: BaseMenuItemInfo)

    /**
     * Called when the holder is recycled; each subclass cancels its own image requests here.
     */
    abstract fun clear()

}
