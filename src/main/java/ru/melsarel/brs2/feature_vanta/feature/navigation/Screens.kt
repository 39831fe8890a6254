package ru.melsarel.brs2.feature_vanta.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_vanta.feature.ui.VantaFragment

/**
 * Здесь экраны фичи для использования их вне ее
 * */
object Screens {
    /**
     * The key "VantaScreen" is fixed, so every call yields a screen with the same key whatever the
     * url; only the fragment factory captures the url.
     */
    fun VantaScreen(url: String) = FragmentScreen("VantaScreen") { VantaFragment.newInstance(url) }
}
