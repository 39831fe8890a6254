/*
 * Supplies ItemDataFromDbConverter objects, which have no dependencies, so callers of create() all
 * share one factory while each get() returns a newly constructed converter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters;

import dagger.internal.Factory;

public final class ItemDataFromDbConverter_Factory implements Factory<ItemDataFromDbConverter> {
  @Override
  public ItemDataFromDbConverter get() {
    return newInstance();
  }

  public static ItemDataFromDbConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemDataFromDbConverter newInstance() {
    return new ItemDataFromDbConverter();
  }

  /**
   * Defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ItemDataFromDbConverter_Factory INSTANCE = new ItemDataFromDbConverter_Factory();
  }
}
