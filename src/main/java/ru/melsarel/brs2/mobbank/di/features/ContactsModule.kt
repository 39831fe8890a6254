/*
 * Wires the contacts feature into the Dagger graph. provideContactsDependencies builds a
 * ContactsDependencies object from the context, the network and database inputs, and
 * ContactsNavDependencies. provideContactsApi passes that object to ContactsComponentHolder to get
 * ContactsApi. The navigation dependencies turn contact actions into screens from the
 * mobile-payment and transfer-by-phone features. Those feature APIs come through Provider, so they
 * are resolved only when a screen is built.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_contacts.di.ContactsComponentHolder
import ru.melsarel.brs2.feature_contacts.di.ContactsDependencies
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel

@Module
class ContactsModule {

    @Provides
    fun provideContactsApi(
        contactsDependencies: ContactsDependencies
    ): ContactsApi {
        // The dependencies are handed to the holder inside apply, before get is called, so the
        // holder is set up first.
        val holder = ContactsComponentHolder.apply {
            setDependenciesIsNull(contactsDependencies)
        }
        return holder.get()
    }

    @Provides
    fun provideContactsDependencies(
        context: Context,
        networkDependencies: NetworkDependencies,
        contactsNavDependencies: ContactsNavDependencies,
        db: DatabaseApi
    ): ContactsDependencies = object : ContactsDependencies {
        override fun context(): Context = context

        override fun navigation(): ContactsNavDependencies = contactsNavDependencies

        // NetworkComponent.get runs on each call to bankNetwork, not once when this object is
        // created.
        override fun bankNetwork(): BankNetwork = NetworkComponent.get(networkDependencies).bankRestApi()

        // Both database accessors read from the same DatabaseApi instance captured here.
        override fun contactTransferFrequencyDb(): ContactTransferFrequencyDb = db.contactTransferFrequencyDb

        override fun prefsManager(): PrefsManager = db.prefsManager()
    }

    @Provides
    fun providesContactsNavDependencies(
        router: Router,
        mobilePaymentApi: Provider<MobilePaymentApi>,
        transferByPhoneApi: Provider<TransferByPhoneApi>
    ): ContactsNavDependencies = object : ContactsNavDependencies {
        override val globalRouter: Router = router

        // The mobile-payment API is fetched from its Provider only when this screen is requested.
        // Note the renamed arguments: phone becomes phoneNumber and sourceId becomes source.
        override fun MobilePaymentScreen(categoryId: Int, phone: String, sourceId: ProductId?, isRegular: Boolean): Screen =
            mobilePaymentApi.get().starter().MobilePaymentScreen(
                categoryId = categoryId,
                source = sourceId,
                phoneNumber = phone,
                isRegular = isRegular
            )

        // As above, the transfer API is resolved lazily, and a null sourceId is passed through
        // unchanged.
        override fun TransferByPhoneScreen(target: FastPaymentTargetModel, sourceId: ProductId?): Screen =
            transferByPhoneApi.get().starter().TransferByPhoneScreen(target = target, sourceId = sourceId)
    }
}
