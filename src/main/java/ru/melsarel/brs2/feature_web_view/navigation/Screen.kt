/*
 * Cicerone screen factory for the web-view fragment.
 */
package ru.melsarel.brs2.feature_web_view.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_web_view.ui.WebViewFragment
import ru.melsarel.brs2.utils.help_data.TextData

internal object Screen {

    /**
     * The screen key is fixed for every link, and Cicerone calls the creator lambda to build the
     * fragment from link and title.
     */
    fun WebViewScreen(link: String, title: TextData): FragmentScreen =
        FragmentScreen("WebViewScreen") { WebViewFragment.newInstance(link, title) }
}
