/*
 * An empty abstract class with no members.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di;

public abstract class TransferAbroadSbpDiBase {
}
