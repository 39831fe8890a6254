/*
 * Exposes the FirebaseAnalytics binding of AnalyticsModule: get() resolves the BaseApplication
 * provider and hands the application to the module's shared INSTANCE, which creates the analytics
 * object.
 */
package ru.melsarel.brs2.commons.modules.analytics.injection;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<BaseApplication> appProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(Provider<BaseApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(appProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(
      Provider<BaseApplication> appProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(appProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(BaseApplication app) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach the classes that inject FirebaseAnalytics.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics(app));
  }
}
