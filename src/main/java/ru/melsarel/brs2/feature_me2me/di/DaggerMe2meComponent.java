/*
 * Builds the me2me feature's object graph from one Me2meDependencies object and injects two
 * fragments. The builder requires that object, and build() hands it to Me2meComponentImpl. Its
 * initialize() chains providers in dependency order: outside services are read through small
 * adapter providers, then fed into repository, use-case and view-model factories, and last into a
 * class-keyed view-model map behind a cached ViewModelFactory. The inject methods then give a
 * Me2meBankFragment the cached factory, or give a Me2meFragment a lazy Me2meViewModel.Factory and
 * an OtpDialog provider.
 */
package ru.melsarel.brs2.feature_me2me.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_me2me.domain.SourceBanksUseCase;
import ru.melsarel.brs2.feature_me2me.domain.SourceBanksUseCase_Factory;
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies;
import ru.melsarel.brs2.feature_me2me.presenter.Me2meBankViewModel;
import ru.melsarel.brs2.feature_me2me.presenter.Me2meBankViewModel_Factory;
import ru.melsarel.brs2.feature_me2me.presenter.Me2meViewModel;
import ru.melsarel.brs2.feature_me2me.presenter.Me2meViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_me2me.repository.Me2meRepositoryImpl;
import ru.melsarel.brs2.feature_me2me.repository.Me2meRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_me2me.starter.Me2meStarterImpl;
import ru.melsarel.brs2.feature_me2me.ui.Me2meBankFragment;
import ru.melsarel.brs2.feature_me2me.ui.Me2meBankFragment_MembersInjector;
import ru.melsarel.brs2.feature_me2me.ui.Me2meFragment;
import ru.melsarel.brs2.feature_me2me.ui.Me2meFragment_MembersInjector;
import ru.melsarel.brs2.feature_me2me_api.Me2meStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMe2meComponent {
  // The constructor is private, so a component can only be obtained through builder().
  private DaggerMe2meComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Me2meDependencies me2meDependencies;

    private Builder() {
    }

    public Builder me2meDependencies(Me2meDependencies me2meDependencies) {
      // A null argument is rejected here with a NullPointerException, so a missing dependency
      // shows up at setup time rather than later inside a provider.
      this.me2meDependencies = Preconditions.checkNotNull(me2meDependencies);
      return this;
    }

    public Me2meComponent build() {
      // Throws IllegalStateException if me2meDependencies() was never called, because every
      // external provider below reads from this object.
      Preconditions.checkBuilderRequirement(me2meDependencies, Me2meDependencies.class);
      return new Me2meComponentImpl(me2meDependencies);
    }
  }

  // Holds the provider graph for one component instance. Providers are built once in initialize()
  // and shared by every later inject call on the same instance.
  private static final class Me2meComponentImpl implements Me2meComponent {
    private final Me2meComponentImpl me2meComponentImpl = this;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<Me2meRepositoryImpl> me2meRepositoryImplProvider;

    private Provider<SourceBanksUseCase> sourceBanksUseCaseProvider;

    private Provider<Me2meNavDependencies> navigationProvider;

    private Provider<PaymentHelpApi> paymentHelpApiProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<Me2meViewModel.Factory> factoryProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<Me2meBankViewModel> me2meBankViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Me2meComponentImpl(Me2meDependencies me2meDependencies) {

      initialize(me2meDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Me2meDependencies me2meDependencies) {
      // Each field must be assigned after the providers it consumes, because each factory captures
      // the provider reference when create() runs. Reordering these lines would hand a factory a
      // null field.
      this.bankNetworkProvider = new BankNetworkProvider(me2meDependencies);
      this.me2meRepositoryImplProvider = Me2meRepositoryImpl_Factory.create(bankNetworkProvider);
      // The raw cast passes the Me2meRepositoryImpl provider where a Provider of another type
      // argument is expected. Java generics are invariant, so it would not compile without the
      // cast.
      this.sourceBanksUseCaseProvider = SourceBanksUseCase_Factory.create((Provider) me2meRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(me2meDependencies);
      this.paymentHelpApiProvider = new PaymentHelpApiProvider(me2meDependencies);
      // This factory does not cache, so every get() reads paymentHelpApi() again and runs the
      // module method again.
      this.provideBalanceCacheProvider = Me2meBindModule_Companion_ProvideBalanceCacheFactory.create(paymentHelpApiProvider);
      // Me2meViewModel gets its own factory type, built from the repository, navigation and
      // balance-cache providers, instead of an entry in the view-model map below.
      this.factoryProvider = Me2meViewModel_Factory_Factory.create((Provider) me2meRepositoryImplProvider, navigationProvider, provideBalanceCacheProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(me2meDependencies);
      this.provideOtpDialogProvider = Me2meBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.me2meBankViewModelProvider = Me2meBankViewModel_Factory.create(sourceBanksUseCaseProvider);
      // The map is sized for exactly one entry: Me2meBankViewModel.class mapped to its provider,
      // so the view-model factory can find that view model by class.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(Me2meBankViewModel.class, (Provider) me2meBankViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider) viewModelMapProvider);
      // DoubleCheck.provider memoises the result. The first get() builds the ViewModelFactory, and
      // later calls return the same object, so every Me2meBankFragment injected by this component
      // shares one factory.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(Me2meBankFragment me2meBankFragment) {
      injectMe2meBankFragment(me2meBankFragment);
    }

    @Override
    public void inject(Me2meFragment me2meFragment) {
      injectMe2meFragment(me2meFragment);
    }

    @Override
    public Me2meStarter starter() {
      // Each call returns a new Me2meStarterImpl; nothing is cached.
      return new Me2meStarterImpl();
    }

    private Me2meBankFragment injectMe2meBankFragment(Me2meBankFragment instance) {
      // The shared factory is fetched eagerly, at the moment of injection.
      Me2meBankFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private Me2meFragment injectMe2meFragment(Me2meFragment instance) {
      // DoubleCheck.lazy defers building the Me2meViewModel.Factory until the fragment's first
      // Lazy.get(), then reuses it. A new Lazy is made per inject call, so two fragments get
      // separate factories.
      Me2meFragment_MembersInjector.injectMe2meViewModelFactory(instance, DoubleCheck.lazy((Provider) factoryProvider));
      // The provider itself is injected, not an instance. Each get() by the fragment calls
      // otpVerification() and provideOtpDialog again.
      Me2meFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Adapts bankNetwork() to a Provider without caching. Each get() asks the dependencies object
     * again and throws NullPointerException if it returns null.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final Me2meDependencies me2meDependencies;

      BankNetworkProvider(Me2meDependencies me2meDependencies) {
        this.me2meDependencies = me2meDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(me2meDependencies.bankNetwork());
      }
    }

    /**
     * The same non-caching adapter pattern, for navigation().
     */
    private static final class NavigationProvider implements Provider<Me2meNavDependencies> {
      private final Me2meDependencies me2meDependencies;

      NavigationProvider(Me2meDependencies me2meDependencies) {
        this.me2meDependencies = me2meDependencies;
      }

      @Override
      public Me2meNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(me2meDependencies.navigation());
      }
    }

    /**
     * The same non-caching adapter pattern, for paymentHelpApi().
     */
    private static final class PaymentHelpApiProvider implements Provider<PaymentHelpApi> {
      private final Me2meDependencies me2meDependencies;

      PaymentHelpApiProvider(Me2meDependencies me2meDependencies) {
        this.me2meDependencies = me2meDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(me2meDependencies.paymentHelpApi());
      }
    }

    /**
     * The same non-caching adapter pattern, for otpVerification().
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final Me2meDependencies me2meDependencies;

      OtpVerificationProvider(Me2meDependencies me2meDependencies) {
        this.me2meDependencies = me2meDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(me2meDependencies.otpVerification());
      }
    }
  }
}
