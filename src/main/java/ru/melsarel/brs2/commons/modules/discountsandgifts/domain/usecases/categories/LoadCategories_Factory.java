/*
 * Builds the LoadCategories use case around the domain-package DiscountsAndGiftsRepository type,
 * not DiscountsAndGiftsRepositoryImpl. The get method resolves the repository provider and passes
 * the result to newInstance.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class LoadCategories_Factory implements Factory<LoadCategories> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public LoadCategories_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadCategories get() {
    // The provider is queried on every call, so each use case receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static LoadCategories_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new LoadCategories_Factory(repositoryProvider);
  }

  public static LoadCategories newInstance(DiscountsAndGiftsRepository repository) {
    return new LoadCategories(repository);
  }
}
