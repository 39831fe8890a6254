/*
 * Converts SessionDbo to and from a seven-field JSON object with Moshi's streaming reader and
 * writer. fromJson reads the object once, matches each name against a fixed option table, and
 * records in a bit mask which fields it saw. toJson writes all seven names in the same order. If
 * every field was present, the primary constructor is called. Otherwise a reflected Kotlin
 * defaults constructor is looked up once, cached in constructorRef, and given the mask so that
 * unread parameters take their declared defaults.
 */
package ru.melsarel.brs2.core_db.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionDboJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDbo>() {

    /**
     * Index order here fixes the number selectName returns and the bit each field owns: login is 0
     * with bit 0b1, and isLoginCompleted is 6 with bit 0b1000000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "login", "typeAuth", "clientId", "sessionToken", "authToken", "sessionTimeoutSec", "isLoginCompleted"
    )

    /**
     * Shared by login and typeAuth, the two fields that may not hold JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "login")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "clientId")
    /**
     * Boxed Long type so the adapter can yield null for a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "sessionTimeoutSec")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLoginCompleted")


    override fun fromJson(reader: JsonReader): SessionDbo {
        // Each bit marks a parameter that was not read and needs its default value.
        var mask = -1

        var login: String? = null
        var typeAuth: String? = null
        var clientId: String? = null
        var sessionToken: String? = null
        var authToken: String? = null
        var sessionTimeoutSec:Long? = null
        var isLoginCompleted:Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for login is rejected with the error built by
                    // Util.unexpectedNull instead of being stored.
                    login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
                    mask = mask and 0b0000001.inv()
                }
                1 -> {
                    typeAuth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeAuth", "typeAuth", reader)
                    mask = mask and 0b0000010.inv()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so the value becomes null rather
                    // than the parameter's default.
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0000100.inv()
                }
                3 -> {
                    sessionToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0001000.inv()
                }
                4 -> {
                    authToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0010000.inv()
                }
                5 -> {
                    sessionTimeoutSec = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0b0100000.inv()
                }
                6 -> {
                    isLoginCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b1000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -128 is -1 with the low seven bits cleared, meaning all seven fields were read; with
        // only login and typeAuth read, the mask is -4 and the defaults path is taken.
        return if (mask == -128) {
            SessionDbo(
                login!!, typeAuth!!, clientId, sessionToken,
                authToken, sessionTimeoutSec, isLoginCompleted,
            )
        } else {
            // Reads the volatile cache once into a local; concurrent first calls may each reflect
            // the constructor and store it.
            val constructorRef = this.constructorRef
            return if (constructorRef == null) {
                // The parameter list matches Kotlin's synthetic defaults constructor: the seven
                // fields, then the int mask and a marker, which is passed as null below.
                val result = SessionDbo::class.java.getDeclaredConstructor(
                    *arrayOf(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Long::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                ).also {
                    this.constructorRef = it
                }

                // Parameters whose bit is still set get their declared defaults inside that
                // constructor.
                result.newInstance(login, typeAuth, clientId, sessionToken, authToken, sessionTimeoutSec, isLoginCompleted, mask, null)
            } else {
                constructorRef.newInstance(login, typeAuth, clientId, sessionToken, authToken, sessionTimeoutSec, isLoginCompleted, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionDbo?) {
        // Non-null values only; callers that need null use the nullSafe() wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, value_.login)
        writer.name("typeAuth")
        stringAdapter.toJson(writer, value_.typeAuth)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value_.sessionToken)
        writer.name("authToken")
        nullableStringAdapter.toJson(writer, value_.authToken)
        writer.name("sessionTimeoutSec")
        nullableLongAdapter.toJson(writer, value_.sessionTimeoutSec)
        writer.name("isLoginCompleted")
        nullableBooleanAdapter.toJson(writer, value_.isLoginCompleted)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SessionDbo").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<SessionDbo>? = null
}
