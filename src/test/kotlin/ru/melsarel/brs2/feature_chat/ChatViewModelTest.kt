/*
 * Runs ChatViewModel under Robolectric with real ChatWebimSessionRepositoryImpl sessions on a
 * fixed test chat server, real prefs, and a fake ChatRepository whose visitor fields decide which
 * chats are offered. Loading runs asynchronously, so the tests start the view model and then poll
 * its state with waitFor until the expected change appears. The view model and the tests share one
 * prefs object, and the tests read the RS TLS chat flag kept there. The last test works on
 * ListController alone.
 */
package ru.melsarel.brs2.feature_chat

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Router
import java.security.Security
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ChatWebimSessionRepositoryImpl
import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_db.PrefsManagerImpl
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository
import ru.melsarel.brs2.feature_chat.feature.domain.ListController
import ru.melsarel.brs2.feature_chat.feature.domain.UserAvatar
import ru.melsarel.brs2.feature_chat.feature.model.ClientSegment
import ru.melsarel.brs2.feature_chat.feature.model.VisitorFieldsJsons
import ru.melsarel.brs2.feature_chat.feature.model.state.EventsState
import ru.melsarel.brs2.feature_chat.feature.model.state.UserAction
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModel
import ru.melsarel.brs2.mobbank.waitFor
import ru.melsarel.brs2.rest_api.AndroidKeyStoreForTests
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Registers a test provider under the AndroidKeyStore name before PrefsManagerImpl is built,
     * but only when none exists; security providers are process-wide, so the check stops later
     * test instances from adding a second one.
     */
    private val prefs = run {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreForTests())
        PrefsManagerImpl(context)
    }

    /**
     * Pins the server key to TEST; setServerKey does nothing, and only the name chat-test counts
     * as a test server.
     */
    private val selector = object : ChatServerSelector {
        override suspend fun setServerKey(key: ChatServerSelector.Companion.ServKey) {}
        override val serverKey = ChatServerSelector.Companion.ServKey.TEST
        override val serverName = "chat-test"
        override fun isTestServer(name: String) = name == serverName
    }

    /**
     * User image requests always fail; only the visitor fields vary between tests.
     */
    private fun repository(jsons: RequestResult<VisitorFieldsJsons>) = object : ChatRepository {
        override suspend fun getUserImage(): RequestResult<String> = RequestResult.Failure(ApiException())
        override suspend fun getUserImageFromDB(): RequestResult<String> = RequestResult.Failure(ApiException())
        override suspend fun getVisitorJsons() = jsons
    }

    private fun viewModel(jsons: RequestResult<VisitorFieldsJsons>): ChatViewModel {
        val chatRepository = repository(jsons)
        // Two separate session repositories are built with identical arguments, next to the mb and
        // rstls shared preferences.
        return ChatViewModel(
            chatRepository,
            ChatWebimSessionRepositoryImpl(context, selector, ListController(), prefs),
            ChatWebimSessionRepositoryImpl(context, selector, ListController(), prefs),
            context.getSharedPreferences("mb", Context.MODE_PRIVATE),
            context.getSharedPreferences("rstls", Context.MODE_PRIVATE),
            // no notification page pending
            MutableStateFlow<Int?>(null),
            MutableStateFlow<Int?>(null),
            UserAvatar(chatRepository),
            object : ChatNavDependencies {
                override fun ImageViewerScreen(image: Uri, title: TextData) = error("not opened")
                override fun BottomMainMenuScreen() = error("not opened")
                override val globalRouter = Router()
            },
            Provider<AppLinkHandler> { error("no links") },
            prefs
        )
    }

    @Test
    fun aMessageSentToTheBankIsShownAndDeliveredInTheChat() {
        // The second visitor JSON is null here, so this test works with the mb chat.
        val viewModel = viewModel(RequestResult.Success(VisitorFieldsJsons("{\"id\":\"1\"}", null, ClientSegment.OTHER, ClientSegment.OTHER)))
        // Waits until the mb chat accepts input before resuming and sending.
        waitFor { viewModel.uiState.value.mbChat.isReadyForInput }
        viewModel.onResume()

        viewModel.userAction(UserAction.SendMessage("Здравствуйте"))
        // Waits until a message in the list reports SENT.
        waitFor { viewModel.mbMessageList.value.messages.any { it.message.sendStatus == Message.SendStatus.SENT } }

        // single() fails if more than one message is listed, so the sent message must appear
        // exactly once.
        val sent = viewModel.mbMessageList.value.messages.single()
        assertEquals("Здравствуйте", sent.message.text)
        assertEquals(Message.Type.VISITOR, sent.message.type)
        // The only message in the list is expected to carry a date header.
        assertTrue(sent.showDate)
    }

    @Test
    fun withoutRsTlsVisitorFieldsOnlyTheMbChatIsOffered() {
        // The flag is set to true first so that the load resetting it to false can be observed.
        prefs.setRsTlsChatEnable(true)
        // The second visitor JSON is null, which is expected to switch the RS TLS chat off.
        val viewModel = viewModel(RequestResult.Success(VisitorFieldsJsons("{}", null, ClientSegment.VIP, ClientSegment.VIP)))
        waitFor { !prefs.rsTlsChatEnable }
        assertFalse(viewModel.uiState.value.hasRsTlsChat)
    }

    @Test
    fun withRsTlsVisitorFieldsBothChatsAreOffered() {
        // With a second visitor JSON present, the view model turns the flag on and offers both
        // chats.
        val viewModel = viewModel(RequestResult.Success(VisitorFieldsJsons("{}", "{}", ClientSegment.VIP, ClientSegment.PRIORITY)))
        waitFor { viewModel.uiState.value.hasRsTlsChat }
        assertTrue(prefs.rsTlsChatEnable)
    }

    @Test
    fun aFailedVisitorLoadShowsTheErrorDialogWithRetry() {
        val error = ApiException().apply { errorStr = "Чат недоступен" }
        val viewModel = viewModel(RequestResult.Failure(error))
        var event: EventsState? = null
        waitFor {
            // Keeps the first dialog found and ignores other events, so a later poll cannot lose
            // it.
            event = event ?: viewModel.eventState.value.getValue()?.takeIf { it is EventsState.Dialog }
            event != null
        }
        val dialog = event as EventsState.Dialog
        // The error string set on the ApiException becomes the dialog message.
        assertEquals("Чат недоступен", dialog.dialogData.message.getString(context))
        // A positive button is expected for the retry, and cancelling the dialog leaves the chat.
        assertTrue(dialog.dialogData.positiveButton != null)
        assertTrue(dialog.isExitOnCancelClick)
    }

    @Test
    fun historyIsAskedForAgainAfterAllMessagesAreRemoved() {
        var requests = 0
        val controller = ListController()
        // A tracker that counts requests and always answers with no messages.
        controller.initTracker(object : MessageTracker {
            override fun getNextMessages(limit: Int, callback: MessageTracker.GetMessagesCallback) {
                requests++
                callback.receive(emptyList())
            }
            override fun destroy() {}
        })
        controller.allMessagesRemoved()
        // One request comes from initTracker and a second from allMessagesRemoved.
        assertEquals(2, requests)
    }
}
