/*
 * Supplies AnalyticsHelper instances by resolving a FirebaseAnalytics provider and passing the
 * result to the AnalyticsHelper constructor, either through get() on a factory made by create() or
 * through newInstance() with an instance already in hand.
 */
package ru.melsarel.brs2.commons.modules.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsHelper_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // The provider is resolved on every call, not cached by the factory.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsHelper_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsHelper_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsHelper newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsHelper(firebaseAnalytics);
  }
}
