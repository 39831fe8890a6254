/*
 * Loads push messages from the data manager into the view and keeps them current. It loads once
 * when the view is created, then registers on the default EventBus. There, new-message and
 * status-change events reload the list and ask the view to scroll to the first item. A successful
 * delete reloads the list. Any load or delete error shows a toast and closes the view. The
 * registration is dropped in exitView or onViewDestroy.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.domain.NewPushMessagesEvent
import ru.melsarel.brs2.mobbank.modules.push.domain.PushMessageStatusChangedEvent
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.model.MfmsPushMessageViewModel
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.model.toViewModel

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class PushMessagesPresenterImpl(private val dataManager: PushDataManager) : BasePresenter<PushMessagesView>(), PushMessagesPresenter {
    override fun onViewCreate(view: PushMessagesView) {
        super.onViewCreate(view)
        loadMessages()
        // Registration comes after the first load starts, so an event arriving before that load's
        // result can start a second, overlapping load.
        EventBus.getDefault().register(this)
    }

    override fun exitView() {
        EventBus.getDefault().unregister(this)
        getView()?.exit()
    }

    /**
     * Each new view gets a new presenter, so this one stops taking events with its view, however
     * the view goes.
     */
    override fun onViewDestroy(isFinishing: Boolean) {
        EventBus.getDefault().unregister(this)
        super.onViewDestroy(isFinishing)
    }

    @Subscribe
    fun onEvent(event: NewPushMessagesEvent) {
        Timber.d("... on new EVENT: NewPushMessagesEvent")
        loadMessages(true)
    }

    @Subscribe
    fun onEvent(event: PushMessageStatusChangedEvent) {
        Timber.d("... on new EVENT: PushMessageStatusChangedEvent")
        loadMessages(true)
    }

    override fun deleteMessage(message: MfmsPushMessageViewModel) {
        // No schedulers are set here, so the callbacks run on whatever thread the data manager's
        // observable emits on. On success, reload starts a fresh load without scrolling.
        dataManager.deleteMessage(message.messageId)
            .subscribe (
                {
                    reload()
                }, {
                    Timber.e(it)

                    getView()?.showToast("Ошибка при удалении")
                    getView()?.exit()
                }
            )
    }

    override fun reload() {
        loadMessages()
    }

    /**
     * Maps each message to a view model on the io thread, then shows the result on the main
     * thread. An empty list shows the empty state instead of the list.
     */
    private fun loadMessages(scrollToFirst: Boolean = false) {
        dataManager.loadMessages()
            .subscribeOn(Schedulers.io())
            .map { messages -> messages.map { it.toViewModel() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                { messages ->
                    Timber.d("... loadMessages: $messages")
                    if (messages.isEmpty())
                        getView()?.showEmptyMessage()
                    else
                        getView()?.showMessages(messages, scrollToFirst)
                }, {
                    Timber.e(it)
                    getView()?.showToast("Ошибка загрузки данных")
                    getView()?.exit()
                }
            )
    }
}
