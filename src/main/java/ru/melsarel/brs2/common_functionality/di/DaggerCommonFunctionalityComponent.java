/*
 * Assembles a CommonFunctionalityComponent from a CommonFunctionalityDependencies object. The
 * Builder takes that object, and build() checks it was set before it constructs the private
 * implementation, which wires its providers once in initialize. Data flows from
 * dependencies.bankRestApi() into the repository factory and from there into the banners cache
 * factory. Both are wrapped in DoubleCheck, so the component hands out one repository and one
 * cache. Each accessor creates a new use case or router per call, combining those shared objects
 * with values read fresh and null-checked from the dependencies.
 */
package ru.melsarel.brs2.common_functionality.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository;
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepositoryImpl;
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepositoryImpl_Factory;
import ru.melsarel.brs2.common_functionality.domain.BannersCacheImpl;
import ru.melsarel.brs2.common_functionality.domain.BannersCacheImpl_Factory;
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.domain.CloseUserBannerUseCase;
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.domain.UserBannersUseCase;
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;

@DaggerGenerated
public final class DaggerCommonFunctionalityComponent {
  private DaggerCommonFunctionalityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonFunctionalityDependencies commonFunctionalityDependencies;

    private Builder() {
    }

    public Builder commonFunctionalityDependencies(
        CommonFunctionalityDependencies commonFunctionalityDependencies) {
      // A null argument is rejected here, so it fails at this call rather than later at build().
      this.commonFunctionalityDependencies = Preconditions.checkNotNull(commonFunctionalityDependencies);
      return this;
    }

    public CommonFunctionalityComponent build() {
      // Throws if the setter above was never called, because the dependencies object is the only
      // required input.
      Preconditions.checkBuilderRequirement(commonFunctionalityDependencies, CommonFunctionalityDependencies.class);
      return new CommonFunctionalityComponentImpl(commonFunctionalityDependencies);
    }
  }

  private static final class CommonFunctionalityComponentImpl extends CommonFunctionalityComponent {
    private final CommonFunctionalityDependencies commonFunctionalityDependencies;

    private final CommonFunctionalityComponentImpl commonFunctionalityComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<CommonFunctionalityRepositoryImpl> commonFunctionalityRepositoryImplProvider;

    private Provider<BannersCacheImpl> bannersCacheImplProvider;

    private Provider<CommonFunctionalityRepository> bindRepositoryProvider;

    private Provider<BannersCache> bindBannersCacheProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private CommonFunctionalityComponentImpl(
        CommonFunctionalityDependencies commonFunctionalityDependenciesParam) {
      this.commonFunctionalityDependencies = commonFunctionalityDependenciesParam;
      // This must run in the constructor, since every accessor reads the provider fields that
      // initialize assigns.
      initialize(commonFunctionalityDependenciesParam);

    }

    private void initialize(final CommonFunctionalityDependencies commonFunctionalityDependenciesParam) {
      this.bankRestApiProvider = new BankRestApiProvider(commonFunctionalityDependenciesParam);
      // The order of these assignments matters: each provider is built from ones assigned on
      // earlier lines, so the bank API provider must exist before the repository factory, and the
      // repository factory before the cache factory.
      this.commonFunctionalityRepositoryImplProvider = CommonFunctionalityRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bannersCacheImplProvider = BannersCacheImpl_Factory.create(commonFunctionalityRepositoryImplProvider);
      // DoubleCheck keeps the first result, so every use case shares one repository. The cache
      // factory above is fed the unwrapped repository factory, so the cache holds a separate
      // repository instance.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) commonFunctionalityRepositoryImplProvider);
      // The cache is created on the first get() and then reused by getBannersCache and both banner
      // use cases.
      this.bindBannersCacheProvider = DoubleCheck.provider((Provider) bannersCacheImplProvider);
      // The dependencies' appLinkHandler() is not called here; it runs only when something asks
      // this provider for a value.
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(commonFunctionalityDependenciesParam);
    }

    @Override
    public CoolingOffPeriodUseCase coolingOffPeriodUseCase() {
      return new CoolingOffPeriodUseCase(bindRepositoryProvider.get());
    }

    @Override
    public CreateFastPaymentPersonalDataAgreementUseCase createFastPaymentPersonalDataAgreementUseCase(
        ) {
      return new CreateFastPaymentPersonalDataAgreementUseCase(bindRepositoryProvider.get());
    }

    @Override
    public BannersCache getBannersCache() {
      return bindBannersCacheProvider.get();
    }

    @Override
    public SecondZoneBannerRouter secondZoneBannerRouter() {
      // The router gets the provider itself, so the handler is fetched each time the router calls
      // get(). navigation() is read and null-checked right away.
      return new SecondZoneBannerRouter(Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.navigation()), appLinkHandlerProvider);
    }

    @Override
    public SecondZoneBannerUseCase secondZoneBannerUseCase() {
      // If a dependency method returns null, checkNotNullFromComponent throws at this call rather
      // than later inside the use case.
      return new SecondZoneBannerUseCase(bindBannersCacheProvider.get(), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.bannersDb()), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.sessionManager()));
    }

    @Override
    public UserBannersUseCase userBannersUseCase() {
      return new UserBannersUseCase(bindBannersCacheProvider.get(), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.userBannersDb()), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.sessionManager()));
    }

    @Override
    public CloseSecondZoneBannerUseCase closeSecondZoneBannerUseCase() {
      return new CloseSecondZoneBannerUseCase(bindRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.bannersDb()), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.nbaSecondZoneBannersDb()), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.sessionManager()));
    }

    @Override
    public CloseUserBannerUseCase closeUserBannerUseCase() {
      return new CloseUserBannerUseCase(bindRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.sessionManager()), Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.userBannersDb()));
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final CommonFunctionalityDependencies commonFunctionalityDependencies;

      BankRestApiProvider(CommonFunctionalityDependencies commonFunctionalityDependencies) {
        this.commonFunctionalityDependencies = commonFunctionalityDependencies;
      }

      @Override
      public BankNetwork get() {
        // Calls bankRestApi() on every get(). This happens once when the cached repository is
        // first requested and once more when the cache is first built and creates its own
        // repository.
        return Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.bankRestApi());
      }
    }

    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final CommonFunctionalityDependencies commonFunctionalityDependencies;

      AppLinkHandlerProvider(CommonFunctionalityDependencies commonFunctionalityDependencies) {
        this.commonFunctionalityDependencies = commonFunctionalityDependencies;
      }

      @Override
      public AppLinkHandler get() {
        // A null handler throws at the moment the router requests it, not when the router is
        // constructed.
        return Preconditions.checkNotNullFromComponent(commonFunctionalityDependencies.appLinkHandler());
      }
    }
  }
}
