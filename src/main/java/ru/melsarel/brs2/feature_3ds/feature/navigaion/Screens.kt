/*
 * Builds the Cicerone fragment screen for confirmation, passing the page URL and both
 * fragment-result keys into the fragment's arguments.
 */
package ru.melsarel.brs2.feature_3ds.feature.navigaion

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_3ds.feature.ui.Confirm3dsFragment

object Screens {
    fun Confirm3dsScreen(
        url: String,
        requestKey: String,
        resultKey: String
    ) = FragmentScreen("Confirm3dsScreen") { Confirm3dsFragment.newInstance(url, requestKey, resultKey) }
}
