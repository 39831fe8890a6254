package ru.melsarel.brs2.feature_image_viewer.feature.navigation

import com.github.terrakok.cicerone.Router

/**
 * Interface that provides a router to the module.
 */
interface ImageViewerNavDependencies {

    /**
     * Global router, so exit leaves the viewer at app level.
     */
    val globalRouter: Router
}
