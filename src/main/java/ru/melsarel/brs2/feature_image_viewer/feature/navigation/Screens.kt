/*
 * Turns the starter's image Uri and title into a Cicerone fragment screen.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.navigation

import android.net.Uri

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_image_viewer.feature.ui.ImageViewerFragment
import ru.melsarel.brs2.utils.help_data.TextData

object Screens {

    fun ImageViewerScreen(image: Uri, title: TextData?): FragmentScreen =
        FragmentScreen("ImageViewerScreen") {
            // The lambda defers creating the fragment until the navigator needs it, and the fixed
            // string serves as the screen key.
            ImageViewerFragment.newInstance(image, title)
        }
}
