/*
 * Supplies a BalanceCache by taking a PaymentHelpApi from the wrapped provider and passing it to
 * the module companion's provideBalanceCache. Nothing is cached, so each get() repeats both steps.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di;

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
    "KotlinInternalInJava"
})
public final class TransferToJuridicalPersonModule_Companion_ProvideBalanceCacheFactory implements Factory<BalanceCache> {
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferToJuridicalPersonModule_Companion_ProvideBalanceCacheFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public BalanceCache get() {
    return provideBalanceCache(paymentHelpApiProvider.get());
  }

  // Overload for javax.inject providers; adapts them to Dagger's Provider so both overloads build
  // the same factory.
  public static TransferToJuridicalPersonModule_Companion_ProvideBalanceCacheFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferToJuridicalPersonModule_Companion_ProvideBalanceCacheFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferToJuridicalPersonModule_Companion_ProvideBalanceCacheFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferToJuridicalPersonModule_Companion_ProvideBalanceCacheFactory(paymentHelpApiProvider);
  }

  // Static so a caller can get a BalanceCache without a factory instance; throws
  // NullPointerException if the module method returns null.
  public static BalanceCache provideBalanceCache(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(TransferToJuridicalPersonModule.Companion.provideBalanceCache(paymentHelpApi));
  }
}
