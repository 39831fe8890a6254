/*
 * Dagger members injector that fills the viewModelFactory field of an already created
 * IncomingSipFragment. injectMembers pulls one ViewModelProvider.Factory from the stored provider
 * and writes it through the static injectViewModelFactory, which can also be called directly with
 * a ready factory. The two create overloads take either Dagger's Provider or a
 * javax.inject.Provider, wrapping the latter before storing it.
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
public final class IncomingSipFragment_MembersInjector implements MembersInjector<IncomingSipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IncomingSipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncomingSipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IncomingSipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncomingSipFragment instance) {
    // Calls get() on every injection; whether repeated injections share one factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_sip.feature.ui.IncomingSipFragment.viewModelFactory")
  public static void injectViewModelFactory(IncomingSipFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<IncomingSipFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IncomingSipFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
