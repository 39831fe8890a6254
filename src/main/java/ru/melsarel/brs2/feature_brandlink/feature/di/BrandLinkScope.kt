/*
 * Scope annotation tying bindings to one BrandLinkComponent instance.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class BrandLinkScope
