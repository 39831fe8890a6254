/*
 * An empty abstract base class whose only member is a public no-argument constructor.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di;

public abstract class BonusProgramPromoComponentBase {
  public BonusProgramPromoComponentBase() {
  }
}
