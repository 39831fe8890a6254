package com.elvevan.android.push_lite.di.scope

import javax.inject.Scope

/**
 * Lifetime of the PushComponent, which depends on the Singleton LibComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PushScope
