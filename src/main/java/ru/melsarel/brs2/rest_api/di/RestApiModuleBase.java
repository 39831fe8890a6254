/*
 * Abstract class with no members, so subclasses inherit no state or behavior from it.
 */
package ru.melsarel.brs2.rest_api.di;

public abstract class RestApiModuleBase {
}
