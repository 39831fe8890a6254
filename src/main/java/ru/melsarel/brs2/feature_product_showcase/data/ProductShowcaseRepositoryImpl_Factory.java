/*
 * Builds ProductShowcaseRepositoryImpl from four dependencies: a BankNetwork, a SuggestionsDb, and
 * the ProductMapper and SuggestionMapper types that the sibling mapper factories create. The
 * factory keeps one provider per dependency. Each get() resolves all four and hands the values to
 * newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.feature_product_showcase.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.SuggestionsDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductShowcaseRepositoryImpl_Factory implements Factory<ProductShowcaseRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<SuggestionsDb> suggestionsDbProvider;

  private final Provider<ProductMapper> productMapperProvider;

  private final Provider<SuggestionMapper> suggestionMapperProvider;

  /**
   * The providers are stored unresolved, so building the factory creates none of the four
   * dependencies.
   */
  public ProductShowcaseRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<SuggestionsDb> suggestionsDbProvider, Provider<ProductMapper> productMapperProvider,
      Provider<SuggestionMapper> suggestionMapperProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.suggestionsDbProvider = suggestionsDbProvider;
    this.productMapperProvider = productMapperProvider;
    this.suggestionMapperProvider = suggestionMapperProvider;
  }

  @Override
  public ProductShowcaseRepositoryImpl get() {
    // Java evaluates arguments left to right, so on each call BankNetwork is obtained first and
    // SuggestionMapper last, matching the constructor's positional order.
    return newInstance(bankNetworkProvider.get(), suggestionsDbProvider.get(), productMapperProvider.get(), suggestionMapperProvider.get());
  }

  public static ProductShowcaseRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<SuggestionsDb> suggestionsDbProvider,
      javax.inject.Provider<ProductMapper> productMapperProvider,
      javax.inject.Provider<SuggestionMapper> suggestionMapperProvider) {
    // Each javax.inject provider is wrapped one by one and kept in the position the constructor
    // expects.
    return new ProductShowcaseRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(suggestionsDbProvider), Providers.asDaggerProvider(productMapperProvider), Providers.asDaggerProvider(suggestionMapperProvider));
  }

  public static ProductShowcaseRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider, Provider<SuggestionsDb> suggestionsDbProvider,
      Provider<ProductMapper> productMapperProvider,
      Provider<SuggestionMapper> suggestionMapperProvider) {
    return new ProductShowcaseRepositoryImpl_Factory(bankNetworkProvider, suggestionsDbProvider, productMapperProvider, suggestionMapperProvider);
  }

  /**
   * Takes ready values, so code that already holds the four dependencies can build a repository
   * without any providers.
   */
  public static ProductShowcaseRepositoryImpl newInstance(BankNetwork bankNetwork,
      SuggestionsDb suggestionsDb, ProductMapper productMapper,
      SuggestionMapper suggestionMapper) {
    return new ProductShowcaseRepositoryImpl(bankNetwork, suggestionsDb, productMapper, suggestionMapper);
  }
}
