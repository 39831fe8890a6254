/*
 * Everything the chat component needs from the host app: context, bank network, personal data
 * storage, preferences, navigation, app-link handling, chat server choice, a temp directory, a
 * touch-enabling flag and a file-provider authority.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ChatDependencies: BaseDependencies {
    fun context(): Context
    fun appLinkHandler(): AppLinkHandler
    fun bankRestApi(): BankNetwork
    fun personalDataDb(): PersonalDataDb
    fun prefsManager(): PrefsManager
    val navigation: ChatNavDependencies

    fun chatServerSelector(): ChatServerSelector

    /**
     * Qualified so this File binding cannot clash with other File bindings in the graph.
     */
    @TempDataDir
    fun tempDataDir(): File

    /**
     * The qualifier keeps this flag apart from other MutableStateFlow<Boolean> bindings.
     */
    @DispatchTouchEventEnabling
    fun dispatchTouchEventEnablingState(): MutableStateFlow<Boolean>

    /**
     * Unqualified String, so the graph must hold no other unqualified String binding.
     */
    fun authorityOfFileProvider(): String
}
