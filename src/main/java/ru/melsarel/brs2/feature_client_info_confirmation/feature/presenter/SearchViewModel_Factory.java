/*
 * Builds SearchViewModel instances from a navigation dependency, three suggestion use cases and
 * one user-activity event use case, each supplied through its own provider. The providers are
 * stored unread and resolved together only when get() runs; the resolved values then go to
 * newInstance, the single place that calls the view model's constructor. The two create overloads
 * differ only in the provider type they take: javax.inject providers are wrapped into dagger
 * providers, and dagger providers pass through unchanged. Callers holding the five resolved values
 * can use newInstance directly and skip the providers.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationAddressSuggestionsUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetOrganizationSuggestionsUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.GetPassportIssuerSuggestionsUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.UserActivityEventNoWorkAddressInListUseCase;
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies;

/**
 * These metadata annotations carry no scope or qualifier values, and the suppressed warnings cover
 * the raw and unchecked provider types used in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // None of the five provider fields is dereferenced outside get(), so a provider that fails does
  // so when a view model is requested rather than when this factory is built.
  private final Provider<ClientInfoConfirmationNavDependencies> navigationProvider;

  private final Provider<GetPassportIssuerSuggestionsUseCase> getPassportIssuerSuggestionsUseCaseProvider;

  private final Provider<GetOrganizationSuggestionsUseCase> getOrganizationSuggestionsUseCaseProvider;

  private final Provider<GetOrganizationAddressSuggestionsUseCase> getOrganizationAddressSuggestionsUseCaseProvider;

  private final Provider<UserActivityEventNoWorkAddressInListUseCase> userActivityEventNoWorkAddressInListUseCaseProvider;

  // The order of these parameters is the order that get(), both create overloads and newInstance
  // follow. The five types are all distinct, so swapping two arguments fails to compile rather
  // than wiring one suggestion use case in place of another.
  public SearchViewModel_Factory(Provider<ClientInfoConfirmationNavDependencies> navigationProvider,
      Provider<GetPassportIssuerSuggestionsUseCase> getPassportIssuerSuggestionsUseCaseProvider,
      Provider<GetOrganizationSuggestionsUseCase> getOrganizationSuggestionsUseCaseProvider,
      Provider<GetOrganizationAddressSuggestionsUseCase> getOrganizationAddressSuggestionsUseCaseProvider,
      Provider<UserActivityEventNoWorkAddressInListUseCase> userActivityEventNoWorkAddressInListUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getPassportIssuerSuggestionsUseCaseProvider = getPassportIssuerSuggestionsUseCaseProvider;
    this.getOrganizationSuggestionsUseCaseProvider = getOrganizationSuggestionsUseCaseProvider;
    this.getOrganizationAddressSuggestionsUseCaseProvider = getOrganizationAddressSuggestionsUseCaseProvider;
    this.userActivityEventNoWorkAddressInListUseCaseProvider = userActivityEventNoWorkAddressInListUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // The arguments are evaluated left to right: navigation first, then the passport issuer,
    // organization and organization address suggestion use cases, and the no-work-address event
    // use case last. Each call makes exactly five provider calls and constructs one new view
    // model, so two calls produce two separate instances.
    return newInstance(navigationProvider.get(), getPassportIssuerSuggestionsUseCaseProvider.get(), getOrganizationSuggestionsUseCaseProvider.get(), getOrganizationAddressSuggestionsUseCaseProvider.get(), userActivityEventNoWorkAddressInListUseCaseProvider.get());
  }

  // Wraps each of the five javax.inject providers with Providers.asDaggerProvider, so the
  // constructor and the stored fields only ever deal with dagger.internal.Provider values.
  public static SearchViewModel_Factory create(
      javax.inject.Provider<ClientInfoConfirmationNavDependencies> navigationProvider,
      javax.inject.Provider<GetPassportIssuerSuggestionsUseCase> getPassportIssuerSuggestionsUseCaseProvider,
      javax.inject.Provider<GetOrganizationSuggestionsUseCase> getOrganizationSuggestionsUseCaseProvider,
      javax.inject.Provider<GetOrganizationAddressSuggestionsUseCase> getOrganizationAddressSuggestionsUseCaseProvider,
      javax.inject.Provider<UserActivityEventNoWorkAddressInListUseCase> userActivityEventNoWorkAddressInListUseCaseProvider) {
    return new SearchViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getPassportIssuerSuggestionsUseCaseProvider), Providers.asDaggerProvider(getOrganizationSuggestionsUseCaseProvider), Providers.asDaggerProvider(getOrganizationAddressSuggestionsUseCaseProvider), Providers.asDaggerProvider(userActivityEventNoWorkAddressInListUseCaseProvider));
  }

  // For callers that already hold dagger providers; these are handed to the constructor as they
  // are, with no wrapping.
  public static SearchViewModel_Factory create(
      Provider<ClientInfoConfirmationNavDependencies> navigationProvider,
      Provider<GetPassportIssuerSuggestionsUseCase> getPassportIssuerSuggestionsUseCaseProvider,
      Provider<GetOrganizationSuggestionsUseCase> getOrganizationSuggestionsUseCaseProvider,
      Provider<GetOrganizationAddressSuggestionsUseCase> getOrganizationAddressSuggestionsUseCaseProvider,
      Provider<UserActivityEventNoWorkAddressInListUseCase> userActivityEventNoWorkAddressInListUseCaseProvider) {
    return new SearchViewModel_Factory(navigationProvider, getPassportIssuerSuggestionsUseCaseProvider, getOrganizationSuggestionsUseCaseProvider, getOrganizationAddressSuggestionsUseCaseProvider, userActivityEventNoWorkAddressInListUseCaseProvider);
  }

  // Calls the constructor with values that are already resolved. Because get() routes through
  // here, a change to the view model's constructor must be matched here, in get(), and in the
  // field and parameter lists above.
  public static SearchViewModel newInstance(ClientInfoConfirmationNavDependencies navigation,
      GetPassportIssuerSuggestionsUseCase getPassportIssuerSuggestionsUseCase,
      GetOrganizationSuggestionsUseCase getOrganizationSuggestionsUseCase,
      GetOrganizationAddressSuggestionsUseCase getOrganizationAddressSuggestionsUseCase,
      UserActivityEventNoWorkAddressInListUseCase userActivityEventNoWorkAddressInListUseCase) {
    return new SearchViewModel(navigation, getPassportIssuerSuggestionsUseCase, getOrganizationSuggestionsUseCase, getOrganizationAddressSuggestionsUseCase, userActivityEventNoWorkAddressInListUseCase);
  }
}
