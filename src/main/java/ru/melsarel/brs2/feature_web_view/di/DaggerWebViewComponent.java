/*
 * Wires the web view feature's object graph from a WebViewDependencies instance supplied through
 * the builder. build checks that this dependency was set. The component then creates a chain of
 * providers once: navigation read from the dependencies, a view model provider that uses it, a
 * one-entry map keyed by the WebViewViewModel class, a ViewModelFactory over that map, and a
 * DoubleCheck wrapper around it. Every fragment passed to inject receives the same cached factory,
 * while starter returns a new object on each call.
 */
package ru.melsarel.brs2.feature_web_view.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.feature_web_view.navigation.WebViewNavDependencies;
import ru.melsarel.brs2.feature_web_view.presenter.WebViewViewModel;
import ru.melsarel.brs2.feature_web_view.presenter.WebViewViewModel_Factory;
import ru.melsarel.brs2.feature_web_view.starter.WebViewStarterImpl;
import ru.melsarel.brs2.feature_web_view.ui.WebViewFragment;
import ru.melsarel.brs2.feature_web_view.ui.WebViewFragment_MembersInjector;
import ru.melsarel.brs2.feature_web_view_api.WebViewStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerWebViewComponent {
  private DaggerWebViewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WebViewDependencies webViewDependencies;

    private Builder() {
    }

    public Builder webViewDependencies(WebViewDependencies webViewDependencies) {
      // Rejects null at once, so a bad argument fails at this call rather than later at build.
      this.webViewDependencies = Preconditions.checkNotNull(webViewDependencies);
      return this;
    }

    public WebViewComponent build() {
      // Throws if webViewDependencies was never called, since the component cannot be built
      // without it.
      Preconditions.checkBuilderRequirement(webViewDependencies, WebViewDependencies.class);
      return new WebViewComponentImpl(webViewDependencies);
    }
  }

  private static final class WebViewComponentImpl implements WebViewComponent {
    private final WebViewComponentImpl webViewComponentImpl = this;

    private Provider<WebViewNavDependencies> navigationProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_web_view_gmsReleaseProvider;

    private WebViewComponentImpl(WebViewDependencies webViewDependenciesParam) {
      initialize(webViewDependenciesParam);
    }

    private void initialize(final WebViewDependencies webViewDependenciesParam) {
      // Order matters: each provider takes the one assigned just before it, so these fields must
      // be set from top to bottom.
      this.navigationProvider = new NavigationProvider(webViewDependenciesParam);
      this.webViewViewModelProvider = WebViewViewModel_Factory.create(navigationProvider);
      // Size 1 matches the single WebViewViewModel entry, so that is the only view model type
      // registered in this component.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(WebViewViewModel.class, (Provider) webViewViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // DoubleCheck keeps the first ViewModelFactory it builds, so every later injection gets that
      // same instance for the component's lifetime.
      this.bindViewModelFactory$feature_web_view_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    @Override
    public WebViewStarter starter() {
      return new WebViewStarterImpl();
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_web_view_gmsReleaseProvider.get());
      return instance;
    }

    private static final class NavigationProvider implements Provider<WebViewNavDependencies> {
      private final WebViewDependencies webViewDependencies;

      NavigationProvider(WebViewDependencies webViewDependencies) {
        this.webViewDependencies = webViewDependencies;
      }

      @Override
      public WebViewNavDependencies get() {
        // Reads navigation from the dependencies on every get and throws if that call returns
        // null.
        return Preconditions.checkNotNullFromComponent(webViewDependencies.navigation());
      }
    }
  }
}
