/*
 * Builds IssueCreditCardFrontViewModel for dependency injection from ten providers: the navigation
 * dependencies, four use cases from the issue-card domain (form, creation, order-info state, user
 * activity) and five from the gosuslugi feature. A create overload or the constructor stores the
 * providers without resolving them. Each get call then asks every provider once, in field order,
 * and passes the results by position to newInstance, which calls the view model constructor.
 * Nothing is cached, so every get yields a separate view model.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.IssueCreditCardFrontUserActivityUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardFrontUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardOrderInfoStateUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormFrontUseCase;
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
public final class IssueCreditCardFrontViewModel_Factory implements Factory<IssueCreditCardFrontViewModel> {
  // The providers are stored unresolved and are read only in get, so a dependency is not created
  // until a view model is requested.
  private final Provider<IssueCardNavDependencies> navigationProvider;

  private final Provider<GetIssueCreditCardFormFrontUseCase> getIssueCreditCardFormUseCaseProvider;

  private final Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider;

  private final Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider;

  private final Provider<CreateIssueCreditCardFrontUseCase> createIssueCreditCardFrontUseCaseProvider;

  private final Provider<GetCreditCardOrderInfoStateUseCase> getCreditCardOrderInfoStateUseCaseProvider;

  private final Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider;

  private final Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider;

  private final Provider<IssueCreditCardFrontUserActivityUseCase> userActivityUseCaseProvider;

  private final Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider;

  // Stores the providers as given, with no null checks; a null provider surfaces only as a
  // NullPointerException from the matching get call inside get. The parameter order here is the
  // order that get resolves and forwards the values in.
  public IssueCreditCardFrontViewModel_Factory(
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetIssueCreditCardFormFrontUseCase> getIssueCreditCardFormUseCaseProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<CreateIssueCreditCardFrontUseCase> createIssueCreditCardFrontUseCaseProvider,
      Provider<GetCreditCardOrderInfoStateUseCase> getCreditCardOrderInfoStateUseCaseProvider,
      Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      Provider<IssueCreditCardFrontUserActivityUseCase> userActivityUseCaseProvider,
      Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getIssueCreditCardFormUseCaseProvider = getIssueCreditCardFormUseCaseProvider;
    this.setEsiaBannerViewedUseCaseProvider = setEsiaBannerViewedUseCaseProvider;
    this.getEsiaBannerVisibilityUseCaseProvider = getEsiaBannerVisibilityUseCaseProvider;
    this.createIssueCreditCardFrontUseCaseProvider = createIssueCreditCardFrontUseCaseProvider;
    this.getCreditCardOrderInfoStateUseCaseProvider = getCreditCardOrderInfoStateUseCaseProvider;
    this.getEsiaDraftUseCaseProvider = getEsiaDraftUseCaseProvider;
    this.getEsiaBannerClientInfoUseCaseProvider = getEsiaBannerClientInfoUseCaseProvider;
    this.userActivityUseCaseProvider = userActivityUseCaseProvider;
    this.gosusugiUserActivityUseCaseProvider = gosusugiUserActivityUseCaseProvider;
  }

  @Override
  public IssueCreditCardFrontViewModel get() {
    // The ten get calls run left to right, each once per invocation, so unscoped bindings hand the
    // new view model fresh use-case objects. Position alone decides where each value lands: the
    // fifth value, from createIssueCreditCardFrontUseCaseProvider, becomes newInstance's
    // createIssueCreditCardUseCase parameter.
    return newInstance(navigationProvider.get(), getIssueCreditCardFormUseCaseProvider.get(), setEsiaBannerViewedUseCaseProvider.get(), getEsiaBannerVisibilityUseCaseProvider.get(), createIssueCreditCardFrontUseCaseProvider.get(), getCreditCardOrderInfoStateUseCaseProvider.get(), getEsiaDraftUseCaseProvider.get(), getEsiaBannerClientInfoUseCaseProvider.get(), userActivityUseCaseProvider.get(), gosusugiUserActivityUseCaseProvider.get());
  }

  // Takes plain javax.inject.Provider arguments and wraps each with Providers.asDaggerProvider,
  // because the constructor accepts only dagger.internal.Provider. The order is kept one to one,
  // so the first argument is still the navigation provider after wrapping.
  public static IssueCreditCardFrontViewModel_Factory create(
      javax.inject.Provider<IssueCardNavDependencies> navigationProvider,
      javax.inject.Provider<GetIssueCreditCardFormFrontUseCase> getIssueCreditCardFormUseCaseProvider,
      javax.inject.Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      javax.inject.Provider<CreateIssueCreditCardFrontUseCase> createIssueCreditCardFrontUseCaseProvider,
      javax.inject.Provider<GetCreditCardOrderInfoStateUseCase> getCreditCardOrderInfoStateUseCaseProvider,
      javax.inject.Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      javax.inject.Provider<IssueCreditCardFrontUserActivityUseCase> userActivityUseCaseProvider,
      javax.inject.Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider) {
    return new IssueCreditCardFrontViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getIssueCreditCardFormUseCaseProvider), Providers.asDaggerProvider(setEsiaBannerViewedUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerVisibilityUseCaseProvider), Providers.asDaggerProvider(createIssueCreditCardFrontUseCaseProvider), Providers.asDaggerProvider(getCreditCardOrderInfoStateUseCaseProvider), Providers.asDaggerProvider(getEsiaDraftUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerClientInfoUseCaseProvider), Providers.asDaggerProvider(userActivityUseCaseProvider), Providers.asDaggerProvider(gosusugiUserActivityUseCaseProvider));
  }

  // Passes the providers straight to the constructor without wrapping. When the arguments are
  // statically typed as dagger.internal.Provider, Java overload resolution picks this overload
  // over the javax.inject one.
  public static IssueCreditCardFrontViewModel_Factory create(
      Provider<IssueCardNavDependencies> navigationProvider,
      Provider<GetIssueCreditCardFormFrontUseCase> getIssueCreditCardFormUseCaseProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<CreateIssueCreditCardFrontUseCase> createIssueCreditCardFrontUseCaseProvider,
      Provider<GetCreditCardOrderInfoStateUseCase> getCreditCardOrderInfoStateUseCaseProvider,
      Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      Provider<IssueCreditCardFrontUserActivityUseCase> userActivityUseCaseProvider,
      Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider) {
    return new IssueCreditCardFrontViewModel_Factory(navigationProvider, getIssueCreditCardFormUseCaseProvider, setEsiaBannerViewedUseCaseProvider, getEsiaBannerVisibilityUseCaseProvider, createIssueCreditCardFrontUseCaseProvider, getCreditCardOrderInfoStateUseCaseProvider, getEsiaDraftUseCaseProvider, getEsiaBannerClientInfoUseCaseProvider, userActivityUseCaseProvider, gosusugiUserActivityUseCaseProvider);
  }

  // Constructs the view model directly from already-resolved instances, bypassing the providers,
  // with no checks of its own. Several parameter names differ from the fields that feed them:
  // getEsiaBannerVisibilityUseCaseProvider supplies esiaBannerVisibilityUseCase, and
  // getCreditCardOrderInfoStateUseCaseProvider supplies creditCardOrderInfoStateUseCase. When
  // changing this signature, match parameters by position, not by name.
  public static IssueCreditCardFrontViewModel newInstance(IssueCardNavDependencies navigation,
      GetIssueCreditCardFormFrontUseCase getIssueCreditCardFormUseCase,
      SetEsiaBannerViewedUseCase setEsiaBannerViewedUseCase,
      GetEsiaBannerVisibilityUseCase esiaBannerVisibilityUseCase,
      CreateIssueCreditCardFrontUseCase createIssueCreditCardUseCase,
      GetCreditCardOrderInfoStateUseCase creditCardOrderInfoStateUseCase,
      GetEsiaDraftUseCase getEsiaDraftUseCase,
      GetEsiaBannerClientInfoUseCase getEsiaBannerClientInfoUseCase,
      IssueCreditCardFrontUserActivityUseCase userActivityUseCase,
      GosusugiUserActivityUseCase gosusugiUserActivityUseCase) {
    // The order must match the IssueCreditCardFrontViewModel constructor. All ten parameters have
    // different types, so a swapped pair fails to compile instead of silently routing one use case
    // into another's slot.
    return new IssueCreditCardFrontViewModel(navigation, getIssueCreditCardFormUseCase, setEsiaBannerViewedUseCase, esiaBannerVisibilityUseCase, createIssueCreditCardUseCase, creditCardOrderInfoStateUseCase, getEsiaDraftUseCase, getEsiaBannerClientInfoUseCase, userActivityUseCase, gosusugiUserActivityUseCase);
  }
}
