/*
 * Builds AddDocumentsForCreditViewModel instances for Dagger by holding one Provider per
 * constructor dependency and resolving them only when get() is called. The constructor and both
 * create overloads just store the providers. get() pulls one value from each of the eight
 * providers, in the view model's constructor order, and hands them to newInstance, which calls the
 * constructor. Each get() call constructs a new view model; whether the injected use cases are
 * shared between view models depends on how their providers are bound. The static newInstance also
 * lets callers skip the providers and pass ready instances.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.ConfirmAddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.CreateAddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.DocumentConfigUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeAllDocumentsUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddDocumentsForCreditViewModel_Factory implements Factory<AddDocumentsForCreditViewModel> {
  // The eight provider fields are final and set once in the constructor. None is read until get(),
  // so a provider that fails or returns null only shows up when a view model is requested.
  private final Provider<AddDocumentsForCreditNavDependencies> navigationProvider;

  private final Provider<DocumentConfigUseCase> documentConfigUseCaseProvider;

  private final Provider<AddDocumentUseCase> addDocumentUseCaseProvider;

  private final Provider<RevokeDocumentUseCase> revokeDocumentUseCaseProvider;

  private final Provider<CreateAddDocumentUseCase> createAddDocumentUseProvider;

  private final Provider<ConfirmAddDocumentUseCase> confirmAddDocumentUseCaseProvider;

  private final Provider<RevokeAllDocumentsUseCase> revokeAllDocumentsUseCaseProvider;

  private final Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider;

  // Stores the providers without calling them or checking for null. A null provider passed here
  // surfaces as a NullPointerException on the first get(), not at construction.
  public AddDocumentsForCreditViewModel_Factory(
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<DocumentConfigUseCase> documentConfigUseCaseProvider,
      Provider<AddDocumentUseCase> addDocumentUseCaseProvider,
      Provider<RevokeDocumentUseCase> revokeDocumentUseCaseProvider,
      Provider<CreateAddDocumentUseCase> createAddDocumentUseProvider,
      Provider<ConfirmAddDocumentUseCase> confirmAddDocumentUseCaseProvider,
      Provider<RevokeAllDocumentsUseCase> revokeAllDocumentsUseCaseProvider,
      Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.documentConfigUseCaseProvider = documentConfigUseCaseProvider;
    this.addDocumentUseCaseProvider = addDocumentUseCaseProvider;
    this.revokeDocumentUseCaseProvider = revokeDocumentUseCaseProvider;
    this.createAddDocumentUseProvider = createAddDocumentUseProvider;
    this.confirmAddDocumentUseCaseProvider = confirmAddDocumentUseCaseProvider;
    this.revokeAllDocumentsUseCaseProvider = revokeAllDocumentsUseCaseProvider;
    this.userActivityAddDocumentUseCaseProvider = userActivityAddDocumentUseCaseProvider;
  }

  @Override
  public AddDocumentsForCreditViewModel get() {
    // Calls get() on each provider exactly once per invocation, left to right, so providers with
    // side effects run in the order the view model's constructor lists its dependencies. For
    // example, two get() calls resolve every provider twice and return two distinct view models.
    return newInstance(navigationProvider.get(), documentConfigUseCaseProvider.get(), addDocumentUseCaseProvider.get(), revokeDocumentUseCaseProvider.get(), createAddDocumentUseProvider.get(), confirmAddDocumentUseCaseProvider.get(), revokeAllDocumentsUseCaseProvider.get(), userActivityAddDocumentUseCaseProvider.get());
  }

  // Accepts plain javax.inject.Provider values and wraps each with Providers.asDaggerProvider, so
  // the fields can hold the dagger.internal.Provider type the constructor requires.
  public static AddDocumentsForCreditViewModel_Factory create(
      javax.inject.Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      javax.inject.Provider<DocumentConfigUseCase> documentConfigUseCaseProvider,
      javax.inject.Provider<AddDocumentUseCase> addDocumentUseCaseProvider,
      javax.inject.Provider<RevokeDocumentUseCase> revokeDocumentUseCaseProvider,
      javax.inject.Provider<CreateAddDocumentUseCase> createAddDocumentUseProvider,
      javax.inject.Provider<ConfirmAddDocumentUseCase> confirmAddDocumentUseCaseProvider,
      javax.inject.Provider<RevokeAllDocumentsUseCase> revokeAllDocumentsUseCaseProvider,
      javax.inject.Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    return new AddDocumentsForCreditViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(documentConfigUseCaseProvider), Providers.asDaggerProvider(addDocumentUseCaseProvider), Providers.asDaggerProvider(revokeDocumentUseCaseProvider), Providers.asDaggerProvider(createAddDocumentUseProvider), Providers.asDaggerProvider(confirmAddDocumentUseCaseProvider), Providers.asDaggerProvider(revokeAllDocumentsUseCaseProvider), Providers.asDaggerProvider(userActivityAddDocumentUseCaseProvider));
  }

  // Overload for callers that already hold dagger.internal.Provider values. They are passed to the
  // constructor unwrapped, so no extra adapter layer is added.
  public static AddDocumentsForCreditViewModel_Factory create(
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<DocumentConfigUseCase> documentConfigUseCaseProvider,
      Provider<AddDocumentUseCase> addDocumentUseCaseProvider,
      Provider<RevokeDocumentUseCase> revokeDocumentUseCaseProvider,
      Provider<CreateAddDocumentUseCase> createAddDocumentUseProvider,
      Provider<ConfirmAddDocumentUseCase> confirmAddDocumentUseCaseProvider,
      Provider<RevokeAllDocumentsUseCase> revokeAllDocumentsUseCaseProvider,
      Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    return new AddDocumentsForCreditViewModel_Factory(navigationProvider, documentConfigUseCaseProvider, addDocumentUseCaseProvider, revokeDocumentUseCaseProvider, createAddDocumentUseProvider, confirmAddDocumentUseCaseProvider, revokeAllDocumentsUseCaseProvider, userActivityAddDocumentUseCaseProvider);
  }

  // Builds the view model from already resolved dependencies, bypassing the providers entirely.
  // get() delegates here, so any change to the view model's constructor signature has to be
  // mirrored both in this parameter list and in the argument list of get().
  public static AddDocumentsForCreditViewModel newInstance(
      AddDocumentsForCreditNavDependencies navigation, DocumentConfigUseCase documentConfigUseCase,
      AddDocumentUseCase addDocumentUseCase, RevokeDocumentUseCase revokeDocumentUseCase,
      CreateAddDocumentUseCase createAddDocumentUse,
      ConfirmAddDocumentUseCase confirmAddDocumentUseCase,
      RevokeAllDocumentsUseCase revokeAllUseCase,
      UserActivityAddDocumentUseCase userActivityAddDocumentUseCase) {
    return new AddDocumentsForCreditViewModel(navigation, documentConfigUseCase, addDocumentUseCase, revokeDocumentUseCase, createAddDocumentUse, confirmAddDocumentUseCase, revokeAllUseCase, userActivityAddDocumentUseCase);
  }
}
