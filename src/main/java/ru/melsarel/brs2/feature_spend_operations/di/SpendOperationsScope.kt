/*
 * Marks bindings that exist once per SpendOperationsComponent instance.
 */
package ru.melsarel.brs2.feature_spend_operations.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SpendOperationsScope
