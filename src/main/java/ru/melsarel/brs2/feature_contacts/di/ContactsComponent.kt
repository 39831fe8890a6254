/*
 * Declares the contacts feature's Dagger component, built from ContactsDependencies plus the
 * binding modules listed below. It injects the two feature fragments and, by implementing
 * ContactsApi, also serves as the module's public interface.
 */
package ru.melsarel.brs2.feature_contacts.di

import dagger.Component
import ru.melsarel.brs2.feature_contacts.ui.ContactsFragment
import ru.melsarel.brs2.feature_contacts.ui.SetPhoneNumberFragment
import ru.melsarel.brs2.feature_contacts_api.ContactsApi

/**
 * Экземпляр компоненты Dagger для модуля.
 */
@ContactsScope
@Component(
    dependencies = [ContactsDependencies::class],
    modules = [ContactsModuleBinds::class, ContactViewModelModule::class]
)
internal interface ContactsComponent : ContactsApi {
    // Fragments
    fun inject(contactsFragment: ContactsFragment)
    fun inject(setPhoneNumberFragment: SetPhoneNumberFragment)

    companion object {
        // Every call builds a new component, so scoped instances are not shared between components
        // built by separate calls.
        fun initAndGet(contactsDependencies: ContactsDependencies): ContactsComponent {
            return DaggerContactsComponent.builder()
                .contactsDependencies(contactsDependencies)
                .build()
        }
    }
}
