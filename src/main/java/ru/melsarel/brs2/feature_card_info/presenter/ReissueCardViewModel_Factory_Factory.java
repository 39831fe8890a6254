/*
 * Builds ReissueCardViewModel.Factory, a nested factory, instead of a view model. It uses
 * providers for navigation, GetReissueCardInformationUseCase, CreateReissueCardUseCase and
 * GetDocumentByIdUseCase. The create overloads store the four providers. Each get() call passes
 * them unresolved to newInstance, which gives them to the nested Factory's constructor. No
 * dependency is created in this class, and every get() returns a new nested Factory.
 */
package ru.melsarel.brs2.feature_card_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.reissue_card.CreateReissueCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetReissueCardInformationUseCase;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReissueCardViewModel_Factory_Factory implements Factory<ReissueCardViewModel.Factory> {
  // The four fields are final and set once in the constructor. None of them is read anywhere
  // except in get().
  private final Provider<CardInfoNavDependencies> navigationProvider;

  private final Provider<GetReissueCardInformationUseCase> getReissueCardInformationUseCaseProvider;

  private final Provider<CreateReissueCardUseCase> createReissueCardUseCaseProvider;

  // Has the same type as the last provider in DetailInfoViewModel_Factory, so both factories take
  // GetDocumentByIdUseCase values from the container.
  private final Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider;

  // Stores the providers without calling them and without null checks, so a null provider is
  // passed on to the nested Factory unnoticed.
  public ReissueCardViewModel_Factory_Factory(Provider<CardInfoNavDependencies> navigationProvider,
      Provider<GetReissueCardInformationUseCase> getReissueCardInformationUseCaseProvider,
      Provider<CreateReissueCardUseCase> createReissueCardUseCaseProvider,
      Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getReissueCardInformationUseCaseProvider = getReissueCardInformationUseCaseProvider;
    this.createReissueCardUseCaseProvider = createReissueCardUseCaseProvider;
    this.getDocumentByIdUseCaseProvider = getDocumentByIdUseCaseProvider;
  }

  // Repeated calls give distinct ReissueCardViewModel.Factory objects, and all of them hold the
  // same four providers.
  @Override
  public ReissueCardViewModel.Factory get() {
    // The providers go to newInstance as objects, not as resolved values. Each
    // dagger.internal.Provider field is accepted where newInstance declares a
    // javax.inject.Provider.
    return newInstance(navigationProvider, getReissueCardInformationUseCaseProvider, createReissueCardUseCaseProvider, getDocumentByIdUseCaseProvider);
  }

  // Overload for javax.inject.Provider arguments. Each argument is adapted with
  // Providers.asDaggerProvider to match the field type.
  public static ReissueCardViewModel_Factory_Factory create(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<GetReissueCardInformationUseCase> getReissueCardInformationUseCaseProvider,
      javax.inject.Provider<CreateReissueCardUseCase> createReissueCardUseCaseProvider,
      javax.inject.Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    return new ReissueCardViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getReissueCardInformationUseCaseProvider), Providers.asDaggerProvider(createReissueCardUseCaseProvider), Providers.asDaggerProvider(getDocumentByIdUseCaseProvider));
  }

  // Overload for dagger.internal.Provider arguments, which the constructor stores as received.
  public static ReissueCardViewModel_Factory_Factory create(
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<GetReissueCardInformationUseCase> getReissueCardInformationUseCaseProvider,
      Provider<CreateReissueCardUseCase> createReissueCardUseCaseProvider,
      Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    return new ReissueCardViewModel_Factory_Factory(navigationProvider, getReissueCardInformationUseCaseProvider, createReissueCardUseCaseProvider, getDocumentByIdUseCaseProvider);
  }

  // Constructs the nested Factory directly from any javax.inject.Provider values, so it can also
  // be used without this class's stored providers.
  public static ReissueCardViewModel.Factory newInstance(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<GetReissueCardInformationUseCase> getReissueCardInformationUseCaseProvider,
      javax.inject.Provider<CreateReissueCardUseCase> createReissueCardUseCaseProvider,
      javax.inject.Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider) {
    return new ReissueCardViewModel.Factory(navigationProvider, getReissueCardInformationUseCaseProvider, createReissueCardUseCaseProvider, getDocumentByIdUseCaseProvider);
  }
}
