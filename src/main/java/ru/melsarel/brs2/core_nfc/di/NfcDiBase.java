/*
 * Empty abstract base with only a public no-argument constructor.
 */
package ru.melsarel.brs2.core_nfc.di;

public abstract class NfcDiBase {
    public NfcDiBase() {}
}
