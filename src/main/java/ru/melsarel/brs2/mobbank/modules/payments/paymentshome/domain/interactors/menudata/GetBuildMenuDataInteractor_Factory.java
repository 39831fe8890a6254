/*
 * Supplies GetBuildMenuDataInteractor objects for Dagger by combining four menu builders of the
 * types that the other factories in this package construct: contacts, payments, personal and
 * transfers. The constructor or create keeps one provider per builder. get() resolves one builder
 * from each provider, and newInstance passes the four to the interactor's constructor in that
 * fixed order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBuildMenuDataInteractor_Factory implements Factory<GetBuildMenuDataInteractor> {
  private final Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

  private final Provider<BuildPaymentsMenuData> buildPaymentsMenuProvider;

  private final Provider<BuildPersonalMenuData> buildPersonalMenuProvider;

  private final Provider<BuildTransfersMenuData> buildTransfersMenuProvider;

  public GetBuildMenuDataInteractor_Factory(
      Provider<BuildContactsMenuData> buildContactsMenuDataProvider,
      Provider<BuildPaymentsMenuData> buildPaymentsMenuProvider,
      Provider<BuildPersonalMenuData> buildPersonalMenuProvider,
      Provider<BuildTransfersMenuData> buildTransfersMenuProvider) {
    this.buildContactsMenuDataProvider = buildContactsMenuDataProvider;
    this.buildPaymentsMenuProvider = buildPaymentsMenuProvider;
    this.buildPersonalMenuProvider = buildPersonalMenuProvider;
    this.buildTransfersMenuProvider = buildTransfersMenuProvider;
  }

  @Override
  public GetBuildMenuDataInteractor get() {
    // All four builders are resolved before the interactor exists, so an exception from any one
    // builder's provider aborts this call. Each successful call yields a new interactor.
    return newInstance(buildContactsMenuDataProvider.get(), buildPaymentsMenuProvider.get(), buildPersonalMenuProvider.get(), buildTransfersMenuProvider.get());
  }

  public static GetBuildMenuDataInteractor_Factory create(
      Provider<BuildContactsMenuData> buildContactsMenuDataProvider,
      Provider<BuildPaymentsMenuData> buildPaymentsMenuProvider,
      Provider<BuildPersonalMenuData> buildPersonalMenuProvider,
      Provider<BuildTransfersMenuData> buildTransfersMenuProvider) {
    return new GetBuildMenuDataInteractor_Factory(buildContactsMenuDataProvider, buildPaymentsMenuProvider, buildPersonalMenuProvider, buildTransfersMenuProvider);
  }

  /**
   * Lets callers that already hold the four builders create the interactor directly, without going
   * through any provider.
   */
  public static GetBuildMenuDataInteractor newInstance(
      BuildContactsMenuData buildContactsMenuData, BuildPaymentsMenuData buildPaymentsMenuData,
      BuildPersonalMenuData buildPersonalMenuData,
      BuildTransfersMenuData buildTransfersMenuData) {
    return new GetBuildMenuDataInteractor(buildContactsMenuData, buildPaymentsMenuData, buildPersonalMenuData, buildTransfersMenuData);
  }
}
