/*
 * Registers the image viewer ViewModel and the ViewModel factory in the feature's Dagger graph.
 */
package ru.melsarel.brs2.feature_image_viewer.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_image_viewer.feature.presenter.ImageViewerViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ImageViewerViewModelModule {

    /**
     * Scoped, so the component keeps a single factory instance.
     */
    @ImageViewerScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Unscoped, so each request builds a new ImageViewerViewModel, which is placed in a Dagger map
     * under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImageViewerViewModel::class)
    internal abstract fun bindImageViewerViewModel(imageViewerViewModel: ImageViewerViewModel): ViewModel
}
