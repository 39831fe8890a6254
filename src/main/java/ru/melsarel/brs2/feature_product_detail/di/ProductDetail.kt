/*
 * Dagger scope annotation that ties a binding to the lifetime of one ProductDetailComponent
 * instance.
 */
package ru.melsarel.brs2.feature_product_detail.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductDetail
