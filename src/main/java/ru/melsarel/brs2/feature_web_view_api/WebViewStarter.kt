/*
 * Builds a Cicerone navigation Screen that shows the given link under a title.
 */
package ru.melsarel.brs2.feature_web_view_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.help_data.TextData

interface WebViewStarter {

    fun WebViewScreen(link: String, title: TextData): Screen
}
