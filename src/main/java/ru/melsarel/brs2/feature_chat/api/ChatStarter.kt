/*
 * Builds the Cicerone navigation Screen that opens the chat feature.
 */
package ru.melsarel.brs2.feature_chat.api

import com.github.terrakok.cicerone.Screen

interface ChatStarter {
    fun ChatScreen(): Screen
}
