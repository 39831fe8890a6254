/*
 * Builds the accruals dependency object through the module's provideAccrualsDependencies method.
 * The network API and the accruals navigation dependencies are resolved when get() runs. The
 * payment-help API is passed on as a provider, so it is created only if the module's result asks
 * for it. A null result from the module throws, and nothing is kept between calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsDependencies;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccrualsModule_ProvideAccrualsDependenciesFactory implements Factory<AccrualsDependencies> {
  private final AccrualsModule module;

  /**
   * Resolved eagerly on each get(), before the navigation provider.
   */
  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Resolved eagerly; the module receives it as a value despite the parameter name
   * navigationProvider.
   */
  private final Provider<AccrualsNavDependencies> navigationProvider;

  /**
   * Never called in this class. It is forwarded as a provider so that building accruals
   * dependencies does not itself build the payment-help API.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public AccrualsModule_ProvideAccrualsDependenciesFactory(AccrualsModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public AccrualsDependencies get() {
    // Two providers are resolved in order (network, then navigation) and the third is forwarded
    // untouched. A failure in either resolved provider stops the call before the module runs.
    return provideAccrualsDependencies(module, networkApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider);
  }

  /**
   * javax.inject overload; each of the three providers is wrapped to the dagger.internal type.
   */
  public static AccrualsModule_ProvideAccrualsDependenciesFactory create(AccrualsModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<AccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AccrualsModule_ProvideAccrualsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  /**
   * Static form: two resolved values plus one javax.inject provider, matching the module method's
   * parameter list.
   */
  public static AccrualsDependencies provideAccrualsDependencies(AccrualsModule instance,
      NetworkApi networkApi, AccrualsNavDependencies navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccrualsDependencies(networkApi, navigationProvider, paymentHelpApiProvider));
  }

  /**
   * Overload for dagger.internal providers, stored without wrapping.
   */
  public static AccrualsModule_ProvideAccrualsDependenciesFactory create(AccrualsModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new AccrualsModule_ProvideAccrualsDependenciesFactory(module, networkApiProvider, navigationProvider, paymentHelpApiProvider);
  }
}
