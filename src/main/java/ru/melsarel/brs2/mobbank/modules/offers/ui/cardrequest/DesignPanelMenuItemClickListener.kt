/*
 * Routes design menu clicks to the activity: the camera item starts taking a photo and the gallery
 * item starts browsing, both reached through the given DesignPanelMenu.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import android.view.MenuItem
import android.widget.PopupMenu
import ru.melsarel.brs2.mobbank.R

internal class DesignPanelMenuItemClickListener(
        private val menuLambda: DesignPanelMenu
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_design_panel_camera -> {
                menuLambda.activity.takePhotoToDesignCard()
                true
            }
            R.id.menu_design_panel_gallery -> {
                menuLambda.activity.browseGalleryToDesignCard()
                true
            }
            else -> false
        }
    }
}
