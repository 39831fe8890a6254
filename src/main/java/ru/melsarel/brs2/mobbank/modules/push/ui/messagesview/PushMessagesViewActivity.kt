/*
 * Shows push messages in a RecyclerView and switches to an empty-state label when the presenter
 * reports none. The presenter is injected on the first onResume and told about the view once.
 * Lifecycle events are then forwarded to it. Each list update goes through showMessages, which
 * diffs the adapter's current list against the new one before swapping it in. Link taps inside
 * message text go to AppLinkHandler, and delete requests from each row's popup menu go back to the
 * presenter.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.messagesview

import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.push_messages_view_activity.*

import org.jetbrains.anko.onClick

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.applinks.AppLinkHandler
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.model.MfmsPushMessageViewModel

/**
 * Component to show MFMS push messages.
 * Can work in two modes - with or without required login.
 */
class PushMessagesViewActivity(private var isLoginRequired: Boolean = false) : BaseActivity(), PushMessagesView {

    @Inject
    lateinit var presenter: PushMessagesPresenter

    /**
     * Built on first access, which happens in onCreate when the adapter is attached. The delete
     * lambda reads presenter only when it runs, so deletion works only after injection in
     * onResume.
     */
    private val adapter: MessagesAdapter by lazy {
        MessagesAdapter(
                messages = emptyList(),
                intentStarter = this,
                isFromPrivate = isFromPrivate(),
                appLinkHandler = brsApplication.appComponent.appLinkHandler(),
                onDeleteListener = { model -> presenter.deleteMessage(model) },
        )
    }

    /**
     * Keeps injection and onViewCreate to a single run per activity instance, although onResume
     * fires on every return to the screen.
     */
    private var isInitialized: Boolean = false

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.push_messages_view_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Уведомления"

        emptyMessage.gone()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onResume() {
        super.onResume()
        if (!isInitialized) {
            isInitialized = true
            // The presenter is injected here rather than in onCreate, so no presenter call can
            // succeed before the first onResume.
            brsApplication.pushComponent.plusPushMessagesViewComponent().inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        // Reading the lateinit presenter before injection would throw, so pause and destroy skip
        // it when onResume never injected it.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun exit(resultCode: Int, intent: Intent?) {
        super.exit(resultCode, intent)
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Back is routed to the presenter instead of the default finish, so the presenter decides
     * whether and how the screen exits.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow arrives as android.R.id.home and is treated as Up. Other items
        // fall through to the base class.
        return if (item.itemId == android.R.id.home) {
            onUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun isFromPrivate(): Boolean {
        // A missing extra reads as false, which makes link clicks use the PRELOGIN origin.
        return intent.getBooleanExtra("isFromPrivate", false)
    }

    override fun showMessages(messages: List<MfmsPushMessageViewModel>, scrollToTop: Boolean) {
        emptyMessage.gone()
        recyclerView.show()

        // The diff must be computed before setData replaces adapter.messages, because the callback
        // needs the old list. For example, old [A, B] and new [B] dispatch one removal at position
        // 0.
        val diffResult = DiffUtil.calculateDiff(MessagesDiffUtilsCallback(adapter.messages, messages))
        adapter.setData(messages)
        diffResult.dispatchUpdatesTo(adapter)
        // Position 0 is the first item of the new list.
        if (scrollToTop) {
            recyclerView.layoutManager?.scrollToPosition(0)
        }
    }

    override fun showEmptyMessage() {
        // Starting the delayed transition before the visibility changes lets the swap from list to
        // empty label fade within dataPanel.
        TransitionManager.beginDelayedTransition(dataPanel, Fade())
        recyclerView.gone()
        emptyMessage.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code and data are ignored, so any return from request 100 triggers a reload.
        if (requestCode == 100) {
            // после возврата с экрана запроса 100 перезагружаем список уведомлений
            presenter.reload()
        }
    }

    internal class MessagesAdapter(
            messages: List<MfmsPushMessageViewModel>,
            private val intentStarter: IntentStarter,
            private val isFromPrivate: Boolean,
            private val appLinkHandler: AppLinkHandler,
            private val onDeleteListener: ((MfmsPushMessageViewModel) -> Unit)
    ) : RecyclerView.Adapter<MessagesAdapter.Holder>(), BetterLinkMovementMethod.OnLinkClickListener {

        /**
         * Each incoming item is stored as its own copy(), and setData does the same.
         */
        private var _messages: List<MfmsPushMessageViewModel> = messages.map { it.copy() }
        val messages get() = _messages


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                    LayoutInflater.from(parent.context).inflate(R.layout.push_messages_list_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return messages.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(messages[position])
        }

        fun setData(messages: List<MfmsPushMessageViewModel>) {
            _messages = messages.map { it.copy() }
        }

        override fun onClick(textView: TextView, link: String?): Boolean {
            // Only links beginning with "http", which includes https, go to the app link handler.
            // Returning false for the rest leaves them to the movement method's default handling.
            if (link != null && link.startsWith("http")) {
                // The origin comes from the intent extra read once when the adapter was built.
                val queryOrigin = if (isFromPrivate) QueryOrigin.PRIVATE else QueryOrigin.PRELOGIN
                appLinkHandler.handleLink(intentStarter, link, queryOrigin)
                return true
            }
            return false
        }

        inner class Holder(private val view: View) : RecyclerView.ViewHolder(view) {

            private val timeText: TextView = view.findViewById(R.id.push_messages_time)
            private val shortMessageText: TextView = view.findViewById(R.id.push_messages_short)
            private val fullMessageText: TextView = view.findViewById(R.id.push_messages_full)
            private val menuButton: ImageView = view.findViewById(R.id.push_messages_menu)

            fun bind(model: MfmsPushMessageViewModel) {

                timeText.text = DateUtils.formatDateTimeSimple(Date(model.sentAt))
                // The short text is passed with the condition that it differs from the full text,
                // so an identical summary is not shown twice.
                shortMessageText.showIf(model.shortMessage, model.shortMessage != model.fullMessage)
                fullMessageText.show(model.fullMessage)

                // Holders are reused for different rows, so linkify and the click listener are
                // applied on every bind. The adapter itself receives every link click.
                BetterLinkMovementMethod.linkify(Linkify.ALL, shortMessageText).setOnLinkClickListener(this@MessagesAdapter)
                BetterLinkMovementMethod.linkify(Linkify.ALL, fullMessageText).setOnLinkClickListener(this@MessagesAdapter)
                // Rebinding the click here makes the menu act on the model currently shown in this
                // holder, not on one from an earlier bind.
                menuButton.onClick { showMenu(model) }
            }

            private fun showMenu(model: MfmsPushMessageViewModel) {
                with(PopupMenu(view.context, menuButton)) {
                    // The menu has a single delete item. Returning true marks the click as
                    // handled.
                    menu.add("Удалить").setOnMenuItemClickListener {
                        onDeleteListener(model)
                        return@setOnMenuItemClickListener true
                    }
                    show()
                }
            }
        }
    }

    private class MessagesDiffUtilsCallback(
            private val oldList: List<MfmsPushMessageViewModel>,
            private val newList: List<MfmsPushMessageViewModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same item when their messageId matches, so an edited message is
            // updated in place rather than removed and re-inserted.
            return oldList[oldItemPosition].messageId == newList[newItemPosition].messageId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content is compared with equals on the models, and a difference triggers a rebind of
            // that row.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    companion object
}
