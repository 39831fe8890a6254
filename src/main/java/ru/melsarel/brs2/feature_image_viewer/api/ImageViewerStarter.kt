/*
 * Builds a navigation screen that shows one image by Uri, with an optional title.
 */
package ru.melsarel.brs2.feature_image_viewer.api

import android.net.Uri

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.help_data.TextData

interface ImageViewerStarter {

    fun ImageViewerScreen(image: Uri, title: TextData? = null): Screen
}
