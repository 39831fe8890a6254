/*
 * Chat screen for the MAIN location, titled "Чат", which records in a shared flag whether it is
 * between onResume and onPause.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

class WebimChatFragment : BaseChatFragment() {
    override val location: WebimChatLocation get() = WebimChatLocation.MAIN

    companion object {
        /**
         * One flag for every instance of this class, so isActive reports whether any such screen
         * is currently resumed.
         */
        private var isActive = false
        fun isActive(): Boolean {
            return isActive
        }
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        isActive = false
        super.onPause()
    }

    override val screenTitle: ScreenTitle
        get() = ScreenTitle.Text("Чат")

    override fun onGoBack(): Boolean = false
}
