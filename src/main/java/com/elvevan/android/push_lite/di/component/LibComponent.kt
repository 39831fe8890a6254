/*
 * Declares the application-wide Dagger graph assembled from six modules. Its provision methods are
 * the only bindings the dependent push component can see. Its inject methods fill the injected
 * members of library objects whose instances are created elsewhere. Bindings scoped as singletons
 * in the modules are created once for each component instance, and the injector caches one.
 */
package com.elvevan.android.push_lite.di.component

import android.content.Context
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.MessageReadWorker
import com.elvevan.android.push_lite.MessageReceiverWorker
import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.PushController
import com.elvevan.android.push_lite.RegistrationWorker
import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.di.module.ConfigModule
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.ImageModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.di.module.VoiceModule
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration
import com.elvevan.android.push_lite.repo.config.VoiceConfiguration
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage
import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo
import com.squareup.moshi.Moshi
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Singleton lets scoped bindings in these modules live as long as this component; Dagger rejects
 * singleton-scoped bindings on an unscoped component.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Singleton
@Component(
        modules = [
            LibModule::class,
            ConfigModule::class,
            NetworkModule::class,
            DataModule::class,
            ImageModule::class,
            VoiceModule::class
        ]
)
interface LibComponent {

    fun context(): Context
    /**
     * Each inject overload copies graph objects into the given instance's injected fields and
     * methods. Dagger picks the overload by static type, so a subclass passed here only gets the
     * supertype's members.
     */
    fun inject(worker: RegistrationWorker)
    fun inject(worker: MessageReceiverWorker)
    fun inject(worker: MessageReadWorker)
    fun inject(activity: NotificationHandlingActivity)
    fun inject(pushController: PushController)
    fun inject(proxyConfiguration: LiteProxyConfiguration)
    fun pushRepo(): PushRepo
    fun pushDeviceInfo(): PushDeviceInfo
    fun preferenceStore(): PreferenceStore
    /**
     * Three IdsStorage bindings share one type, so the name qualifier picks which one a caller
     * receives; it must match the name used where that binding is provided.
     */
    @Named("VoicePushIdsStorage")
    fun voicePushStore(): IdsStorage
    @Named("PendingProcessedPushIdsStorage")
    fun pendingProcessedStore(): IdsStorage
    @Named("PendingProcessingPushIdsStorage")
    fun pendingProcessingStore(): IdsStorage
    fun configuration(): Configuration
    fun preferenceConfiguration(): PreferenceConfiguration
    fun networkConfiguration(): NetworkConfiguration
    fun eventManager(): EventManager
    fun settingsManager(): PushSettingsManager
    fun voiceConfiguration(): VoiceConfiguration
    fun audioPushDataStorage(): AudioPushDataStorage
    fun abTestManager(): ABTestManager
    fun moshi(): Moshi
    /**
     * The names mark these as the qualified client and Retrofit instances, kept apart from other
     * OkHttpClient or Retrofit bindings.
     */
    @Named("retrofitClient")
    fun okHttpClient(): OkHttpClient
    @Named("retrofitLite")
    fun provideRetrofit(): Retrofit
    fun imageDownloader(): ImageDownloaderRepo
}
