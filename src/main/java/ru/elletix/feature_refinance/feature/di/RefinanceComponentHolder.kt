package ru.elletix.feature_refinance.feature.di

import ru.elletix.feature_refinance.api.RefinanceApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * Синглтон с функцией получения RefinanceApi из RefinanceComponent.
 */
object RefinanceComponentHolder :
    ComponentHolder<RefinanceApi, RefinanceDependencies> {

    /**
     * Делегат для осуществления внедрения зависимостей и создания RefinanceApi
     */
    private val componentHolderDelegate =
        ComponentHolderDelegate<RefinanceApi, RefinanceDependencies, RefinanceComponent>(
            RefinanceComponent::initAndGet
        )

    /**
     * Builds the component on first use from the current dependencies and returns the held
     * instance.
     */
    internal fun getComponent() =
        componentHolderDelegate.initAndGetComponent()

    /**
     * Сбрасывает компонент и deps
     */
    internal fun reset() =
        componentHolderDelegate.reset()

    /**
     * @property dependencies - зависимости, используемые для создания RefinanceComponent
     */
    override var dependencies: RefinanceDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            // Dependencies must be set before getComponent or get is called, since the component
            // is built from them.
            componentHolderDelegate.dependencies = value
        }

    /**
     * @return Возвращает RefinanceApi
     */
    override fun get(): RefinanceApi =
        getComponent()

}
