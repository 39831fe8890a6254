/*
 * Builds the check-passport feature's object graph from a single CheckUserPassportDependencies
 * object. Callers use builder(), set the dependencies, and then call build(). Building wires a
 * lazy network provider into a repository factory and wraps that factory so the component keeps
 * one repository. Each checkPassport call then creates a new CheckPassportViewModel. It uses the
 * shared repository and navigation dependencies, which are read from the supplied object at that
 * moment.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.elletix.mobbank.feature_check_user_passport.feature.domain.CheckUserPassportRepository;
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies;
import ru.elletix.mobbank.feature_check_user_passport.feature.presenter.CheckPassportViewModel;
import ru.elletix.mobbank.feature_check_user_passport.feature.repository.CheckUserPassportRepositoryImpl;
import ru.elletix.mobbank.feature_check_user_passport.feature.repository.CheckUserPassportRepositoryImpl_Factory;
import ru.melsarel.brs2.api.BankNetwork;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckUserPassportComponent {
  private DaggerCheckUserPassportComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CheckUserPassportDependencies checkUserPassportDependencies;

    private Builder() {
    }

    public Builder checkUserPassportDependencies(
        CheckUserPassportDependencies checkUserPassportDependencies) {
      // A null argument is rejected here, at the setter, rather than later.
      this.checkUserPassportDependencies = Preconditions.checkNotNull(checkUserPassportDependencies);
      return this;
    }

    public CheckUserPassportComponent build() {
      // Throws if the setter was never called, because every provider in the graph reads from this
      // object.
      Preconditions.checkBuilderRequirement(checkUserPassportDependencies, CheckUserPassportDependencies.class);
      return new CheckUserPassportComponentImpl(checkUserPassportDependencies);
    }
  }

  private static final class CheckUserPassportComponentImpl implements CheckUserPassportComponent {
    private final CheckUserPassportDependencies checkUserPassportDependencies;

    private final CheckUserPassportComponentImpl checkUserPassportComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<CheckUserPassportRepositoryImpl> checkUserPassportRepositoryImplProvider;

    private Provider<CheckUserPassportRepository> bindCheckUserPassportRepositoryProvider;

    private CheckUserPassportComponentImpl(
        CheckUserPassportDependencies checkUserPassportDependenciesParam) {
      this.checkUserPassportDependencies = checkUserPassportDependenciesParam;
      initialize(checkUserPassportDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CheckUserPassportDependencies checkUserPassportDependenciesParam) {
      // bankRestApi is not read yet; it is fetched only when a repository is first built.
      this.bankRestApiProvider = new BankRestApiProvider(checkUserPassportDependenciesParam);
      this.checkUserPassportRepositoryImplProvider = CheckUserPassportRepositoryImpl_Factory.create(bankRestApiProvider);
      // DoubleCheck keeps the first repository built, so every view model from this component
      // shares one CheckUserPassportRepositoryImpl. The raw cast lets the implementation provider
      // serve the interface type.
      this.bindCheckUserPassportRepositoryProvider = DoubleCheck.provider((Provider) checkUserPassportRepositoryImplProvider);

    }

    @Override
    public CheckPassportViewModelApi checkPassport() {
      // Nothing is cached here: each call returns a new view model, though all of them share the
      // cached repository.
      return checkPassportViewModel();
    }

    private CheckPassportViewModel checkPassportViewModel() {
      return new CheckPassportViewModel(bindCheckUserPassportRepositoryProvider.get(), checkCheckUserPassportNavDependencies());
    }

    private CheckUserPassportNavDependencies checkCheckUserPassportNavDependencies(
        ) {
      // getNavigation is read again for every view model; a null result throws an exception that
      // points at the dependencies' component method.
      return Preconditions.checkNotNullFromComponent(checkUserPassportDependencies.getNavigation());
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final CheckUserPassportDependencies checkUserPassportDependencies;

      BankRestApiProvider(CheckUserPassportDependencies checkUserPassportDependencies) {
        this.checkUserPassportDependencies = checkUserPassportDependencies;
      }

      @Override
      public BankNetwork get() {
        // Runs only when the repository factory first needs a network; a null bankRestApi throws
        // at that point.
        return Preconditions.checkNotNullFromComponent(checkUserPassportDependencies.bankRestApi());
      }
    }
  }
}
