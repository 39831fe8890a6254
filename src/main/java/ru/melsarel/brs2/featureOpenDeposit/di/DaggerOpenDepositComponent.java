/*
 * Builds the object graph for the deposit-opening screens from one externally supplied
 * OpenDepositDependencies. The Builder takes that dependency and build() creates
 * OpenDepositComponentImpl, whose initialize wires every provider once, in dependency order. The
 * starter and the repository are memoized per component through DoubleCheck, while use cases and
 * view models are built anew on each get. Each inject call hands a fragment a fresh
 * ViewModelFactory backed by a map from four ViewModel classes to their providers. Navigation,
 * network, passport check and payment help are read from the dependencies lazily, through small
 * adapter providers.
 */
package ru.melsarel.brs2.featureOpenDeposit.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository;
import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepositoryImpl;
import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepositoryImpl_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.AllDepositsUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.AllDepositsUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCalculateCompositeUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCalculateCompositeUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCompositeUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCompositeUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferFilterUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferFilterUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferInfoUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOfferInfoUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOffersUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.GetDepositOffersUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase;
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase_Factory;
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies;
import ru.melsarel.brs2.featureOpenDeposit.presentation.depoistOfferDetail.DepositOfferDetailFragment;
import ru.melsarel.brs2.featureOpenDeposit.presentation.depoistOfferDetail.DepositOfferDetailFragment_MembersInjector;
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_additional_conditions.DepositAdditionalConditionsFragment;
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_additional_conditions.DepositAdditionalConditionsFragment_MembersInjector;
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.DepositSelectionFragment;
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.DepositSelectionFragment_MembersInjector;
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase.DepositShowcaseFragment;
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase.DepositShowcaseFragment_MembersInjector;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositAdditionalConditionsViewModel;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositAdditionalConditionsViewModel_Factory;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositOfferDetailViewModel;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositOfferDetailViewModel_Factory;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositSelectionViewModel;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositSelectionViewModel_Factory;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositShowcaseViewModel;
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositShowcaseViewModel_Factory;
import ru.melsarel.brs2.featureOpenDeposit.starter.OpenDepositStarterImpl_Factory;
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.utils.ViewModelFactory;

/**
 * The constructor is private, so instances come only from builder() followed by build().
 */
@DaggerGenerated
public final class DaggerOpenDepositComponent {
  private DaggerOpenDepositComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single required input until build() checks it and passes it on.
   */
  public static final class Builder {
    private OpenDepositDependencies openDepositDependencies;

    private Builder() {
    }

    public Builder openDepositDependencies(OpenDepositDependencies openDepositDependencies) {
      // A null argument fails here at once with a NullPointerException; calling the setter again
      // replaces the earlier value.
      this.openDepositDependencies = Preconditions.checkNotNull(openDepositDependencies);
      return this;
    }

    public OpenDepositComponent build() {
      // If the setter was never called, this throws IllegalStateException naming
      // OpenDepositDependencies, so build() cannot yield a component with missing inputs.
      Preconditions.checkBuilderRequirement(openDepositDependencies, OpenDepositDependencies.class);
      return new OpenDepositComponentImpl(openDepositDependencies);
    }
  }

  /**
   * Every provider field is assigned once by initialize, which runs inside the constructor, so the
   * component is fully wired as soon as it exists.
   */
  private static final class OpenDepositComponentImpl implements OpenDepositComponent {
    private final OpenDepositComponentImpl openDepositComponentImpl = this;

    private Provider<OpenDepositStarter> bindOpenDepositStarterProvider;

    private Provider<OpenDepositNavDependencies> navigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    /**
     * Unscoped: each get on this provider would build a new repository, so the use cases below
     * read it only through bindRepositoryProvider.
     */
    private Provider<OpenDepositRepositoryImpl> openDepositRepositoryImplProvider;

    private Provider<OpenDepositRepository> bindRepositoryProvider;

    private Provider<AllDepositsUseCase> allDepositsUseCaseProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<DepositShowcaseViewModel> depositShowcaseViewModelProvider;

