/*
 * Scope annotation that ties bindings to the lifetime of one feature component instance.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientInfoConfirmationScope
