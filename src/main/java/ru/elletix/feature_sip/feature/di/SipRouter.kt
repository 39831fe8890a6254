/*
 * Qualifier marking the Router that belongs to the SIP feature's own navigation.
 */
package ru.elletix.feature_sip.feature.di

import javax.inject.Qualifier

@Qualifier
annotation class SipRouter
