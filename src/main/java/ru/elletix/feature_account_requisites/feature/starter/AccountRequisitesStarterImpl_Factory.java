/*
 * Supplies AccountRequisitesStarterImpl instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.elletix.feature_account_requisites.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRequisitesStarterImpl_Factory implements Factory<AccountRequisitesStarterImpl> {
  @Override
  public AccountRequisitesStarterImpl get() {
    return newInstance();
  }

  public static AccountRequisitesStarterImpl_Factory create() {
    // Returns the same factory every time. The holder class is loaded only on first use, so class
    // initialization creates the instance lazily and without extra locking.
    return InstanceHolder.INSTANCE;
  }

  public static AccountRequisitesStarterImpl newInstance() {
    return new AccountRequisitesStarterImpl();
  }

  private static final class InstanceHolder {
    static final AccountRequisitesStarterImpl_Factory INSTANCE = new AccountRequisitesStarterImpl_Factory();
  }
}
