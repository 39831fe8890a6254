/*
 * Declares an empty abstract class with no members.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di;

public abstract class RenameProductAliasDiBase {

}
