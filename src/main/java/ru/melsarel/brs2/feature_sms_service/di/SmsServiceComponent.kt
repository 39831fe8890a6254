/*
 * Declares the SMS service Dagger graph, built from the bind module plus an external
 * SmsServiceDependencies; it exposes SmsServiceApi and injects the fragment.
 */
package ru.melsarel.brs2.feature_sms_service.di

import dagger.Component
import ru.melsarel.brs2.feature_sms_service.ui.SmsServiceFragment
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi

@SmsServiceScope
@Component(
    modules = [SmsServiceBindModule::class],
    dependencies = [SmsServiceDependencies::class]
)
interface SmsServiceComponent : SmsServiceApi {
    companion object {
        /**
         * Each call builds a fresh graph, so SmsServiceScope bindings are shared only within the
         * returned instance.
         */
        fun initAndGet(smsServiceDependencies: SmsServiceDependencies): SmsServiceComponent {
            return DaggerSmsServiceComponent.builder()
                .smsServiceDependencies(smsServiceDependencies)
                .build()
        }
    }

    fun inject(smsServiceFragment: SmsServiceFragment)
}
