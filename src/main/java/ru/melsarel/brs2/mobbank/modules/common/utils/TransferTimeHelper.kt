/*
 * Hides the transfer-time panel when the message is empty; otherwise it puts the message into the
 * panel's description view and shows the panel.
 */
package ru.melsarel.brs2.mobbank.modules.common.utils

import android.view.View
import android.widget.TextView
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R

object TransferTimeHelper {
    fun showTransferTime(transferTimePanel: View, transferTimeMessage: String) {
        // An empty string is the signal that there is no message to display.
        if (transferTimeMessage.isEmpty()) {
            transferTimePanel.gone()
        } else {
            transferTimePanel.findViewById<TextView>(R.id.tvDescription).text = transferTimeMessage
            transferTimePanel.show()
        }
    }
}
