/*
 * Builds IssueCreditCardViewModel for dependency injection from four providers: the navigation
 * dependencies, a form use case, a courier-address use case and a card-creation use case. The
 * factory comes from a create overload or the constructor, which store the providers unresolved.
 * Each get call resolves all four once, in field order, and forwards them by position to
 * newInstance, so every call produces a new view model.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCourierAddressesUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormUseCase;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;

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
public final class IssueCreditCardViewModel_Factory implements Factory<IssueCreditCardViewModel> {
  private final Provider<IssueCardNavDependencies> navigationProvider;

  private final Provider<GetIssueCreditCardFormUseCase> getIssueCreditCardFormUseCaseProvider;

  private final Provider<GetCourierAddressesUseCase> getCourierAddressesUseCaseProvider;

  private final Provider<CreateIssueCreditCardUseCase> createIssueCreditCardUseCaseProvider;

  // Stores the providers without validation; a null one fails only when get calls it, as a
  // NullPointerException.
  public IssueCreditCardViewModel_Factory(Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetIssueCreditCardFormUseCase> getIssueCreditCardFormUseCaseProvider,
      Provider<GetCourierAddressesUseCase> getCourierAddressesUseCaseProvider,
      Provider<CreateIssueCreditCardUseCase> createIssueCreditCardUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getIssueCreditCardFormUseCaseProvider = getIssueCreditCardFormUseCaseProvider;
    this.getCourierAddressesUseCaseProvider = getCourierAddressesUseCaseProvider;
    this.createIssueCreditCardUseCaseProvider = createIssueCreditCardUseCaseProvider;
  }

  @Override
  public IssueCreditCardViewModel get() {
    // Resolves the four providers left to right, once per call, and forwards them in constructor
    // order. Nothing is kept between calls, so two get calls give two separate view models.
    return newInstance(navigationProvider.get(), getIssueCreditCardFormUseCaseProvider.get(), getCourierAddressesUseCaseProvider.get(), createIssueCreditCardUseCaseProvider.get());
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider to fit the constructor's
  // dagger.internal.Provider parameters, keeping the argument order unchanged.
  public static IssueCreditCardViewModel_Factory create(
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider,
      javax.inject.Provider<GetIssueCreditCardFormUseCase> getIssueCreditCardFormUseCaseProvider,
      javax.inject.Provider<GetCourierAddressesUseCase> getCourierAddressesUseCaseProvider,
      javax.inject.Provider<CreateIssueCreditCardUseCase> createIssueCreditCardUseCaseProvider) {
    return new IssueCreditCardViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getIssueCreditCardFormUseCaseProvider), Providers.asDaggerProvider(getCourierAddressesUseCaseProvider), Providers.asDaggerProvider(createIssueCreditCardUseCaseProvider));
  }

  // Forwards providers that are already dagger.internal.Provider unchanged. Java overload
  // resolution chooses this overload when the arguments are statically of that type.
  public static IssueCreditCardViewModel_Factory create(
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetIssueCreditCardFormUseCase> getIssueCreditCardFormUseCaseProvider,
      Provider<GetCourierAddressesUseCase> getCourierAddressesUseCaseProvider,
      Provider<CreateIssueCreditCardUseCase> createIssueCreditCardUseCaseProvider) {
    return new IssueCreditCardViewModel_Factory(navigationProvider, getIssueCreditCardFormUseCaseProvider, getCourierAddressesUseCaseProvider, createIssueCreditCardUseCaseProvider);
  }

  public static IssueCreditCardViewModel newInstance(IssueCardNavDependencies navigation,
      GetIssueCreditCardFormUseCase getIssueCreditCardFormUseCase,
      GetCourierAddressesUseCase getCourierAddressesUseCase,
      CreateIssueCreditCardUseCase createIssueCreditCardUseCase) {
    // Calls the view model constructor with already-resolved instances and no checks. The four
    // parameter types are all different, so reordering them without updating the constructor is a
    // compile error rather than a silent mix-up.
    return new IssueCreditCardViewModel(navigation, getIssueCreditCardFormUseCase, getCourierAddressesUseCase, createIssueCreditCardUseCase);
  }
}
