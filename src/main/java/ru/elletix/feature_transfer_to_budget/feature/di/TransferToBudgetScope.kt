/*
 * Marks bindings that exist once per component instance.
 */
package ru.elletix.feature_transfer_to_budget.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransferToBudgetScope
