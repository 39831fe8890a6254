/*
 * Fills the viewModelFactory field of an ApplicationOnCardChooseServicesFragment. injectMembers
 * takes one ViewModelProvider.Factory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes the field directly. The field must therefore be non-private
 * and visible from this package. Until injectMembers runs, the field holds whatever the fragment
 * set, or null by default.
 */
package ru.melsarel.brs2.feature_issue_card.ui.application_on_card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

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
public final class ApplicationOnCardChooseServicesFragment_MembersInjector implements MembersInjector<ApplicationOnCardChooseServicesFragment> {
  // Queried once on every injectMembers call, so injecting the same fragment twice asks the
  // provider again.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ApplicationOnCardChooseServicesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApplicationOnCardChooseServicesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ApplicationOnCardChooseServicesFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ApplicationOnCardChooseServicesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider through Providers.asDaggerProvider so the stored field has a
    // single type.
    return new ApplicationOnCardChooseServicesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ApplicationOnCardChooseServicesFragment instance) {
    // No null check is made; the provider's result is assigned as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Can be called without an injector instance to set the field from a factory that is already
  // built.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardChooseServicesFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicationOnCardChooseServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
