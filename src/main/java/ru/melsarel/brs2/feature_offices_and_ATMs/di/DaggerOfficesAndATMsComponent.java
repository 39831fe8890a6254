/*
 * Wires the offices-and-ATMs feature from one required OfficesAndATMsDependencies, supplied
 * through the builder. initialize() chains providers in dependency order: BankNetwork feeds the
 * repository, the repository feeds OfficesUseCase, and that plus navigation feeds the view-model
 * factory. The starters and the repository binding are wrapped in DoubleCheck, so one component
 * hands out a single shared instance of each. The screenshot interactors are built anew on every
 * call.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import map.MapScreenshotInteractorImpl;
import map.PromotionMapScreenshotInteractorImpl;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_offices_and_ATMs.data.OfficesAndATMsRepositoryImpl;
import ru.melsarel.brs2.feature_offices_and_ATMs.data.OfficesAndATMsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficeUseCase;
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesAndATMsRepository;
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesUseCase;
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesUseCase_Factory;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.OfficesAndATMsStarterImpl_Factory;
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.PromotionsStarterImpl_Factory;
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.MapScreenshotInteractor;
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapScreenshotInteractor;
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.view_model.OfficesAndATMsViewModel;
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.view_model.OfficesAndATMsViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_offices_and_ATMs.ui.OfficesAndATMsFragment;
import ru.melsarel.brs2.feature_offices_and_ATMs.ui.OfficesAndATMsFragment_MembersInjector;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsStarter;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.PromotionsStarter;

@DaggerGenerated
public final class DaggerOfficesAndATMsComponent {
  private DaggerOfficesAndATMsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OfficesAndATMsDependencies officesAndATMsDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing value fails here rather than later in build().
     */
    public Builder officesAndATMsDependencies(OfficesAndATMsDependencies officesAndATMsDependencies) {
      this.officesAndATMsDependencies = Preconditions.checkNotNull(officesAndATMsDependencies);
      return this;
    }

    public OfficesAndATMsComponent build() {
      // Throws if the setter was never called, since both bankRestApi() and navigation() are read
      // from this object.
      Preconditions.checkBuilderRequirement(officesAndATMsDependencies, OfficesAndATMsDependencies.class);
      return new OfficesAndATMsComponentImpl(officesAndATMsDependencies);
    }
  }

  private static final class OfficesAndATMsComponentImpl implements OfficesAndATMsComponent {
    private final OfficesAndATMsComponentImpl officesAndATMsComponentImpl = this;

    private Provider<OfficesAndATMsStarter> bindOfficesAndATMsStarterProvider;

    private Provider<PromotionsStarter> bindPromotionsStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<OfficesAndATMsRepositoryImpl> officesAndATMsRepositoryImplProvider;

    private Provider<OfficesAndATMsRepository> bindOfficesAndATMsRepositoryProvider;

    private Provider<OfficesUseCase> officesUseCaseProvider;

    private Provider<OfficesAndATMsNavDependencies> navigationProvider;

    private Provider<OfficesAndATMsViewModel.Factory> factoryProvider;

    private OfficesAndATMsComponentImpl(OfficesAndATMsDependencies officesAndATMsDependencies) {

      initialize(officesAndATMsDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OfficesAndATMsDependencies officesAndATMsDependencies) {
      // DoubleCheck memoizes: the first get() builds the starter and later calls return that same
      // object for this component's lifetime. The raw Provider cast bridges the implementation
      // type to the bound interface type.
      this.bindOfficesAndATMsStarterProvider = DoubleCheck.provider((Provider) OfficesAndATMsStarterImpl_Factory.create());
      this.bindPromotionsStarterProvider = DoubleCheck.provider((Provider) PromotionsStarterImpl_Factory.create());
      // bankRestApi() is not read now but on each get(), so build() succeeds even before the
      // dependencies can supply it.
      this.bankRestApiProvider = new BankRestApiProvider(officesAndATMsDependencies);
      this.officesAndATMsRepositoryImplProvider = OfficesAndATMsRepositoryImpl_Factory.create(bankRestApiProvider);
      // Only this cached provider is consumed downstream, so OfficesUseCase and OfficeUseCase
      // built by this component share one repository.
      this.bindOfficesAndATMsRepositoryProvider = DoubleCheck.provider((Provider) officesAndATMsRepositoryImplProvider);
      // The factory stores the provider reference it receives, so the repository binding must be
      // assigned on the line above first. OfficesUseCase itself is unscoped: each get() makes a
      // new one around the shared repository.
      this.officesUseCaseProvider = OfficesUseCase_Factory.create(bindOfficesAndATMsRepositoryProvider);
      this.navigationProvider = new NavigationProvider(officesAndATMsDependencies);
      this.factoryProvider = OfficesAndATMsViewModel_Factory_Factory.create(officesUseCaseProvider, navigationProvider);
    }

    @Override
    public void inject(OfficesAndATMsFragment fragment) {
      injectOfficesAndATMsFragment(fragment);
    }

    @Override
    public OfficesAndATMsStarter officesAndATMsStarter() {
      return bindOfficesAndATMsStarterProvider.get();
    }

    @Override
    public PromotionsStarter promotionsStarter() {
      return bindPromotionsStarterProvider.get();
    }

    @Override
    public MapScreenshotInteractor map() {
      return mapScreenshotInteractorImpl();
    }

    @Override
    public PromotionMapScreenshotInteractor promotionScreenshotInteractor() {
      // New instance per call, with no dependencies.
      return new PromotionMapScreenshotInteractorImpl();
    }

    private OfficesAndATMsFragment injectOfficesAndATMsFragment(OfficesAndATMsFragment instance) {
      // DoubleCheck.lazy defers building the view-model factory until the fragment first calls
      // get(), then keeps that value. Each inject call gets its own Lazy, so two fragments get two
      // factories.
      OfficesAndATMsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy((Provider) factoryProvider));
      return instance;
    }

    /**
     * Built fresh on each call, but always over the component's single cached repository.
     */
    private OfficeUseCase officeUseCase() {
      return new OfficeUseCase(bindOfficesAndATMsRepositoryProvider.get());
    }

    /**
     * Serves map(): every call creates a new interactor wrapping a new OfficeUseCase.
     */
    private MapScreenshotInteractorImpl mapScreenshotInteractorImpl() {
      return new MapScreenshotInteractorImpl(officeUseCase());
    }

    /**
     * Adapts the dependencies' bankRestApi() into a Provider. checkNotNullFromComponent throws a
     * NullPointerException if that method returns null.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final OfficesAndATMsDependencies officesAndATMsDependencies;

      BankRestApiProvider(OfficesAndATMsDependencies officesAndATMsDependencies) {
        this.officesAndATMsDependencies = officesAndATMsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(officesAndATMsDependencies.bankRestApi());
      }
    }

    /**
     * Same pattern for navigation(). It is unscoped and queried on every get(), so callers receive
     * whatever the dependencies return at that moment.
     */
    private static final class NavigationProvider implements Provider<OfficesAndATMsNavDependencies> {
      private final OfficesAndATMsDependencies officesAndATMsDependencies;

      NavigationProvider(OfficesAndATMsDependencies officesAndATMsDependencies) {
        this.officesAndATMsDependencies = officesAndATMsDependencies;
      }

      @Override
      public OfficesAndATMsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(officesAndATMsDependencies.navigation());
      }
    }
  }
}
