/*
 * Builds SelectBankViewModel instances whose only dependency is a SourceBanksUseCase. get pulls
 * the use case from the stored provider and passes it to newInstance, so each call returns a
 * separate view model. If that provider builds a new use case per call, each view model also gets
 * its own use case.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.SourceBanksUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBankViewModel_Factory implements Factory<SelectBankViewModel> {
  private final Provider<SourceBanksUseCase> sourceBanksUseCaseProvider;

  public SelectBankViewModel_Factory(Provider<SourceBanksUseCase> sourceBanksUseCaseProvider) {
    this.sourceBanksUseCaseProvider = sourceBanksUseCaseProvider;
  }

  @Override
  public SelectBankViewModel get() {
    return newInstance(sourceBanksUseCaseProvider.get());
  }

  public static SelectBankViewModel_Factory create(
      javax.inject.Provider<SourceBanksUseCase> sourceBanksUseCaseProvider) {
    // Converts the javax.inject provider to the Dagger type, so both create overloads store the
    // same kind of field.
    return new SelectBankViewModel_Factory(Providers.asDaggerProvider(sourceBanksUseCaseProvider));
  }

  public static SelectBankViewModel_Factory create(
      Provider<SourceBanksUseCase> sourceBanksUseCaseProvider) {
    return new SelectBankViewModel_Factory(sourceBanksUseCaseProvider);
  }

  /**
   * Static construction path that takes the use case itself instead of a provider.
   */
  public static SelectBankViewModel newInstance(SourceBanksUseCase sourceBanksUseCase) {
    return new SelectBankViewModel(sourceBanksUseCase);
  }
}
