package ru.melsarel.brs2.feature_image_viewer.feature.di

import javax.inject.Scope

/**
 * The Scope that needs to be declared and applied for the Dagger Component Holder;
 *
 * See [ComponentHolder] for more info.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
internal annotation class ImageViewerScope
