/*
 * Wires the bonus program promo feature together. A builder takes the one external dependencies
 * object, and the component implementation builds a chain of providers from it: network, then
 * repository, then the two view models, with navigation also passed to both view models. Each
 * fragment gets a ViewModelFactory backed by a map from view model class to provider. No provider
 * here caches its result, so each view model request makes a new repository and reads the network
 * and navigation objects from the dependencies again.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies;
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramPromoViewModel;
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramPromoViewModel_Factory;
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramSelectViewModel;
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramSelectViewModel_Factory;
import ru.elletix.mobbank.feature_bonus_program_promo.repository.BonusProgramPromoRepositoryImpl;
import ru.elletix.mobbank.feature_bonus_program_promo.repository.BonusProgramPromoRepositoryImpl_Factory;
import ru.elletix.mobbank.feature_bonus_program_promo.starter.BonusProgramPromoStarterImpl;
import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramPromoFragment;
import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramPromoFragment_MembersInjector;
import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramSelectFragment;
import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramSelectFragment_MembersInjector;
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoStarter;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBonusProgramPromoComponent {
  // Private, so instances come only through builder().
  private DaggerBonusProgramPromoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter is called, and build() checks for that.
     */
    private BonusProgramPromoDependencies bonusProgramPromoDependencies;

    private Builder() {
    }

    public Builder bonusProgramPromoDependencies(
        BonusProgramPromoDependencies bonusProgramPromoDependencies) {
      // Passing null fails here with an exception, before build() is reached.
      this.bonusProgramPromoDependencies = Preconditions.checkNotNull(bonusProgramPromoDependencies);
      return this;
    }

    public BonusProgramPromoComponent build() {
      // Throws if the setter was never called, so a component never exists without its
      // dependencies.
      Preconditions.checkBuilderRequirement(bonusProgramPromoDependencies, BonusProgramPromoDependencies.class);
      return new BonusProgramPromoComponentImpl(bonusProgramPromoDependencies);
    }
  }

  private static final class BonusProgramPromoComponentImpl implements BonusProgramPromoComponent {
    /**
     * Nothing in this class reads this self-reference.
     */
    private final BonusProgramPromoComponentImpl bonusProgramPromoComponentImpl = this;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<BonusProgramPromoRepositoryImpl> bonusProgramPromoRepositoryImplProvider;

    private Provider<BonusProgramPromoNavDependencies> navigationProvider;

    private Provider<BonusProgramPromoViewModel> bonusProgramPromoViewModelProvider;

    private Provider<BonusProgramSelectViewModel> bonusProgramSelectViewModelProvider;

    private BonusProgramPromoComponentImpl(
        BonusProgramPromoDependencies bonusProgramPromoDependencies) {

      initialize(bonusProgramPromoDependencies);
    }

    /**
     * Order matters: each create call captures the provider reference it receives, so the network
     * and navigation providers must be assigned before the factories that use them. Moving a line
     * up would hand a factory null.
     */
    private void initialize(
        final BonusProgramPromoDependencies bonusProgramPromoDependencies) {
      this.bankNetworkProvider = new BankNetworkProvider(bonusProgramPromoDependencies);
      this.bonusProgramPromoRepositoryImplProvider = BonusProgramPromoRepositoryImpl_Factory.create(bankNetworkProvider);
      this.navigationProvider = new NavigationProvider(bonusProgramPromoDependencies);
      // The raw cast lets the provider of the implementation type be passed where a provider of
      // BonusProgramPromoRepository is expected. Both view model factories share this repository
      // provider, but it builds a new repository on every get.
      this.bonusProgramPromoViewModelProvider = BonusProgramPromoViewModel_Factory.create((Provider) bonusProgramPromoRepositoryImplProvider, navigationProvider);
      this.bonusProgramSelectViewModelProvider = BonusProgramSelectViewModel_Factory.create((Provider) bonusProgramPromoRepositoryImplProvider, navigationProvider);
    }

    @Override
    public void inject(BonusProgramPromoFragment fragment) {
      injectBonusProgramPromoFragment(fragment);
    }

    @Override
    public void inject(BonusProgramSelectFragment fragment) {
      injectBonusProgramSelectFragment(fragment);
    }

    @Override
    public BonusProgramPromoStarter starter() {
      // Returns a new starter on every call; nothing is kept.
      return new BonusProgramPromoStarterImpl();
    }

    private BonusProgramPromoFragment injectBonusProgramPromoFragment(
        BonusProgramPromoFragment instance) {
      // viewModelFactory() builds a fresh map and factory for each injection, so two fragments
      // never share a factory instance.
      BonusProgramPromoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private BonusProgramSelectFragment injectBonusProgramSelectFragment(
        BonusProgramSelectFragment instance) {
      BonusProgramSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly the two view model classes. A class that is not a key here gets no
      // entry from this map, so a new view model also needs a provider field, a line in initialize
      // and a put here.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(BonusProgramPromoViewModel.class, (Provider) bonusProgramPromoViewModelProvider).put(BonusProgramSelectViewModel.class, (Provider) bonusProgramSelectViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads the network from the dependencies on each get instead of holding it once.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final BonusProgramPromoDependencies bonusProgramPromoDependencies;

      BankNetworkProvider(BonusProgramPromoDependencies bonusProgramPromoDependencies) {
        this.bonusProgramPromoDependencies = bonusProgramPromoDependencies;
      }

      @Override
      public BankNetwork get() {
        // Throws if the dependencies return null, with a message naming the component method.
        return Preconditions.checkNotNullFromComponent(bonusProgramPromoDependencies.bankNetwork());
      }
    }

    private static final class NavigationProvider implements Provider<BonusProgramPromoNavDependencies> {
      private final BonusProgramPromoDependencies bonusProgramPromoDependencies;

      NavigationProvider(BonusProgramPromoDependencies bonusProgramPromoDependencies) {
        this.bonusProgramPromoDependencies = bonusProgramPromoDependencies;
      }

      @Override
      public BonusProgramPromoNavDependencies get() {
        // Same null check as for the network; navigation is also read again on each get.
        return Preconditions.checkNotNullFromComponent(bonusProgramPromoDependencies.navigation());
      }
    }
  }
}
