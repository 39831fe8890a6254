/*
 * Converts PushDeviceInfoDto to and from a JSON object with Moshi, mapping 25 JSON keys to
 * constructor parameters, several under other names (notificationAlertAllowed to
 * areNotificationsEnabled, launcherBundle to launcherName, gmsVersion, hmsVersion and rmsVersion
 * to the three store version fields). fromJson reads keys in any order into locals and records in
 * a bit mask which defaultable parameters were present. It then calls either the primary
 * constructor or, when some were absent, the Kotlin defaults constructor through a cached
 * reflective handle. toJson writes the same keys back in a fixed order, and both directions share
 * the per-type adapters resolved once from the Moshi passed in.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.legacy.DictEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PushDeviceInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushDeviceInfoDto>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * and the mask bit each one clears depend on this order; inserting or reordering a name means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appPackage",
      "appVersion", "providerUid", "deviceUid", "installationUid", "osName", "locale",
      "deviceModel", "deviceName", "version", "memorySize", "apiLevel",
      "timeZoneUTCOffsetSecond", "osVersionMajor", "osVersionMinor", "osVersionPatch",
      "notificationAlertAllowed", "isPowerSaveModeOn", "pnsPushAddresses", "permissions",
      "launcherBundle", "launcherVersion", "gmsVersion", "hmsVersion", "rmsVersion")

  /**
   * One instance serves every nullable String property, on both read and write.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appPackage")

  /**
   * Used only for osName, the one String parameter without a default; fromJson rejects it when
   * null or absent.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "osName")

  /**
   * Serves the five Int fields; a JSON null for any of them throws instead of falling back to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "apiLevel")

  /**
   * Serves areNotificationsEnabled and isPowerSaveModeOn; a JSON null is rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "areNotificationsEnabled")

  /**
   * Reads a non-null list; since pnsPushAddresses has no default, an absent or null value fails
   * the parse.
   */
  private val listOfPnsPushAddressDtoAdapter: JsonAdapter<List<PnsPushAddressDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PnsPushAddressDto::class.java),
      emptySet(), "pnsPushAddresses")

  /**
   * Both the list and its elements may be null, so a permissions array such as [null, {...}] is
   * kept as read.
   */
  private val nullableListOfNullableDictEntryAdapter: JsonAdapter<List<DictEntry?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DictEntry::class.java),
      emptySet(), "permissions")

  @Volatile
  private var constructorRef: Constructor<PushDeviceInfoDto>? = null

  /**
   * Capacity 39 is the length of the resulting text, 21 plus 17 plus 1 characters, so the builder
   * does not need to grow.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PushDeviceInfoDto").append(')')
    }

  /**
   * Unknown keys are skipped, a repeated key keeps its last value, and a missing or null osName or
   * pnsPushAddresses, or a null for any Int or Boolean key, raises a JsonDataException built by
   * Util.
   */
  override fun fromJson(reader: JsonReader): PushDeviceInfoDto {
    var appPackage: String? = null
    var appVersion: String? = null
    var providerUid: String? = null
    var deviceUid: String? = null
    var installationUid: String? = null
    var osName: String? = null
    var locale: String? = null
    var deviceModel: String? = null
    var deviceName: String? = null
    var version: String? = null
    var memorySize: String? = null
    // Primitives start at 0 and false only so the locals are initialized; when their key is absent
    // the mask bit stays set and the defaults constructor supplies the class's own default
    // instead.
    var apiLevel: Int = 0
    var timeZoneUTCOffsetSecond: Int = 0
    var osVersionMajor: Int = 0
    var osVersionMinor: Int = 0
    var osVersionPatch: Int = 0
    var areNotificationsEnabled: Boolean = false
    var isPowerSaveModeOn: Boolean = false
    var pnsPushAddresses: List<PnsPushAddressDto>? = null
    var permissions: List<DictEntry?>? = null
    var launcherName: String? = null
    var launcherVersion: String? = null
    var googlePlayVersion: String? = null
    var huaweiApiVersion: String? = null
    var rustoreVersion: String? = null
    // Bit i, counted from the least significant, stands for the i-th constructor parameter; it
    // starts all ones and each branch clears its bit once the key is read, so a bit still set
    // tells the defaults constructor to use that parameter's default. Example: if only "locale"
    // (index 6) is missing, bit 0x40 stays set and mask0 ends as 0xfe040060.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matched name in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
        0 -> {
          appPackage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          providerUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          deviceUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          installationUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        // osName clears no mask bit because it has no default; a null throws here and absence is
        // checked after the loop.
        5 -> osName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "osName",
            reader)
        6 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          deviceModel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          deviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          memorySize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          apiLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiLevel", "apiLevel",
              reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          timeZoneUTCOffsetSecond = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timeZoneUTCOffsetSecond", "timeZoneUTCOffsetSecond", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          osVersionMajor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersionMajor",
              "osVersionMajor", reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          osVersionMinor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersionMinor",
              "osVersionMinor", reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          osVersionPatch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersionPatch",
              "osVersionPatch", reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          areNotificationsEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("areNotificationsEnabled", "notificationAlertAllowed", reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          isPowerSaveModeOn = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPowerSaveModeOn", "isPowerSaveModeOn", reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        // Like osName, pnsPushAddresses is required, so bit 0x00040000 is left set and absence is
        // checked after the loop.
        18 -> pnsPushAddresses = listOfPnsPushAddressDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pnsPushAddresses", "pnsPushAddresses", reader)
        19 -> {
          permissions = nullableListOfNullableDictEntryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          launcherName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          launcherVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          googlePlayVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          huaweiApiVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          rustoreVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader continues after this object.
    reader.endObject()
    // 0xfe040020 is the mask with every defaultable bit cleared: bit 5 (osName) and bit 18
    // (pnsPushAddresses) are never cleared, and bits 25 to 31 have no parameter. Any other value
    // means at least one key was absent and its default must come from the class.
    if (mask0 == 0xfe040020.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushDeviceInfoDto(
          appPackage = appPackage,
          appVersion = appVersion,
          providerUid = providerUid,
          deviceUid = deviceUid,
          installationUid = installationUid,
          osName = osName ?: throw Util.missingProperty("osName", "osName", reader),
          locale = locale,
          deviceModel = deviceModel,
          deviceName = deviceName,
          version = version,
          memorySize = memorySize,
          apiLevel = apiLevel,
          timeZoneUTCOffsetSecond = timeZoneUTCOffsetSecond,
          osVersionMajor = osVersionMajor,
          osVersionMinor = osVersionMinor,
          osVersionPatch = osVersionPatch,
          areNotificationsEnabled = areNotificationsEnabled,
          isPowerSaveModeOn = isPowerSaveModeOn,
          pnsPushAddresses = pnsPushAddresses ?: throw Util.missingProperty("pnsPushAddresses",
              "pnsPushAddresses", reader),
          permissions = permissions,
          launcherName = launcherName,
          launcherVersion = launcherVersion,
          googlePlayVersion = googlePlayVersion,
          huaweiApiVersion = huaweiApiVersion,
          rustoreVersion = rustoreVersion
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (obtained lazily)
      val localConstructor: Constructor<PushDeviceInfoDto> = constructorRef ?:
          PushDeviceInfoDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the constructor's parameter order, then mask0 and the marker; the Int and
      // Boolean locals are boxed here and unboxed by reflection. Required values are still
      // null-checked first so a missing key reports the property name.
      return localConstructor.newInstance(
          appPackage,
          appVersion,
          providerUid,
          deviceUid,
          installationUid,
          osName ?: throw Util.missingProperty("osName", "osName", reader),
          locale,
          deviceModel,
          deviceName,
          version,
          memorySize,
          apiLevel,
          timeZoneUTCOffsetSecond,
          osVersionMajor,
          osVersionMinor,
          osVersionPatch,
          areNotificationsEnabled,
          isPowerSaveModeOn,
          pnsPushAddresses ?: throw Util.missingProperty("pnsPushAddresses", "pnsPushAddresses",
              reader),
          permissions,
          launcherName,
          launcherVersion,
          googlePlayVersion,
          huaweiApiVersion,
          rustoreVersion,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every property in the order of options, using the JSON names where they differ from the
   * Kotlin ones; whether null values appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: PushDeviceInfoDto?) {
    // Rejects a null root value; callers that need null output wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appPackage")
    nullableStringAdapter.toJson(writer, value_.appPackage)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("providerUid")
    nullableStringAdapter.toJson(writer, value_.providerUid)
    writer.name("deviceUid")
    nullableStringAdapter.toJson(writer, value_.deviceUid)
    writer.name("installationUid")
    nullableStringAdapter.toJson(writer, value_.installationUid)
    writer.name("osName")
    stringAdapter.toJson(writer, value_.osName)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("deviceModel")
    nullableStringAdapter.toJson(writer, value_.deviceModel)
    writer.name("deviceName")
    nullableStringAdapter.toJson(writer, value_.deviceName)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("memorySize")
    nullableStringAdapter.toJson(writer, value_.memorySize)
    writer.name("apiLevel")
    intAdapter.toJson(writer, value_.apiLevel)
    writer.name("timeZoneUTCOffsetSecond")
    intAdapter.toJson(writer, value_.timeZoneUTCOffsetSecond)
    writer.name("osVersionMajor")
    intAdapter.toJson(writer, value_.osVersionMajor)
    writer.name("osVersionMinor")
    intAdapter.toJson(writer, value_.osVersionMinor)
    writer.name("osVersionPatch")
    intAdapter.toJson(writer, value_.osVersionPatch)
    // The JSON key differs from the property name here and for launcherBundle, gmsVersion,
    // hmsVersion and rmsVersion below; fromJson maps them back through the same option indexes.
    writer.name("notificationAlertAllowed")
    booleanAdapter.toJson(writer, value_.areNotificationsEnabled)
    writer.name("isPowerSaveModeOn")
    booleanAdapter.toJson(writer, value_.isPowerSaveModeOn)
    writer.name("pnsPushAddresses")
    listOfPnsPushAddressDtoAdapter.toJson(writer, value_.pnsPushAddresses)
    writer.name("permissions")
    nullableListOfNullableDictEntryAdapter.toJson(writer, value_.permissions)
    writer.name("launcherBundle")
    nullableStringAdapter.toJson(writer, value_.launcherName)
    writer.name("launcherVersion")
    nullableStringAdapter.toJson(writer, value_.launcherVersion)
    writer.name("gmsVersion")
    nullableStringAdapter.toJson(writer, value_.googlePlayVersion)
    writer.name("hmsVersion")
    nullableStringAdapter.toJson(writer, value_.huaweiApiVersion)
    writer.name("rmsVersion")
    nullableStringAdapter.toJson(writer, value_.rustoreVersion)
    writer.endObject()
  }
}
