/*
 * Screen contract for the push message list: show messages with an option to scroll to the first,
 * show an empty state, or show a toast.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.model.MfmsPushMessageViewModel

interface PushMessagesView : BaseView {
    fun showMessages(messages: List<MfmsPushMessageViewModel>, scrollToFirst: Boolean)
    fun showEmptyMessage()
    fun showToast(text: String)
}
