/*
 * Builds the abroad-transfer feature's object graph. The Builder must receive one
 * AbroadTransferDependencies before build(), and build() hands it to AbroadTransferComponentImpl,
 * whose initialize() creates every provider once, in dependency order. Navigation dependencies are
 * read from the supplied dependencies and passed to three view-model factories. A class-keyed map
 * of those factories is consumed by ViewModelFactory. The starter and the ViewModelFactory are
 * wrapped in DoubleCheck, so each component instance creates them at most once. The inject methods
 * put that shared factory into each fragment, and starter() returns the cached starter.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferStarter;
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies;
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferActionListViewModel;
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferActionListViewModel_Factory;
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferCountriesListViewModel;
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferCountriesListViewModel_Factory;
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferPayeeListViewModel;
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferPayeeListViewModel_Factory;
import ru.melsarel.brs2.feature_abroad_transfer.feature.starter.AbroadTransferStarterImpl_Factory;
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferActionListFragment;
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferActionListFragment_MembersInjector;
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferCountriesListFragment;
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferCountriesListFragment_MembersInjector;
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferPayeeListFragment;
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferPayeeListFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAbroadTransferComponent {
  // The constructor is private, so instances are only obtained through builder().
  private DaggerAbroadTransferComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AbroadTransferDependencies abroadTransferDependencies;

    private Builder() {
    }

    /**
     * A null argument fails immediately with a NullPointerException from checkNotNull, rather than
     * later inside build().
     */
    public Builder abroadTransferDependencies(AbroadTransferDependencies abroadTransferDependencies) {
      this.abroadTransferDependencies = Preconditions.checkNotNull(abroadTransferDependencies);
      return this;
    }

    public AbroadTransferComponent build() {
      // Throws IllegalStateException if abroadTransferDependencies(...) was never called, since
      // every navigation lookup goes through this object.
      Preconditions.checkBuilderRequirement(abroadTransferDependencies, AbroadTransferDependencies.class);
      return new AbroadTransferComponentImpl(abroadTransferDependencies);
    }
  }

  private static final class AbroadTransferComponentImpl implements AbroadTransferComponent {
    private final AbroadTransferComponentImpl abroadTransferComponentImpl = this;

    private Provider<AbroadTransferStarter> bindStarterProvider;

    private Provider<AbroadTransferNavDependencies> getNavigationProvider;

    private Provider<AbroadTransferCountriesListViewModel> abroadTransferCountriesListViewModelProvider;

    private Provider<AbroadTransferActionListViewModel> abroadTransferActionListViewModelProvider;

    private Provider<AbroadTransferPayeeListViewModel> abroadTransferPayeeListViewModelProvider;

    /**
     * This is raw-typed, but it holds a Provider of Map<Class<? extends ViewModel>,
     * Provider<ViewModel>> built in initialize().
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_abroad_transfer_gmsReleaseProvider;

    /**
     * All providers are assigned here, before any inject or starter call can read them.
     */
    private AbroadTransferComponentImpl(AbroadTransferDependencies abroadTransferDependenciesParam) {

      initialize(abroadTransferDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AbroadTransferDependencies abroadTransferDependenciesParam) {
      // The starter factory takes no inputs. DoubleCheck memoises its result, so every starter()
      // call on this component returns the same object.
      this.bindStarterProvider = DoubleCheck.provider((Provider) AbroadTransferStarterImpl_Factory.create());
      // Not cached: every get() calls getNavigation() on the dependencies again.
      this.getNavigationProvider = new GetNavigationProvider(abroadTransferDependenciesParam);
      // The three view-model factories are unscoped and share one navigation provider, so each
      // request builds a new view model with freshly fetched navigation.
      this.abroadTransferCountriesListViewModelProvider = AbroadTransferCountriesListViewModel_Factory.create(getNavigationProvider);
      this.abroadTransferActionListViewModelProvider = AbroadTransferActionListViewModel_Factory.create(getNavigationProvider);
      this.abroadTransferPayeeListViewModelProvider = AbroadTransferPayeeListViewModel_Factory.create(getNavigationProvider);
      // Capacity 3 matches the three entries. A view-model class is the key for looking up the
      // factory that creates it, so each class must appear once.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(AbroadTransferCountriesListViewModel.class, (Provider) abroadTransferCountriesListViewModelProvider).put(AbroadTransferActionListViewModel.class, (Provider) abroadTransferActionListViewModelProvider).put(AbroadTransferPayeeListViewModel.class, (Provider) abroadTransferPayeeListViewModelProvider).build();
      // This must come after the map is built, because ViewModelFactory_Factory takes the finished
      // map provider.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // DoubleCheck makes one ViewModelFactory per component, created on first get(). All three
      // fragment types then receive the same factory instance.
      this.bindViewModelFactory$feature_abroad_transfer_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(AbroadTransferCountriesListFragment abroadTransferCountriesListFragment) {
      injectAbroadTransferCountriesListFragment(abroadTransferCountriesListFragment);
    }

    @Override
    public void inject(AbroadTransferActionListFragment abroadTransferActionListFragment) {
      injectAbroadTransferActionListFragment(abroadTransferActionListFragment);
    }

    @Override
    public void inject(AbroadTransferPayeeListFragment abroadTransferPayeeListFragment) {
      injectAbroadTransferPayeeListFragment(abroadTransferPayeeListFragment);
    }

    /**
     * Lazily creates the starter on the first call and returns that cached instance afterwards.
     */
    @Override
    public AbroadTransferStarter starter() {
      return bindStarterProvider.get();
    }

    /**
     * Sets the fragment's view-model factory field from the cached factory. The instance is
     * returned, although the inject overrides ignore the result.
     */
    private AbroadTransferCountriesListFragment injectAbroadTransferCountriesListFragment(
        AbroadTransferCountriesListFragment instance) {
      AbroadTransferCountriesListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_abroad_transfer_gmsReleaseProvider.get());
      return instance;
    }

    private AbroadTransferActionListFragment injectAbroadTransferActionListFragment(
        AbroadTransferActionListFragment instance) {
      AbroadTransferActionListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_abroad_transfer_gmsReleaseProvider.get());
      return instance;
    }

    private AbroadTransferPayeeListFragment injectAbroadTransferPayeeListFragment(
        AbroadTransferPayeeListFragment instance) {
      AbroadTransferPayeeListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_abroad_transfer_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts the component dependency's getNavigation() call into a Provider so the generated
     * view-model factories can consume it.
     */
    private static final class GetNavigationProvider implements Provider<AbroadTransferNavDependencies> {
      private final AbroadTransferDependencies abroadTransferDependencies;

      GetNavigationProvider(AbroadTransferDependencies abroadTransferDependencies) {
        this.abroadTransferDependencies = abroadTransferDependencies;
      }

      @Override
      public AbroadTransferNavDependencies get() {
        // If getNavigation() returns null, checkNotNullFromComponent throws a NullPointerException
        // here rather than passing null to a view model.
        return Preconditions.checkNotNullFromComponent(abroadTransferDependencies.getNavigation());
      }
    }
  }
}
