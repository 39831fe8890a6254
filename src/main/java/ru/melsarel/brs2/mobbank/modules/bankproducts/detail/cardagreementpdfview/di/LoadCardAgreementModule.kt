/*
 * Dagger module that builds the card agreement Retrofit interface from the Retrofit instance in
 * the enclosing graph.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.data.api.LoadCardAgreementApi

@Module
interface LoadCardAgreementModule {

    companion object {

        /**
         * Declared in the companion so that the provider is static and the interface module needs
         * no instance.
         */
        @Provides
        fun provideApi(retrofit: Retrofit): LoadCardAgreementApi =
                retrofit.create(LoadCardAgreementApi::class.java)
    }
}
