/*
 * Declares an abstract base class with no members, so it serves only as a supertype.
 */
package ru.melsarel.brs2.feature_news.feature_news.di;

public abstract class NewsDiBase {
}
