/*
 * Static setters that fill a PaymentsFragment's fields with its collaborators. These are six
 * presenters (contractors menu, templates, autopayments, invoices, recurring operations and user
 * contacts), plus app properties, an icons manager and an icon image helper. Each method writes
 * one field and returns, with no validation and no dependence on the other calls, so they can run
 * in any order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment;

import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments.AutopayListPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contacts.UserContactsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contractors.ContractorsMenuPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices.InvoicesPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib.IBRecurringOperationsPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.templates.TemplatesPresenter;

public final class PaymentsFragment_MembersInjector {
  /**
   * The fragment's fields are written directly, so they cannot be private, and renaming one on
   * PaymentsFragment means changing the matching assignment here.
   */
  public static void injectContractorsMenuPresenter(PaymentsFragment instance,
      ContractorsMenuPresenter contractorsMenuPresenter) {
    instance.contractorsMenuPresenter = contractorsMenuPresenter;
  }

  public static void injectTemplatesPresenter(PaymentsFragment instance,
      TemplatesPresenter templatesPresenter) {
    instance.templatesPresenter = templatesPresenter;
  }

  /**
   * The field is named autoPaymentsPresenter but holds an AutopayListPresenter.
   */
  public static void injectAutoPaymentsPresenter(PaymentsFragment instance,
      AutopayListPresenter autoPaymentsPresenter) {
    instance.autoPaymentsPresenter = autoPaymentsPresenter;
  }

  public static void injectInvoicesPresenter(PaymentsFragment instance,
      InvoicesPresenter invoicesPresenter) {
    instance.invoicesPresenter = invoicesPresenter;
  }

  public static void injectIbRecurringOperationsPresenter(PaymentsFragment instance,
      IBRecurringOperationsPresenter ibRecurringOperationsPresenter) {
    instance.ibRecurringOperationsPresenter = ibRecurringOperationsPresenter;
  }

  public static void injectUserContactsPresenter(PaymentsFragment instance,
      UserContactsPresenter userContactsPresenter) {
    instance.userContactsPresenter = userContactsPresenter;
  }

  /**
   * App properties and the two icon helpers are set the same way as the presenters, with one plain
   * assignment each.
   */
  public static void injectAppProperties(PaymentsFragment instance, AppProperties appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectIconsManager(PaymentsFragment instance, IconsManager iconsManager) {
    instance.iconsManager = iconsManager;
  }

  public static void injectIconImageHelper(PaymentsFragment instance,
      IconImageHelper iconImageHelper) {
    instance.iconImageHelper = iconImageHelper;
  }
}
