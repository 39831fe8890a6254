/*
 * Tells Dagger which implementations back the payments repository and starter interfaces. It also
 * takes three objects from the payments-help and contacts APIs so that classes in the payments
 * graph can inject them directly.
 */
package ru.melsarel.brs2.feature_payments.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_payments.api.PaymentsStarter
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepositoryImpl
import ru.melsarel.brs2.feature_payments.feature.starter.PaymentsStarterImpl
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure

@Module
internal abstract class PaymentsBindModule {

    /**
     * Scoped, so one component keeps a single PaymentsRepositoryImpl and hands that same instance
     * to every class that asks for PaymentsRepository.
     */
    @Binds
    @PaymentsScope
    abstract fun bindRepository(repositoryImpl: PaymentsRepositoryImpl): PaymentsRepository

    @Binds
    @PaymentsScope
    abstract fun bindStarter(starter: PaymentsStarterImpl): PaymentsStarter

    companion object {
        /**
         * Unscoped, so the getter on the help API is read again on each injection rather than
         * cached here.
         */
        @Provides
        fun paymentsCache(paymentsHelpApi: PaymentHelpApi): PaymentsCache =
            paymentsHelpApi.paymentsCache

        @Provides
        fun paymentsCacheNew(paymentsHelpApi: PaymentHelpApi): PaymentsCacheWithStructure =
            paymentsHelpApi.paymentsCacheWithStructure

        @Provides
        fun provideContactsFlow(contactsApi: ContactsApi): ContactsFlow =
            contactsApi.contactsFlow
    }
}
