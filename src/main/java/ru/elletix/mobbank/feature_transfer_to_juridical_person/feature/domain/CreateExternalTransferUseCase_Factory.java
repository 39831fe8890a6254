/*
 * Builds CreateExternalTransferUseCase instances for Dagger from two dependencies, an
 * ExternalTransferRepository and an Android Context. The factory holds one provider for each. On
 * every get() it resolves the repository first and then the context, and it passes them to
 * newInstance in that order, matching the use case constructor. The create overloads differ only
 * in whether they first adapt javax.inject providers to Dagger's Provider type.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain;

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

  // Supplies the Context argument, which is resolved lazily together with the repository on each
  // get().
  private final Provider<Context> contextProvider;

  public CreateExternalTransferUseCase_Factory(Provider<ExternalTransferRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateExternalTransferUseCase get() {
    // Argument order must match newInstance(repository, context). Swapping the providers in the
    // constructor would not compile, because their types differ.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CreateExternalTransferUseCase_Factory create(
      javax.inject.Provider<ExternalTransferRepository> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
    // construction.
    return new CreateExternalTransferUseCase_Factory(Providers.<ExternalTransferRepository>asDaggerProvider(repositoryProvider), Providers.<Context>asDaggerProvider(contextProvider));
  }

  public static CreateExternalTransferUseCase_Factory create(
      Provider<ExternalTransferRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CreateExternalTransferUseCase_Factory(repositoryProvider, contextProvider);
  }

  public static CreateExternalTransferUseCase newInstance(ExternalTransferRepository repository,
      Context context) {
    // Returns a fresh use case each time, with no caching at this level.
    return new CreateExternalTransferUseCase(repository, context);
  }
}
