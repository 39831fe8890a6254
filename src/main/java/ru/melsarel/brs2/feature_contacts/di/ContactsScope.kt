package ru.melsarel.brs2.feature_contacts.di

import javax.inject.Scope

/** Аннотации-скоупы для категоризации зависимостей */
@Scope
annotation class ContactsScope
