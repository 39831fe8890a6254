/*
 * An empty abstract class with no members, state or behavior.
 */
package ru.elletix.feature_dynamic_subscription.feature.di;

public abstract class DynamicSubscriptionModuleBase {
}
