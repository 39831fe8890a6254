/*
 * Empty abstract class with no members or behavior of its own.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.di;

public abstract class CheckUserPassportDiBase {
}
