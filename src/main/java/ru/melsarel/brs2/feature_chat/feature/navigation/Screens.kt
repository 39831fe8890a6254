/*
 * Supplies the chat screen as a Cicerone fragment screen keyed "ChatScreen", whose factory builds
 * a new ChatFragment.
 */
package ru.melsarel.brs2.feature_chat.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment

object Screens {
    fun ChatScreen() = FragmentScreen("ChatScreen") { ChatFragment() }
}
