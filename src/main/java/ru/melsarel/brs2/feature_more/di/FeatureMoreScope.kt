/*
 * Dagger scope marking bindings held once per FeatureMoreComponent instance.
 */
package ru.melsarel.brs2.feature_more.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureMoreScope
