/*
 * Supplies SelfPhotoViewModel instances to Dagger from three providers: navigation dependencies,
 * the self photo use case and the user activity use case. The constructor and create overloads
 * only store the providers, and the javax.inject overload first wraps each with
 * Providers.asDaggerProvider. get() resolves all three on each call and passes them to
 * newInstance, which runs the view model constructor, so a new view model is built per get() call.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddSelfPhotoUseCase;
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
public final class SelfPhotoViewModel_Factory implements Factory<SelfPhotoViewModel> {
  private final Provider<AddDocumentsForCreditNavDependencies> navigationProvider;

  private final Provider<AddSelfPhotoUseCase> addSelfPhotoUseCaseProvider;

  private final Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider;

  // No provider is invoked or null-checked here. A missing binding or a null provider only fails
  // when get() runs.
  public SelfPhotoViewModel_Factory(
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<AddSelfPhotoUseCase> addSelfPhotoUseCaseProvider,
      Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.addSelfPhotoUseCaseProvider = addSelfPhotoUseCaseProvider;
    this.userActivityAddDocumentUseCaseProvider = userActivityAddDocumentUseCaseProvider;
  }

  @Override
  public SelfPhotoViewModel get() {
    // Resolves each provider once, in the order navigation, photo use case, activity use case,
    // matching the constructor parameters of SelfPhotoViewModel.
    return newInstance(navigationProvider.get(), addSelfPhotoUseCaseProvider.get(), userActivityAddDocumentUseCaseProvider.get());
  }

  // Adapts javax.inject providers to the dagger.internal.Provider fields by wrapping each one.
  public static SelfPhotoViewModel_Factory create(
      javax.inject.Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      javax.inject.Provider<AddSelfPhotoUseCase> addSelfPhotoUseCaseProvider,
      javax.inject.Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    return new SelfPhotoViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(addSelfPhotoUseCaseProvider), Providers.asDaggerProvider(userActivityAddDocumentUseCaseProvider));
  }

  public static SelfPhotoViewModel_Factory create(
      Provider<AddDocumentsForCreditNavDependencies> navigationProvider,
      Provider<AddSelfPhotoUseCase> addSelfPhotoUseCaseProvider,
      Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider) {
    return new SelfPhotoViewModel_Factory(navigationProvider, addSelfPhotoUseCaseProvider, userActivityAddDocumentUseCaseProvider);
  }

  // Lets callers construct the view model from ready instances. Keep its parameters in step with
  // get() if the constructor changes.
  public static SelfPhotoViewModel newInstance(AddDocumentsForCreditNavDependencies navigation,
      AddSelfPhotoUseCase addSelfPhotoUseCase,
      UserActivityAddDocumentUseCase userActivityAddDocumentUseCase) {
    return new SelfPhotoViewModel(navigation, addSelfPhotoUseCase, userActivityAddDocumentUseCase);
  }
}
