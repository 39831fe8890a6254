/*
 * Declares the Dagger graph for the refinance feature. It is built only from a
 * RefinanceDependencies instance, joins the bindings of RefinanceModule and ViewModelModule, and
 * fills injected fields of the listed fragments. Bindings marked RefinanceScope exist once per
 * built component, so fragments injected from the same component share them.
 */
package ru.elletix.feature_refinance.feature.di

import dagger.Component
import ru.elletix.feature_refinance.api.RefinanceApi
import ru.elletix.feature_refinance.feature.ui.ReferenceInfoFragment
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoDetailFragment
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoFragment
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceFragment
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceInfoSecondFragment
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromCameraFragment
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromDiskFragment

/**
 * Компонент для фичи рефинансирования.
 */
@RefinanceScope
@Component(
    dependencies = [RefinanceDependencies::class],
    modules = [RefinanceModule::class, ViewModelModule::class]
)
/**
 * Extending RefinanceApi makes Dagger implement starter() from the RefinanceStarterImpl binding,
 * so the component itself is what RefinanceComponentHolder hands out as the feature API.
 */
interface RefinanceComponent : RefinanceApi {

    /**
     * Функции для автоматического внедрения зависимостей в классы
     */
    fun inject(fragment: ReferenceInfoFragment)
    fun inject(fragment: RefinanceInfoDetailFragment)
    fun inject(fragment: RefinanceInfoFragment)

    fun inject(fragment: CreateRefinanceFragment)
    fun inject(fragment: CreateRefinanceInfoSecondFragment)

    fun inject(fragment: SendReferenceFromCameraFragment)
    fun inject(fragment: SendReferenceFromDiskFragment)

    /**
     * The generated builder gets only the dependencies, because both modules expose abstract or
     * companion methods and need no instances; each call yields a new component with fresh scoped
     * objects.
     */
    companion object {

        /**
         *  При вызове внедряет все зависимости и создаёт компонент
         * @return Возвращает компонент
         */
        fun initAndGet(
            dependencies: RefinanceDependencies
        ): RefinanceComponent = DaggerRefinanceComponent.builder()
            .refinanceDependencies(dependencies)
            .build()

    }

}
