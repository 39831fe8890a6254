/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package ru.melsarel.brs2.core_app_links.di;

public abstract class AppLinksDiBase {}
