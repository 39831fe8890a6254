/*
 * Supplies a BalanceCache. On each get it takes a PaymentHelpApi from the provider it was given
 * and passes it to TransferAbroadSbpModule.Companion.provideBalanceCache. The two create overloads
 * accept either a Dagger Provider or a javax.inject.Provider; the second is converted, so both end
 * up stored in the same field.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di;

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
public final class TransferAbroadSbpModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferAbroadSbpModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // Nothing is cached: every call pulls the api from its provider again and builds through the
    // module again.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static TransferAbroadSbpModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferAbroadSbpModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  public static TransferAbroadSbpModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Converts the javax.inject provider so it fits the Dagger Provider field the constructor
    // expects.
    return new TransferAbroadSbpModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // A null returned from the module method fails here rather than reaching callers; being
    // static, it also serves callers that already hold a PaymentHelpApi.
    return Preconditions.checkNotNullFromProvides(TransferAbroadSbpModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
