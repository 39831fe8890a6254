/*
 * Builds the object graph of the change-credit-payment-date feature with Dagger. The Builder needs
 * a ChangeCreditPaymentDateDependencies, and build passes it to the component, whose initialize
 * creates every provider once in dependency order. Network access and navigation come from those
 * dependencies. The repository feeds the use case and the view model, whose provider sits in a
 * one-entry class-keyed map handed to ViewModelFactory. inject gives a fragment the view model
 * factory and starter returns the starter. The starter, repository and factory providers are
 * wrapped in DoubleCheck, so each hands out one cached instance for the component's life.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateStarter;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateCreateUseCase;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateCreateUseCase_Factory;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.domain.ChangePaymentDateRepository;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.presenter.ChangePaymentDateViewModel;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.presenter.ChangePaymentDateViewModel_Factory;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.repository.ChangePaymentDateRepositoryImpl;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.repository.ChangePaymentDateRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.starter.ChangeCreditPaymentDateStarterImpl_Factory;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.ChangePaymentDateFragment;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.ChangePaymentDateFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * The only way in is builder(), since the private constructor blocks direct instances.
 */
@DaggerGenerated
public final class DaggerChangeCreditPaymentDateComponent {
  private DaggerChangeCreditPaymentDateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ChangeCreditPaymentDateComponentImpl implements ChangeCreditPaymentDateComponent {
    private final ChangeCreditPaymentDateComponentImpl changeCreditPaymentDateComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ChangeCreditPaymentDateStarter> bindStarterProvider;

    private Provider<ChangePaymentDateRepositoryImpl> changePaymentDateRepositoryImplProvider;

    private Provider<ChangePaymentDateRepository> bindRepositoryProvider;

    private Provider<ChangeCreditPaymentDateNavDependencies> getNavigationProvider;

    private Provider<ChangePaymentDateCreateUseCase> changePaymentDateCreateUseCaseProvider;

    private Provider<ChangePaymentDateViewModel> changePaymentDateViewModelProvider;

    /**
     * Raw-typed; holds the map built in initialize that keys ChangePaymentDateViewModel.class to
     * its provider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private ChangeCreditPaymentDateComponentImpl(
        ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependenciesParam) {
      // Providers are all created here, but no feature object is made until some provider's get is
      // called.
      initialize(changeCreditPaymentDateDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependenciesParam) {
      // Reads bankRestApi() from the dependencies on each get, with no caching.
      this.bankRestApiProvider = new BankRestApiProvider(changeCreditPaymentDateDependenciesParam);

      // DoubleCheck caches the first starter, so every call to starter() returns the same
      // instance.
      this.bindStarterProvider = DoubleCheck.provider((Provider) ChangeCreditPaymentDateStarterImpl_Factory.create());

      this.changePaymentDateRepositoryImplProvider = ChangePaymentDateRepositoryImpl_Factory.create(bankRestApiProvider);

      // Caching the repository here means the use case and the view model, both built from this
      // provider, share one repository instance per component.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) changePaymentDateRepositoryImplProvider);

      this.getNavigationProvider = new GetNavigationProvider(changeCreditPaymentDateDependenciesParam);

      // Order matters: this line and the next read fields assigned above, and reordering would
      // hand null providers to the factories.
      this.changePaymentDateCreateUseCaseProvider = ChangePaymentDateCreateUseCase_Factory.create(bindRepositoryProvider);

      this.changePaymentDateViewModelProvider = ChangePaymentDateViewModel_Factory.create(bindRepositoryProvider, getNavigationProvider, changePaymentDateCreateUseCaseProvider);

      // builder(1) sizes the map for its single entry, ChangePaymentDateViewModel.class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put((Class) ChangePaymentDateViewModel.class, (Provider) changePaymentDateViewModelProvider).build();

      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);

      // Caching the factory means every fragment injected by this component receives the same
      // ViewModelFactory.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(ChangePaymentDateFragment fragment) {
      injectChangePaymentDateFragment(fragment);
    }

    @Override
    public ChangeCreditPaymentDateStarter starter() {
      return bindStarterProvider.get();
    }

    private ChangePaymentDateFragment injectChangePaymentDateFragment(
        ChangePaymentDateFragment instance) {
      // Sets the fragment's factory from the cached provider; inject must run before the fragment
      // reads that field.
      ChangePaymentDateFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependencies;

      BankRestApiProvider(ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependencies) {
        this.changeCreditPaymentDateDependencies = changeCreditPaymentDateDependencies;
      }

      @Override
      public BankNetwork get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies return null,
        // so no null network object enters the graph.
        return Preconditions.checkNotNullFromComponent(changeCreditPaymentDateDependencies.bankRestApi());
      }
    }

    private static final class GetNavigationProvider implements Provider<ChangeCreditPaymentDateNavDependencies> {
      private final ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependencies;

      GetNavigationProvider(ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependencies) {
        this.changeCreditPaymentDateDependencies = changeCreditPaymentDateDependencies;
      }

      @Override
      public ChangeCreditPaymentDateNavDependencies get() {
        // Same null check as the network provider, applied to the navigation dependency.
        return Preconditions.checkNotNullFromComponent(changeCreditPaymentDateDependencies.getNavigation());
      }
    }
  }

  /**
   * The dependencies must be supplied before build; there is no default.
   */
  public static final class Builder {
    private ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependencies;

    public ChangeCreditPaymentDateComponent build() {
      // Throws IllegalStateException when the dependencies were never set.
      Preconditions.checkBuilderRequirement(changeCreditPaymentDateDependencies, ChangeCreditPaymentDateDependencies.class);
      return new ChangeCreditPaymentDateComponentImpl(changeCreditPaymentDateDependencies);
    }

    public Builder changeCreditPaymentDateDependencies(
        ChangeCreditPaymentDateDependencies changeCreditPaymentDateDependencies) {
      // checkNotNull throws NullPointerException right away on a null argument instead of
      // deferring the failure to build.
      this.changeCreditPaymentDateDependencies = Preconditions.checkNotNull(changeCreditPaymentDateDependencies);
      return this;
    }

    /**
     * Private so a Builder can only be obtained through builder().
     */
    private Builder() {
    }
  }
}
