/*
 * Empty abstract base type that declares no members and no behavior.
 */
package ru.melsarel.brs2.feature_contacts.di;

public abstract class ContactsDiBase {
}
