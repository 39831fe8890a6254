/*
 * Declares an empty abstract class with no members or behavior.
 */
package ru.melsarel.brs2.feature_user_passport.di;

public abstract class UserPassportDiBase {
}
