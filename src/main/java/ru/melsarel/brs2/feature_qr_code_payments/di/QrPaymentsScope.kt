/*
 * Dagger scope annotation that ties scoped bindings to a single QrPaymentsComponent instance.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class QrPaymentsScope
