/*
 * Empty abstract class; it declares no members or behavior.
 */
package ru.melsarel.brs2.feature_user_passport.ui;

public abstract class UserPassportUiBaseW {
}
