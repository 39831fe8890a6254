/*
 * Dagger members injector that assigns a ViewModelProvider.Factory to SipFragment's
 * viewModelFactory field. It stores one provider, calls get() on it each time injectMembers runs,
 * and passes the result to the static injectViewModelFactory, which callers may also invoke
 * directly with a ready factory. create builds a new injector from either provider type, wrapping
 * a javax.inject.Provider with Providers.asDaggerProvider.
 */
package ru.elletix.feature_sip.feature.ui;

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
    "KotlinInternalInJava"
})
public final class SipFragment_MembersInjector implements MembersInjector<SipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SipFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_sip.feature.ui.SipFragment.viewModelFactory")
  public static void injectViewModelFactory(SipFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write: the field must not be private, and nothing here checks the value for
    // null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SipFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SipFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
