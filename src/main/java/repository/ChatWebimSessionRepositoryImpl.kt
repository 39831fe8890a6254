/*
 * Keeps one Webim SDK chat session for the chat feature. It builds, pauses, resumes and destroys
 * that session, passes user actions (send, edit, delete, reply, rate, upload, bot buttons, typing)
 * to its message stream, and publishes the SDK callbacks as StateFlows. Session state sits in
 * _webimSessionData, whose reads and writes pass through the synchronized updateSessionData except
 * in destroySession, while ListController callbacks fill _messageListStateFlow. initSession must
 * run first, because createSession does nothing until chatPreferences is stored. A fatal error
 * drops the session and publishes a message, and a non-fatal one rebuilds it at once when resumed
 * or at the next resumeSession when paused.
 */
package repository

import android.content.Context
import android.content.SharedPreferences
import android.webkit.MimeTypeMap
import androidx.annotation.StringRes
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.feature_chat.feature.domain.ChatWebimSessionRepository
import ru.melsarel.brs2.feature_chat.feature.domain.ListController
import ru.melsarel.brs2.feature_chat.feature.model.ClientSegment
import ru.melsarel.brs2.feature_chat.feature.model.RateOperatorDialogData
import ru.melsarel.brs2.feature_chat.feature.model.WebimSessionData
import ru.melsarel.brs2.feature_chat.feature.model.WemibMessageListData
import ru.melsarel.brs2.feature_chat.feature.utils.getTranslitString
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.NotFatalErrorHandler
import ru.webim.android.sdk.Operator
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimSession
import ru.webim.android.sdk.impl.items.SuggestionItem
import timber.log.Timber

/**
 * Receives its collaborators by injection; listController is wired to this repository in init
 * before any session exists.
 */
