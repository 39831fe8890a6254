package ru.melsarel.brs2.commons.modules.webimchat.domain.framework

import android.content.Intent
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation

/**
 * Links the chat module to the screen that hosts it, so notifications can reopen the right chat.
 */
interface ActiveChatLocationProvider {

    fun getActiveChatLocation(): WebimChatLocation?

    /**
     * Создать [Intent], который открывает экран с заданной локацией [WebimChatLocation].
     */
    fun createOpenChatIntent(location: WebimChatLocation): Intent

}
