/*
 * Dagger subcomponent that builds its graph from PushMessagesViewModule and fills the injected
 * members of a PushMessagesViewActivity.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.injection

import dagger.Subcomponent
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity

@Subcomponent(modules = [PushMessagesViewModule::class])
interface PushMessagesViewComponent {
    fun inject(activity: PushMessagesViewActivity)
}
