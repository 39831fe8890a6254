/*
 * Kinds of contact entry: email address or phone number.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

enum class AddressBookContactsType { EMAIL, PHONE }
