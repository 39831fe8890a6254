/*
 * Dagger component of the SIP feature, built from SipDependencies with the SIP, view-model and
 * navigation modules and kept in a process-wide singleton. Because it implements SipApi, the same
 * object is handed to other modules and also injects the feature's receivers, services, activity
 * and fragments. getComponent must have run once before getSipComponent returns non-null, so code
 * that only calls getSipComponent gets nothing injected until the host has built the component.
 */
package ru.elletix.feature_sip.feature.di

import dagger.Component
import kotlin.jvm.Volatile
import ru.elletix.feature_sip.api.SipApi
import ru.elletix.feature_sip.feature.domain.AudioCallBroadcastReceiver
import ru.elletix.feature_sip.feature.service.CallConnectionService
import ru.elletix.feature_sip.feature.service.CallService
import ru.elletix.feature_sip.feature.ui.IncomingSipFragment
import ru.elletix.feature_sip.feature.ui.IntermediateToSipFragment
import ru.elletix.feature_sip.feature.ui.SipActivity
import ru.elletix.feature_sip.feature.ui.SipFragment

@SipScope
@Component(
    dependencies = [SipDependencies::class],
    modules = [
        SipModule::class,
        ViewModelModule::class,
        SipNavModule::class,
    ],
)
interface SipComponent : SipApi {

    fun inject(broadcast: AudioCallBroadcastReceiver)
    fun inject(service: CallConnectionService)
    fun inject(service: CallService)
    fun inject(fragment: IncomingSipFragment)
    fun inject(fragment: IntermediateToSipFragment)
    fun inject(activity: SipActivity)
    fun inject(fragment: SipFragment)

    companion object {
        @Volatile
        private var INSTANCE: SipComponent? = null

        internal fun getComponent(dependencies: SipDependencies): SipComponent {
            // Double-checked locking: the volatile read skips the lock once the component exists,
            // and the second check inside synchronized stops two threads from building two
            // components; dependencies passed after the first build are ignored.
            return INSTANCE ?: synchronized(SipComponent::class.java) {
                INSTANCE ?: DaggerSipComponent
                    .builder()
                    .sipDependencies(dependencies)
                    .build()
                    .also {
                        INSTANCE = it
                    }
            }
        }

        internal fun getSipComponent(): SipComponent? = INSTANCE

        fun get(dependencies: SipDependencies): SipApi {
            return getComponent(dependencies)
        }
    }
}
