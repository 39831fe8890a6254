/*
 * Builds SetEsiaBannerViewedUseCase instances from a repository provider through Dagger's Factory
 * interface. Each get() resolves the repository and passes it to newInstance, producing a new use
 * case per call. The create overloads accept a javax.inject or a Dagger provider.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain;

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
    "KotlinInternalInJava"
})
public final class SetEsiaBannerViewedUseCase_Factory implements Factory<SetEsiaBannerViewedUseCase> {
  // Resolved on each get(), so the factory itself holds no repository.
  private final Provider<GosuslugiRepository> repositoryProvider;

  public SetEsiaBannerViewedUseCase_Factory(Provider<GosuslugiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetEsiaBannerViewedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetEsiaBannerViewedUseCase_Factory create(
      javax.inject.Provider<GosuslugiRepository> repositoryProvider) {
    // Converts the javax.inject provider before storing it in the Dagger-typed field.
    return new SetEsiaBannerViewedUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetEsiaBannerViewedUseCase_Factory create(
      Provider<GosuslugiRepository> repositoryProvider) {
    return new SetEsiaBannerViewedUseCase_Factory(repositoryProvider);
  }

  public static SetEsiaBannerViewedUseCase newInstance(GosuslugiRepository repository) {
    return new SetEsiaBannerViewedUseCase(repository);
  }
}
