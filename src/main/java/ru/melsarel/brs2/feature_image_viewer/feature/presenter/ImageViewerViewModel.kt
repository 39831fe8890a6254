/*
 * Lets the image viewer close itself through the global router.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.presenter

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies

class ImageViewerViewModel @Inject constructor(
    private val navigation: ImageViewerNavDependencies
) : ViewModel() {

    /**
     * Router.exit() leaves the current screen and returns to the previous one in the global stack.
     */
    fun exit() {
        navigation.globalRouter.exit()
    }
}
