/*
 * Exposes the chat entry screen through ChatStarter, creating a new Screens.ChatScreen on every
 * call, with no injected dependencies.
 */
package ru.melsarel.brs2.feature_chat.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_chat.api.ChatStarter
import ru.melsarel.brs2.feature_chat.feature.navigation.Screens

internal class ChatStarterImpl @Inject constructor() : ChatStarter {
    override fun ChatScreen(): Screen = Screens.ChatScreen()
}
