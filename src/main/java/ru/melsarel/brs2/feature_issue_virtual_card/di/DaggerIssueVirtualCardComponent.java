/*
 * Builds the object graph for the virtual card issue feature from a single
 * IssueVirtualCardDependencies object. The Builder must be given that object before build.
 * initialize then wires the providers in dependency order: small adapter providers read external
 * services from the dependencies on demand. Those services feed the repository, use case and
 * balance cache, which in turn feed the view model. The view model is registered in a one-entry
 * class-to-provider map that ViewModelFactory consumes. The starter, repository binding and view
 * model factory are wrapped in DoubleCheck, so each is created once per component. Fragment
 * injection sets an OTP dialog provider and a ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_issue_virtual_card.domain.IssueVirtualCardRepository;
import ru.melsarel.brs2.feature_issue_virtual_card.domain.VirtualProductListUseCase;
import ru.melsarel.brs2.feature_issue_virtual_card.domain.VirtualProductListUseCase_Factory;
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card.presenter.IssueVirtualCardViewModel;
import ru.melsarel.brs2.feature_issue_virtual_card.presenter.IssueVirtualCardViewModel_Factory;
import ru.melsarel.brs2.feature_issue_virtual_card.repository.IssueVirtualCardRepositoryImpl;
import ru.melsarel.brs2.feature_issue_virtual_card.repository.IssueVirtualCardRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_issue_virtual_card.starter.IssueVirtualCardStarterImpl_Factory;
import ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment;
import ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerIssueVirtualCardComponent {
  private DaggerIssueVirtualCardComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each built component has its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IssueVirtualCardDependencies issueVirtualCardDependencies;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException, at the setter rather than at build.
     */
    public Builder issueVirtualCardDependencies(
        IssueVirtualCardDependencies issueVirtualCardDependencies) {
      this.issueVirtualCardDependencies = Preconditions.checkNotNull(issueVirtualCardDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if the dependencies setter was never
     * called.
     */
    public IssueVirtualCardComponent build() {
      Preconditions.checkBuilderRequirement(issueVirtualCardDependencies, IssueVirtualCardDependencies.class);
      return new IssueVirtualCardComponentImpl(issueVirtualCardDependencies);
    }
  }

  private static final class IssueVirtualCardComponentImpl implements IssueVirtualCardComponent {
    private final IssueVirtualCardComponentImpl issueVirtualCardComponentImpl = this;

    private Provider<IssueVirtualCardStarter> bindIssueVirtualCardStarterProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<IssueVirtualCardNavDependencies> navigationProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<IssueVirtualCardRepositoryImpl> issueVirtualCardRepositoryImplProvider;

    private Provider<IssueVirtualCardRepository> bindIssueVirtualCardRepositoryProvider;

    private Provider<VirtualProductListUseCase> virtualProductListUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<IssueVirtualCardViewModel> issueVirtualCardViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Raw provider of a map from view model class to view model provider; it has one entry, set in
     * initialize.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * All provider fields are assigned by initialize here, before inject or starter can be called.
     */
    private IssueVirtualCardComponentImpl(IssueVirtualCardDependencies issueVirtualCardDependenciesParam) {
      initialize(issueVirtualCardDependenciesParam);

    }

    /**
     * Factories capture the provider references passed to create, so each line must come after the
     * providers it takes; moving one earlier would capture a null field.
     */
    private void initialize(final IssueVirtualCardDependencies issueVirtualCardDependenciesParam) {
      // DoubleCheck caches the first instance, so starter() returns the same object for the life
      // of this component.
      this.bindIssueVirtualCardStarterProvider = DoubleCheck.provider((Provider) IssueVirtualCardStarterImpl_Factory.create());
      // The adapter providers hold the dependencies object and call into it only when get is
      // invoked.
      this.otpVerificationProvider = new OtpVerificationProvider(issueVirtualCardDependenciesParam);
      this.provideOtpDialogProvider = IssueVirtualCardModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.navigationProvider = new NavigationProvider(issueVirtualCardDependenciesParam);
      this.bankNetworkProvider = new BankNetworkProvider(issueVirtualCardDependenciesParam);
      this.issueVirtualCardRepositoryImplProvider = IssueVirtualCardRepositoryImpl_Factory.create(bankNetworkProvider);
      // The cached repository binding is passed to both the use case and the view model, so they
      // share one repository instance per component.
      this.bindIssueVirtualCardRepositoryProvider = DoubleCheck.provider((Provider) issueVirtualCardRepositoryImplProvider);
      this.virtualProductListUseCaseProvider = VirtualProductListUseCase_Factory.create(bindIssueVirtualCardRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(issueVirtualCardDependenciesParam);
      this.provideBalanceCacheProvider = IssueVirtualCardModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.issueVirtualCardViewModelProvider = IssueVirtualCardViewModel_Factory.create(navigationProvider, bindIssueVirtualCardRepositoryProvider, virtualProductListUseCaseProvider, provideBalanceCacheProvider);
      // The map holds exactly one entry, so the factory built from it can supply
      // IssueVirtualCardViewModel and no other view model type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(IssueVirtualCardViewModel.class, (Provider) issueVirtualCardViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so every fragment injected by this component receives the same factory instance.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(IssueVirtualCardFragment issueVirtualCardFragment) {
      injectIssueVirtualCardFragment(issueVirtualCardFragment);
    }

    @Override
    public IssueVirtualCardStarter starter() {
      return bindIssueVirtualCardStarterProvider.get();
    }

    private IssueVirtualCardFragment injectIssueVirtualCardFragment(
        IssueVirtualCardFragment instance) {
      // The dialog provider is not cached: each get on it calls the module's provideOtpDialog
      // again with a freshly fetched OtpVerificationApi.
      IssueVirtualCardFragment_MembersInjector.injectOtpDialog((ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment) instance, provideOtpDialogProvider);
      // The factory is resolved once per injection from the cached provider.
      IssueVirtualCardFragment_MembersInjector.injectViewModelFactory((ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment) instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each get asks the dependencies object anew; checkNotNullFromComponent throws a
     * NullPointerException if it returns null.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final IssueVirtualCardDependencies issueVirtualCardDependencies;

      OtpVerificationProvider(IssueVirtualCardDependencies issueVirtualCardDependencies) {
        this.issueVirtualCardDependencies = issueVirtualCardDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(issueVirtualCardDependencies.otpVerification());
      }
    }

    /**
     * Same on-demand lookup as OtpVerificationProvider, here for the navigation dependencies that
     * reach the view model.
     */
    private static final class NavigationProvider implements Provider<IssueVirtualCardNavDependencies> {
      private final IssueVirtualCardDependencies issueVirtualCardDependencies;

      NavigationProvider(IssueVirtualCardDependencies issueVirtualCardDependencies) {
        this.issueVirtualCardDependencies = issueVirtualCardDependencies;
      }

      @Override
      public IssueVirtualCardNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(issueVirtualCardDependencies.navigation());
      }
    }

    /**
     * Supplies the network object that the repository factory receives.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final IssueVirtualCardDependencies issueVirtualCardDependencies;

      BankNetworkProvider(IssueVirtualCardDependencies issueVirtualCardDependencies) {
        this.issueVirtualCardDependencies = issueVirtualCardDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(issueVirtualCardDependencies.bankNetwork());
      }
    }

    /**
     * Fetched anew on each get; feeds the balance cache factory.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final IssueVirtualCardDependencies issueVirtualCardDependencies;

      PaymentsHelpProvider(IssueVirtualCardDependencies issueVirtualCardDependencies) {
        this.issueVirtualCardDependencies = issueVirtualCardDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(issueVirtualCardDependencies.paymentsHelp());
      }
    }
  }
}
