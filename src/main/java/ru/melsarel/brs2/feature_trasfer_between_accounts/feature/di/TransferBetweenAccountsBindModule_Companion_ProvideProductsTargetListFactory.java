/*
 * Supplies a ProductsTargetList to the dependency graph: get() takes a PaymentHelpApi from the
 * held provider and passes it to the companion's provideProductsTargetList. The instance get() and
 * the static provideProductsTargetList both go through the same null check, so callers that skip
 * the factory object keep that guarantee.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferBetweenAccountsBindModule_Companion_ProvideProductsTargetListFactory implements Factory<ProductsTargetList> {
  // Queried afresh on every get(); the factory stores no result, so whether the same
  // PaymentHelpApi is reused depends on how this provider was built.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public TransferBetweenAccountsBindModule_Companion_ProvideProductsTargetListFactory(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public ProductsTargetList get() {
    return provideProductsTargetList(paymentHelpApiProvider.get());
  }

  // Wraps a plain javax.inject.Provider with Providers.asDaggerProvider so the constructor only
  // ever receives the dagger Provider type; the overload below passes its argument through
  // unwrapped.
  public static TransferBetweenAccountsBindModule_Companion_ProvideProductsTargetListFactory create(
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferBetweenAccountsBindModule_Companion_ProvideProductsTargetListFactory(Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static TransferBetweenAccountsBindModule_Companion_ProvideProductsTargetListFactory create(
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new TransferBetweenAccountsBindModule_Companion_ProvideProductsTargetListFactory(paymentHelpApiProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
  // so null never reaches an injection site.
  public static ProductsTargetList provideProductsTargetList(PaymentHelpApi paymentHelpApi) {
    return Preconditions.checkNotNullFromProvides(TransferBetweenAccountsBindModule.Companion.provideProductsTargetList(paymentHelpApi));
  }
}
