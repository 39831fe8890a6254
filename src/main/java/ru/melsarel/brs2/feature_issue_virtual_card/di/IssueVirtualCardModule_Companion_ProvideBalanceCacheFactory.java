/*
 * Adapts IssueVirtualCardModule.Companion.provideBalanceCache to a Dagger Factory. Each get pulls
 * a PaymentHelpApi from the stored provider and passes it through the module method, and a null
 * result is rejected. Nothing is cached here, so whether callers share a BalanceCache depends on
 * the module method and on any scoping applied around this factory. The static provideBalanceCache
 * lets generated code call the module without a factory instance.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueVirtualCardModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public IssueVirtualCardModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // A new PaymentHelpApi lookup happens on every call; in DaggerIssueVirtualCardComponent that
    // means a fresh paymentsHelp() call on the dependencies.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static IssueVirtualCardModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new IssueVirtualCardModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  /**
   * Overload for javax.inject providers, wrapped so that only Dagger providers are stored.
   */
  public static IssueVirtualCardModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new IssueVirtualCardModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(IssueVirtualCardModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
