/*
 * A runtime-retained Dagger scope for bindings shared within one SmsServiceComponent instance.
 */
package ru.melsarel.brs2.feature_sms_service.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SmsServiceScope
