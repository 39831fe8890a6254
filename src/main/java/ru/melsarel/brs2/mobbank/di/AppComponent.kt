/*
 * Defines the application-wide Dagger graph: the builder takes the Application, the listed modules
 * supply bindings, and the component exposes core APIs to outside callers and fills @Inject fields
 * of the main activity and the install-result receiver. Bindings marked @AppScope are created once
 * per component instance, so they are shared only while the same component is kept and reused.
 */
package ru.melsarel.brs2.mobbank.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import ru.elletix.core_notifications.api.ChannelHelper
import ru.elletix.core_notifications.api.NotificationsApi
import ru.elletix.feature_sip.api.SipApi
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_nfc_api.NfcApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_more_api.FeatureMoreApi
import ru.melsarel.brs2.mobbank.MainActivity
import ru.melsarel.brs2.mobbank.appUpdate.ResultApkInstallReceiver
import ru.melsarel.brs2.mobbank.di.navigation.NavigationModule
import ru.melsarel.brs2.mobbank.mapInitializer.MapInitializer

@AppScope
@Component(
    modules = [
        AppModule::class,
        NavigationModule::class,
        ContextModule::class
    ]
)
interface AppComponent {
    fun inject(activity: MainActivity)
    fun session(): SessionManager
    fun nfcApi(): NfcApi
    fun sipApi(): SipApi
    fun featureMoreApi(): FeatureMoreApi
    fun notificationApi(): NotificationsApi
    fun notificationChannelsHelper(): ChannelHelper
    fun dbApi(): DatabaseApi
    fun networkApi(): NetworkApi
    fun mapInitializer(): MapInitializer
    fun inject(receiver: ResultApkInstallReceiver)

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        // Required: build() throws IllegalStateException if this was never called. The instance is
        // then also injectable as Context through ContextModule.
        @BindsInstance
        fun application(application: Application): Builder

    }
}
