/*
 * Supplies CreateStatementViewModel.Factory objects from four providers: statement info, the
 * source product list, statement creation, and a balance cache from the payments help feature. The
 * graph builds this class through create, then calls get, which hands the stored providers
 * unchanged to newInstance. newInstance constructs a new Factory on each call. Nothing is resolved
 * here, so reading from the balance cache or running any use case happens only inside the Factory
 * that receives the providers.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.claims;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateStatementUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetSourceProductListUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetStatementInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateStatementViewModel_Factory_Factory implements Factory<CreateStatementViewModel.Factory> {
  // The four final provider fields hold the constructor arguments for the lifetime of this
  // instance and are read only by get.
  private final Provider<GetStatementInfoUseCase> statementInfoUseCaseProvider;

  private final Provider<GetSourceProductListUseCase> sourceProductListUseCaseProvider;

  private final Provider<CreateStatementUseCase> createStatementUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  public CreateStatementViewModel_Factory_Factory(
      Provider<GetStatementInfoUseCase> statementInfoUseCaseProvider,
      Provider<GetSourceProductListUseCase> sourceProductListUseCaseProvider,
      Provider<CreateStatementUseCase> createStatementUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.statementInfoUseCaseProvider = statementInfoUseCaseProvider;
    this.sourceProductListUseCaseProvider = sourceProductListUseCaseProvider;
    this.createStatementUseCaseProvider = createStatementUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  // Each call yields a separate CreateStatementViewModel.Factory; two calls share the same
  // providers but not the same Factory object.
  @Override
  public CreateStatementViewModel.Factory get() {
    return newInstance(statementInfoUseCaseProvider, sourceProductListUseCaseProvider, createStatementUseCaseProvider, balanceCacheProvider);
  }

  // Wraps every javax.inject provider with Providers.asDaggerProvider so the constructor, which
  // takes only Dagger providers, can accept them.
  public static CreateStatementViewModel_Factory_Factory create(
      javax.inject.Provider<GetStatementInfoUseCase> statementInfoUseCaseProvider,
      javax.inject.Provider<GetSourceProductListUseCase> sourceProductListUseCaseProvider,
      javax.inject.Provider<CreateStatementUseCase> createStatementUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new CreateStatementViewModel_Factory_Factory(Providers.asDaggerProvider(statementInfoUseCaseProvider), Providers.asDaggerProvider(sourceProductListUseCaseProvider), Providers.asDaggerProvider(createStatementUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static CreateStatementViewModel_Factory_Factory create(
      Provider<GetStatementInfoUseCase> statementInfoUseCaseProvider,
      Provider<GetSourceProductListUseCase> sourceProductListUseCaseProvider,
      Provider<CreateStatementUseCase> createStatementUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new CreateStatementViewModel_Factory_Factory(statementInfoUseCaseProvider, sourceProductListUseCaseProvider, createStatementUseCaseProvider, balanceCacheProvider);
  }

  // The parameter order follows the CreateStatementViewModel.Factory constructor: statement info,
  // source product list, statement creation, then balance cache.
  public static CreateStatementViewModel.Factory newInstance(
      javax.inject.Provider<GetStatementInfoUseCase> statementInfoUseCaseProvider,
      javax.inject.Provider<GetSourceProductListUseCase> sourceProductListUseCaseProvider,
      javax.inject.Provider<CreateStatementUseCase> createStatementUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new CreateStatementViewModel.Factory(statementInfoUseCaseProvider, sourceProductListUseCaseProvider, createStatementUseCaseProvider, balanceCacheProvider);
  }
}
