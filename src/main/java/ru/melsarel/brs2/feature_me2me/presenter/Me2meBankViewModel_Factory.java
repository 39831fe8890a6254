/*
 * Builds Me2meBankViewModel instances for Dagger. The factory holds a provider of
 * SourceBanksUseCase, and each get() pulls one use case from it and passes it to newInstance,
 * which calls the constructor. The two create overloads differ only in whether they accept a
 * javax.inject or a Dagger provider.
 */
package ru.melsarel.brs2.feature_me2me.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_me2me.domain.SourceBanksUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Me2meBankViewModel_Factory implements Factory<Me2meBankViewModel> {
  private final Provider<SourceBanksUseCase> sourceBanksUseCaseProvider;

  public Me2meBankViewModel_Factory(Provider<SourceBanksUseCase> sourceBanksUseCaseProvider) {
    this.sourceBanksUseCaseProvider = sourceBanksUseCaseProvider;
  }

  @Override
  public Me2meBankViewModel get() {
    // The use case is fetched each time get() runs, not when the factory is built, so the
    // provider's own binding decides whether separate view models share one use case.
    return newInstance(sourceBanksUseCaseProvider.get());
  }

  public static Me2meBankViewModel_Factory create(
      javax.inject.Provider<SourceBanksUseCase> sourceBanksUseCaseProvider) {
    return new Me2meBankViewModel_Factory(Providers.asDaggerProvider(sourceBanksUseCaseProvider));
  }

  public static Me2meBankViewModel_Factory create(
      Provider<SourceBanksUseCase> sourceBanksUseCaseProvider) {
    return new Me2meBankViewModel_Factory(sourceBanksUseCaseProvider);
  }

  public static Me2meBankViewModel newInstance(SourceBanksUseCase sourceBanksUseCase) {
    return new Me2meBankViewModel(sourceBanksUseCase);
  }
}
