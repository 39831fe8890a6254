/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package ru.elletix.feature_account_requisites.feature.di;

public abstract class AccountRequisitesDiBase {
}
