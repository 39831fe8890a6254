/*
 * Declares an empty abstract class with no members, state or behaviour.
 */
package ru.melsarel.brs2.feature_profile_transfers.di;

public abstract class ProfileTransfersDiBase {
}
