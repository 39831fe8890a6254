/*
 * Marks bindings that live exactly as long as one TBRComponent instance.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TBRScope
