/*
 * Chat screen for the CONCIERGE location, titled "Консьерж", which records in a shared flag
 * whether it is between onResume and onPause.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

class WebimConciergeChatFragment : BaseChatFragment() {
    override val location: WebimChatLocation get() = WebimChatLocation.CONCIERGE

    companion object {
        /**
         * One flag for every instance of this class, separate from the main chat's flag, so the
         * two screens are tracked independently.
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
        get() = ScreenTitle.Text("Консьерж")

    override fun onGoBack(): Boolean = false
}
