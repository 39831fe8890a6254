/*
 * Sets the viewModelFactory field of an ApplicationOnCardFragment from a stored provider.
 * injectMembers gets one factory value and delegates to the static injectViewModelFactory, which
 * assigns it straight to the fragment's field. A direct assignment like this works only while that
 * field stays non-private and reachable from this package.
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
public final class ApplicationOnCardFragment_MembersInjector implements MembersInjector<ApplicationOnCardFragment> {
  // Each injectMembers call asks this provider for a new value.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ApplicationOnCardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApplicationOnCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ApplicationOnCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ApplicationOnCardFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new ApplicationOnCardFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ApplicationOnCardFragment instance) {
    // Calling this again overwrites the field with the provider's next result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A static entry point that sets the field on an existing fragment without building an injector.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFragment.viewModelFactory")
  public static void injectViewModelFactory(ApplicationOnCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
