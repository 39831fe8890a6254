/*
 * Builds the accruals feature's object graph from one AccrualsDependencies instance, and uses it
 * to supply a starter and to inject a ViewModelProvider.Factory into each of six fragments.
 * Builder.build checks that the dependencies were set and hands them to AccrualsComponentImpl. Its
 * initialize wires every provider once, in dependency order: from the outside dependencies,
 * through the repository and use cases, to six view model providers collected in a class-keyed
 * map. The starter, the repository binding and the view model factory are wrapped in DoubleCheck,
 * so each is built at most once per component and shared by every caller.
 */
package ru.melsarel.brs2.feature_accruals.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_accruals.api.AccrualsStarter;
import ru.melsarel.brs2.feature_accruals.feature.domain.AccrualsRepository;
import ru.melsarel.brs2.feature_accruals.feature.domain.CreateServiceSubscriptionUseCase;
import ru.melsarel.brs2.feature_accruals.feature.domain.CreateServiceSubscriptionUseCase_Factory;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadAllSubscriptionsUseCase;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadAllSubscriptionsUseCase_Factory;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadDocumentsForSubscriptionsUseCase;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadDocumentsForSubscriptionsUseCase_Factory;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadPayeeFormForSubscriptionUseCase;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadPayeeFormForSubscriptionUseCase_Factory;
import ru.melsarel.brs2.feature_accruals.feature.domain.SubscriptionsValidateUseCase;
import ru.melsarel.brs2.feature_accruals.feature.domain.SubscriptionsValidateUseCase_Factory;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AccrualsListViewModel;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AccrualsListViewModel_Factory;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddAccrualViewModel;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddAccrualViewModel_Factory;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddGisZkhSubscriptionViewModel;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddGisZkhSubscriptionViewModel_Factory;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddServiceSubscriptionViewModel;
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddServiceSubscriptionViewModel_Factory;
import ru.melsarel.brs2.feature_accruals.feature.presenter.HousingServicesListViewModel;
import ru.melsarel.brs2.feature_accruals.feature.presenter.HousingServicesListViewModel_Factory;
import ru.melsarel.brs2.feature_accruals.feature.presenter.QuickActionsForAccrualsListViewModel;
import ru.melsarel.brs2.feature_accruals.feature.presenter.QuickActionsForAccrualsListViewModel_Factory;
import ru.melsarel.brs2.feature_accruals.feature.repository.AccrualsRepositoryImpl;
import ru.melsarel.brs2.feature_accruals.feature.repository.AccrualsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_accruals.feature.starter.AccrualsStarterImpl_Factory;
import ru.melsarel.brs2.feature_accruals.feature.ui.AccrualsListFragment;
import ru.melsarel.brs2.feature_accruals.feature.ui.AccrualsListFragment_MembersInjector;
import ru.melsarel.brs2.feature_accruals.feature.ui.AddAccrualFragment;
import ru.melsarel.brs2.feature_accruals.feature.ui.AddAccrualFragment_MembersInjector;
import ru.melsarel.brs2.feature_accruals.feature.ui.AddGisZkhSubscriptionFragment;
import ru.melsarel.brs2.feature_accruals.feature.ui.AddGisZkhSubscriptionFragment_MembersInjector;
import ru.melsarel.brs2.feature_accruals.feature.ui.AddServiceSubscriptionFragment;
import ru.melsarel.brs2.feature_accruals.feature.ui.AddServiceSubscriptionFragment_MembersInjector;
import ru.melsarel.brs2.feature_accruals.feature.ui.HousingServicesListFragment;
import ru.melsarel.brs2.feature_accruals.feature.ui.HousingServicesListFragment_MembersInjector;
import ru.melsarel.brs2.feature_accruals.feature.ui.QuickActionsForAccrualsListFragment;
import ru.melsarel.brs2.feature_accruals.feature.ui.QuickActionsForAccrualsListFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAccrualsComponent {
  // Private, so a component can only be obtained through builder().
  private DaggerAccrualsComponent() {
  }

  // Each call returns a fresh Builder with no input set.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the single required input; accrualsDependencies must be called before build, or build
  // fails.
  public static final class Builder {
    private AccrualsDependencies accrualsDependencies;

    private Builder() {
    }

    /**
     * Dagger's checkNotNull rejects null here with a NullPointerException rather than at build
     * time; calling this again replaces the earlier value, and it returns this for chaining.
     */
    public Builder accrualsDependencies(AccrualsDependencies accrualsDependencies) {
      this.accrualsDependencies = Preconditions.checkNotNull(accrualsDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if accrualsDependencies was never set. Each call creates a new,
     * independent component, so scoped objects such as the repository and the view model factory
     * are not shared between builds.
     */
    public AccrualsComponent build() {
      Preconditions.checkBuilderRequirement(accrualsDependencies, AccrualsDependencies.class);
      return new AccrualsComponentImpl(accrualsDependencies);
    }
  }

  // Keeps the provider graph for one component; the providers are fields so that the scoped ones
  // keep their cached instance for as long as the component lives.
  private static final class AccrualsComponentImpl implements AccrualsComponent {
    private final AccrualsComponentImpl accrualsComponentImpl = this;

    private Provider<AccrualsStarter> bindStarterProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<AccrualsRepositoryImpl> accrualsRepositoryImplProvider;

    private Provider<AccrualsRepository> bindRepositoryProvider;

    private Provider<LoadAllSubscriptionsUseCase> loadAllSubscriptionsUseCaseProvider;

    private Provider<AccrualsNavDependencies> getNavigationProvider;

    private Provider<AccrualsListViewModel> accrualsListViewModelProvider;

    private Provider<LoadDocumentsForSubscriptionsUseCase> loadDocumentsForSubscriptionsUseCaseProvider;

    private Provider<PaymentsCache> getPaymentsCacheProvider;

    private Provider<AddAccrualViewModel> addAccrualViewModelProvider;

    private Provider<HousingServicesListViewModel> housingServicesListViewModelProvider;

    private Provider<QuickActionsForAccrualsListViewModel> quickActionsForAccrualsListViewModelProvider;

    private Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider;

    private Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider;

    private Provider<AddServiceSubscriptionViewModel> addServiceSubscriptionViewModelProvider;

    private Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider;

    private Provider<AddGisZkhSubscriptionViewModel> addGisZkhSubscriptionViewModelProvider;

    /**
     * Raw Provider of the map from view model class to that view model's provider; the raw type
     * lets six differently typed providers sit under one value type, which is why initialize casts
     * each one when putting it.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Built from the map above; it is not used directly but only through the scoped wrapper below.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Scoped view of the ViewModelFactory, typed as the framework's ViewModelProvider.Factory;
     * this is the object every fragment receives.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_accruals_gmsReleaseProvider;

    /**
     * All wiring happens here, so every provider field is set before any starter or inject call
     * can run.
     */
    private AccrualsComponentImpl(AccrualsDependencies accrualsDependencies) {

      initialize(accrualsDependencies);
    }

    /**
     * Order matters: each provider must be assigned before it is passed to a create call further
     * down, because create receives the field's current value. Moving the bindRepositoryProvider
     * line below the use case lines, for example, would hand them null. No dependency method is
     * called during wiring; the outside objects are fetched only when a provider's get runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccrualsDependencies accrualsDependencies) {
      // The starter needs no inputs; DoubleCheck makes starter() return the same instance on every
      // call.
      this.bindStarterProvider = DoubleCheck.provider((Provider) AccrualsStarterImpl_Factory.create());
      this.getNavigationProvider = new GetNavigationProvider(accrualsDependencies);
      this.bankNetworkProvider = new BankNetworkProvider(accrualsDependencies);
      this.accrualsRepositoryImplProvider = AccrualsRepositoryImpl_Factory.create(bankNetworkProvider);
      // Everything that needs an AccrualsRepository is given this wrapped provider rather than
      // accrualsRepositoryImplProvider, so they all share one AccrualsRepositoryImpl per
      // component.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) accrualsRepositoryImplProvider);
      // Use case and view model providers are not wrapped, so this code adds no caching for them.
      this.loadAllSubscriptionsUseCaseProvider = LoadAllSubscriptionsUseCase_Factory.create(bindRepositoryProvider);
      this.accrualsListViewModelProvider = AccrualsListViewModel_Factory.create(getNavigationProvider, loadAllSubscriptionsUseCaseProvider);
      this.loadDocumentsForSubscriptionsUseCaseProvider = LoadDocumentsForSubscriptionsUseCase_Factory.create(bindRepositoryProvider);
      // The payments cache is read from the outside dependencies on each get; four of the view
      // models below take this provider.
      this.getPaymentsCacheProvider = new GetPaymentsCacheProvider(accrualsDependencies);
      this.addAccrualViewModelProvider = AddAccrualViewModel_Factory.create(bindRepositoryProvider, getNavigationProvider, loadDocumentsForSubscriptionsUseCaseProvider, getPaymentsCacheProvider);
      this.housingServicesListViewModelProvider = HousingServicesListViewModel_Factory.create(bindRepositoryProvider, getNavigationProvider);
      this.quickActionsForAccrualsListViewModelProvider = QuickActionsForAccrualsListViewModel_Factory.create(bindRepositoryProvider, getNavigationProvider, getPaymentsCacheProvider);
      // The payee form and create use case providers are each passed to both subscription view
      // models below, as the same provider objects.
      this.loadPayeeFormForSubscriptionUseCaseProvider = LoadPayeeFormForSubscriptionUseCase_Factory.create(bindRepositoryProvider);
      this.createServiceSubscriptionUseCaseProvider = CreateServiceSubscriptionUseCase_Factory.create(bindRepositoryProvider);
      this.addServiceSubscriptionViewModelProvider = AddServiceSubscriptionViewModel_Factory.create(loadPayeeFormForSubscriptionUseCaseProvider, createServiceSubscriptionUseCaseProvider, getNavigationProvider, getPaymentsCacheProvider);
      this.subscriptionsValidateUseCaseProvider = SubscriptionsValidateUseCase_Factory.create(bindRepositoryProvider);
      this.addGisZkhSubscriptionViewModelProvider = AddGisZkhSubscriptionViewModel_Factory.create(loadPayeeFormForSubscriptionUseCaseProvider, createServiceSubscriptionUseCaseProvider, subscriptionsValidateUseCaseProvider, getNavigationProvider, getPaymentsCacheProvider);
      // The size hint 6 matches the six put calls. A new view model must be put here as well, or
      // its class will be missing from the map handed to ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(AccrualsListViewModel.class, (Provider) accrualsListViewModelProvider).put(AddAccrualViewModel.class, (Provider) addAccrualViewModelProvider).put(HousingServicesListViewModel.class, (Provider) housingServicesListViewModelProvider).put(QuickActionsForAccrualsListViewModel.class, (Provider) quickActionsForAccrualsListViewModelProvider).put(AddServiceSubscriptionViewModel.class, (Provider) addServiceSubscriptionViewModelProvider).put(AddGisZkhSubscriptionViewModel.class, (Provider) addGisZkhSubscriptionViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Wrapping makes the factory a single instance per component, so all six fragments receive
      // the same object.
      this.bindViewModelFactory$feature_accruals_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public AccrualsStarter starter() {
      // The first call builds the starter; later calls return that cached instance.
      return bindStarterProvider.get();
    }

    @Override
    public void inject(AccrualsListFragment accrualsListFragment) {
      // Each public inject overload delegates to a private method that passes the same scoped
      // factory to that fragment's members injector; the six differ only in fragment type.
      injectAccrualsListFragment(accrualsListFragment);
    }

    @Override
    public void inject(AddAccrualFragment addAccrualFragment) {
      injectAddAccrualFragment(addAccrualFragment);
    }

    @Override
    public void inject(HousingServicesListFragment housingServicesListFragment) {
      injectHousingServicesListFragment(housingServicesListFragment);
    }

    @Override
    public void inject(QuickActionsForAccrualsListFragment quickActionsForAccrualsListFragment) {
      injectQuickActionsForAccrualsListFragment(quickActionsForAccrualsListFragment);
    }

    @Override
    public void inject(AddServiceSubscriptionFragment addServiceSubscriptionFragment) {
      injectAddServiceSubscriptionFragment(addServiceSubscriptionFragment);
    }

    @Override
    public void inject(AddGisZkhSubscriptionFragment addGisZkhSubscriptionFragment) {
      injectAddGisZkhSubscriptionFragment(addGisZkhSubscriptionFragment);
    }

    @CanIgnoreReturnValue
    private AccrualsListFragment injectAccrualsListFragment(AccrualsListFragment instance) {
      AccrualsListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_accruals_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddAccrualFragment injectAddAccrualFragment(AddAccrualFragment instance) {
      AddAccrualFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_accruals_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HousingServicesListFragment injectHousingServicesListFragment(
        HousingServicesListFragment instance) {
      HousingServicesListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_accruals_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuickActionsForAccrualsListFragment injectQuickActionsForAccrualsListFragment(
        QuickActionsForAccrualsListFragment instance) {
      QuickActionsForAccrualsListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_accruals_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddServiceSubscriptionFragment injectAddServiceSubscriptionFragment(
        AddServiceSubscriptionFragment instance) {
      AddServiceSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_accruals_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddGisZkhSubscriptionFragment injectAddGisZkhSubscriptionFragment(
        AddGisZkhSubscriptionFragment instance) {
      AddGisZkhSubscriptionFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_accruals_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts AccrualsDependencies.getNavigation to a Provider. The call is made on every get and
     * is not cached here, and a null result throws NullPointerException.
     */
    private static final class GetNavigationProvider implements Provider<AccrualsNavDependencies> {
      private final AccrualsDependencies accrualsDependencies;

      GetNavigationProvider(AccrualsDependencies accrualsDependencies) {
        this.accrualsDependencies = accrualsDependencies;
      }

      @Override
      public AccrualsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(accrualsDependencies.getNavigation());
      }
    }

    /**
     * Same lazy, null-checked adapter for bankNetwork(); only accrualsRepositoryImplProvider is
     * given this provider.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final AccrualsDependencies accrualsDependencies;

      BankNetworkProvider(AccrualsDependencies accrualsDependencies) {
        this.accrualsDependencies = accrualsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(accrualsDependencies.bankNetwork());
      }
    }

    /**
     * Same lazy, null-checked adapter for getPaymentsCache(), fetched anew on each get.
     */
    private static final class GetPaymentsCacheProvider implements Provider<PaymentsCache> {
      private final AccrualsDependencies accrualsDependencies;

      GetPaymentsCacheProvider(AccrualsDependencies accrualsDependencies) {
        this.accrualsDependencies = accrualsDependencies;
      }

      @Override
      public PaymentsCache get() {
        return Preconditions.checkNotNullFromComponent(accrualsDependencies.getPaymentsCache());
      }
    }
  }
}
