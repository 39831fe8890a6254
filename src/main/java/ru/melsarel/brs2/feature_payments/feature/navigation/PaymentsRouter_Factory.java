/*
 * Builds PaymentsRouter objects for Dagger from PaymentsNavDependencies and an AppLinkHandler. The
 * constructor stores one provider for each. get() resolves navigation first and the handler
 * second, then passes both to newInstance, which calls the PaymentsRouter constructor. Nothing is
 * cached, so each get() returns a new router; whether the dependencies are shared depends on the
 * providers given to create.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsRouter_Factory implements Factory<PaymentsRouter> {
  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  public PaymentsRouter_Factory(Provider<PaymentsNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    this.navigationProvider = navigationProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  @Override
  public PaymentsRouter get() {
    // Both providers are asked on every call, not once at construction.
    return newInstance(navigationProvider.get(), appLinkHandlerProvider.get());
  }

  public static PaymentsRouter_Factory create(
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new PaymentsRouter_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinkHandlerProvider));
  }

  public static PaymentsRouter_Factory create(
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider) {
    return new PaymentsRouter_Factory(navigationProvider, appLinkHandlerProvider);
  }

  public static PaymentsRouter newInstance(PaymentsNavDependencies navigation,
      AppLinkHandler appLinkHandler) {
    // Static, so a router can be built from values already resolved, without a factory instance.
    return new PaymentsRouter(navigation, appLinkHandler);
  }
}
