/*
 * Dagger-built component for the gosuslugi feature, assembled from an external
 * GosuslugiDependencies object. The Builder checks that the dependencies were supplied;
 * GosuslugiComponentImpl then wires its provider graph once, in initialize. Network, navigation
 * and preferences are read from the dependencies on each request. One repository instance is
 * shared by the use cases and the view model, and a memoized ViewModelProvider.Factory maps
 * GosuslugiViewModel to its provider. The component injects that factory into GosuslugiFragment,
 * returns the starter, and builds use cases on demand.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiStarter;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase_Factory;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase_Factory;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosuslugiRepository;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.presenter.GosuslugiViewModel;
import ru.melsarel.brs2.feature_gosuslugi.impl.presenter.GosuslugiViewModel_Factory;
import ru.melsarel.brs2.feature_gosuslugi.impl.repository.GosuslugiRepositoryImpl;
import ru.melsarel.brs2.feature_gosuslugi.impl.repository.GosuslugiRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_gosuslugi.impl.starter.GosuslugiStarterImpl_Factory;
import ru.melsarel.brs2.feature_gosuslugi.impl.ui.GosuslugiFragment;
import ru.melsarel.brs2.feature_gosuslugi.impl.ui.GosuslugiFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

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
public final class DaggerGosuslugiComponent {
  private DaggerGosuslugiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GosuslugiDependencies gosuslugiDependencies;

    private Builder() {
    }

    public Builder gosuslugiDependencies(GosuslugiDependencies gosuslugiDependencies) {
      // Rejects null at once, so a missing dependency fails here rather than later in build.
      this.gosuslugiDependencies = Preconditions.checkNotNull(gosuslugiDependencies);
      return this;
    }

    public GosuslugiComponent build() {
      // Throws IllegalStateException if gosuslugiDependencies was never set, so
      // gosuslugiDependencies must be called before build.
      Preconditions.checkBuilderRequirement(gosuslugiDependencies, GosuslugiDependencies.class);
      return new GosuslugiComponentImpl(gosuslugiDependencies);
    }
  }

  // Holds the provider graph. Every provider field is set by initialize during construction,
  // before any interface method can run.
  private static final class GosuslugiComponentImpl implements GosuslugiComponent {
    private final GosuslugiDependencies gosuslugiDependencies;

    private final GosuslugiComponentImpl gosuslugiComponentImpl = this;

    private Provider<GosuslugiStarter> bindGosuslugiStarterProvider;

    private Provider<GosuslugiRepository> bindGosuslugiRepositoryProvider;

    private Provider<GosuslugiRepositoryImpl> gosuslugiRepositoryImplProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<GosuslugiNavDependencies> getNavigationProvider;

    private Provider<PrefsManager> sharePrefManagerProvider;

    private Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider;

    private Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider;

    private Provider<GosuslugiViewModel> gosuslugiViewModelProvider;

    /**
     * Raw type because it holds a map provider from view model Class to Provider, built in
     * initialize; ViewModelFactory_Factory receives it as is.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private GosuslugiComponentImpl(GosuslugiDependencies gosuslugiDependenciesParam) {
      this.gosuslugiDependencies = gosuslugiDependenciesParam;
      initialize(gosuslugiDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GosuslugiDependencies gosuslugiDependenciesParam) {
      // DoubleCheck memoizes, so starter returns the same starter instance on every call for this
      // component.
      this.bindGosuslugiStarterProvider = DoubleCheck.provider((Provider) GosuslugiStarterImpl_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(gosuslugiDependenciesParam);
      // Unscoped: each get would build a new repository, which is why the next line wraps it
      // before anything uses it.
      this.gosuslugiRepositoryImplProvider = GosuslugiRepositoryImpl_Factory.create(bankRestApiProvider);
      // Every later factory and every use-case method goes through
      // bindGosuslugiRepositoryProvider, so they share one repository per component. The order of
      // these assignments matters: each factory receives a provider field's current value, and a
      // field not yet assigned would be passed as null.
      this.bindGosuslugiRepositoryProvider = DoubleCheck.provider((Provider) gosuslugiRepositoryImplProvider);
      this.getNavigationProvider = new GetNavigationProvider(gosuslugiDependenciesParam);
      this.sharePrefManagerProvider = new SharePrefManagerProvider(gosuslugiDependenciesParam);
      this.getEsiaBannerVisibilityUseCaseProvider = GetEsiaBannerVisibilityUseCase_Factory.create(bindGosuslugiRepositoryProvider, sharePrefManagerProvider);
      this.getEsiaBannerClientInfoUseCaseProvider = GetEsiaBannerClientInfoUseCase_Factory.create(bindGosuslugiRepositoryProvider);
      // Not memoized here, so each get on this provider yields a new GosuslugiViewModel built over
      // the shared repository.
      this.gosuslugiViewModelProvider = GosuslugiViewModel_Factory.create(bindGosuslugiRepositoryProvider, getNavigationProvider, getEsiaBannerVisibilityUseCaseProvider, getEsiaBannerClientInfoUseCaseProvider);
      // builder(1) presizes the map for its single entry, keyed by GosuslugiViewModel.class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(GosuslugiViewModel.class, (Provider) gosuslugiViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Memoized, so every fragment injected by this component receives the same
      // ViewModelProvider.Factory instance.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(GosuslugiFragment fragment) {
      injectGosuslugiFragment(fragment);
    }

    @Override
    public GosuslugiStarter starter() {
      return bindGosuslugiStarterProvider.get();
    }

    @Override
    public GetEsiaBannerClientInfoUseCase getEsiaBannerClientInfoUseCase() {
      // Built directly on each call rather than through getEsiaBannerClientInfoUseCaseProvider,
      // yet it still uses the shared repository.
      return new GetEsiaBannerClientInfoUseCase(bindGosuslugiRepositoryProvider.get());
    }

    @Override
    public GetEsiaBannerVisibilityUseCase getEsiaBannerVisibilityUseCase() {
      // Reads sharePrefManager from the dependencies on every call and throws NullPointerException
      // if it returns null.
      return new GetEsiaBannerVisibilityUseCase(bindGosuslugiRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(gosuslugiDependencies.sharePrefManager()));
    }

    @Override
    public GetEsiaDraftUseCase getEsiaDraftUseCase() {
      return new GetEsiaDraftUseCase(bindGosuslugiRepositoryProvider.get());
    }

    @Override
    public GosusugiUserActivityUseCase getGosusugiUserActivityUseCase() {
      return new GosusugiUserActivityUseCase(bindGosuslugiRepositoryProvider.get());
    }

    @Override
    public SetEsiaBannerViewedUseCase setEsiaBannerViewedUseCase() {
      return new SetEsiaBannerViewedUseCase(bindGosuslugiRepositoryProvider.get());
    }

    private GosuslugiFragment injectGosuslugiFragment(GosuslugiFragment instance) {
      // Calling get on the memoized provider creates the factory only on the first injection;
      // later injections reuse it.
      GosuslugiFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Does not cache: every get calls bankRestApi again and fails with NullPointerException if the
     * dependencies return null. The same holds for the two provider classes below.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final GosuslugiDependencies gosuslugiDependencies;

      BankRestApiProvider(GosuslugiDependencies gosuslugiDependencies) {
        this.gosuslugiDependencies = gosuslugiDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(gosuslugiDependencies.bankRestApi());
      }
    }

    private static final class GetNavigationProvider implements Provider<GosuslugiNavDependencies> {
      private final GosuslugiDependencies gosuslugiDependencies;

      GetNavigationProvider(GosuslugiDependencies gosuslugiDependencies) {
        this.gosuslugiDependencies = gosuslugiDependencies;
      }

      @Override
      public GosuslugiNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(gosuslugiDependencies.getNavigation());
      }
    }

    private static final class SharePrefManagerProvider implements Provider<PrefsManager> {
      private final GosuslugiDependencies gosuslugiDependencies;

      SharePrefManagerProvider(GosuslugiDependencies gosuslugiDependencies) {
        this.gosuslugiDependencies = gosuslugiDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(gosuslugiDependencies.sharePrefManager());
      }
    }
  }
}
