/*
 * Marks bindings that exist once per ProductShowcaseComponent instance.
 */
package ru.melsarel.brs2.feature_product_showcase.di

import javax.inject.Scope

@Scope
annotation class ProductShowcaseScope
