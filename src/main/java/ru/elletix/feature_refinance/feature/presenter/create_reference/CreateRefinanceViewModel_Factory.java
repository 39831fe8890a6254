/*
 * Supplies CreateRefinanceViewModel instances to Dagger from two providers: navigation
 * dependencies and GetterRefinanceInfoForCreateUseCase. The providers are stored when the factory
 * is created and resolved only inside get(). get() passes them to newInstance, so every call
 * constructs a new view model.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoForCreateUseCase;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CreateRefinanceViewModel_Factory implements Factory<CreateRefinanceViewModel> {
  private final Provider<RefinanceNavDependencies> navigationProvider;

  // GetterRefinanceInfoForCreateUseCase is a distinct type from the GetterRefinanceInfoUseCase
  // injected by the RefinanceInfoViewModel and RefinanceInfoDetailViewModel factories.
  private final Provider<GetterRefinanceInfoForCreateUseCase> getterRefinanceInfoForCreateUseCaseProvider;

  public CreateRefinanceViewModel_Factory(Provider<RefinanceNavDependencies> navigationProvider,
      Provider<GetterRefinanceInfoForCreateUseCase> getterRefinanceInfoForCreateUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getterRefinanceInfoForCreateUseCaseProvider = getterRefinanceInfoForCreateUseCaseProvider;
  }

  @Override
  public CreateRefinanceViewModel get() {
    // navigationProvider is read before the use case provider. If it throws, the use case is never
    // requested.
    return newInstance(navigationProvider.get(), getterRefinanceInfoForCreateUseCaseProvider.get());
  }

  // Both create overloads yield the same kind of factory. This one first adapts javax.inject
  // providers with Providers.asDaggerProvider.
  public static CreateRefinanceViewModel_Factory create(
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider,
      javax.inject.Provider<GetterRefinanceInfoForCreateUseCase> getterRefinanceInfoForCreateUseCaseProvider) {
    return new CreateRefinanceViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getterRefinanceInfoForCreateUseCaseProvider));
  }

  public static CreateRefinanceViewModel_Factory create(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<GetterRefinanceInfoForCreateUseCase> getterRefinanceInfoForCreateUseCaseProvider) {
    return new CreateRefinanceViewModel_Factory(navigationProvider, getterRefinanceInfoForCreateUseCaseProvider);
  }

  public static CreateRefinanceViewModel newInstance(RefinanceNavDependencies navigation,
      GetterRefinanceInfoForCreateUseCase getterRefinanceInfoForCreateUseCase) {
    return new CreateRefinanceViewModel(navigation, getterRefinanceInfoForCreateUseCase);
  }
}
