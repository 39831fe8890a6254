package ru.melsarel.brs2.feature_web_view.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_web_view_api.WebViewStarter
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Hands out this module's web view screen through the public starter API.
 */
class WebViewStarterImpl @Inject constructor() : WebViewStarter {
    override fun WebViewScreen(link: String, title: TextData): Screen =
        ru.melsarel.brs2.feature_web_view.navigation.Screen.WebViewScreen(link, title)
}
