/*
 * Supplies BankProductsDataChangeInformer objects to Dagger through a factory with no dependencies
 * and no state, whose get() builds a fresh informer on every call.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain;

import dagger.internal.Factory;

public final class BankProductsDataChangeInformer_Factory implements Factory<BankProductsDataChangeInformer> {
  @Override
  public BankProductsDataChangeInformer get() {
    return newInstance();
  }

  public static BankProductsDataChangeInformer_Factory create() {
    // Every call returns the same shared factory object.
    return InstanceHolder.INSTANCE;
  }

  public static BankProductsDataChangeInformer newInstance() {
    return new BankProductsDataChangeInformer();
  }

  /**
   * The JVM initializes this holder on first use in create(), so the factory is made lazily and
   * only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final BankProductsDataChangeInformer_Factory INSTANCE = new BankProductsDataChangeInformer_Factory();
  }
}
