/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di;

public abstract class SubscriptionsDiBase {
}
