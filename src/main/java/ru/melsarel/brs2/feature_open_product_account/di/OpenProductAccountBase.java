/*
 * Empty abstract class with no members, state or behaviour.
 */
package ru.melsarel.brs2.feature_open_product_account.di;

public abstract class OpenProductAccountBase {
}
