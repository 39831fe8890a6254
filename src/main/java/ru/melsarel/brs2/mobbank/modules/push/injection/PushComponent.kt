/*
 * Exposes the push feature's dependency graph: two plus methods create child components for the
 * push messages view and push settings screens, and the others return the push facade, data
 * manager and full-push listener.
 */
package ru.melsarel.brs2.mobbank.modules.push.injection

import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.listener.ChatFullPushListener
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection.PushMessagesViewComponent
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection.PushSettingsComponent

interface PushComponent {
    fun plusPushMessagesViewComponent(): PushMessagesViewComponent
    fun plusPushSettingsComponent(): PushSettingsComponent

    fun pushFacade(): PushFacade
    fun pushDataManager(): PushDataManager

    fun pushFullMessageListener(): ChatFullPushListener
}
