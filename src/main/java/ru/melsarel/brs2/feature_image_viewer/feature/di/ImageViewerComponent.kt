/*
 * Dagger component for the image viewer that combines the starter and ViewModel modules. It takes
 * external ImageViewerDependencies and is itself the feature's ImageViewerApi.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi
import ru.melsarel.brs2.feature_image_viewer.feature.ui.ImageViewerFragment

@ImageViewerScope
@Component(
    modules = [
        ImageViewerModule::class,
        ImageViewerViewModelModule::class
    ],
    dependencies = [ImageViewerDependencies::class]
)
interface ImageViewerComponent : ImageViewerApi {

    fun inject(fragment: ImageViewerFragment)

    companion object {

        // The dependencies must be passed here, since Dagger's generated builder throws at build()
        // when a declared component dependency is missing.
        fun initAndGet(dependencies: ImageViewerDependencies): ImageViewerComponent {
            return DaggerImageViewerComponent.builder()
                .imageViewerDependencies(dependencies)
                .build()
        }
    }
}
