/*
 * Empty Dagger module; it contributes no bindings wherever it is included.
 */
package ru.melsarel.brs2.utils.di

import dagger.Module

@Module
abstract class UtilsModuleBinds {

}
