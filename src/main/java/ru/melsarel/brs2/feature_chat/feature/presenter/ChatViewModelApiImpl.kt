package ru.melsarel.brs2.feature_chat.feature.presenter

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi
import ru.melsarel.brs2.feature_chat.feature.di.ChatComponentHolder
import ru.melsarel.brs2.feature_chat.feature.di.MbChat
import ru.melsarel.brs2.feature_chat.feature.di.RsTlsChat
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository
import ru.melsarel.brs2.feature_chat.feature.domain.ChatWebimSessionRepository
import ru.melsarel.brs2.feature_chat.feature.model.ChatLocation
import ru.melsarel.brs2.rest_api.isSuccess
import timber.log.Timber

/**
 * This class drives two Webim chat sessions, MB and RS TLS, and combines their notification counts
 * and open state.
 */
internal class ChatViewModelApiImpl @Inject constructor(
    private val repository: ChatRepository,
    @MbChat private val mbSessionRepository: ChatWebimSessionRepository,
    @RsTlsChat private val rsTlsSessionRepository: ChatWebimSessionRepository,
    @MbChat private val mbSharedPref: SharedPreferences,
    @RsTlsChat private val rsTlsSharedPref: SharedPreferences,
    @MbChat private val mbChatNotificationStateFlow: MutableStateFlow<Int?>,
    @RsTlsChat private val rsTlsChatNotificationStateFlow: MutableStateFlow<Int?>,
    private val prefsManager: PrefsManager,
) : ChatViewModelApi {

    private var viewModelScope: CoroutineScope? = null
    private var hasRsTlsChat: Boolean = false

    private val _isChatOpenedState = MutableStateFlow(false)

    override fun isChatOpenedState(): StateFlow<Boolean> = _isChatOpenedState.asStateFlow()

    override fun init(viewModelScope: CoroutineScope, notificationCountListener: (Int?) -> Unit) {
        this.viewModelScope = viewModelScope

        viewModelScope.launch {
            // combine waits until both flows have emitted and then reports their sum. For example,
            // MB 2 and RS TLS 3 give the listener 5.
            mbChatNotificationStateFlow
                .combine(rsTlsChatNotificationStateFlow) { num1, num2 ->
                    notificationCountListener((num1 ?: 0) + (num2 ?: 0))
                }
                .catch { Timber.d(it) }
                .collect()
        }
        viewModelScope.launch {
            // The chat counts as opened when either session reports it is open.
            mbSessionRepository.isChatOpenedState()
                .combine(rsTlsSessionRepository.isChatOpenedState()) { stateMb, stateRsTls ->
                    _isChatOpenedState.value = stateMb || stateRsTls
                }
                .catch { Timber.d(it) }
                .collect()
        }
    }

    override fun initChatSession() {
        // Does nothing if init was not called or onCleared already ran, because the scope is null
        // then. The session setup waits 5 seconds before fetching visitor data.
        viewModelScope?.launch(Dispatchers.Default) {
            delay(5_000)
            val json = repository.getVisitorJsons()
            json.isSuccess {
                    mbSessionRepository.initSession(
                        webimInfo = it.mb,
                        location = ChatLocation.MB.value,
                        chatPreferences = mbSharedPref,
                        chatNotificationStateFlow = mbChatNotificationStateFlow,
                        segment = it.mbSegment
                    )
                    if (it.rstls == null) {
                        prefsManager.setRsTlsChatEnable(false)
                        // no RS TLS chat: clear the stored default chat location
                        prefsManager.setDefaultChatLocation("")
                    } else {
                        prefsManager.setRsTlsChatEnable(true)
                        // This flag is set only here and never cleared, so pause, resume and
                        // destroy reach the RS TLS session only after its initSession has been
                        // started.
                        hasRsTlsChat = true
                        rsTlsSessionRepository.initSession(
                            webimInfo = it.rstls,
                            location = ChatLocation.RSTLS.value,
                            chatPreferences = rsTlsSharedPref,
                            chatNotificationStateFlow = rsTlsChatNotificationStateFlow,
                            segment = it.rstlsSegment
                        )
                    }
            }
        }
    }

    override fun pauseChatSession() {
        mbSessionRepository.pauseSession()
        // Until initChatSession has finished, or when the server sent no rstls visitor, only the
        // MB session is paused.
        if(hasRsTlsChat) {
            rsTlsSessionRepository.pauseSession()
        }
    }

    override fun resumeChatSession() {
        mbSessionRepository.resumeSession()
        if (hasRsTlsChat) {
            rsTlsSessionRepository.resumeSession()
        }
    }

    override fun destroyChatSession() {
        mbSessionRepository.destroySession()
        if (hasRsTlsChat) {
            rsTlsSessionRepository.destroySession()
        }
        // Reset runs after both sessions are destroyed, so a later chat use builds a new
        // component.
        ChatComponentHolder.reset()
    }

    override fun onCleared() {
        // The scope is dropped here so that later initChatSession calls do not launch into the
        // cleared ViewModel scope.
        viewModelScope = null
    }
}
