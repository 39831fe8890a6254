/*
 * Supplies the discounts and gifts API to the injection graph by having the shared Retrofit
 * instance build an implementation of the interface.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.injection

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.api.DiscountsAndGiftsApi

/**
 * Модуль для скидок и акций.
 */
@Module(subcomponents = [])
abstract class DiscountsAndGiftsModule {

    companion object {
        /**
         * Exposes the companion provider as a static method.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideApi(
            retrofit: Retrofit,
        ): DiscountsAndGiftsApi = retrofit.create(DiscountsAndGiftsApi::class.java)
    }
}
