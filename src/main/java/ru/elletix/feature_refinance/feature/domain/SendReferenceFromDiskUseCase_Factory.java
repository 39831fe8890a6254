/*
 * Builds SendReferenceFromDiskUseCase objects for Dagger from two providers, one for
 * RefinanceRepository and one for FileHelp. get() resolves both and passes them to newInstance in
 * the order repository, then FileHelp, matching the use case constructor. The two create overloads
 * accept either javax.inject or Dagger providers and wrap each argument separately.
 */
package ru.elletix.feature_refinance.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.utils.help_function.FileHelp;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendReferenceFromDiskUseCase_Factory implements Factory<SendReferenceFromDiskUseCase> {
  /**
   * First constructor argument; its value goes first into newInstance.
   */
  private final Provider<RefinanceRepository> repositoryProvider;

  /**
   * Second dependency; read on each get() after the repository.
   */
  private final Provider<FileHelp> fileHelpProvider;

  public SendReferenceFromDiskUseCase_Factory(Provider<RefinanceRepository> repositoryProvider,
      Provider<FileHelp> fileHelpProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileHelpProvider = fileHelpProvider;
  }

  @Override
  public SendReferenceFromDiskUseCase get() {
    // Java evaluates arguments left to right, so the repository is looked up before FileHelp; both
    // lookups run again on every call.
    return newInstance(repositoryProvider.get(), fileHelpProvider.get());
  }

  public static SendReferenceFromDiskUseCase_Factory create(
      javax.inject.Provider<RefinanceRepository> repositoryProvider,
      javax.inject.Provider<FileHelp> fileHelpProvider) {
    // Each javax.inject provider is adapted on its own; the argument order must match the
    // constructor or the types will not line up.
    return new SendReferenceFromDiskUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(fileHelpProvider));
  }

  public static SendReferenceFromDiskUseCase_Factory create(
      Provider<RefinanceRepository> repositoryProvider, Provider<FileHelp> fileHelpProvider) {
    return new SendReferenceFromDiskUseCase_Factory(repositoryProvider, fileHelpProvider);
  }

  public static SendReferenceFromDiskUseCase newInstance(RefinanceRepository repository,
      FileHelp fileHelp) {
    // Takes ready instances in the same order as the providers, so callers that hold both can skip
    // the providers.
    return new SendReferenceFromDiskUseCase(repository, fileHelp);
  }
}
