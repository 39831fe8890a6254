/*
 * Declares an abstract class with no members, so it holds no state and cannot be instantiated
 * directly.
 */
package ru.melsarel.brs2.profile.featureProfile.di;

public abstract class ProfileDiHolder {
}
