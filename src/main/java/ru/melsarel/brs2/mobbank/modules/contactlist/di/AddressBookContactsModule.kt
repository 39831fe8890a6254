/*
 * Provides a factory that builds the BankClientContactsApi implementation from a supplied Retrofit
 * instance, using that instance's configuration.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.di

import retrofit2.Retrofit
import ru.melsarel.brs2.mobbank.modules.contactlist.data.server.api.BankClientContactsApi

interface AddressBookContactsModule {

    companion object {
        fun provideContactFilterApi(retrofit: Retrofit): BankClientContactsApi {
            return retrofit.create(BankClientContactsApi::class.java)
        }
    }

}
