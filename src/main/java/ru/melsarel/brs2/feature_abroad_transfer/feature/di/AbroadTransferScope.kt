/*
 * Marks bindings that Dagger creates at most once for each component instance.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AbroadTransferScope
