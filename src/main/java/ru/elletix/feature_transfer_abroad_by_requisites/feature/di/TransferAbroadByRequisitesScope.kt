/*
 * Dagger scope that keeps marked bindings once per feature component instance.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
internal annotation class TransferAbroadByRequisitesScope
