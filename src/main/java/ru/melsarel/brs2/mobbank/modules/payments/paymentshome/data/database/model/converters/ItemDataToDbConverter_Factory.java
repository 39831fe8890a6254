/*
 * Provides ItemDataToDbConverter objects, which need no arguments, so a single factory from
 * create() serves all callers and each get() still calls newInstance for a fresh converter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters;

import dagger.internal.Factory;

public final class ItemDataToDbConverter_Factory implements Factory<ItemDataToDbConverter> {
  @Override
  public ItemDataToDbConverter get() {
    return newInstance();
  }

  public static ItemDataToDbConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemDataToDbConverter newInstance() {
    return new ItemDataToDbConverter();
  }

  /**
   * Holds the one shared factory, created only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ItemDataToDbConverter_Factory INSTANCE = new ItemDataToDbConverter_Factory();
  }
}
