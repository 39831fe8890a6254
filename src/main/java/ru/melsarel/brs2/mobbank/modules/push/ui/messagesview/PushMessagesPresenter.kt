/*
 * Presenter contract for the push message list: deleting one message and reloading the list, on
 * top of the base presenter's view lifecycle.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.model.MfmsPushMessageViewModel

interface PushMessagesPresenter : IBasePresenter<PushMessagesView> {
    fun deleteMessage(message: MfmsPushMessageViewModel)
    fun reload()
}
