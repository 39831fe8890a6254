/*
 * An empty abstract class with no fields or methods, usable only as a supertype.
 */
package ru.melsarel.brs2.featureAddExternalCard.di;

public abstract class ExternalCardDiBase {
}