    private Provider<DepositOfferCompositeUseCase> depositOfferCompositeUseCaseProvider;

    private Provider<DepositOfferCalculateCompositeUseCase> depositOfferCalculateCompositeUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<OpenDepositCreateUseCase> openDepositCreateUseCaseProvider;

    private Provider<DepositOfferDetailViewModel> depositOfferDetailViewModelProvider;

    private Provider<GetDepositOffersUseCase> getDepositOffersUseCaseProvider;

    private Provider<GetDepositOfferInfoUseCase> getDepositOfferInfoUseCaseProvider;

    private Provider<GetDepositOfferFilterUseCase> getDepositOfferFilterUseCaseProvider;

    private Provider<DepositSelectionViewModel> depositSelectionViewModelProvider;

    private OpenDepositComponentImpl(OpenDepositDependencies openDepositDependencies) {

      initialize(openDepositDependencies);
    }

    /**
     * Each create call captures the provider fields as they stand at that moment, so a field must
     * be assigned before any line that passes it on; for example bankRestApiProvider is set before
     * the repository factory that uses it, or a null would be captured and fail on the first get.
     */
    private void initialize(final OpenDepositDependencies openDepositDependencies) {
      // DoubleCheck builds the starter on the first get and returns that same instance afterwards,
      // so starter() yields one object per component.
      this.bindOpenDepositStarterProvider = DoubleCheck.provider((Provider) OpenDepositStarterImpl_Factory.create());
      // These adapters call the dependencies on each get rather than at construction, so the
      // dependencies are only queried when something is actually built.
      this.navigationProvider = new NavigationProvider(openDepositDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(openDepositDependencies);
      this.openDepositRepositoryImplProvider = OpenDepositRepositoryImpl_Factory.create(bankRestApiProvider);
      // Memoizing here makes every use case in this component share one repository instance; the
      // raw cast lets the implementation provider stand in for the interface type.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) openDepositRepositoryImplProvider);
      this.allDepositsUseCaseProvider = AllDepositsUseCase_Factory.create(bindRepositoryProvider);
      this.checkPassportProvider = new CheckPassportProvider(openDepositDependencies);
      // View model factories do not memoize, so each get builds a new view model with fresh use
      // cases around the shared repository.
      this.depositShowcaseViewModelProvider = DepositShowcaseViewModel_Factory.create(navigationProvider, allDepositsUseCaseProvider, checkPassportProvider);
      this.depositOfferCompositeUseCaseProvider = DepositOfferCompositeUseCase_Factory.create(bindRepositoryProvider);
      this.depositOfferCalculateCompositeUseCaseProvider = DepositOfferCalculateCompositeUseCase_Factory.create(bindRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(openDepositDependencies);
      // Not wrapped in DoubleCheck, so every get calls the module method again with a
      // PaymentHelpApi fetched from the dependencies.
      this.provideBalanceCacheProvider = OpenDepositBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(bindRepositoryProvider, provideBalanceCacheProvider);
      this.openDepositCreateUseCaseProvider = OpenDepositCreateUseCase_Factory.create(bindRepositoryProvider);
      // The providers are passed in the order of the factory's create parameters; the balance
      // cache and navigation are shared with the selection view model below.
      this.depositOfferDetailViewModelProvider = DepositOfferDetailViewModel_Factory.create(depositOfferCompositeUseCaseProvider, depositOfferCalculateCompositeUseCaseProvider, productListUseCaseProvider, openDepositCreateUseCaseProvider, allDepositsUseCaseProvider, navigationProvider, provideBalanceCacheProvider);
      this.getDepositOffersUseCaseProvider = GetDepositOffersUseCase_Factory.create(bindRepositoryProvider);
      this.getDepositOfferInfoUseCaseProvider = GetDepositOfferInfoUseCase_Factory.create(bindRepositoryProvider);
      this.getDepositOfferFilterUseCaseProvider = GetDepositOfferFilterUseCase_Factory.create(bindRepositoryProvider);
      this.depositSelectionViewModelProvider = DepositSelectionViewModel_Factory.create(navigationProvider, productListUseCaseProvider, getDepositOffersUseCaseProvider, getDepositOfferInfoUseCaseProvider, getDepositOfferFilterUseCaseProvider, openDepositCreateUseCaseProvider, provideBalanceCacheProvider);
    }

    /**
     * The four inject overrides each delegate to a private helper that sets the fragment's
     * view-model factory.
     */
    @Override
    public void inject(DepositOfferDetailFragment fragment) {
      injectDepositOfferDetailFragment(fragment);
    }

    @Override
    public void inject(DepositShowcaseFragment fragment) {
      injectDepositShowcaseFragment(fragment);
    }

    @Override
    public void inject(DepositAdditionalConditionsFragment fragment) {
      injectDepositAdditionalConditionsFragment(fragment);
    }

    @Override
    public void inject(DepositSelectionFragment fragment) {
      injectDepositSelectionFragment(fragment);
    }

    @Override
    public OpenDepositStarter starter() {
      // Returns the memoized starter, so repeated calls give the same object.
      return bindOpenDepositStarterProvider.get();
    }

    private DepositOfferDetailFragment injectDepositOfferDetailFragment(
        DepositOfferDetailFragment instance) {
      // Sets the fragment's ViewModelFactory member; the fragment obtains its view model through
      // this factory.
      DepositOfferDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DepositShowcaseFragment injectDepositShowcaseFragment(DepositShowcaseFragment instance) {
      DepositShowcaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DepositAdditionalConditionsFragment injectDepositAdditionalConditionsFragment(
        DepositAdditionalConditionsFragment instance) {
      DepositAdditionalConditionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DepositSelectionFragment injectDepositSelectionFragment(
        DepositSelectionFragment instance) {
      DepositSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * A new factory is made per injection, but the providers inside its map are the component's
     * fields, so state that persists lives in those providers rather than in the factory.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds a four-entry map keyed by ViewModel class; the additional-conditions entry is
      // created inline on each call because its factory takes no inputs.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(4).put(DepositShowcaseViewModel.class, (Provider) depositShowcaseViewModelProvider).put(DepositOfferDetailViewModel.class, (Provider) depositOfferDetailViewModelProvider).put(DepositAdditionalConditionsViewModel.class, (Provider) DepositAdditionalConditionsViewModel_Factory.create()).put(DepositSelectionViewModel.class, (Provider) depositSelectionViewModelProvider).build();
    }

    /**
     * Adapts the navigation accessor of the dependencies to a Provider for the factories above.
     */
    private static final class NavigationProvider implements Provider<OpenDepositNavDependencies> {
      private final OpenDepositDependencies openDepositDependencies;

      NavigationProvider(OpenDepositDependencies openDepositDependencies) {
        this.openDepositDependencies = openDepositDependencies;
      }

      @Override
      public OpenDepositNavDependencies get() {
        // Throws a NullPointerException if the dependencies return null; nothing is cached, so
        // each get asks the dependencies again.
        return Preconditions.checkNotNullFromComponent(openDepositDependencies.navigation());
      }
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final OpenDepositDependencies openDepositDependencies;

      BankRestApiProvider(OpenDepositDependencies openDepositDependencies) {
        this.openDepositDependencies = openDepositDependencies;
      }

      @Override
      public BankNetwork get() {
        // Same per-get lookup and null check, for the network client handed to the repository.
        return Preconditions.checkNotNullFromComponent(openDepositDependencies.bankRestApi());
      }
    }

    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final OpenDepositDependencies openDepositDependencies;

      CheckPassportProvider(OpenDepositDependencies openDepositDependencies) {
        this.openDepositDependencies = openDepositDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        // Same pattern for the passport-check API consumed by the showcase view model.
        return Preconditions.checkNotNullFromComponent(openDepositDependencies.checkPassport());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final OpenDepositDependencies openDepositDependencies;

      PaymentsHelpProvider(OpenDepositDependencies openDepositDependencies) {
        this.openDepositDependencies = openDepositDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        // Same pattern for the payment-help API, which the balance-cache factory turns into a
        // BalanceCache.
        return Preconditions.checkNotNullFromComponent(openDepositDependencies.paymentsHelp());
      }
    }
  }
}
