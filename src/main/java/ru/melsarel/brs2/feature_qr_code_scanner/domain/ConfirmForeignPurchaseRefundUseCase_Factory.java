/*
 * Creates ConfirmForeignPurchaseRefundUseCase objects from a repository provider. Each get() asks
 * that provider for a repository and builds a fresh use case, so whether the repository is shared
 * depends only on the provider passed in. The two create overloads accept either a javax.inject or
 * a Dagger provider, and the javax one is wrapped first. newInstance builds the use case directly
 * from a repository already in hand.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ConfirmForeignPurchaseRefundUseCase_Factory implements Factory<ConfirmForeignPurchaseRefundUseCase> {
  private final Provider<QrScannerRepository> repositoryProvider;

  public ConfirmForeignPurchaseRefundUseCase_Factory(Provider<QrScannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmForeignPurchaseRefundUseCase get() {
    // No caching here: two get() calls return two distinct use cases, though both may hold the
    // same repository if the provider is cached.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmForeignPurchaseRefundUseCase_Factory create(
      javax.inject.Provider<QrScannerRepository> repositoryProvider) {
    return new ConfirmForeignPurchaseRefundUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmForeignPurchaseRefundUseCase_Factory create(
      Provider<QrScannerRepository> repositoryProvider) {
    return new ConfirmForeignPurchaseRefundUseCase_Factory(repositoryProvider);
  }

  public static ConfirmForeignPurchaseRefundUseCase newInstance(QrScannerRepository repository) {
    return new ConfirmForeignPurchaseRefundUseCase(repository);
  }
}
