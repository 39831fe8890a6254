package ru.melsarel.brs2.feature_personal_information.di

import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * Holds the feature component as a process-wide object. Callers set dependencies, then get() or
 * component asks the shared delegate, which was given initAndGet to build the component.
 */
object PersonalInformationComponentHolder :
    ComponentHolder<PersonalInformationApi, PersonalInformationDependencies> {
    internal val component: PersonalInformationComponent
        get() = componentHolderDelegate.initAndGetComponent()
    /**
     * The component getter reads this field only when it is accessed, which is after object
     * initialization, so the order of the two declarations is safe.
     */
    private val componentHolderDelegate =
        ComponentHolderDelegate(PersonalInformationComponent.Companion::initAndGet)

    override fun get(): PersonalInformationApi = component
    /**
     * This property is delegated, so reads and writes go straight to the delegate's own
     * dependencies property.
     */
    override var dependencies by componentHolderDelegate::dependencies
}
