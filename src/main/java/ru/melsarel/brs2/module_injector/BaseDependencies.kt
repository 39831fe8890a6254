/*
 * Empty marker type that bounds the dependency sets a component holder accepts.
 */
package ru.melsarel.brs2.module_injector

interface BaseDependencies
