/*
 * Creates GetWebLink instances, fetching a repository from the stored provider on each get() and
 * passing it to newInstance, so every call returns a separate object.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class GetWebLink_Factory implements Factory<GetWebLink> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public GetWebLink_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWebLink get() {
    // Whether successive objects share one repository depends only on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetWebLink_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new GetWebLink_Factory(repositoryProvider);
  }

  public static GetWebLink newInstance(DiscountsAndGiftsRepository repository) {
    return new GetWebLink(repository);
  }
}
