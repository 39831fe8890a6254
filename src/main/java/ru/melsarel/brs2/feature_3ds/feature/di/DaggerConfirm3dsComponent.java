/*
 * Assembles the feature's object graph from one externally supplied Confirm3dsDependencies object.
 * The Builder takes that object, build checks that it was set, and the component wires its
 * providers once in initialize. Navigation flows from the dependencies into the view model
 * factory, which is registered in a one-entry class-to-provider map that feeds a ViewModelFactory.
 * inject hands that factory to a fragment, and starter returns a starter object. The starter and
 * the view model factory are wrapped in DoubleCheck, so each component shares one of each, while a
 * view model is built fresh on every get.
 */
package ru.melsarel.brs2.feature_3ds.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.feature_3ds.api.Confirm3dsStarter;
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies;
import ru.melsarel.brs2.feature_3ds.feature.presenter.Confirm3dsViewModel;
import ru.melsarel.brs2.feature_3ds.feature.presenter.Confirm3dsViewModel_Factory;
import ru.melsarel.brs2.feature_3ds.feature.starter.Confirm3dsStarterImpl_Factory;
import ru.melsarel.brs2.feature_3ds.feature.ui.Confirm3dsFragment;
import ru.melsarel.brs2.feature_3ds.feature.ui.Confirm3dsFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerConfirm3dsComponent {
  private DaggerConfirm3dsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Confirm3dsDependencies confirm3dsDependencies;

    private Builder() {
    }

    public Builder confirm3dsDependencies(Confirm3dsDependencies confirm3dsDependencies) {
      // Null is rejected right away, so build can only fail on this requirement when the setter
      // was never called.
      this.confirm3dsDependencies = Preconditions.checkNotNull(confirm3dsDependencies);
      return this;
    }

    public Confirm3dsComponent build() {
      // Throws IllegalStateException naming Confirm3dsDependencies when the setter was skipped,
      // before any provider is wired.
      Preconditions.checkBuilderRequirement(confirm3dsDependencies, Confirm3dsDependencies.class);
      return new Confirm3dsComponentImpl(confirm3dsDependencies);
    }
  }

  private static final class Confirm3dsComponentImpl implements Confirm3dsComponent {
    private final Confirm3dsComponentImpl confirm3dsComponentImpl = this;

    private Provider<Confirm3dsNavDependencies> getNavigationProvider;

    private Provider<Confirm3dsStarter> bindStarterProvider;

    private Provider<Confirm3dsViewModel> confirm3dsViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<androidx.lifecycle.ViewModelProvider.Factory> bindViewModelFactory$feature_3ds_gmsReleaseProvider;

    private Confirm3dsComponentImpl(Confirm3dsDependencies confirm3dsDependencies) {

      initialize(confirm3dsDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Confirm3dsDependencies confirm3dsDependencies) {
      // DoubleCheck memoizes the first get, so starter() returns the same instance for the life of
      // this component.
      this.bindStarterProvider = DoubleCheck.provider((Provider) Confirm3dsStarterImpl_Factory.create());
      // Navigation is read from the dependencies lazily, on each get, not when the component is
      // built.
      this.getNavigationProvider = new GetNavigationProvider(confirm3dsDependencies);
      // This provider is unscoped: each get builds a new view model with a fresh navigation
      // lookup.
      this.confirm3dsViewModelProvider = Confirm3dsViewModel_Factory.create(getNavigationProvider);
      // The view model provider is keyed by its class so the factory can find it when a
      // Confirm3dsViewModel is requested; builder(1) sizes the map for exactly this one entry.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(Confirm3dsViewModel.class, (Provider) confirm3dsViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Scoped, so every fragment injected by this component receives the same factory instance.
      this.bindViewModelFactory$feature_3ds_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(Confirm3dsFragment f) {
      injectConfirm3dsFragment(f);
    }

    @Override
    public Confirm3dsStarter starter() {
      return bindStarterProvider.get();
    }

    private Confirm3dsFragment injectConfirm3dsFragment(Confirm3dsFragment instance) {
      // The scoped provider is resolved here, so the factory is created on the first injection and
      // reused for later ones.
      Confirm3dsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_3ds_gmsReleaseProvider.get());
      return instance;
    }

    private static final class GetNavigationProvider implements Provider<Confirm3dsNavDependencies> {
      private final Confirm3dsDependencies confirm3dsDependencies;

      GetNavigationProvider(Confirm3dsDependencies confirm3dsDependencies) {
        this.confirm3dsDependencies = confirm3dsDependencies;
      }

      @Override
      public Confirm3dsNavDependencies get() {
        // Throws a NullPointerException if the dependencies return null for navigation, instead of
        // passing null into the view model.
        return Preconditions.checkNotNullFromComponent(confirm3dsDependencies.getNavigation());
      }
    }
  }
}
