/*
 * Wires the image viewer feature into the app's Dagger graph. The global Cicerone Router is
 * wrapped into ImageViewerNavDependencies, which goes into ImageViewerDependencies, which is
 * handed to ImageViewerComponentHolder to produce ImageViewerApi. Data flows one way: router, then
 * navigation dependencies, then feature dependencies, then the holder.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi
import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerComponentHolder
import ru.melsarel.brs2.feature_image_viewer.feature.di.ImageViewerDependencies
import ru.melsarel.brs2.feature_image_viewer.feature.navigation.ImageViewerNavDependencies
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

/**
 * Даггер модуль для фичи ImageViewer.
 */
@Module
class ImageViewerModule {

    /**
     * Предоставляет Api фичи.
     */
    @Provides
    fun provideImageViewerApi(dependencies: ImageViewerDependencies): ImageViewerApi {
        // The holder gets the dependencies through setDependenciesIsNull before get() is asked for
        // the API, so get() always runs after the holder has seen them.
        ImageViewerComponentHolder.setDependenciesIsNull(dependencies)
        return ImageViewerComponentHolder.get()
    }

    /**
     * Предоставляет зависимости для запуска фичи.
     */
    @Provides
    fun provideImageViewerDependencies(navigation: ImageViewerNavDependencies): ImageViewerDependencies = object : ImageViewerDependencies {
        override val navigation: ImageViewerNavDependencies = navigation
    }

    /**
     * Предоставляет зависимости навигации фичи.
     */
    @Provides
    fun provideImageViewerNavDependencies(
        router: Router,
    ): ImageViewerNavDependencies = object : ImageViewerNavDependencies {
        override val globalRouter: Router = router
    }
}
