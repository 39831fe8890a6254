/*
 * Builds GetEsiaBannerClientInfoUseCase instances from a repository provider through Dagger's
 * Factory interface. get() resolves the repository on each call and passes it to newInstance,
 * which can also be called directly when a repository is already at hand. create accepts either a
 * javax.inject or a Dagger provider.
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
public final class GetEsiaBannerClientInfoUseCase_Factory implements Factory<GetEsiaBannerClientInfoUseCase> {
  // Queried once per get(), so each use case receives whatever repository the provider returns at
  // that moment.
  private final Provider<GosuslugiRepository> repositoryProvider;

  public GetEsiaBannerClientInfoUseCase_Factory(Provider<GosuslugiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEsiaBannerClientInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEsiaBannerClientInfoUseCase_Factory create(
      javax.inject.Provider<GosuslugiRepository> repositoryProvider) {
    // Converts the javax.inject provider so the field holds a Dagger Provider.
    return new GetEsiaBannerClientInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetEsiaBannerClientInfoUseCase_Factory create(
      Provider<GosuslugiRepository> repositoryProvider) {
    return new GetEsiaBannerClientInfoUseCase_Factory(repositoryProvider);
  }

  public static GetEsiaBannerClientInfoUseCase newInstance(GosuslugiRepository repository) {
    return new GetEsiaBannerClientInfoUseCase(repository);
  }
}
