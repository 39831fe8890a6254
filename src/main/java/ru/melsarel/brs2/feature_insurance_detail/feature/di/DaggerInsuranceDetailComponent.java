/*
 * Builds the insurance-detail feature's object graph from one InsuranceDetailDependencies object
 * passed to the builder. build() checks that the object was set and then wires every provider once
 * in initialize. Outside services (network, file help, navigation, prefs) are read through small
 * adapter providers that ask the dependencies object on each get. The repository, starter and view
 * model factory are wrapped in DoubleCheck, so each exists once per component. The two view models
 * are registered in a class-keyed map that ViewModelFactory reads, and both fragments receive that
 * single factory through inject.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailStarter;
import ru.melsarel.brs2.feature_insurance_detail.feature.domain.GetInsuranceDetail;
import ru.melsarel.brs2.feature_insurance_detail.feature.domain.GetInsuranceDetail_Factory;
import ru.melsarel.brs2.feature_insurance_detail.feature.domain.InsuranceDetailRepository;
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceDetailViewModel;
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceDetailViewModel_Factory;
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceSettingsViewModel;
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceSettingsViewModel_Factory;
import ru.melsarel.brs2.feature_insurance_detail.feature.repository.InsuranceDetailRepositoryImpl;
import ru.melsarel.brs2.feature_insurance_detail.feature.repository.InsuranceDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_insurance_detail.feature.starter.InsuranceDetailStarterImpl_Factory;
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.InsuranceDetailFragment;
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.InsuranceDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.InsuranceSettingsFragment;
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.InsuranceSettingsFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInsuranceDetailComponent {
  private DaggerInsuranceDetailComponent() {
  }

  // Each call returns a new, empty builder; insuranceDetailDependencies must be set on it before
  // build is called.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InsuranceDetailDependencies insuranceDetailDependencies;

    private Builder() {
    }

    public InsuranceDetailComponent build() {
      // Fails here if the setter was never called, so a component never exists without its outside
      // services.
      Preconditions.checkBuilderRequirement(insuranceDetailDependencies, InsuranceDetailDependencies.class);
      return new InsuranceDetailComponentImpl(insuranceDetailDependencies);
    }

    public Builder insuranceDetailDependencies(InsuranceDetailDependencies insuranceDetailDependencies) {
      // A null argument is rejected at once rather than at first use; calling the setter again
      // replaces the earlier value.
      this.insuranceDetailDependencies = Preconditions.checkNotNull(insuranceDetailDependencies);
      return this;
    }
  }

  private static final class InsuranceDetailComponentImpl implements InsuranceDetailComponent {
    private final InsuranceDetailComponentImpl insuranceDetailComponentImpl = this;

    /**
     * Not cached: every get asks the dependencies object again for the network service.
     */
    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<InsuranceDetailRepositoryImpl> insuranceDetailRepositoryImplProvider;

    /**
     * DoubleCheck-wrapped, so a single InsuranceDetailRepositoryImpl is shared by every
     * GetInsuranceDetail this component creates.
     */
    private Provider<InsuranceDetailRepository> bindInsuranceDetailRepositoryProvider;

    /**
     * Unscoped: each get builds a new GetInsuranceDetail around the shared repository.
     */
    private Provider<GetInsuranceDetail> getInsuranceDetailProvider;

    private Provider<FileHelp> fileHelpProvider;

    private Provider<InsuranceDetailNavDependencies> getNavigationProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<InsuranceDetailViewModel> insuranceDetailViewModelProvider;

    private Provider<InsuranceSettingsViewModel> insuranceSettingsViewModelProvider;

    /**
     * Yields a map from view model class to that class's provider, so a view model is only built
     * when the factory asks for its class.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<InsuranceDetailStarter> bindInsuranceDetailStarterProvider;

    private InsuranceDetailComponentImpl(InsuranceDetailDependencies insuranceDetailDependenciesParam) {

      initialize(insuranceDetailDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InsuranceDetailDependencies insuranceDetailDependenciesParam) {
      // Takes no inputs; wrapping it means starter() hands out the same instance on every call.
      this.bindInsuranceDetailStarterProvider = DoubleCheck.provider((Provider) InsuranceDetailStarterImpl_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(insuranceDetailDependenciesParam);
      this.insuranceDetailRepositoryImplProvider = InsuranceDetailRepositoryImpl_Factory.create(bankRestApiProvider);
      // The raw cast lets the concrete repository provider serve the InsuranceDetailRepository
      // interface binding.
      this.bindInsuranceDetailRepositoryProvider = DoubleCheck.provider((Provider) insuranceDetailRepositoryImplProvider);
      this.getInsuranceDetailProvider = GetInsuranceDetail_Factory.create(bindInsuranceDetailRepositoryProvider);
      this.fileHelpProvider = new FileHelpProvider(insuranceDetailDependenciesParam);
      this.getNavigationProvider = new GetNavigationProvider(insuranceDetailDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(insuranceDetailDependenciesParam);
      // Not wrapped, so each get creates a fresh InsuranceDetailViewModel with a new
      // GetInsuranceDetail but the same repository.
      this.insuranceDetailViewModelProvider = InsuranceDetailViewModel_Factory.create(getInsuranceDetailProvider, fileHelpProvider, getNavigationProvider, prefsManagerProvider);
      this.insuranceSettingsViewModelProvider = InsuranceSettingsViewModel_Factory.create(getNavigationProvider);
      // Sized for exactly two entries; the map holds providers, not instances.
      this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(InsuranceDetailViewModel.class, (Provider) insuranceDetailViewModelProvider).put(InsuranceSettingsViewModel.class, (Provider) insuranceSettingsViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider) mapOfClassOfAndProviderOfViewModelProvider);
      // One ViewModelFactory per component, so both fragments share the same factory and the map
      // behind it.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public InsuranceDetailStarter starter() {
      return bindInsuranceDetailStarterProvider.get();
    }

    @Override
    public void inject(InsuranceDetailFragment fragment) {
      injectInsuranceDetailFragment(fragment);
    }

    @Override
    public void inject(InsuranceSettingsFragment fragment) {
      injectInsuranceSettingsFragment(fragment);
    }

    /**
     * Hands the component-wide factory to the fragment; the returned instance is the same object
     * passed in.
     */
    private InsuranceDetailFragment injectInsuranceDetailFragment(InsuranceDetailFragment instance) {
      InsuranceDetailFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private InsuranceSettingsFragment injectInsuranceSettingsFragment(InsuranceSettingsFragment instance) {
      InsuranceSettingsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapter that defers to the dependencies object; checkNotNullFromComponent throws if
     * bankRestApi() returns null, so a missing service fails at first use rather than at build.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final InsuranceDetailDependencies insuranceDetailDependencies;

      BankRestApiProvider(InsuranceDetailDependencies insuranceDetailDependencies) {
        this.insuranceDetailDependencies = insuranceDetailDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(insuranceDetailDependencies.bankRestApi());
      }
    }

    /**
     * Same pattern for FileHelp: read on each get, with null rejected.
     */
    private static final class FileHelpProvider implements Provider<FileHelp> {
      private final InsuranceDetailDependencies insuranceDetailDependencies;

      FileHelpProvider(InsuranceDetailDependencies insuranceDetailDependencies) {
        this.insuranceDetailDependencies = insuranceDetailDependencies;
      }

      @Override
      public FileHelp get() {
        return Preconditions.checkNotNullFromComponent(insuranceDetailDependencies.fileHelp());
      }
    }

    /**
     * Supplies navigation to both view model factories; a null from getNavigation() fails on get.
     */
    private static final class GetNavigationProvider implements Provider<InsuranceDetailNavDependencies> {
      private final InsuranceDetailDependencies insuranceDetailDependencies;

      GetNavigationProvider(InsuranceDetailDependencies insuranceDetailDependencies) {
        this.insuranceDetailDependencies = insuranceDetailDependencies;
      }

      @Override
      public InsuranceDetailNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(insuranceDetailDependencies.getNavigation());
      }
    }

    /**
     * Same pattern for PrefsManager, which only the detail view model uses.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final InsuranceDetailDependencies insuranceDetailDependencies;

      PrefsManagerProvider(InsuranceDetailDependencies insuranceDetailDependencies) {
        this.insuranceDetailDependencies = insuranceDetailDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(insuranceDetailDependencies.prefsManager());
      }
    }
  }
}
