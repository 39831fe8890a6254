/*
 * Fills a message panel layout with a title, an optional message, an optional icon and up to two
 * action buttons, then shows the panel. The buttons and the icon are hidden whenever their
 * argument is null, so a later call with fewer arguments removes what an earlier call showed.
 * Child views are looked up by id on every call, so each panel passed in must contain these ids.
 */
package ru.melsarel.brs2.mobbank.modules.common.utils

import android.text.method.MovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R

object MessagePanelHelper {
    fun showMessage(
            messagePanel: View,
            title: CharSequence,
            message: CharSequence? = null,
            @DrawableRes icon: Int? = null,
            closeAction: Action? = null,
            repeatAction: Action? = null,
            movementMethod: MovementMethod? = null
    ) {
        val titleText = messagePanel.findViewById<TextView>(R.id.titleText)
        titleText.showIfNotEmpty(title)
        // A null movementMethod leaves whatever method the text views already had. It is not
        // reset.
        if (movementMethod != null)
            titleText.movementMethod = movementMethod
        val messageText = messagePanel.findViewById<TextView>(R.id.messageText)
        messageText.showIfNotEmpty(message)
        if (movementMethod != null)
            messageText.movementMethod = movementMethod
        val buttonNeg = messagePanel.findViewById<Button>(R.id.buttonNegative)
        // The repeat action goes on the negative button and the close action on the positive one.
        // Each button takes its label from the action's name.
        if (repeatAction == null) {
            buttonNeg.visibility = View.GONE
        } else {
            buttonNeg.visibility = View.VISIBLE
            buttonNeg.text = repeatAction.name
            // A new click listener is set on each call, so the button runs the action from the
            // latest call.
            buttonNeg.onClick {
                repeatAction.action()
            }
        }
        val buttonPos = messagePanel.findViewById<Button>(R.id.buttonPositive)
        if (closeAction == null) {
            buttonPos.visibility = View.GONE
        } else {
            buttonPos.visibility = View.VISIBLE
            buttonPos.text = closeAction.name
            buttonPos.onClick {
                closeAction.action()
            }
        }
        // With no icon, the image view is set to gone instead of keeping a previously set image.
        messagePanel.findViewById<ImageView>(R.id.messageIcon).let {
            if (icon == null) {
                it.gone()
            } else {
                it.setImageResource(icon)
                it.show()
            }
        }
        // The panel is shown only after all of its children have been filled.
        messagePanel.show()
    }
}
