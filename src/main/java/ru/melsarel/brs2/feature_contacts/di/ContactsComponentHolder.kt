package ru.melsarel.brs2.feature_contacts.di

import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * Холдер, отвечающий за хранение и создание компоненты Dagger.
 * Компонента создается по требованию.
 *
 * Экземпляр компоненты из этого холдера является внутренней реализацией фичи и является недоступным
 * снаружи.
 *
 * Из-вне модуля пользователь компоненты получает специальный интерфейс [ContactsApi],
 * содержащий только публичные методы для взаимодействия с этим модулем
 */
object ContactsComponentHolder : ComponentHolder<ContactsApi, ContactsDependencies> {
    /** Делегат, с помощью которого происходит непосредственно построение и хранение компоненты */
    private val componentHolderDelegate =
        ComponentHolderDelegate<ContactsApi, ContactsDependencies, ContactsComponent> { ContactsComponent.initAndGet(it) }

    /**
     * Экземпляр компоненты, который отдается внутрянкам фичи
     */
    internal val component: ContactsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /** Возвращает экземпляр общедоступного интерфейса, который реализует компонента */
    override fun get(): ContactsApi = component

    /**
     * Dependencies must be set before component is first read, since the delegate passes them to
     * initAndGet when it builds the component.
     */
    override var dependencies by componentHolderDelegate::dependencies
}
