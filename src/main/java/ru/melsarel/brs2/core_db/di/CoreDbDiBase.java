/*
 * Abstract base type with no members and no behavior of its own.
 */
package ru.melsarel.brs2.core_db.di;

public abstract class CoreDbDiBase {

}
