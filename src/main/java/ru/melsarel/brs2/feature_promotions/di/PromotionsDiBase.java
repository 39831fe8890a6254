/*
 * Empty abstract base type in the promotions DI package, declaring no members.
 */
package ru.melsarel.brs2.feature_promotions.di;

public abstract class PromotionsDiBase {
}
