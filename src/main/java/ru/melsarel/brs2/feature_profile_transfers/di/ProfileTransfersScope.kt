/*
 * Marks bindings that live once per ProfileTransfersComponent instance.
 */
package ru.melsarel.brs2.feature_profile_transfers.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileTransfersScope
