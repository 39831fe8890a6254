/*
 * Builds CreateExternalTransferUseCase objects for the dependency graph from a repository provider
 * and an Android Context provider. The constructor only stores the providers, and get() asks them
 * for values. Each get() call therefore pulls the current repository and context and builds a
 * fresh use case; nothing is cached in this class. The static create overloads accept either
 * provider type, and newInstance builds the use case directly from ready values.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain;

import android.content.Context;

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
public final class CreateExternalTransferUseCase_Factory implements Factory<CreateExternalTransferUseCase> {
  private final Provider<ExternalTransferRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CreateExternalTransferUseCase_Factory(
      Provider<ExternalTransferRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateExternalTransferUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // context provider, and a failure in the first means the second is never asked.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CreateExternalTransferUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new CreateExternalTransferUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static CreateExternalTransferUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CreateExternalTransferUseCase_Factory(repositoryProvider, contextProvider);
  }

  public static CreateExternalTransferUseCase newInstance(
      ExternalTransferRepository repository, Context context) {
    return new CreateExternalTransferUseCase(repository, context);
  }
}