class ChatWebimSessionRepositoryImpl @Inject constructor(
    private val context: Context,
    private val chatServerSelector: ChatServerSelector,
    private val listController: ListController,
    private val prefsManager: PrefsManager
) : ChatWebimSessionRepository {

    /**
     * Holds the repository's own counter until initSession swaps in the caller's flow, from then
     * on unread counts go to that flow.
     */
    private var chatNotificationStateFlow: MutableStateFlow<Int?> = MutableStateFlow(0)
    private val _webimSessionData = MutableStateFlow(WebimSessionData())
    private val _messageListStateFlow = MutableStateFlow(WemibMessageListData())
    private val isChatOpenedState = MutableStateFlow(false)
    /**
     * Set by startChat and cleared by closeChat; while it is true the unread listener publishes 0
     * instead of the SDK count.
     */
    private var isChatOpened: Boolean = false
    private var session: WebimSession? = null
    /**
     * Starts as true, so a non-fatal error that arrives before the first resumeSession only marks
     * wasNotFatalError.
     */
    private var isSessionPaused = true
    /**
     * Set while paused by the non-fatal handler; resumeSession then rebuilds the session, and a
     * successful createSession clears it.
     */
    private var wasNotFatalError = false
    private var retryCreateSessionCount = 0
    /**
     * Captured when the session is built, so setTyping checks the test-server rule against the
     * server of the current session.
     */
    private var serverName = ""
    /**
     * Cleared when the draft becomes too short, so an autocomplete answer that arrives later for
     * an older draft is dropped in onSuccess.
     */
    private var needSuggestions = false
    /**
     * Defaults to true, and initSession keeps it true only for ClientSegment.OTHER.
     */
    private var showSuggestionsForClient = true

    /**
     * Drops the session reference without calling destroy, so a later createSession is allowed to
     * build a new one. ACCOUNT_BLOCKED and VISITOR_BANNED get their own texts, and any other type
     * gets the unknown-error text.
     */
    private val webimFatalErrorHandler = FatalErrorHandler { error ->
        Timber.d("Webim fatal error " + error.errorString)
        session = null
        when (error.errorType) {
            FatalErrorHandler.FatalErrorType.ACCOUNT_BLOCKED -> updateSessionData {
                it.copy(
                    fatalError = createErrorMessage(R.string.webim_error_account_blocked)
                )
            }

            FatalErrorHandler.FatalErrorType.VISITOR_BANNED -> updateSessionData {
                it.copy(
                    fatalError = createErrorMessage(R.string.webim_error_user_banned)
                )
            }

            else -> updateSessionData {
                it.copy(
                    fatalError = createErrorMessage(R.string.webim_error_unkwnown)
                )
            }
        }
    }

    /**
     * Tears down the broken session. A destroy that throws is only logged, and the reference is
     * cleared anyway so that createSession's null check passes.
     */
    private val webimNotFatalErrorHandler = NotFatalErrorHandler { e ->
        Timber.d("Webim not fatal error " + e.errorString)
        if (session != null) {
            try {
                session?.destroy()
            } catch (e: Exception) {
                Timber.e(e)
            }
            session = null
        }
        // A paused session is not rebuilt here; the rebuild waits for resumeSession.
        if (isSessionPaused) {
            wasNotFatalError = true
        } else {
            when {
                // Calls createSession with the default empty token, so the push token falls back
                // to prefsManager.messagingToken, or to "none" if that is empty too.
                retryCreateSessionCount < RETRY_CREATE_COUNT_MAX -> createSession()
                else -> updateSessionData {
                    it.copy(
                        fatalError = createErrorMessage(R.string.error_chat_default)
                    )
                }
            }
            // The counter is reset once a session delivers message data, so only RETRY_CREATE_COUNT_MAX
            // (5) non-fatal errors in a row while resumed stop the retries and post error_chat_default.
            retryCreateSessionCount++
        }
    }

    /**
     * Registers the callbacks once, in the constructor, so results from every later tracker land
     * in this repository's flows.
     */
    init {
        listController.updateSessionDataCallback =
            object : ListController.UpdateSessionDataCallback {

                // Receiving data of any kind counts as a healthy session, so the retry counter is
                // reset and the loading flag cleared.
                override fun updateEmptyDataFlag(isEmpty: Boolean) {
                    retryCreateSessionCount = 0
                    updateSessionData {
                        it.copy(
                            isEmptyData = isEmpty,
                            isRequestingMessages = false
                        )
                    }
                }

                // Replaces the whole published list each time; isFirst and isInsertedToFirst are
                // passed through unchanged for the collector to read.
                override fun updateMessageList(
                    messageList: List<Message>,
                    isFirst: Boolean,
                    isInsertedToFirst: Boolean?
                ) {
                    retryCreateSessionCount = 0
                    _messageListStateFlow.value =
                        WemibMessageListData(messageList, isFirst, isInsertedToFirst)
                    updateSessionData {
                        it.copy(
                            isEmptyData = false,
                            isRequestingMessages = false
                        )
                    }
                }

                // Lets the list controller show loading while it fetches older messages on
                // requestMoreMessages.
                override fun updateRequestingFlag(isRequesting: Boolean) {
                    updateSessionData { it.copy(isRequestingMessages = isRequesting) }
                }
            }
    }

    /**
     * [errorMessage] ID строкового ресурса с текстом сообщения об ошибке
     */
    private fun createErrorMessage(@StringRes errorMessage: Int): TextData.ResourceText {
        return TextData.set(errorMessage)
    }

    /**
     * Does nothing while a session exists or while chatPreferences is null, which is the case
     * before initSession and after destroySession. The push token is token, else the stored
     * messaging token, else "none": with token "" and an empty stored token the SDK gets "none".
     * location is used both as the location and as the multivisitor section.
     */
    fun createSession(token: String = "") {
        val preferences = _webimSessionData.value.chatPreferences
        if (session == null && preferences != null) {
            updateSessionData { it.copy(isRequestingMessages = true, fatalError = null) }
            serverName = chatServerSelector.serverName
            Timber.d("Creating webim session (server: $serverName)")
            try {
                session = Webim.newSessionBuilder()
                    .setContext(context)
                    .setErrorHandler(webimFatalErrorHandler)
                    .setNotFatalErrorHandler(webimNotFatalErrorHandler)
                    .setAccountName(serverName)
                    .setLocation(_webimSessionData.value.location)
                    .setVisitorDataPreferences(preferences)
                    .setVisitorFieldsJson(_webimSessionData.value.visitorFieldsJson)
                    .setStoreHistoryLocally(false)
                    .setTitle(context.getString(R.string.chat_in_mobile_bank))
                    .setMultivisitorSection(_webimSessionData.value.location)
                    .setPushSystem(Webim.PushSystem.FCM)
                    .setPushToken(token.ifEmpty { prefsManager.messagingToken.ifEmpty { "none" } })
                    .build()
                // Resumes right away. If wasNotFatalError is still true, resumeSession calls
                // createSession again, which returns at once because session is now set, and the
                // next line then clears the flag.
                resumeSession()
                initListeners()
                wasNotFatalError = false
            } catch (e: Exception) {
                Timber.e(e)
                updateSessionData {
                    it.copy(
                        isRequestingMessages = false,
                        fatalError = createErrorMessage(R.string.error_chat_default)
                    )
                }
            }
        }
    }

    /**
     * Must run after session is assigned, since each registration goes through session?.stream and
     * is skipped when session is null.
     */
    private fun initListeners() {
        // While the chat screen is open the badge is forced to 0, whatever the SDK reports.
        session?.stream?.setUnreadByVisitorMessageCountChangeListener { unreadByVisitorMessageCount ->
            chatNotificationStateFlow.value = if (isChatOpened) 0 else unreadByVisitorMessageCount
        }
        session?.stream?.addCurrentOperatorChangeListener { oldOperator, operator ->
            updateSessionData { it.copy(operator = operator) }
        }
        // isReadyForInput is true for the seven states listed and false for any other state.
        session?.stream?.addChatStateListener { oldState, newState ->
            updateSessionData {
                it.copy(
                    isReadyForInput = when (newState) {
                        MessageStream.ChatState.NONE,
                        MessageStream.ChatState.QUEUE,
                        MessageStream.ChatState.INVITATION,
                        MessageStream.ChatState.CHATTING,
                        MessageStream.ChatState.CHATTING_WITH_ROBOT,
                        MessageStream.ChatState.CLOSED_BY_OPERATOR,
                        MessageStream.ChatState.CLOSED_BY_VISITOR -> true

                        else -> false
                    }
                )
            }
            // Reading chatState serves as a probe: if it throws, the session counts as not alive
            // and no rating dialog is offered.
            val isSessionAlive = try {
                session?.stream?.chatState
                session.isNotNull()
            } catch (e: Exception) {
                false
            }
            val currentOperatorId = session?.stream?.currentOperator?.id
            // The rating dialog is offered only when the chat was closed by the operator or by the
            // visitor and an operator is still known. It is prefilled with that operator's last
            // rating, or 0 if there is none.
            if (
                isSessionAlive &&
                (
                        newState == MessageStream.ChatState.CLOSED_BY_OPERATOR ||
                                newState == MessageStream.ChatState.CLOSED_BY_VISITOR
                        ) &&
                currentOperatorId != null
            ) {
                updateSessionData {
                    it.copy(
                        rateOperatorDialog = EventData(
                            RateOperatorDialogData(
                                operatorId = currentOperatorId,
                                rating = getOperatorRating(currentOperatorId)
                            )
                        )
                    )
                }
            }
        }
        // Copies the existing typing data, so only the name, taken from the current operator at
        // callback time, and the typing flag change.
        session?.stream?.addOperatorTypingListener { isOperatorTyping ->
            updateSessionData {
                it.copy(
                    operatorTypingData = it.operatorTypingData.copy(
                        name = session?.stream?.currentOperator?.name,
                        isTyping = isOperatorTyping
                    )
                )
            }
        }

        // The tracker reports to listController, and listController keeps the tracker so that
        // requestMore can page through history.
        session?.let {
            val mt = it.stream.newMessageTracker(listController)
            listController.initTracker(mt)
        }
    }

    /**
     * Read, transform and write happen under the instance lock, so SDK callbacks and the
     * Default-dispatcher write in initSession cannot overwrite each other's changes.
     */
    @Synchronized
    private fun updateSessionData(updateAction: (WebimSessionData) -> WebimSessionData) {
        _webimSessionData.value = updateAction.invoke(_webimSessionData.value)
    }

    /**
     * The flag is cleared before the SDK call, so unread counts are published again even if
     * closeChat throws.
     */
    override fun closeChat() {
        isChatOpened = false

        try {
            session?.stream?.closeChat()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun deleteMessage(message: Message) {
        try {
            session?.stream?.deleteMessage(message, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Resets every flow to defaults, chatPreferences included, so createSession stays a no-op
     * until initSession is called again. The counter reset reaches the caller's flow if
     * initSession replaced it.
     */
    override fun destroySession() {
        pauseSession()
        session?.destroy()
        _webimSessionData.value = WebimSessionData()
        _messageListStateFlow.value = WemibMessageListData()
        chatNotificationStateFlow.value = 0
        this.session = null
    }

    override fun editMessage(message: Message, newText: String) {
        try {
            session?.stream?.editMessage(message, newText, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override val messageListStateFlow: StateFlow<WemibMessageListData>
        get() = _messageListStateFlow.asStateFlow()

    /**
     * Returns 0 when there is no session or the SDK has no rating for that operator.
     */
    override fun getOperatorRating(id: Operator.Id): Int {
        return session
            ?.stream
            ?.getLastOperatorRating(id)
            ?: 0
    }

    override val sessionData: StateFlow<WebimSessionData>
        get() = _webimSessionData.asStateFlow()

    /**
     * Returns at once if a session already exists. Otherwise it replaces the unread flow, stores
     * the visitor fields, location and preferences on Dispatchers.Default, reads the messaging
     * token there, and builds the session on Dispatchers.Main.immediate.
     */
    override suspend fun initSession(
        webimInfo: String,
        location: String,
        chatPreferences: SharedPreferences,
        chatNotificationStateFlow: MutableStateFlow<Int?>,
        segment: ClientSegment
    ) {
        if (session != null) {
            return
        }
        this.chatNotificationStateFlow = chatNotificationStateFlow
        updateSessionData { it.copy(isRequestingMessages = true, fatalError = null) }
        // For example, ClientSegment.OTHER enables suggestions and every other segment disables
        // them.
        showSuggestionsForClient = segment == ClientSegment.OTHER
        var token = ""
        withContext(Dispatchers.Default) {
            updateSessionData {
                it.copy(
                    visitorFieldsJson = webimInfo,
                    location = location,
                    chatPreferences = chatPreferences,
                    fatalError = null
                )
            }
            token = prefsManager.messagingToken
        }
        withContext(Dispatchers.Main.immediate) {
            createSession(token)
        }
    }

    override fun isChatOpenedState(): MutableStateFlow<Boolean> {
        return isChatOpenedState
    }

    /**
     * A message without a server-side id is sent with an empty id. Any SDK failure reaches the
     * caller as failure_try_action_later, and success is ignored.
     */
    override fun onBotButtonClick(
        message: Message,
        buttonId: String,
        onFailure: (TextData) -> Unit
    ) {
        try {
            session?.stream?.sendKeyboardRequest(
                message.serverSideId ?: "",
                buttonId,
                object : MessageStream.SendKeyboardCallback {

                    override fun onFailure(
                        messageId: Message.Id,
                        error: WebimError<MessageStream.SendKeyboardCallback.SendKeyboardError>
                    ) {
                        Timber.d("Webim onBotButtonClick error " + error.errorString)
                        onFailure.invoke(
                            TextData.set(R.string.failure_try_action_later)
                        )
                    }

                    override fun onSuccess(messageId: Message.Id) {
                    }

                })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The paused flag is set even when pause throws, so a later non-fatal error is still deferred.
     */
    override fun pauseSession() {
        try {
            session?.pause()
        } catch (e: Exception) {
            Timber.e(e)
        }
        isSessionPaused = true
    }

    override fun rateOperator(operatorId: Operator.Id, rating: Int) {
        try {
            session?.stream?.rateOperator(operatorId, rating, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun replyMessage(message: String, quotedMessage: Message) {
        try {
            session?.stream?.replyMessage(message, quotedMessage)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun requestMoreMessages() {
        listController.requestMore()
    }

    /**
     * A non-fatal error raised while paused has already cleared session, so createSession here
     * builds a new session, which calls this method again from inside and resumes it.
     */
    override fun resumeSession() {
        try {
            session?.resume()
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (wasNotFatalError) {
            createSession()
        }
        isSessionPaused = false
    }

    /**
     * Sends each file with its own callback and deletes the file once it succeeds or fails. The
     * shared wasFailure flag limits the caller to one onFailure per call: if two of three files
     * fail, only the first failure is reported. An unknown extension gives an empty MIME type, and
     * the file name is transliterated.
     */
    override fun sendFiles(files: List<File>, onFailure: (TextData) -> Unit) {
        var wasFailure = false
        files.forEach { file ->
            try {
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension).orEmpty()
                session?.stream?.sendFile(
                    file,
                    getTranslitString(file.name),
                    mimeType,
                    object : MessageStream.SendFileCallback {
                        override fun onFailure(
                            id: Message.Id,
                            error: WebimError<MessageStream.SendFileCallback.SendFileError>
                        ) {
                            file.delete()
                            if (!wasFailure) {
                                wasFailure = true
                                onFailure.invoke(
                                    TextData.set(
                                        when (error.errorType) {
                                            // Type and size errors get their own messages; a
                                            // missing uploaded file and any other error share the
                                            // unknown-failure text.
                                            MessageStream.SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED -> R.string.file_upload_failed_type
                                            MessageStream.SendFileCallback.SendFileError.FILE_SIZE_EXCEEDED -> R.string.file_upload_failed_size
                                            MessageStream.SendFileCallback.SendFileError.UPLOADED_FILE_NOT_FOUND -> R.string.file_upload_failed_unknown
                                            else -> R.string.file_upload_failed_unknown
                                        }
                                    )
                                )
                            }
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onProgress(id: Message.Id, sentBytes: Long) {
                        }

                        override fun onSuccess(id: Message.Id) {
                            file.delete()
                        }
                    }
                )
            } catch (e: Exception) {
                Timber.e(e)
                file.delete()
                if (!wasFailure) {
                    wasFailure = true
                    onFailure.invoke(TextData.set(R.string.file_upload_failed_unknown))
                }
            }
        }
    }

    /**
     * Suggestions are cleared even when sending throws, so the list never outlives the draft it
     * was built from.
     */
    override fun sendMessage(message: String) {
        try {
            session?.stream?.sendMessage(message)
        } catch (e: Exception) {
            Timber.e(e)
        }
        updateSessionData { it.copy(suggestions = emptyList()) }
    }

    override fun setChatRead() {
        try {
            session?.stream?.setChatRead()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * An empty draft is passed to the SDK as null.
     */
    override fun setTyping(draft: String) {
        try {
            session?.stream?.setVisitorTyping(draft.ifEmpty { null })
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Autocomplete runs only for allowed segments, drafts of at least 3 characters and servers
        // that are not test servers: "abc" queries the SDK, while "ab" clears the suggestions.
        if (showSuggestionsForClient && draft.length >= 3 && !chatServerSelector.isTestServer(serverName)) {
            needSuggestions = true
            try {
                session?.stream?.autocomplete(
                    draft,
                    object : MessageStream.AutocompleteCallback {
                        override fun onFailure(
                            error: WebimError<MessageStream.AutocompleteCallback.AutocompleteError>?
                        ) {
                            Timber.d("Webim AutocompleteCallback error " + error?.errorString)
                            updateSessionData {
                                it.copy(
                                    suggestions = emptyList()
                                )
                            }
                        }

                        override fun onSuccess(suggestions: List<SuggestionItem>?) {
                            // An answer that arrives after the draft was cut below three
                            // characters is discarded because needSuggestions is then false.
                            if (needSuggestions) {
                                updateSessionData {
                                    it.copy(
                                        suggestions = suggestions?.map { item -> item.text } ?: listOf()
                                    )
                                }
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            needSuggestions = false
            updateSessionData { it.copy(suggestions = emptyList()) }
        }
    }

    /**
     * The flag is set before the SDK call, so the unread badge stays at 0 even if startChat
     * throws.
     */
    override fun startChat() {
        isChatOpened = true
        try {
            session?.stream?.startChat()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        /**
         * Five non-fatal errors in a row while resumed, with no data in between, end the automatic
         * rebuilding.
         */
        private const val RETRY_CREATE_COUNT_MAX = 5
    }

}
