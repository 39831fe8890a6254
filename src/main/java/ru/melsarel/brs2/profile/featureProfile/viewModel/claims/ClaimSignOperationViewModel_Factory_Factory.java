/*
 * Builds ClaimSignOperationViewModel.Factory objects for the dependency graph, handing each one
 * five providers rather than resolved objects. The graph calls create with providers for
 * navigation dependencies and four claim use cases, keeps the resulting instance, and calls get
 * whenever it needs a Factory. get forwards the stored providers to newInstance, which does the
 * construction. Because only providers are passed along, no use case is obtained here, and
 * resolving each dependency is left to the Factory that receives them. No state is shared between
 * calls: every get builds a fresh Factory.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.claims;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.claims.ConfirmSignOperationUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateSignOperationUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimDocumentUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.SendClaimRejectUseCase;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

/**
 * The annotations carry no scope or qualifier value, so nothing in this class limits the binding
 * to one instance; any caching is up to the caller of get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClaimSignOperationViewModel_Factory_Factory implements Factory<ClaimSignOperationViewModel.Factory> {
  // The five provider fields are set once in the constructor and never reassigned, so one instance
  // of this class can serve any number of get calls.
  private final Provider<ProfileNavDependencies> navigationProvider;

  private final Provider<SendClaimRejectUseCase> sendClaimRejectUseCaseProvider;

  private final Provider<CreateSignOperationUseCase> createSignOperationUseCaseProvider;

  private final Provider<ConfirmSignOperationUseCase> confirmSignOperationUseCaseCaseProvider;

  private final Provider<GetClaimDocumentUseCase> getClaimDocumentUseCaseCaseProvider;

  // Takes Dagger's own Provider type; the create overload that accepts javax.inject providers
  // wraps them first and then reaches this constructor.
  public ClaimSignOperationViewModel_Factory_Factory(
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<SendClaimRejectUseCase> sendClaimRejectUseCaseProvider,
      Provider<CreateSignOperationUseCase> createSignOperationUseCaseProvider,
      Provider<ConfirmSignOperationUseCase> confirmSignOperationUseCaseCaseProvider,
      Provider<GetClaimDocumentUseCase> getClaimDocumentUseCaseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.sendClaimRejectUseCaseProvider = sendClaimRejectUseCaseProvider;
    this.createSignOperationUseCaseProvider = createSignOperationUseCaseProvider;
    this.confirmSignOperationUseCaseCaseProvider = confirmSignOperationUseCaseCaseProvider;
    this.getClaimDocumentUseCaseCaseProvider = getClaimDocumentUseCaseCaseProvider;
  }

  // get passes the provider fields themselves, not their get results, to newInstance. This
  // compiles because dagger.internal.Provider is a javax.inject.Provider. As a result, a new
  // ClaimSignOperationViewModel.Factory is built on every call, while no use case is created yet.
  @Override
  public ClaimSignOperationViewModel.Factory get() {
    return newInstance(navigationProvider, sendClaimRejectUseCaseProvider, createSignOperationUseCaseProvider, confirmSignOperationUseCaseCaseProvider, getClaimDocumentUseCaseCaseProvider);
  }

  // Entry point for callers holding plain javax.inject providers: each one is wrapped by
  // Providers.asDaggerProvider, so the fields always hold a single provider type.
  public static ClaimSignOperationViewModel_Factory_Factory create(
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<SendClaimRejectUseCase> sendClaimRejectUseCaseProvider,
      javax.inject.Provider<CreateSignOperationUseCase> createSignOperationUseCaseProvider,
      javax.inject.Provider<ConfirmSignOperationUseCase> confirmSignOperationUseCaseCaseProvider,
      javax.inject.Provider<GetClaimDocumentUseCase> getClaimDocumentUseCaseCaseProvider) {
    return new ClaimSignOperationViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sendClaimRejectUseCaseProvider), Providers.asDaggerProvider(createSignOperationUseCaseProvider), Providers.asDaggerProvider(confirmSignOperationUseCaseCaseProvider), Providers.asDaggerProvider(getClaimDocumentUseCaseCaseProvider));
  }

  // Overload for callers that already have Dagger providers; they are stored as given, without
  // wrapping.
  public static ClaimSignOperationViewModel_Factory_Factory create(
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<SendClaimRejectUseCase> sendClaimRejectUseCaseProvider,
      Provider<CreateSignOperationUseCase> createSignOperationUseCaseProvider,
      Provider<ConfirmSignOperationUseCase> confirmSignOperationUseCaseCaseProvider,
      Provider<GetClaimDocumentUseCase> getClaimDocumentUseCaseCaseProvider) {
    return new ClaimSignOperationViewModel_Factory_Factory(navigationProvider, sendClaimRejectUseCaseProvider, createSignOperationUseCaseProvider, confirmSignOperationUseCaseCaseProvider, getClaimDocumentUseCaseCaseProvider);
  }

  // Static, so it can be called without an instance of this class. The argument order must match
  // the ClaimSignOperationViewModel.Factory constructor, which receives navigation first and the
  // document use case last.
  public static ClaimSignOperationViewModel.Factory newInstance(
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<SendClaimRejectUseCase> sendClaimRejectUseCaseProvider,
      javax.inject.Provider<CreateSignOperationUseCase> createSignOperationUseCaseProvider,
      javax.inject.Provider<ConfirmSignOperationUseCase> confirmSignOperationUseCaseCaseProvider,
      javax.inject.Provider<GetClaimDocumentUseCase> getClaimDocumentUseCaseCaseProvider) {
    return new ClaimSignOperationViewModel.Factory(navigationProvider, sendClaimRejectUseCaseProvider, createSignOperationUseCaseProvider, confirmSignOperationUseCaseCaseProvider, getClaimDocumentUseCaseCaseProvider);
  }
}
