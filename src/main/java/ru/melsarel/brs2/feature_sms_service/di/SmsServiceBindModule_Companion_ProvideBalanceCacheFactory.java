/*
 * Supplies a BalanceCache by reading a PaymentHelpApi from its provider and passing it to the
 * module's provideBalanceCache. get() repeats both steps on every call and keeps nothing between
 * calls. The static provideBalanceCache method does the same work for callers that already hold an
 * API.
 */
package ru.melsarel.brs2.feature_sms_service.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SmsServiceBindModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public SmsServiceBindModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    // The API is resolved now, not at construction, so a failing or null dependency surfaces here.
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  public static SmsServiceBindModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SmsServiceBindModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  // Adapts a javax.inject provider so both create overloads share one constructor.
  public static SmsServiceBindModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SmsServiceBindModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    // checkNotNullFromProvides throws a NullPointerException naming the provides method if the
    // module returns null, so consumers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(SmsServiceBindModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
