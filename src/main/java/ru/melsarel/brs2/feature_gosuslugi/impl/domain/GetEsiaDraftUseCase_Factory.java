/*
 * Builds GetEsiaDraftUseCase instances from a repository provider through Dagger's Factory
 * interface. get() resolves the repository and hands it to newInstance, while create takes a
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
public final class GetEsiaDraftUseCase_Factory implements Factory<GetEsiaDraftUseCase> {
  private final Provider<GosuslugiRepository> repositoryProvider;

  public GetEsiaDraftUseCase_Factory(Provider<GosuslugiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEsiaDraftUseCase get() {
    // A new use case is constructed on every call; this factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetEsiaDraftUseCase_Factory create(
      javax.inject.Provider<GosuslugiRepository> repositoryProvider) {
    // Adapts the javax.inject provider to the Dagger Provider type the constructor expects.
    return new GetEsiaDraftUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetEsiaDraftUseCase_Factory create(
      Provider<GosuslugiRepository> repositoryProvider) {
    return new GetEsiaDraftUseCase_Factory(repositoryProvider);
  }

  public static GetEsiaDraftUseCase newInstance(GosuslugiRepository repository) {
    return new GetEsiaDraftUseCase(repository);
  }
}
