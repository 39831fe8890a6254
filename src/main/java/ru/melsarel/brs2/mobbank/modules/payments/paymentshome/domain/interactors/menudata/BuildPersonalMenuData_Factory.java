/*
 * Supplies BuildPersonalMenuData objects for Dagger from five stored providers: the menu item
 * repository plus accruals, templates, auto payments and scheduled payments sources. The
 * constructor or create only stores the providers. get() resolves one instance from each and
 * forwards them to newInstance, which calls the BuildPersonalMenuData constructor. The argument
 * order is the same in get(), newInstance and that constructor, with the repository always first.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AccrualsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.AutoPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ScheduledPaymentsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.TemplatesProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class BuildPersonalMenuData_Factory implements Factory<BuildPersonalMenuData> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  private final Provider<AccrualsProvider> accrualsProvider;

  private final Provider<TemplatesProvider> templatesProvider;

  private final Provider<AutoPaymentsProvider> autoPaymentsProvider;

  private final Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider;

  /**
   * Keeps the five providers without calling them or checking them for null. A null provider only
   * surfaces as a NullPointerException when get() dereferences it.
   */
  public BuildPersonalMenuData_Factory(Provider<MenuItemDataRepository> repositoryProvider,
      Provider<AccrualsProvider> accrualsProvider,
      Provider<TemplatesProvider> templatesProvider,
      Provider<AutoPaymentsProvider> autoPaymentsProvider,
      Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accrualsProvider = accrualsProvider;
    this.templatesProvider = templatesProvider;
    this.autoPaymentsProvider = autoPaymentsProvider;
    this.scheduledPaymentsProvider = scheduledPaymentsProvider;
  }

  @Override
  public BuildPersonalMenuData get() {
    // Resolves all five dependencies on each call, in parameter order, before the constructor
    // runs. If any provider throws, no BuildPersonalMenuData is made.
    return newInstance(repositoryProvider.get(), accrualsProvider.get(), templatesProvider.get(), autoPaymentsProvider.get(), scheduledPaymentsProvider.get());
  }

  public static BuildPersonalMenuData_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider,
      Provider<AccrualsProvider> accrualsProvider,
      Provider<TemplatesProvider> templatesProvider,
      Provider<AutoPaymentsProvider> autoPaymentsProvider,
      Provider<ScheduledPaymentsProvider> scheduledPaymentsProvider) {
    return new BuildPersonalMenuData_Factory(repositoryProvider, accrualsProvider, templatesProvider, autoPaymentsProvider, scheduledPaymentsProvider);
  }

  /**
   * Every parameter has a distinct type, so swapping two arguments here or in get() fails to
   * compile rather than silently miswiring the builder.
   */
  public static BuildPersonalMenuData newInstance(MenuItemDataRepository repository,
      AccrualsProvider accrualsProvider, TemplatesProvider templatesProvider,
      AutoPaymentsProvider autoPaymentsProvider,
      ScheduledPaymentsProvider scheduledPaymentsProvider) {
    return new BuildPersonalMenuData(repository, accrualsProvider, templatesProvider, autoPaymentsProvider, scheduledPaymentsProvider);
  }
}
