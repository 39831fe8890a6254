/*
 * An empty Dagger module listed by `MainComponent`; it contributes no bindings.
 */
package ru.melsarel.brs2.featureMain.di

import dagger.Module

@Module
internal class MainModule
