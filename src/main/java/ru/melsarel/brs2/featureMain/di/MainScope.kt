/*
 * A scope annotation tying marked bindings to one `MainComponent` instance.
 */
package ru.melsarel.brs2.featureMain.di

import javax.inject.Scope

@Scope
annotation class MainScope
