/*
 * Exposes the template component through a singleton object and hands creation and reset to
 * ComponentHolderDelegate, whose factory calls TemplateComponent.initAndGet. Both get() and the
 * internal component property go through initAndGetComponent, and dependencies is read and written
 * directly on the delegate.
 */
package ru.melsarel.brs2.feature_template.feature.di

import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

@Suppress("PublicApiImplicitType")
object TemplateComponentHolder : ComponentHolder<TemplateApi, TemplateDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<TemplateApi, TemplateDependencies, TemplateComponent>(
        componentFactory = { TemplateComponent.initAndGet(it) }
    )

    internal val component: TemplateComponent get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): TemplateApi = component

    internal fun reset() = componentHolderDelegate.reset()

    override var dependencies by componentHolderDelegate::dependencies
}
