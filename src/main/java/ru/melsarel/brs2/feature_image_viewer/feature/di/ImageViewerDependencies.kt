package ru.melsarel.brs2.feature_image_viewer.feature.di

import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

/**
 * Dependencies container for this feature.
 * It contains external API dependencies for this feature.
 */
interface ImageViewerDependencies : BaseDependencies {

    /**
     * Routing comes from outside, so the feature can exit without knowing the host's navigation
     * setup.
     */
    val navigation: ImageViewerNavDependencies
}
