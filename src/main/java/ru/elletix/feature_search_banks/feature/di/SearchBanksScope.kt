/*
 * Dagger scope tying bindings to one bank-search component's lifetime.
 */
package ru.elletix.feature_search_banks.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchBanksScope
