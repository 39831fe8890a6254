/*
 * Supplies an IssueCreditCardFragment with two dependencies: the offices-and-ATMs API and the
 * view-model factory. The injector keeps one provider for each. injectMembers asks each provider
 * once, in a fixed order, and passes each result to its own static injector method, which writes
 * the matching fragment field. Either static method can be called alone to set just that one
 * field.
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
public final class IssueCreditCardFragment_MembersInjector implements MembersInjector<IssueCreditCardFragment> {
  /**
   * Source of the OfficesAndATMsApi given to each fragment; asked once per injectMembers call.
   */
  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  /**
   * Source of the view-model factory; like the API provider, it is consulted afresh for every
   * fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IssueCreditCardFragment_MembersInjector(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssueCreditCardFragment> create(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueCreditCardFragment_MembersInjector(officesAndATMsApiProvider, viewModelFactoryProvider);
  }

  /**
   * Both javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
   * sees only Dagger provider types.
   */
  public static MembersInjector<IssueCreditCardFragment> create(
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueCreditCardFragment_MembersInjector(Providers.asDaggerProvider(officesAndATMsApiProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(IssueCreditCardFragment instance) {
    // The API is set before the factory; if the API provider throws, get() for the factory never
    // runs and viewModelFactory stays unset.
    injectOfficesAndATMsApi(instance, officesAndATMsApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFragment.officesAndATMsApi")
  public static void injectOfficesAndATMsApi(IssueCreditCardFragment instance,
      OfficesAndATMsApi officesAndATMsApi) {
    // Writes the field directly, so officesAndATMsApi in the fragment must not be private; a null
    // from the provider is stored as is.
    instance.officesAndATMsApi = officesAndATMsApi;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFragment.viewModelFactory")
  public static void injectViewModelFactory(IssueCreditCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Same direct write for the factory field, with the same visibility need and no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
