/*
 * Supplies Dagger bindings for the discounts feature through static companion methods: a
 * Retrofit-created Discounts2020Api, a new GeoIconsMap and AppDataPrefs.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.injection

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.AppDataPrefs
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api.Discounts2020Api
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoIconsMap

@Module
interface Discounts2020Module {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideApi(retrofit: Retrofit): Discounts2020Api {
            return retrofit.create(Discounts2020Api::class.java)
        }

        @Provides
        @JvmStatic
        fun provideGeoIconsMap(): GeoIconsMap {
            return GeoIconsMap()
        }

        @Provides
        @Reusable
        @JvmStatic
        fun appDataPrefs(context: Context, gson: Gson): AppDataPrefs {
            return AppDataPrefs(context, gson)
        }
    }
}
