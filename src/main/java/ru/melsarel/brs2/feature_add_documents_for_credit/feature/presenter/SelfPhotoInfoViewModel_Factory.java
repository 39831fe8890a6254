/*
 * Supplies SelfPhotoInfoViewModel instances to Dagger from a single UserActivityAddDocumentUseCase
 * provider, which get() resolves on each call and passes to newInstance to construct a new view
 * model. The two create overloads differ only in whether the given provider is first wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase;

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
public final class SelfPhotoInfoViewModel_Factory implements Factory<SelfPhotoInfoViewModel> {
  private final Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider;

  public SelfPhotoInfoViewModel_Factory(
      Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    this.userActivityAddDocumentUseCaseProvider = userActivityAddDocumentUseCaseProvider;
  }

  @Override
  public SelfPhotoInfoViewModel get() {
    // Resolves the use case on every call, so each request yields a new view model. The provider
    // is not read in the constructor, so a failing binding shows up only here.
    return newInstance(userActivityAddDocumentUseCaseProvider.get());
  }

  public static SelfPhotoInfoViewModel_Factory create(
      javax.inject.Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    return new SelfPhotoInfoViewModel_Factory(Providers.asDaggerProvider(userActivityAddDocumentUseCaseProvider));
  }

  public static SelfPhotoInfoViewModel_Factory create(
      Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    return new SelfPhotoInfoViewModel_Factory(userActivityAddDocumentUseCaseProvider);
  }

  // Constructs the view model directly from a resolved use case, for callers that bypass the
  // provider.
  public static SelfPhotoInfoViewModel newInstance(
      UserActivityAddDocumentUseCase userActivityAddDocumentUseCase) {
    return new SelfPhotoInfoViewModel(userActivityAddDocumentUseCase);
  }
}
