/*
 * Scope annotation that ties scoped bindings to the lifetime of one SubscriptionsComponent
 * instance.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionsScope
