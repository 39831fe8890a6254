/*
 * Dagger scope tying bindings to one Vanta component instance.
 */
package ru.melsarel.brs2.feature_vanta.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VantaScope
