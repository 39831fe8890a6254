/*
 * Populates two fields of an ApplicationOnCardFrontFragment: officesAndATMsApi and
 * viewModelFactory. Each field has its own provider, and injectMembers pulls one value from each
 * and passes it to the matching static inject method, which assigns the field directly. Those
 * direct writes need both fields to be non-private and visible from this package. Neither field is
 * set until injectMembers runs.
 */
package ru.melsarel.brs2.feature_issue_card.ui.application_on_card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationOnCardFrontFragment_MembersInjector implements MembersInjector<ApplicationOnCardFrontFragment> {
  // Supplies the OfficesAndATMsApi value; it is read first in injectMembers.
  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  // Supplies the ViewModelProvider.Factory value; it is read second in injectMembers.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ApplicationOnCardFrontFragment_MembersInjector(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApplicationOnCardFrontFragment> create(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ApplicationOnCardFrontFragment_MembersInjector(officesAndATMsApiProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<ApplicationOnCardFrontFragment> create(
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps both javax.inject providers through Providers.asDaggerProvider, keeping their order:
    // offices API first, then view-model factory.
    return new ApplicationOnCardFrontFragment_MembersInjector(Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ApplicationOnCardFrontFragment instance) {
    // The offices API is set before the view-model factory. If this provider throws,
    // viewModelFactory is left unassigned.
    injectOfficesAndATMsApi(instance, officesAndATMsApiProvider.get());
    // No null check is done, so whatever value the provider returns becomes the fragment's field
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Lets a caller set only the offices API field on a fragment, leaving viewModelFactory
  // untouched.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFrontFragment.officesAndATMsApi")
  public static void injectOfficesAndATMsApi(ApplicationOnCardFrontFragment instance,
      OfficesAndATMsApi officesAndATMsApi) {
    instance.officesAndATMsApi = officesAndATMsApi;
  }

  // Sets only the view-model factory field and does not touch officesAndATMsApi.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFrontFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicationOnCardFrontFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
