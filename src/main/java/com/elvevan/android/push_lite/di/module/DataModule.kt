/*
 * Dagger module that wires the persistence and analytics data layers. Push data goes from
 * LitePushRemoteDataSource and PreferenceStore into PushRepo, which TokenController then uses
 * along with Configuration and EventManager. Analytics events flow from AnalyticsApi through
 * AnalyticsEventDataSource and EventRepo into EventManager, which also keeps a local
 * EventLocalStore built on a mapper. Three IdsStorage bindings share one type, so each is told
 * apart by a @Named qualifier and backed by its own SharedPreferences file. Callers must ask for
 * the same qualifier string to reach the same instance.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import android.content.SharedPreferences

import com.elvevan.android.push_lite.analytics.AnalyticsApi
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSourceDefault
import com.elvevan.android.push_lite.analytics.EventLocalMapperDefault
import com.elvevan.android.push_lite.analytics.EventRepo
import com.elvevan.android.push_lite.analytics.EventRepoDefault
import com.elvevan.android.push_lite.analytics.local.EventLocalMapper
import com.elvevan.android.push_lite.analytics.local.EventLocalStore
import com.elvevan.android.push_lite.analytics.local.EventLocalStoreDefault
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.analytics.manager.EventManagerDefault
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration
import com.elvevan.android.push_lite.repo.push.LitePushRepoImpl
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage
import com.elvevan.android.push_lite.repo.push.local.LitePreferenceStore
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorageDefault
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorageProcessed
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource
import com.elvevan.android.push_lite.tokens.TokenController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
internal class DataModule {
    @Suppress("UnnecessaryAbstractClass")
    companion object {
        /**
         * File name of the SharedPreferences instance given to AudioPushDataStorage; renaming it
         * points the storage at a new, empty file.
         */
        const val AUDIO_PUSH_STORAGE: String = "audioPushStorage"

        const val PENDING_PROCESSED_PUSH_IDS_STORAGE: String = "PendingProcessedPushIdsStorage"
        const val VOICE_PUSH_IDS_STORAGE: String = "VoicePushIdsStorage"
        const val PENDING_PROCESSING_PUSH_IDS_STORAGE: String = "PendingProcessingPushIdsStorage"

        /**
         * These are the SharedPreferences file names behind the three IdsStorage bindings, each
         * paired with the type string handed to its storage; altering a file name orphans the IDs
         * already saved under the old one.
         */
        const val VOICE_PUSH_IDS_STORAGE_AUTHORITY: String = "VoicePushIdsStorageAuthority"
        const val TYPE_VOICE_PUSH: String = "typeVoicePush"
        const val PENDING_PROCESSED_PUSH_IDS_STORAGE_AUTHORITY: String = "pendingProcessedPushIdsStorageAuthority"
        const val TYPE_PENDING_PROCESSED: String = "typePendingProcessed"
        const val PENDING_PROCESSING_PUSH_IDS_STORAGE_AUTHORITY: String = "pendingProcessingPushIdsStorageAuthority"
        const val TYPE_PENDING_PROCESSING: String = "typePendingProcessing"
    }

    @Provides
    @Singleton
    fun provideTokenController(
        context: Context,
        configuration: Configuration,
        pushRepo: PushRepo,
        eventManager: EventManager,
    ): TokenController {
        // TokenController needs PushRepo, so Dagger builds the whole push repository chain before
        // the first token controller.
        return TokenController(context, configuration, pushRepo, eventManager)
    }

    @Provides
    @Singleton
    fun providePushRepo(
        pushApi: LitePushRemoteDataSource,
        preferenceStore: PreferenceStore,
    ): PushRepo {
        return LitePushRepoImpl(pushApi, preferenceStore)
    }

    @Provides
    @Named(VOICE_PUSH_IDS_STORAGE)
    @Singleton
    fun provideVoicePushStore(context: Context): IdsStorage {
        val voicePushStorage: SharedPreferences = context.getSharedPreferences(
            VOICE_PUSH_IDS_STORAGE_AUTHORITY,
            Context.MODE_PRIVATE,
        )
        // An anonymous subclass of IdsStorageDefault is used only to override tag, so this binding
        // keeps the default behaviour but reports as VoicePushStorage.
        return object : IdsStorageDefault(voicePushStorage, TYPE_VOICE_PUSH) {
            override val tag: String = "VoicePushStorage"
        }
    }

    @Provides
    @Named(PENDING_PROCESSED_PUSH_IDS_STORAGE)
    @Singleton
    fun provideProcessedStore(context: Context): IdsStorage {
        val voicePushStorage: SharedPreferences = context.getSharedPreferences(
            PENDING_PROCESSED_PUSH_IDS_STORAGE_AUTHORITY,
            Context.MODE_PRIVATE,
        )
        // Unlike the other two ID stores, pending processed IDs use IdsStorageProcessed rather
        // than IdsStorageDefault.
        return IdsStorageProcessed(voicePushStorage, TYPE_PENDING_PROCESSED)
    }

    @Provides
    @Named(PENDING_PROCESSING_PUSH_IDS_STORAGE)
    @Singleton
    fun providePendingProcessingStore(context: Context): IdsStorage {
        val voicePushStorage: SharedPreferences = context.getSharedPreferences(
            PENDING_PROCESSING_PUSH_IDS_STORAGE_AUTHORITY,
            Context.MODE_PRIVATE,
        )
        // Same pattern as the voice store: default behaviour, with tag overridden to
        // PushCashStorage for this pending processing store.
        return object : IdsStorageDefault(voicePushStorage, TYPE_PENDING_PROCESSING) {
            override val tag: String = "PushCashStorage"
        }
    }

    @Provides
    @Singleton
    fun provideAudioPushDataStorage(context: Context): AudioPushDataStorage {
        val voicePushStorage: SharedPreferences = context.getSharedPreferences(
            AUDIO_PUSH_STORAGE,
            Context.MODE_PRIVATE,
        )
        // AudioPushDataStorage receives both the preferences file and the Context itself.
        return AudioPushDataStorage(voicePushStorage, context)
    }

    @Provides
    @Singleton
    fun providePreferenceStore(
        context: Context,
        configuration: PreferenceConfiguration,
    ): PreferenceStore {
        return LitePreferenceStore(context, configuration)
    }

    @Provides
    @Singleton
    fun provideAnalyticsLocalStore(
        context: Context,
        eventLocalMapper: EventLocalMapper,
    ): EventLocalStore {
        return EventLocalStoreDefault(context, eventLocalMapper)
    }

    @Provides
    @Singleton
    fun provideAnalyticsEventLocalMapper(): EventLocalMapper {
        // The mapper takes no dependencies, yet as a singleton one instance is shared by
        // EventLocalStoreDefault and any other injection site.
        return EventLocalMapperDefault()
    }

    @Provides
    @Singleton
    fun provideAnalytics(
        eventRepo: EventRepo,
        eventLocalStore: EventLocalStore,
    ): EventManager {
        // EventManager is fed by both the remote EventRepo and the local EventLocalStore. It is
        // injected into ConfigModule, ImageModule and LibModule, so those bindings all pull this
        // analytics chain in.
        return EventManagerDefault(
            eventRepo,
            eventLocalStore,
        )
    }

    @Provides
    @Singleton
    fun provideAnalyticsRepo(
        pushApi: AnalyticsEventDataSource,
    ): EventRepo {
        return EventRepoDefault(pushApi)
    }

    @Provides
    @Singleton
    fun provideAnalyticsApi(
        api: AnalyticsApi,
        networkConfiguration: NetworkConfiguration,
    ): AnalyticsEventDataSource {
        // NetworkConfiguration, supplied by ConfigModule from the encrypted store, is combined
        // here with the AnalyticsApi binding.
        return AnalyticsEventDataSourceDefault(api, networkConfiguration)
    }
}
