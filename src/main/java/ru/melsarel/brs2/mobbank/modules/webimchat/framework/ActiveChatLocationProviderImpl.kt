/*
 * Maps the two chat screens to WebimChatLocation values and back. getActiveChatLocation asks each
 * chat fragment class whether it is active. createOpenChatIntent builds an explicit Intent from
 * the injected Context for the activity that hosts the given location.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.framework

import android.content.Context
import android.content.Intent
import ru.melsarel.brs2.commons.modules.webimchat.domain.framework.ActiveChatLocationProvider
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.WebimChatActivity
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.WebimConciergeActivity
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.WebimChatFragment
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.WebimConciergeChatFragment

class ActiveChatLocationProviderImpl(private val context: Context) : ActiveChatLocationProvider {

    /**
     * The main chat is checked first, so if both fragments report active the result is MAIN. Null
     * means neither is active.
     */
    override fun getActiveChatLocation(): WebimChatLocation? = when {
        WebimChatFragment.isActive() -> WebimChatLocation.MAIN
        WebimConciergeChatFragment.isActive() -> WebimChatLocation.CONCIERGE
        else -> null
    }

    override fun createOpenChatIntent(location: WebimChatLocation): Intent = when (location) {
        WebimChatLocation.MAIN -> Intent(context, WebimChatActivity::class.java)
        WebimChatLocation.CONCIERGE -> Intent(context, WebimConciergeActivity::class.java)
    }
}
