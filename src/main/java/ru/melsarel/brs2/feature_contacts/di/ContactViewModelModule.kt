/*
 * Registers ContactsViewModel in Dagger's class-keyed ViewModel map. It also binds
 * ViewModelFactory as the ViewModelProvider.Factory, so fragments can obtain that ViewModel
 * through the factory.
 */
package ru.melsarel.brs2.feature_contacts.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_contacts.presenter.ContactsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class ContactViewModelModule {
    @IntoMap
    @Binds
    @ViewModelKey(ContactsViewModel::class)
    internal abstract fun bindContactsViewModel(contactsViewModel: ContactsViewModel): ViewModel

    /**
     * Scoped to ContactsScope, so each ContactsComponent builds one factory and reuses it.
     */
    @ContactsScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
