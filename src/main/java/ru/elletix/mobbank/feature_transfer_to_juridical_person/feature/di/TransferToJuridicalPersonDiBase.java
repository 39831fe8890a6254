/*
 * An empty abstract base class that declares only a public no-argument constructor and no members.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di;

public abstract class TransferToJuridicalPersonDiBase {
  public TransferToJuridicalPersonDiBase() {
  }
}
