/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package ru.melsarel.brs2.featureOtpVerification.di;

public abstract class OtpVerificationDiBase
{

}
