/*
 * Extension functions convert contact data between the domain models and their Realm records in
 * both directions. The contact converters hand each phone and email entry to the per-item
 * converters below and copy the results into fresh lists. The image Uri becomes a string on the
 * way in and is parsed back into a Uri on the way out.
 */
@file:JvmName("AddressBookContactInfoDbModelKt")

package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model

import android.net.Uri

import io.realm.RealmList

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.BaseContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.EmailInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.PhoneInfo

/**
 * A null imageUri is stored as null, otherwise its toString form is kept; empty phone or email
 * lists give empty RealmLists.
 */
fun AddressBookContactInfo.toDb(): AddressBookContactInfoDbModel =
    AddressBookContactInfoDbModel(
        contactId           = baseContactInfo.contactId,
        contactLookUpKey    = baseContactInfo.contactLookUpKey,
        displayName         = baseContactInfo.displayName,
        imageUri            = if(baseContactInfo.imageUri != null) baseContactInfo.imageUri.toString() else null,
        phoneList           = RealmList<PhoneInfoDb>().apply { phoneList.forEach { add(it.toDb()) }},
        emailList           = RealmList<EmailInfoDb>().apply { emailList.forEach { add(it.toDb()) }}
    )

/**
 * Image strings are read back through Uri.parse, and the phone and email entries are converted
 * into new ArrayLists of domain objects rather than reusing the Realm lists.
 */
fun AddressBookContactInfoDbModel.toDomain(): AddressBookContactInfo =
    AddressBookContactInfo(
        baseContactInfo = BaseContactInfo(
            contactId           = contactId,
            contactLookUpKey    = contactLookUpKey,
            displayName         = displayName,
            imageUri            = if(imageUri != null) Uri.parse(imageUri) else null
        ),
        phoneList           = ArrayList<PhoneInfo>().apply{phoneList.forEach { this.add(it.toDomain()) }},
        emailList           = ArrayList<EmailInfo>().apply{emailList.forEach { this.add(it.toDomain()) }}
    )

/**
 * Field-for-field copy; phoneType passes through as the same string in both directions.
 */
fun PhoneInfo.toDb(): PhoneInfoDb =
    PhoneInfoDb(
        displayValue    = this.displayValue,
        serverValue     = this.serverValue,
        phoneType       = this.phoneType,
        isBankClient    = this.isBankClient
    )

fun PhoneInfoDb.toDomain(): PhoneInfo =
    PhoneInfo(
        displayValue    = this.displayValue,
        serverValue     = this.serverValue,
        phoneType       = this.phoneType,
        isBankClient    = this.isBankClient
    )

/**
 * Same one-to-one copy as the phone converters, without a type field.
 */
fun EmailInfo.toDb(): EmailInfoDb =
    EmailInfoDb(
        displayValue    = this.displayValue,
        serverValue     = this.serverValue,
        isBankClient    = this.isBankClient
    )

fun EmailInfoDb.toDomain(): EmailInfo =
    EmailInfo(
        displayValue    = this.displayValue,
        serverValue     = this.serverValue,
        isBankClient    = this.isBankClient
    )
