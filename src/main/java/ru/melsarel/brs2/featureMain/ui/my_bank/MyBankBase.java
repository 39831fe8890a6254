/*
 * An empty abstract class with no members, so it gives subclasses nothing to inherit.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank;

public abstract class MyBankBase {
}
