/*
 * Dagger scope that keeps a binding once per TransferByPhoneComponent instance.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransferByPhoneScope
