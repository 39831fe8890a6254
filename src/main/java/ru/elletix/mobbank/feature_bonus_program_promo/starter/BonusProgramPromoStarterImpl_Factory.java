/*
 * Supplies BonusProgramPromoStarterImpl objects to Dagger through one shared factory. The starter
 * takes no constructor arguments, so each get call builds a new instance with no inputs.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusProgramPromoStarterImpl_Factory implements Factory<BonusProgramPromoStarterImpl> {
  @Override
  public BonusProgramPromoStarterImpl get() {
    return newInstance();
  }

  public static BonusProgramPromoStarterImpl_Factory create() {
    // InstanceHolder is initialized only when first touched here, so the shared factory is created
    // lazily and then reused on every later call.
    return InstanceHolder.INSTANCE;
  }

  public static BonusProgramPromoStarterImpl newInstance() {
    return new BonusProgramPromoStarterImpl();
  }

  private static final class InstanceHolder {
    static final BonusProgramPromoStarterImpl_Factory INSTANCE = new BonusProgramPromoStarterImpl_Factory();
  }
}
