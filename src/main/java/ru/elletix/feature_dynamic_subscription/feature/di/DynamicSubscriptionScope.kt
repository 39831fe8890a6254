/*
 * Marks bindings that are kept once per component instance.
 */
package ru.elletix.feature_dynamic_subscription.feature.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class DynamicSubscriptionScope
