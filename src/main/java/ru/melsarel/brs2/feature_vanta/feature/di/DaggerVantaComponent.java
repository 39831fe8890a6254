/*
 * Builds the feature's object graph from one VantaDependencies object that the caller supplies.
 * The builder must receive a non-null VantaDependencies before build. initialize then connects the
 * providers once: the starter, the repository and the ViewModelFactory are each cached for the
 * component's lifetime through DoubleCheck, while the VantaViewModel and GetVantaUrlUseCase
 * providers create a new object on each get. inject fills a VantaFragment's view-model factory,
 * and starter hands out the cached starter. The four nested adapter providers read their value
 * from VantaDependencies on every get instead of storing it.
 */
package ru.melsarel.brs2.feature_vanta.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.ExternalUrlNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.feature_vanta.api.VantaStarter;
import ru.melsarel.brs2.feature_vanta.feature.domain.GetVantaUrlUseCase_Factory;
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies;
import ru.melsarel.brs2.feature_vanta.feature.presenter.VantaViewModel;
import ru.melsarel.brs2.feature_vanta.feature.presenter.VantaViewModel_Factory;
import ru.melsarel.brs2.feature_vanta.feature.repository.VantaRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_vanta.feature.starter.VantaStarterImpl_Factory;
import ru.melsarel.brs2.feature_vanta.feature.ui.VantaFragment;
import ru.melsarel.brs2.feature_vanta.feature.ui.VantaFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerVantaComponent {
  private DaggerVantaComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private VantaDependencies vantaDependencies;

    private Builder() {
    }

    public Builder vantaDependencies(VantaDependencies vantaDependencies) {
      // A null argument fails here at once with NullPointerException, not later in build.
      this.vantaDependencies = Preconditions.checkNotNull(vantaDependencies);
      return this;
    }

    public VantaComponent build() {
      // checkBuilderRequirement throws IllegalStateException when vantaDependencies was never set.
      Preconditions.checkBuilderRequirement(vantaDependencies, VantaDependencies.class);
      return new VantaComponentImpl(vantaDependencies);
    }
  }

  private static final class VantaComponentImpl implements VantaComponent {
    private final VantaComponentImpl vantaComponentImpl = this;

    private Provider<VantaStarter> bindStarterProvider;

    private Provider<VantaViewModel> vantaViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_vanta_gmsReleaseProvider;

    private VantaComponentImpl(VantaDependencies vantaDependenciesParam) {
      initialize(vantaDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VantaDependencies vantaDependenciesParam) {
      // Because it is wrapped in DoubleCheck, every starter() call on this component returns the
      // same instance, created on the first call.
      this.bindStarterProvider = dagger.internal.DoubleCheck.provider((Provider) VantaStarterImpl_Factory.create());
      // Only the repository is cached here, so each new VantaViewModel gets a new
      // GetVantaUrlUseCase, and every such use case shares one repository. The dependency adapters
      // are only wrapped here; they call VantaDependencies later, when a value is requested.
      this.vantaViewModelProvider = VantaViewModel_Factory.create(new NavigationProvider(vantaDependenciesParam), GetVantaUrlUseCase_Factory.create(dagger.internal.DoubleCheck.provider((Provider) VantaRepositoryImpl_Factory.create(new BankNetworkProvider(vantaDependenciesParam)))), new SessionManagerProvider(vantaDependenciesParam), new PrefsManagerProvider(vantaDependenciesParam));
      // The map has a single entry, keyed by VantaViewModel.class, so the factory can only build
      // that one view model class. It must be built after vantaViewModelProvider is set, because
      // the provider is read at this point.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(VantaViewModel.class, (Provider) vantaViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Every fragment injected by this component receives the same ViewModelFactory instance.
      this.bindViewModelFactory$feature_vanta_gmsReleaseProvider = dagger.internal.DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(VantaFragment vantaFragment) {
      injectVantaFragment(vantaFragment);
    }

    @Override
    public VantaStarter starter() {
      return bindStarterProvider.get();
    }

    private VantaFragment injectVantaFragment(VantaFragment instance) {
      // Only the view-model factory field is injected, and the instance is returned unchanged
      // apart from that.
      VantaFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_vanta_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Each adapter below calls one VantaDependencies method on every get.
     */
    private static final class NavigationProvider implements Provider<VantaNavDependencies> {
      private final VantaDependencies vantaDependencies;

      NavigationProvider(VantaDependencies vantaDependencies) {
        this.vantaDependencies = vantaDependencies;
      }

      @Override
      public VantaNavDependencies get() {
        // checkNotNullFromComponent throws NullPointerException if navigation() returns null.
        return Preconditions.checkNotNullFromComponent(vantaDependencies.navigation());
      }
    }

    private static final class BankNetworkProvider implements Provider<ExternalUrlNetwork> {
      private final VantaDependencies vantaDependencies;

      BankNetworkProvider(VantaDependencies vantaDependencies) {
        this.vantaDependencies = vantaDependencies;
      }

      @Override
      public ExternalUrlNetwork get() {
        // The same null check applies to bankNetwork().
        return Preconditions.checkNotNullFromComponent(vantaDependencies.bankNetwork());
      }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final VantaDependencies vantaDependencies;

      SessionManagerProvider(VantaDependencies vantaDependencies) {
        this.vantaDependencies = vantaDependencies;
      }

      @Override
      public SessionManager get() {
        // The same null check applies to sessionManager().
        return Preconditions.checkNotNullFromComponent(vantaDependencies.sessionManager());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final VantaDependencies vantaDependencies;

      PrefsManagerProvider(VantaDependencies vantaDependencies) {
        this.vantaDependencies = vantaDependencies;
      }

      @Override
      public PrefsManager get() {
        // The same null check applies to prefsManager().
        return Preconditions.checkNotNullFromComponent(vantaDependencies.prefsManager());
      }
    }
  }
}
