/*
 * Builds a popup menu from the design panel resource, anchors it at the clicked view and shows it.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import android.view.View
import android.widget.PopupMenu
import ru.melsarel.brs2.mobbank.R
import kotlin.jvm.internal.Lambda

internal class DesignPanelMenu(val activity: CardRequestActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        val menu = PopupMenu(activity, view)

        menu.inflate(R.menu.design_panel_menu)
        // The listener gets this object so it can reach activity.
        menu.setOnMenuItemClickListener(DesignPanelMenuItemClickListener(this))
        menu.show()
    }
}
