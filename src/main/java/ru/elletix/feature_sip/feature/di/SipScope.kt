/*
 * Scope whose bindings exist once per SIP component instance.
 */
package ru.elletix.feature_sip.feature.di

import javax.inject.Scope

@Scope
annotation class SipScope
