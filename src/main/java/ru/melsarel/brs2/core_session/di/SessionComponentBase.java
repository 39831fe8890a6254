/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.core_session.di;

public abstract class SessionComponentBase {

}
