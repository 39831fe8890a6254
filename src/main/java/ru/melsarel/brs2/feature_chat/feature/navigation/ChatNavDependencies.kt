/*
 * Declares what the chat feature needs from its host to navigate: builders for an image viewer
 * screen and a bottom main menu sheet, plus a global router.
 */
package ru.melsarel.brs2.feature_chat.feature.navigation

import android.net.Uri
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface ChatNavDependencies {

    fun ImageViewerScreen(image: Uri, title: TextData): Screen
    fun BottomMainMenuScreen(): BottomSheetScreen
    val globalRouter: Router
}
