/*
 * Supplies ViewEsiaBannerUseCase objects: get() resolves a MyBankRepository from the held provider
 * and constructs a new ViewEsiaBannerUseCase through newInstance.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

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
    "rawtypes"
})
public final class ViewEsiaBannerUseCase_Factory implements Factory<ViewEsiaBannerUseCase> {
  // The factory's only state; final and fixed at construction.
  private final Provider<MyBankRepository> repositoryProvider;

  public ViewEsiaBannerUseCase_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewEsiaBannerUseCase get() {
    // No instance is cached; each call resolves the repository again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ViewEsiaBannerUseCase_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Adapts javax.inject providers; the overload below stores Dagger internal providers as given.
    return new ViewEsiaBannerUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ViewEsiaBannerUseCase_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new ViewEsiaBannerUseCase_Factory(repositoryProvider);
  }

  // Forwards the repository unchanged to the constructor.
  public static ViewEsiaBannerUseCase newInstance(MyBankRepository repository) {
    return new ViewEsiaBannerUseCase(repository);
  }
}
