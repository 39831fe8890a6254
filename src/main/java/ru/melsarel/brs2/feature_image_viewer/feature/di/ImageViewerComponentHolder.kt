package ru.melsarel.brs2.feature_image_viewer.feature.di

import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * Object that holds module's DI impl Component.
 *
 * Important:
 * The Dagger Component that this ComponentHolder contains must be scoped to a uniq
 * @Scope annotation that both part of module's DI impl and not available to module's DI api.
 */
object ImageViewerComponentHolder : ComponentHolder<ImageViewerApi, ImageViewerDependencies> {
    /**
     * The delegate owns caching: the component is built once from the stored dependencies and
     * reused until reset.
     */
    private val componentHolderDelegate =
        ComponentHolderDelegate<ImageViewerApi, ImageViewerDependencies, ImageViewerComponent>(
            componentFactory = { dependencies -> ImageViewerComponent.initAndGet(dependencies) }
        )

    /**
     * Returns initialized Dagger [ImageViewerComponent].
     * Needs [ImageViewerDependencies] to be set beforehand.
     * If component was previously initialized, returns component from cache (else creates new one).
     */
    internal fun getComponent(): ImageViewerComponent = componentHolderDelegate.initAndGetComponent()

    /**
     * Resets Dagger Component and Component's dependencies
     * by removing component from cache
     * and dependencies from local property.
     */
    internal fun reset(): Unit? = componentHolderDelegate.reset()

    /**
     * Hands out the whole component typed as the api, so callers see only starter().
     */
    override fun get(): ImageViewerApi = getComponent()

    /**
     * Must be set before get() or getComponent(); the holder reads these when first building the
     * component.
     */
    override var dependencies: ImageViewerDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
