/*
 * Scope annotation: bindings marked with it exist once per OperationsComponent instance.
 */
package ru.melsarel.brs2.feature_product_operations.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class OperationsScope
