/*
 * Binds the starter interface to its implementation inside the image viewer component.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.di

import dagger.Binds
import dagger.Module

import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerStarter
import ru.melsarel.brs2.feature_image_viewer.feature.starter.ImageViewerStarterImpl

@Module
abstract class ImageViewerModule {

    /**
     * Scoped, so one component instance always hands out the same starter.
     */
    @ImageViewerScope
    @Binds
    abstract fun bindImageViewerStarter(starter: ImageViewerStarterImpl): ImageViewerStarter
}
