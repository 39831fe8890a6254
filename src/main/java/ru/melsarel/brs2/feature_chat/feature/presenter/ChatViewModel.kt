/*
 * Drives a screen that holds two parallel support chats, MB and RS-TLS, each with its own session
 * repository, shared preferences, notification flow and message list flow. The init block restores
 * the saved chat location and loads visitor fields. It also starts collectors that copy session
 * data into UiStateModel, pass message lists to handler objects and react to notification taps. UI
 * input arrives through userAction, which resolves the active chat and repository from
 * currentLocation and edits only that chat's half of the state. One-off effects such as dialogs,
 * toasts and location changes go out through eventState, while updateUI and the two message list
 * updaters are the write paths for the other flows.
 */
package ru.melsarel.brs2.feature_chat.feature.presenter

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.feature_chat.feature.di.MbChat
import ru.melsarel.brs2.feature_chat.feature.di.RsTlsChat
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository
import ru.melsarel.brs2.feature_chat.feature.domain.ChatWebimSessionRepository
import ru.melsarel.brs2.feature_chat.feature.domain.UserAvatar
import ru.melsarel.brs2.feature_chat.feature.model.ChatLocation
import ru.melsarel.brs2.feature_chat.feature.model.MessageList
import ru.melsarel.brs2.feature_chat.feature.model.UiMessageElement
import ru.melsarel.brs2.feature_chat.feature.model.VisitorFieldsJsons
import ru.melsarel.brs2.feature_chat.feature.model.WebimSessionData
import ru.melsarel.brs2.feature_chat.feature.model.state.ChatModel
import ru.melsarel.brs2.feature_chat.feature.model.state.EventsState
import ru.melsarel.brs2.feature_chat.feature.model.state.FilesUiModel
import ru.melsarel.brs2.feature_chat.feature.model.state.UiStateModel
import ru.melsarel.brs2.feature_chat.feature.model.state.UserAction
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.webim.android.sdk.Message

/**
 * The MbChat and RsTlsChat constructor pairs must stay matched, because repeatVisitorFields hands
 * each chat's preferences and notification flow to that same chat's repository.
 */
class ChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    @MbChat internal val mbSessionRepository: ChatWebimSessionRepository,
    @RsTlsChat internal val rsTlsSessionRepository: ChatWebimSessionRepository,
    @MbChat internal val mbSharedPref: SharedPreferences,
    @RsTlsChat internal val rsTlsSharedPref: SharedPreferences,
    @MbChat internal val mbChatNotificationStateFlow: MutableStateFlow<Int?>,
    @RsTlsChat internal val rsTlsChatNotificationStateFlow: MutableStateFlow<Int?>,
    private val userAvatar: UserAvatar,
    private val navigation: ChatNavDependencies,
    private val appLinkHandler: Provider<AppLinkHandler>,
    internal val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * Stays null until getVisitorJsons succeeds in init; while it is null, the error dialog's
     * retry button does nothing.
     */
    internal var visitorFieldsJsons: VisitorFieldsJsons? = null

    private val _mbMessageList = MutableStateFlow(MessageList())
    /**
     * Read-only view for the screen; writes go through updateMbMessageList.
     */
    val mbMessageList get() = _mbMessageList.asStateFlow()

    private val _rsTlsMessageList = MutableStateFlow(MessageList())
    /**
     * Read-only view for the screen; writes go through updateRsTlsMessageList.
     */
    val rsTlsMessageList get() = _rsTlsMessageList.asStateFlow()

    private val _uiState = MutableStateFlow(UiStateModel())
    val uiState get() = _uiState.asStateFlow()

    /**
     * Holds only the latest event, so each new event replaces the previous one.
     */
    private val _eventState: MutableStateFlow<EventData<EventsState>> =
        MutableStateFlow(EventData(EventsState.None))

    val eventState: StateFlow<EventData<EventsState>> get() = _eventState.asStateFlow()

    init {
        // The saved location is applied before the visitor-fields request is awaited, so
        // userAction resolves the right chat while that request is still running.
        viewModelScope.launch {
            updateUI {
                it.copy(currentLocation = ChatLocation.nameOf(prefsManager.defaultChatLocation))
            }
            chatRepository.getVisitorJsons().isSuccess { data ->
                visitorFieldsJsons = data
                // The fields are cached before the handler runs, so a later fatal-error dialog can
                // retry with the same fields.
                ChatVisitorFieldsHandler(this@ChatViewModel)(data)
            }.isFailure { data ->
                ChatApiErrorHandler(this@ChatViewModel)(data)
            }
        }

        // The avatar source gets viewModelScope before loadUserInfo invokes it; onCleared
        // unsubscribes it.
        userAvatar.init(viewModelScope)

        loadUserInfo()
        // Each collect suspends for the whole life of its flow, so every source needs its own
        // launch; with a single coroutine, the second collector would never be reached.
        viewModelScope.launch {
            mbSessionRepository.sessionData.onEach { data ->
                handleMbSessionData(data)
            }.catch {

            }.collect()
        }
        viewModelScope.launch {
            rsTlsSessionRepository.sessionData.onEach { data ->
                handleRsTlsSessionData(data)
            }.catch {

            }.collect()
        }
        viewModelScope.launch {
            // A new handler object, given this view model, is built for each emitted message list.
            mbSessionRepository.messageListStateFlow.onEach { data ->
                ChatMbMessageListHandler(this@ChatViewModel)(data)
            }.catch {

            }.collect()
        }
        viewModelScope.launch {
            rsTlsSessionRepository.messageListStateFlow.onEach { data ->
                ChatRsTlsMessageListHandler(this@ChatViewModel)(data)
            }.catch {

            }.collect()
        }
        viewModelScope.launch {
            // A non-null page id marks a tapped MB notification: the chat is marked read, the
            // event carries the current MB list and the unread flag is cleared. Resetting the
            // value to null lets a later identical id emit again, since a StateFlow skips values
            // equal to its current one.
            mbChatNotificationStateFlow.onEach { pageId ->
                if (pageId != null) {
                    mbSessionRepository.setChatRead()
                    mbChatNotificationStateFlow.value = null
                    sendEvent(EventsState.LocationChange(_mbMessageList.value))
                    this@ChatViewModel.updateMbMessageList { it.copy(hasUnread = false) }
                }
            }.catch {

            }.collect()
        }
        viewModelScope.launch {
            // Same notification handling as above, applied to the RS-TLS repository, flow and
            // list.
            rsTlsChatNotificationStateFlow.onEach { pageId ->
                if (pageId != null) {
                    rsTlsSessionRepository.setChatRead()
                    rsTlsChatNotificationStateFlow.value = null
                    sendEvent(EventsState.LocationChange(_rsTlsMessageList.value))
                    this@ChatViewModel.updateRsTlsMessageList { it.copy(hasUnread = false) }
                }
            }.catch {

            }.collect()
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Releases the avatar subscription that init started.
     */
    override fun onCleared() {
        userAvatar.unsubscribe()
        super.onCleared()
    }

    /**
     * This and getActiveRepository treat every location other than RSTLS as MB.
     */
    private fun getActiveChat(): ChatModel =
        if (uiState.value.currentLocation == ChatLocation.RSTLS) uiState.value.rstlsChat else uiState.value.mbChat

    private fun getActiveRepository(): ChatWebimSessionRepository =
        if (uiState.value.currentLocation == ChatLocation.RSTLS) rsTlsSessionRepository else mbSessionRepository

    /**
     * Both repositories are flagged, whichever chat is currently shown.
     */
    fun onPause() {
        mbSessionRepository.isChatOpenedState().value = false
        rsTlsSessionRepository.isChatOpenedState().value = false
    }

    fun onResume() {
        mbSessionRepository.isChatOpenedState().value = true
        rsTlsSessionRepository.isChatOpenedState().value = true
    }

    fun userAction(action: UserAction) {
        // The repository, chat and flag are read once before the action runs, so every branch acts
        // on the chat that was active when the call began.
        val repository = getActiveRepository()
        val activeChat = getActiveChat()
        val isMbChatActive = uiState.value.currentLocation == ChatLocation.MB
        when (action) {
            UserAction.RequestMore -> repository.requestMoreMessages()

            is UserAction.SendMessage -> {
                // Text and attachments are handled independently: an empty text with files sends
                // only the files, and a quote is kept until a non-empty reply goes out.
                val quotedMessage = activeChat.quotedMessage
                if (action.message.isNotEmpty()) {
                    if (quotedMessage == null) repository.sendMessage(action.message)
                    else {
                        repository.replyMessage(action.message, quotedMessage)
                        updateUI {
                            it.copy(
                                mbChat = if (isMbChatActive) it.mbChat.copy(quotedMessage = null) else it.mbChat,
                                rstlsChat = if (!isMbChatActive) it.rstlsChat.copy(quotedMessage = null) else it.rstlsChat
                            )
                        }
                    }
                }
                if (activeChat.addedFiles.isNotEmpty()) {
                    // filterIsInstance drops the AddFileItem entry, so only real files are passed
                    // on; onFailure only shows a toast. The attachment list is cleared after the
                    // call returns.
                    repository.sendFiles(activeChat.addedFiles.filterIsInstance<FilesUiModel.FileItem>()
                        .map { it.file }, onFailure = {
                        sendEvent(EventsState.Toast(it))
                    })
                    updateUI {
                        it.copy(
                            mbChat = if (isMbChatActive) it.mbChat.copy(addedFiles = listOf()) else it.mbChat,
                            rstlsChat = if (!isMbChatActive) it.rstlsChat.copy(addedFiles = listOf()) else it.rstlsChat
                        )
                    }
                }
            }

            is UserAction.SetDraft -> repository.setTyping(action.draft)
            // The bottom menu screen comes from navigation and is delivered as an event for the
            // view to show.
            UserAction.MenuButtonClick -> EventsState.BottomMainMenu(navigation.BottomMainMenuScreen()).let(
                ::sendEvent
            )

            UserAction.RateOperatorClick -> {
                // The click is ignored when the active chat has no operator; otherwise the dialog
                // is seeded with the repository's stored rating for that operator id.
                val operator = (if (isMbChatActive) _uiState.value.mbChat else _uiState.value.rstlsChat).operator

                operator?.let {
                    sendEvent(
                        EventsState.RateOperatorDialog(
                            operator.id, repository.getOperatorRating(operator.id)
                        )
                    )
                }
            }

            is UserAction.SetQuotedMessage -> updateUI {
                // Only the active chat's half changes and the other is copied through unchanged,
                // the same pattern every branch below follows.
                it.copy(
                    mbChat = if (isMbChatActive) it.mbChat.copy(quotedMessage = action.message) else it.mbChat,
                    rstlsChat = if (!isMbChatActive) it.rstlsChat.copy(quotedMessage = action.message) else it.rstlsChat
                )
            }

            UserAction.CloseChat -> repository.closeChat()
            // The chat is marked read through the repository, and the unread flag of the shown
            // list is cleared locally.
            UserAction.ViewLastMessage -> {
                repository.setChatRead()
                if (uiState.value.currentLocation == ChatLocation.MB) updateMbMessageList { it.copy(hasUnread = false) }
                else updateRsTlsMessageList { it.copy(hasUnread = false) }
            }

            is UserAction.DeleteFile -> updateUI {
                // Example: removing a from [FileItem a, AddFileItem] leaves one element, which is
                // cleared, so an empty list means no attachments. Removing a file that is not in
                // the list changes nothing.
                val mbChat = if (isMbChatActive) it.mbChat.let {
                    val addedFiles = it.addedFiles.toMutableList()
                    addedFiles.remove(action.file)
                    // only the add-file item is left
                    if (addedFiles.size == 1) addedFiles.clear()
                    it.copy(addedFiles = addedFiles)
                } else it.mbChat
                val rstlsChat = if (!isMbChatActive) it.rstlsChat.let {
                    val addedFiles = it.addedFiles.toMutableList()
                    addedFiles.remove(action.file)
                    if (addedFiles.size == 1) addedFiles.clear()
                    it.copy(addedFiles = addedFiles)
                } else it.rstlsChat

                it.copy(
                    mbChat = mbChat,
                    rstlsChat = rstlsChat
                )
            }

            is UserAction.AddFile -> updateUI {
                // Example: from [] the list becomes [AddFileItem], then [FileItem x, AddFileItem];
                // adding y then gives [y, x, AddFileItem], newest first.
                val mbChat = if (isMbChatActive) it.mbChat.let { chat ->
                    val uris = chat.addedFiles.toMutableList()
                    // the add-file item stays at the end of the list
                    if (uris.isEmpty()) uris.add(FilesUiModel.AddFileItem)
                    uris.add(
                        0, FilesUiModel.FileItem(action.file, action.type)
                    )
                    chat.copy(addedFiles = uris)
                } else it.mbChat
                val rstlsChat = if (!isMbChatActive) it.rstlsChat.let { chat ->
                    val uris = chat.addedFiles.toMutableList()
                    if (uris.isEmpty()) uris.add(FilesUiModel.AddFileItem)
                    uris.add(
                        0, FilesUiModel.FileItem(action.file, action.type)
                    )
                    chat.copy(addedFiles = uris)
                } else it.rstlsChat

                it.copy(
                    mbChat = mbChat,
                    rstlsChat = rstlsChat
                )
            }

            is UserAction.RateOperator -> repository.rateOperator(action.operatorId, action.rating)

            is UserAction.OpenLink -> processLink(action.url)
            is UserAction.OpenImage -> toImageViewerScreen(action)

            is UserAction.SetEditedMessage -> updateUI {
                // Stores the message being edited; AcceptEditMessage reads it back and clears it.
                it.copy(
                    mbChat = if (isMbChatActive) {
                        it.mbChat.copy(editedMessage = action.message)
                    } else it.mbChat,
                    rstlsChat = if (!isMbChatActive) it.rstlsChat.copy(editedMessage = action.message) else it.rstlsChat
                )
            }

            is UserAction.AcceptEditMessage -> {
                // Empty text deletes the edited message, unchanged text sends nothing, and any
                // other text edits it. The edit state is cleared in every case, even when no
                // message was being edited.
                val model = _uiState.value
                (if (isMbChatActive) model.mbChat else model.rstlsChat).editedMessage?.let { message ->
                    if (action.message.isEmpty()) repository.deleteMessage(message)
                    else if (message.text != action.message) repository.editMessage(
                        message, action.message
                    )
                }
                updateUI {
                    it.copy(
                        mbChat = if (isMbChatActive) it.mbChat.copy(editedMessage = null) else it.mbChat,
                        rstlsChat = if (!isMbChatActive) it.rstlsChat.copy(editedMessage = null) else it.rstlsChat
                    )
                }
            }

            is UserAction.DeleteMessage -> repository.deleteMessage(action.message)
            is UserAction.BotButtonClick -> repository.onBotButtonClick(
                action.message, action.buttonId
            ) { data ->
                EventsState.Toast(data).let(::sendEvent)
            }

            is UserAction.OnChatLocationClick -> {
                // The choice is saved first, so init restores it next time. Picking MB starts that
                // chat and closes RS-TLS when it exists; picking RS-TLS starts it only if it
                // exists, but closes MB either way. The event carries the chosen chat's current
                // message list.
                prefsManager.setDefaultChatLocation(action.location.value)
                if (action.location == ChatLocation.MB) {
                    mbSessionRepository.startChat()
                    mbSessionRepository.setChatRead()
                    if (uiState.value.hasRsTlsChat) {
                        rsTlsSessionRepository.closeChat()
                    }
                } else {
                    if (uiState.value.hasRsTlsChat) {
                        rsTlsSessionRepository.startChat()
                        rsTlsSessionRepository.setChatRead()
                    }
                    mbSessionRepository.closeChat()
                }

                updateUI { it.copy(currentLocation = action.location) }
                val pages = if (action.location == ChatLocation.MB) _mbMessageList.value
                else _rsTlsMessageList.value
                sendEvent(EventsState.LocationChange(pages))
            }
        }
    }

    /**
     * Copies the session snapshot into the MB half only; globalError is true whenever fatalError
     * is non-null. The error dialog is raised after the state update with the MB flag, so its
     * retry rebuilds the MB session.
     */
    internal fun handleMbSessionData(data: WebimSessionData) {
        updateUI {
            it.copy(
                mbChat = it.mbChat.copy(
                    isRequestingMessages = data.isRequestingMessages,
                    isReadyForInput = data.isReadyForInput,
                    operator = data.operator,
                    emptyDataVisibility = data.isEmptyData,
                    operatorTypingData = data.operatorTypingData,
                    globalError = data.fatalError.isNotNull(),
                    suggestions = data.suggestions
                )
            )
        }
        data.checkFatalError(true)
        // A rating dialog is sent only when rateOperatorDialog is present and getValue returns
        // non-null.
        data.rateOperatorDialog?.getValue()?.let {
            sendEvent(EventsState.RateOperatorDialog(it.operatorId, it.rating))
        }
    }

    /**
     * Mirror of handleMbSessionData for the RS-TLS half; passing false makes the dialog's retry
     * rebuild the RS-TLS session.
     */
    internal fun handleRsTlsSessionData(data: WebimSessionData) {
        updateUI {
            it.copy(
                rstlsChat = it.rstlsChat.copy(
                    isRequestingMessages = data.isRequestingMessages,
                    isReadyForInput = data.isReadyForInput,
                    operator = data.operator,
                    emptyDataVisibility = data.isEmptyData,
                    operatorTypingData = data.operatorTypingData,
                    globalError = data.fatalError.isNotNull(),
                    suggestions = data.suggestions
                )
            )
        }
        data.checkFatalError(false)
        data.rateOperatorDialog?.getValue()?.let {
            sendEvent(EventsState.RateOperatorDialog(it.operatorId, it.rating))
        }
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            // Each successful result replaces the avatar in state with the image bytes as a list;
            // a failure leaves the previous avatar in place.
            userAvatar.invoke(Unit) { data ->
                data.collect { result ->
                    result.isSuccess { bytes ->
                        updateUI { it.copy(userAvatar = ImageData.set(bytes.toList())) }
                    }.isFailure {

                    }
                }
            }
        }
    }

    private fun processLink(url: String) {
        // The handler is taken from the Provider on every call, and links are always handled with
        // the PRIVATE origin.
        appLinkHandler.get().handleAppLink(url, QueryOrigin.PRIVATE)
    }

    private fun sendEvent(event: EventsState) {
        // Assigning a new value overwrites any event the view has not collected yet.
        _eventState.value = EventData(event)
    }

    private fun WebimSessionData.checkFatalError(isMbChat: Boolean) {
        fatalError?.showErrorDialog(isMbChat)
    }

    /**
     * Retry relaunches through repeatVisitorFields using the cached visitor fields, and does
     * nothing if none were loaded. Back leaves the screen through the global router.
     */
    internal fun TextData.showErrorDialog(isMbChat: Boolean) {
        sendEvent(
            EventsState.Dialog(
                DialogData(
                    message = this,
                    positiveButton = TextData.set(R.string.repeat_detail_info),
                    positiveButtonAction = {
                        visitorFieldsJsons?.let {
                            viewModelScope.launch {
                                repeatVisitorFields(isMbChat, viewModelScope, it)
                            }
                        }
                    },
                    negativeButton = TextData.set(R.string.back),
                    negativeButtonAction = {
                        exit()
                    }
                ).setErrorTitle(), true
            )
        )

    }

    /**
     * Creates again the session of the chat whose fatal error the dialog showed (the session was
     * dropped by the error); the RS-TLS chat only when its visitor fields exist.
     */
    private fun repeatVisitorFields(isMbChat: Boolean, scope: CoroutineScope, jsons: VisitorFieldsJsons) {
        scope.launch {
            // Each session gets its own location value, preferences, notification flow and
            // segment, matching the pairs injected into the constructor.
            if (isMbChat) mbSessionRepository.initSession(
                jsons.mb, ChatLocation.MB.value, mbSharedPref, mbChatNotificationStateFlow, jsons.mbSegment
            )
            else jsons.rstls?.let {
                rsTlsSessionRepository.initSession(
                    it, ChatLocation.RSTLS.value, rsTlsSharedPref, rsTlsChatNotificationStateFlow, jsons.rstlsSegment
                )
            }
        }
    }

    private fun toImageViewerScreen(action: UserAction.OpenImage) {
        // The image string is parsed into a Uri, then the viewer screen opens with it and the
        // title.
        val imageUri = Uri.parse(action.image)
        navigation.globalRouter.navigateTo(
            navigation.ImageViewerScreen(
                imageUri, action.title
            )
        )
    }

    /**
     * The lambda receives the current list and its result replaces it; the handlers and
     * notification collectors write through here.
     */
    internal fun updateMbMessageList(update: (MessageList) -> MessageList) {
        _mbMessageList.value = update(_mbMessageList.value)
    }

    internal fun updateRsTlsMessageList(update: (MessageList) -> MessageList) {
        _rsTlsMessageList.value = update(_rsTlsMessageList.value)
    }

    /**
     * The lambda receives the current state and its result replaces it; all UI state changes in
     * this class go through here.
     */
    internal fun updateUI(update: (UiStateModel) -> UiStateModel) {
        _uiState.value = update(_uiState.value)
    }

    /**
     * Internal entry point to the private extension below.
     */
    internal fun updateAvatar(messageElement: UiMessageElement, avatar: ImageData) = messageElement.updateAvatar(avatar)

    /**
     * Visitor text and file messages show the user's avatar; other messages show the sender's URL,
     * or the default user icon when that URL is null or blank.
     */
    private fun UiMessageElement.updateAvatar(userAvatar: ImageData) = copy(
        avatarImage = if (message.type == Message.Type.VISITOR || message.type == Message.Type.FILE_FROM_VISITOR) userAvatar
        else {
            val url = message.senderAvatarUrl
            if (url.isNullOrBlank()) ImageData.set(R.drawable.ic_user_chat) else ImageData.set(url)
        }
    )

    companion object {
        // 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
        const val MILLIS_IN_DAY = 24 * 60 * 60 * 1000L
    }
}
