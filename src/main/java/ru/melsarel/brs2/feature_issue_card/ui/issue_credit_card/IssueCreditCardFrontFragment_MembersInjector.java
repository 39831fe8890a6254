/*
 * Gives an IssueCreditCardFrontFragment its offices-and-ATMs API and its view-model factory. Two
 * providers are held. On every injectMembers call each provider is asked once and the result goes
 * through a static injector method that assigns the fragment field. The API is always injected
 * first, then the factory. The static methods also allow setting a single field without building
 * an injector.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;

@DaggerGenerated
@QualifierMetadata
public final class IssueCreditCardFrontFragment_MembersInjector implements MembersInjector<IssueCreditCardFrontFragment> {
  /**
   * Provider of the OfficesAndATMsApi; its get() runs once for each fragment injected.
   */
  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  /**
   * Provider of the view-model factory, queried per fragment, so sharing of one factory across
   * fragments depends on the provider's binding.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IssueCreditCardFrontFragment_MembersInjector(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssueCreditCardFrontFragment> create(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueCreditCardFrontFragment_MembersInjector(officesAndATMsApiProvider, viewModelFactoryProvider);
  }

  /**
   * Variant taking javax.inject providers; Providers.asDaggerProvider adapts each before the
   * constructor stores them.
   */
  public static MembersInjector<IssueCreditCardFrontFragment> create(
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueCreditCardFrontFragment_MembersInjector(Providers.asDaggerProvider(officesAndATMsApiProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(IssueCreditCardFrontFragment instance) {
    // Order matters only on failure: an exception from the API provider leaves both fields as they
    // were, while one from the factory provider leaves the API already set.
    injectOfficesAndATMsApi(instance, officesAndATMsApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFrontFragment.officesAndATMsApi")
  public static void injectOfficesAndATMsApi(IssueCreditCardFrontFragment instance,
      OfficesAndATMsApi officesAndATMsApi) {
    // The field is assigned from outside the fragment, so it needs at least package visibility; no
    // null check happens.
    instance.officesAndATMsApi = officesAndATMsApi;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFrontFragment.viewModelFactory")
  public static void injectViewModelFactory(IssueCreditCardFrontFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Same pattern for the factory: a direct, unchecked write into the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
