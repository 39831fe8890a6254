/*
 * Scope annotation for bindings kept once per Me2meComponent instance.
 */
package ru.melsarel.brs2.feature_me2me.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Me2meScope
