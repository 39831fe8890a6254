/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package ru.melsarel.brs2.feature_personal_information.di;

public abstract class PersonalInformationBase {
}
