/*
 * Declares an empty abstract type with no members, usable only through subclasses.
 */
package com.elvevan.android.push_lite.di.component;

public abstract class ComponentBase {
}
