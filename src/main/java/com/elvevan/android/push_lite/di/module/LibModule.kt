/*
 * Root Dagger module that supplies the Context every other module depends on, plus the controllers
 * at the top of the graph. The push controller is built from PushRepo, a CrashPreventer wrapping
 * EventManager and a lazily resolved PushDeviceInfo. The sync controller then takes that
 * controller together with both configurations, two named ID stores and EventManager.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.IPushController
import com.elvevan.android.push_lite.InnerPushControllerImpl
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.preventer.CrashPreventer
import com.elvevan.android.push_lite.preventer.CrashPreventerLite
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo
import com.elvevan.android.push_lite.sync.ISyncController
import com.elvevan.android.push_lite.sync.SyncController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Module
internal class LibModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Returns the Context given to the module constructor; every Context parameter in the
        // other modules resolves to this one object.
        return context
    }

    @Provides
    @Singleton
    fun provideCrashPreventer(
        analyticsEventManager: EventManager,
    ): CrashPreventer {
        return CrashPreventerLite(analyticsEventManager)
    }

    @Provides
    @Singleton
    fun providePushController(
        context: Context,
        pushRepoImpl: PushRepo,
        crashPreventer: CrashPreventer,
        deviceInfo: Provider<PushDeviceInfo>,
    ): IPushController {
        // deviceInfo is a Provider, so PushDeviceInfo is resolved when the controller calls get(),
        // not when the controller is built.
        return InnerPushControllerImpl(context, pushRepoImpl, crashPreventer, deviceInfo)
    }

    @Provides
    @Singleton
    fun provideSyncController(
        pushRepoImpl: PushRepo,
        configuration: Configuration,
        networkConfiguration: NetworkConfiguration,
        pushController: IPushController,
        @Named(DataModule.PENDING_PROCESSING_PUSH_IDS_STORAGE)
        waitingPushIdsStorage: IdsStorage,
        @Named(DataModule.PENDING_PROCESSED_PUSH_IDS_STORAGE)
        pushProcessedIdsStorage: IdsStorage,
        analyticsEventManager: EventManager,
        context: Context,
    ): ISyncController {
        // Both ID stores share the IdsStorage type, so only the @Named qualifiers and argument
        // order keep the pending processing store and the processed store in their slots; swapping
        // them would still compile.
        return SyncController(
            pushRepoImpl,
            configuration,
            networkConfiguration,
            pushController,
            waitingPushIdsStorage,
            pushProcessedIdsStorage,
            analyticsEventManager,
            context,
        )
    }
}
