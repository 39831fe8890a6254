/*
 * Implements the feature's public ImageViewerStarter entry point by passing the image URI and
 * optional title to Screens, which builds the fragment screen that other features navigate to.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.starter

import android.net.Uri

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerStarter
import ru.melsarel.brs2.feature_image_viewer.feature.navigation.Screens
import ru.melsarel.brs2.utils.help_data.TextData

class ImageViewerStarterImpl @Inject constructor() : ImageViewerStarter {
    override fun ImageViewerScreen(image: Uri, title: TextData?): FragmentScreen = Screens.ImageViewerScreen(image, title)
}
