/*
 * Dagger scope for bindings kept once per Confirm3dsComponent instance.
 */
package ru.melsarel.brs2.feature_3ds.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Confirm3dsScope
