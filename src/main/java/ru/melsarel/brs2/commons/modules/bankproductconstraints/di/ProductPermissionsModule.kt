/*
 * Dagger module exposing ProductPermissionsApi built from the injected Retrofit; the provider
 * lives in the companion object because the module is an interface.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.di

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi

@Module
interface ProductPermissionsModule {

    companion object {

        /**
         * Предоставляет [ProductPermissionsApi]
         */
        @Provides
        @Reusable
        fun provideApi(retrofit: Retrofit): ProductPermissionsApi {
            // Retrofit generates the implementation from the annotations.
            return retrofit.create<ProductPermissionsApi>(ProductPermissionsApi::class.java)
        }
    }
}
