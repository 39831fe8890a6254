/*
 * Dagger module that builds the library's singleton configuration, A/B-test and settings objects
 * from a shared Context and EventManager. A/B-test data flows through three bindings: the mapper
 * wraps EventManager, the local store wraps the mapper, and ABTestManager wraps the store.
 * NetworkConfiguration sits on an encrypted store backed by its own SharedPreferences file. The
 * nullable ednaAppId given to the constructor reaches only LiteConfiguration, so one module
 * instance fixes it for the component's lifetime.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import android.content.SharedPreferences

import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.abtest.mapper.ABTestLocalMapper
import com.elvevan.android.push_lite.abtest.mapper.ABTestLocalMapperDefault
import com.elvevan.android.push_lite.abtest.store.ABTestLocalStore
import com.elvevan.android.push_lite.abtest.store.ABTestLocalStoreDefault
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.LiteConfiguration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration
import com.elvevan.android.push_lite.repo.config.crypto.EncryptedStore
import com.elvevan.android.push_lite.repo.config.crypto.IEncryptedStore

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class ConfigModule(
    private val ednaAppId: String?,
) {

    companion object {
        /**
         * Name of the private SharedPreferences file behind IEncryptedStore; changing it makes the
         * store read a new, empty file and leaves earlier values behind.
         */
        const val ENCRYPTED_URL_STORE = "EncryptedUrlStore"
    }

    @Provides
    @Singleton
    fun provideConfiguration(
        context: Context,
        eventManager: EventManager,
        aBTestManager: ABTestManager,
    ): Configuration {
        // ednaAppId may be null and is passed through unchanged; @Singleton means every injection
        // of Configuration in the component shares this one instance.
        return LiteConfiguration(context, eventManager, ednaAppId)
    }

    @Provides
    @Singleton
    fun provideABTestStore(
        context: Context,
        aBTestLocalMapper: ABTestLocalMapper,
    ): ABTestLocalStore {
        return ABTestLocalStoreDefault(context, aBTestLocalMapper)
    }

    @Provides
    @Singleton
    fun provideABTestMapper(
        eventManager: EventManager,
    ): ABTestLocalMapper {
        return ABTestLocalMapperDefault(eventManager)
    }

    @Provides
    @Singleton
    fun provideNetworkConfiguration(context: Context, encryptedStore: IEncryptedStore): NetworkConfiguration {
        return NetworkConfiguration(context, encryptedStore)
    }

    @Provides
    @Singleton
    fun providePreferencesConfiguration(context: Context): PreferenceConfiguration {
        return PreferenceConfiguration(context)
    }

    @Provides
    @Singleton
    fun provideEncryptedStore(context: Context): IEncryptedStore {
        // MODE_PRIVATE keeps the file readable only by this app.
        val preferences: SharedPreferences =
            context.getSharedPreferences(ENCRYPTED_URL_STORE, Context.MODE_PRIVATE)
        return EncryptedStore(preferences)
    }

    @Provides
    @Singleton
    fun provideABTestManager(
        context: Context,
        eventManager: EventManager,
        aBTestLocalStore: ABTestLocalStore,
    ): ABTestManager {
        return ABTestManager(context, eventManager, aBTestLocalStore)
    }

    @Provides
    @Singleton
    fun provideSettingsManager(context: Context): PushSettingsManager {
        return PushSettingsManager(context)
    }
}
