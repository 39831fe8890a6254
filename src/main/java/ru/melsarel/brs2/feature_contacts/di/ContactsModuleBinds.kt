/*
 * Wires the contacts feature for Dagger. Anything injecting the repository, ContactsUtils or
 * ContactsStarter interface gets the matching Impl class, whose own constructor dependencies
 * Dagger resolves. The Context already in the graph is turned into ContentResolver and Resources
 * bindings for the same component.
 */
package ru.melsarel.brs2.feature_contacts.di

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_contacts.api_impl.ContactsUtilsImpl
import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository
import ru.melsarel.brs2.feature_contacts.repository.AddressBookContactInfoRepositoryImpl
import ru.melsarel.brs2.feature_contacts.starter.ContactsStarterImpl
import ru.melsarel.brs2.feature_contacts_api.ContactsStarter
import ru.melsarel.brs2.feature_contacts_api.ContactsUtils

/**
 * Binds the module's implementations to their interfaces; the address book is read through the
 * app context's ContentResolver and Resources, one of each per component.
 */
@Module
internal abstract class ContactsModuleBinds {

    @Binds
    abstract fun bindAddressBookContactInfoRepository(
        repository: AddressBookContactInfoRepositoryImpl
    ): AddressBookContactInfoRepository

    @Binds
    abstract fun bindContactsUtils(contactsUtils: ContactsUtilsImpl): ContactsUtils

    @Binds
    abstract fun bindContactsStarter(starter: ContactsStarterImpl): ContactsStarter

    companion object {
        @Provides
        @ContactsScope
        fun provideContentResolver(context: Context): ContentResolver = context.contentResolver

        @Provides
        @ContactsScope
        fun provideResources(context: Context): Resources = context.resources
    }
}
