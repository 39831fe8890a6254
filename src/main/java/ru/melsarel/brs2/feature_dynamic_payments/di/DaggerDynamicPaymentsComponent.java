/*
 * Builds the object graph for the dynamic payments feature from a single external
 * DynamicPaymentsDependencies object. A caller gets a Builder, passes that object in, then calls
 * build(). The resulting component wires all providers once in initialize, then serves two
 * requests: injecting a DynamicPaymentsFragment and returning a starter. Data flows from the bank
 * network the dependencies supply, through one shared repository, into four use cases and the view
 * model. Separately, the payment-help API becomes a balance cache for the view model, and the OTP
 * API becomes a dialog provider handed to the fragment.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsNextUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsNextUseCase_Factory;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsPrevUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsPrevUseCase_Factory;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsRepository;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplateNextUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplateNextUseCase_Factory;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplatePrevUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplatePrevUseCase_Factory;
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies;
import ru.melsarel.brs2.feature_dynamic_payments.presenter.DynamicPaymentsViewModel;
import ru.melsarel.brs2.feature_dynamic_payments.presenter.DynamicPaymentsViewModel_Factory;
import ru.melsarel.brs2.feature_dynamic_payments.repository.DynamicPaymentsRepositoryImpl;
import ru.melsarel.brs2.feature_dynamic_payments.repository.DynamicPaymentsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_dynamic_payments.starter.DynamicPaymentsStarterImpl_Factory;
import ru.melsarel.brs2.feature_dynamic_payments.ui.DynamicPaymentsFragment;
import ru.melsarel.brs2.feature_dynamic_payments.ui.DynamicPaymentsFragment_MembersInjector;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDynamicPaymentsComponent {
  private DaggerDynamicPaymentsComponent() {
  }

  // Call dynamicPaymentsDependencies(...) on the returned builder before build(). Each call to
  // this method starts from an empty builder.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DynamicPaymentsDependencies dynamicPaymentsDependencies;

    private Builder() {
    }

    public Builder dynamicPaymentsDependencies(
        DynamicPaymentsDependencies dynamicPaymentsDependencies) {
      // A null argument is rejected here at once with NullPointerException, not later at build
      // time.
      this.dynamicPaymentsDependencies = Preconditions.checkNotNull(dynamicPaymentsDependencies);
      return this;
    }

    public DynamicPaymentsComponent build() {
      // Throws IllegalStateException naming DynamicPaymentsDependencies if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(dynamicPaymentsDependencies, DynamicPaymentsDependencies.class);
      return new DynamicPaymentsComponentImpl(dynamicPaymentsDependencies);
    }
  }

  private static final class DynamicPaymentsComponentImpl implements DynamicPaymentsComponent {
    private final DynamicPaymentsComponentImpl dynamicPaymentsComponentImpl = this;

    /**
     * Unscoped: each get creates a new repository. Inside the component it is only read through
     * bindRepositoryProvider, which caches one.
     */
    private Provider<DynamicPaymentsRepositoryImpl> dynamicPaymentsRepositoryImplProvider;

    /**
     * One repository per component, shared by the four use cases and the view model.
     */
    private Provider<DynamicPaymentsRepository> bindRepositoryProvider;

    private Provider<DynamicPaymentsTemplateNextUseCase> dynamicPaymentsTemplateNextUseCaseProvider;

    private Provider<DynamicPaymentsNextUseCase> dynamicPaymentsNextUseCaseProvider;

    private Provider<DynamicPaymentsPrevUseCase> dynamicPaymentsPrevUseCaseProvider;

    private Provider<DynamicPaymentsTemplatePrevUseCase> dynamicPaymentsTemplatePrevUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<DynamicPaymentsNavDependencies> navigationProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    /**
     * Unscoped, so every get builds a new view model, all of them holding the same cached
     * repository.
     */
    private Provider<DynamicPaymentsViewModel> dynamicPaymentsViewModelProvider;

    private Provider<DynamicPaymentsStarter> bindStarterProvider;

    private DynamicPaymentsComponentImpl(DynamicPaymentsDependencies dynamicPaymentsDependencies) {

      initialize(dynamicPaymentsDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DynamicPaymentsDependencies dynamicPaymentsDependencies) {
      // DoubleCheck caches the first instance, so starter() returns the same object on every call
      // to this component.
      this.bindStarterProvider = DoubleCheck.provider((Provider) DynamicPaymentsStarterImpl_Factory.create());
      // Providers are assigned in dependency order, because each factory captures the provider
      // fields it is given at this moment. The adapter providers only store the dependencies
      // object and call its methods on get, so building the component calls none of them.
      this.bankNetworkProvider = new BankNetworkProvider(dynamicPaymentsDependencies);
      this.dynamicPaymentsRepositoryImplProvider = DynamicPaymentsRepositoryImpl_Factory.create(bankNetworkProvider);
      // DoubleCheck creates the repository lazily on the first get, locks to keep that creation
      // single, and returns the cached instance afterwards. Four use-case factories and the view
      // model factory below all receive this same wrapper.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) dynamicPaymentsRepositoryImplProvider);
      this.dynamicPaymentsTemplateNextUseCaseProvider = DynamicPaymentsTemplateNextUseCase_Factory.create(bindRepositoryProvider);
      this.dynamicPaymentsNextUseCaseProvider = DynamicPaymentsNextUseCase_Factory.create(bindRepositoryProvider);
      this.dynamicPaymentsPrevUseCaseProvider = DynamicPaymentsPrevUseCase_Factory.create(bindRepositoryProvider);
      this.dynamicPaymentsTemplatePrevUseCaseProvider = DynamicPaymentsTemplatePrevUseCase_Factory.create(bindRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(dynamicPaymentsDependencies);
      // Unscoped: each get calls paymentsHelp() again and asks the module for a fresh
      // BalanceCache.
      this.provideBalanceCacheProvider = DynamicPaymentsBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.navigationProvider = new NavigationProvider(dynamicPaymentsDependencies);
      // The view model receives providers, not instances, so the repository, use cases, navigation
      // and balance cache are resolved only when a view model is actually created.
      this.dynamicPaymentsViewModelProvider = DynamicPaymentsViewModel_Factory.create(bindRepositoryProvider, dynamicPaymentsTemplateNextUseCaseProvider, dynamicPaymentsNextUseCaseProvider, dynamicPaymentsPrevUseCaseProvider, dynamicPaymentsTemplatePrevUseCaseProvider, navigationProvider, provideBalanceCacheProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(dynamicPaymentsDependencies);
      // This provider is assigned last because it is read only by fragment injection, never by the
      // view model chain.
      this.provideOtpDialogProvider = DynamicPaymentsBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public void inject(DynamicPaymentsFragment fragment) {
      injectDynamicPaymentsFragment(fragment);
    }

    @Override
    public DynamicPaymentsStarter starter() {
      return bindStarterProvider.get();
    }

    private DynamicPaymentsFragment injectDynamicPaymentsFragment(
        DynamicPaymentsFragment instance) {
      // A new ViewModelFactory is built for every injected fragment, but it wraps the same view
      // model provider each time.
      DynamicPaymentsFragment_MembersInjector.injectDynamicPaymentsViewModelFactory(instance, viewModelFactory());
      // The fragment gets the provider itself rather than a dialog, so each get it makes builds a
      // new OtpDialog from a freshly read OtpVerificationApi.
      DynamicPaymentsFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, keyed by DynamicPaymentsViewModel. The raw cast lets the
      // typed provider sit in a map of Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(DynamicPaymentsViewModel.class, ((Provider) dynamicPaymentsViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each of the four nested providers adapts one method of the dependencies object.
     * checkNotNullFromComponent throws NullPointerException when that method returns null, so a
     * missing dependency fails on first use rather than at build time.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final DynamicPaymentsDependencies dynamicPaymentsDependencies;

      OtpVerificationProvider(DynamicPaymentsDependencies dynamicPaymentsDependencies) {
        this.dynamicPaymentsDependencies = dynamicPaymentsDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(dynamicPaymentsDependencies.otpVerification());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final DynamicPaymentsDependencies dynamicPaymentsDependencies;

      PaymentsHelpProvider(DynamicPaymentsDependencies dynamicPaymentsDependencies) {
        this.dynamicPaymentsDependencies = dynamicPaymentsDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(dynamicPaymentsDependencies.paymentsHelp());
      }
    }

    private static final class NavigationProvider implements Provider<DynamicPaymentsNavDependencies> {
      private final DynamicPaymentsDependencies dynamicPaymentsDependencies;

      NavigationProvider(DynamicPaymentsDependencies dynamicPaymentsDependencies) {
        this.dynamicPaymentsDependencies = dynamicPaymentsDependencies;
      }

      @Override
      public DynamicPaymentsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(dynamicPaymentsDependencies.navigation());
      }
    }

    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final DynamicPaymentsDependencies dynamicPaymentsDependencies;

      BankNetworkProvider(DynamicPaymentsDependencies dynamicPaymentsDependencies) {
        this.dynamicPaymentsDependencies = dynamicPaymentsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(dynamicPaymentsDependencies.bankNetwork());
      }
    }
  }
}
