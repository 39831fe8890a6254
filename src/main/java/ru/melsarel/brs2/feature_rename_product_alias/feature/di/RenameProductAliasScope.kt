/*
 * Scope annotation that ties bindings to one rename-alias component instance.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class RenameProductAliasScope
