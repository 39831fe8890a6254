/*
 * Builds IssueCardViewModel instances from the navigation dependencies, a product-list use case
 * and a passport-check view model API taken from a separate feature package. Each get() resolves
 * all three providers and passes them to newInstance, so every call produces a new view model with
 * freshly fetched dependencies.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.feature_issue_card.domain.GetProductsUseCase;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IssueCardViewModel_Factory implements Factory<IssueCardViewModel> {
  // Providers are stored once and read only in get(), so each dependency is resolved per view
  // model.
  private final Provider<IssueCardNavDependencies> navigationProvider;

  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<CheckPassportViewModelApi> checkPassportProvider;

  public IssueCardViewModel_Factory(Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    this.navigationProvider = navigationProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.checkPassportProvider = checkPassportProvider;
  }

  @Override
  public IssueCardViewModel get() {
    // Left-to-right evaluation queries navigation first, then products, then passport check; a
    // throwing provider stops construction there.
    return newInstance(navigationProvider.get(), getProductsUseCaseProvider.get(), checkPassportProvider.get());
  }

  // Converts javax.inject providers with Providers.asDaggerProvider; the other overload keeps
  // dagger providers unchanged.
  public static IssueCardViewModel_Factory create(
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider,
      javax.inject.Provider<GetProductsUseCase> getProductsUseCaseProvider,
      javax.inject.Provider<CheckPassportViewModelApi> checkPassportProvider) {
    return new IssueCardViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getProductsUseCaseProvider), Providers.asDaggerProvider(checkPassportProvider));
  }

  public static IssueCardViewModel_Factory create(
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<CheckPassportViewModelApi> checkPassportProvider) {
    return new IssueCardViewModel_Factory(navigationProvider, getProductsUseCaseProvider, checkPassportProvider);
  }

  // Direct construction path shared by get(); the argument order must stay aligned with the
  // IssueCardViewModel constructor.
  public static IssueCardViewModel newInstance(IssueCardNavDependencies navigation,
      GetProductsUseCase getProductsUseCase, CheckPassportViewModelApi checkPassport) {
    return new IssueCardViewModel(navigation, getProductsUseCase, checkPassport);
  }
}
