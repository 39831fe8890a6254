/*
 * Callbacks that a banner page uses to report that its message was closed or tapped.
 */
package ru.melsarel.brs2.mobbank.components.banners

import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessage

interface InfoMessagesListener {
    fun onMessageClosed(infoMessage: InfoMessage)
    fun onMessageSelected(infoMessage: InfoMessage)
}
