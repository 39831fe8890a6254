/*
 * Sets the viewModelFactory field of an already-built WebViewFragment, implementing Dagger's
 * MembersInjector. The factory comes from a provider that is stored when the injector is created
 * and is queried again each time injectMembers runs.
 */
package ru.melsarel.brs2.feature_web_view.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // get() is called on every injection, so the provider's own scoping decides whether separate
    // fragments share one factory or each receive a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider, so both kinds of provider reach
   * the same single constructor.
   */
  public static MembersInjector<WebViewFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_web_view.ui.WebViewFragment.viewModelFactory")
  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the field must be non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
