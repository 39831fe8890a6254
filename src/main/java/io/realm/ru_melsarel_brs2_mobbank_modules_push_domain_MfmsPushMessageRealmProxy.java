/*
 * Backs the MfmsPushMessage model with a five-column Realm table and moves its data between Java
 * objects, JSON and that table. A proxy instance gets its Realm, row and column keys from a
 * per-thread object context. newProxyInstance fills that context just before construction and
 * realm$injectObjectContext reads it; after that, the accessors read and write the row directly.
 * The static methods build the expected schema and the column keys, and create managed objects
 * from JSON or by copying plain objects through copyOrUpdate and copy. They also write rows in
 * bulk through insert and insertOrUpdate, and turn rows back into plain objects with
 * createDetachedCopy. The identity maps passed in as cache stop any source object from being
 * written twice within one call.
 */
package io.realm;


import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.ImportFlag;
import io.realm.ProxyUtils;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSet;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.core.NativeRealmAny;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.log.RealmLog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one table row, and every accessor goes through proxyState, so an
 * instance can be used only after realm$injectObjectContext has filled that state.
 */
@SuppressWarnings("all")
public class ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy extends ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage
    implements RealmObjectProxy, ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field for one schema; the accessors and insert
     * paths look keys up here instead of by column name.
     */
    static final class MfmsPushMessageColumnInfo extends ColumnInfo {
        long messageIdColKey;
        long sentAtColKey;
        long shortMessageColKey;
        long fullMessageColKey;
        long isReadColKey;

        /**
         * super(5) sizes the info for exactly the five columns resolved below, and each call
         * passes the same name as both Java field name and table column name.
         */
        MfmsPushMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MfmsPushMessage");
            this.messageIdColKey = addColumnDetails("messageId", "messageId", objectSchemaInfo);
            this.sentAtColKey = addColumnDetails("sentAt", "sentAt", objectSchemaInfo);
            this.shortMessageColKey = addColumnDetails("shortMessage", "shortMessage", objectSchemaInfo);
            this.fullMessageColKey = addColumnDetails("fullMessage", "fullMessage", objectSchemaInfo);
            this.isReadColKey = addColumnDetails("isRead", "isRead", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: super records the mutability flag, then copy moves all five keys
         * across, so the new info resolves exactly the same columns as src.
         */
        MfmsPushMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MfmsPushMessageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MfmsPushMessageColumnInfo src = (MfmsPushMessageColumnInfo) rawSrc;
            final MfmsPushMessageColumnInfo dst = (MfmsPushMessageColumnInfo) rawDst;
            dst.messageIdColKey = src.messageIdColKey;
            dst.sentAtColKey = src.sentAtColKey;
            dst.shortMessageColKey = src.shortMessageColKey;
            dst.fullMessageColKey = src.fullMessageColKey;
            dst.isReadColKey = src.isReadColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared afterwards; getExpectedObjectSchemaInfo hands
     * back this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to. They are set together with proxyState, and
     * the guard in realm$injectObjectContext keeps them from being replaced later.
     */
    private MfmsPushMessageColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the accessors, hashCode and equals all
     * dereference it without a check.
     */
    private ProxyState<ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage> proxyState;

    ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have run during
        // construction; otherwise this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the Realm and row captured by the first call stay in force
        // even if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Takes the Realm, row, column info, default-value switch and exclude list from the
        // per-thread context. newProxyInstance clears that context right after the constructor
        // returns, so this must run during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MfmsPushMessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageId() {
        // checkIfValid runs before the row is touched; a null stored in this nullable column comes
        // back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIdColKey);
    }

    @Override
    public void realmSet$messageId(String value) {
        // While the proxy is still being built, a setter reaches the table only if the context
        // allowed default values. newProxyInstance passes false, so such calls are dropped and the
        // row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, unlike the plain row
                // writes used once construction has finished.
                row.getTable().setNull(columnInfo.messageIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes go straight to the row; checkIfValid runs first, so a closed
        // or invalid Realm fails before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$sentAt() {
        proxyState.getRealm$realm().checkIfValid();
        // sentAt is REQUIRED in the schema, so the column can never hold null and the long comes
        // back exactly as stored.
        return (long) proxyState.getRow$realm().getLong(columnInfo.sentAtColKey);
    }

    @Override
    public void realmSet$sentAt(long value) {
        // Same construction rule as realmSet$messageId, but a primitive long cannot be null, so no
        // null branch is needed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sentAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sentAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortMessageColKey);
    }

    @Override
    public void realmSet$shortMessage(String value) {
        // Same construction-time and null handling as realmSet$messageId, applied to the
        // shortMessage column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortMessageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortMessageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fullMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullMessageColKey);
    }

    @Override
    public void realmSet$fullMessage(String value) {
        // Same construction-time and null handling as realmSet$messageId, applied to the
        // fullMessage column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fullMessageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fullMessageColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        // isRead is REQUIRED, so the stored boolean is always present and is returned as stored.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadColKey);
    }

    @Override
    public void realmSet$isRead(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReadColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 5 and 0 size the builder for five persisted properties and no computed
        // ones. No property is a primary key or indexed, and only sentAt and isRead are REQUIRED,
        // matching the primitive long and boolean accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MfmsPushMessage", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "messageId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "sentAt", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "shortMessage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fullMessage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isRead", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh keys from whatever schema is passed in, so each schema gets its own column keys
     * rather than sharing expectedObjectSchemaInfo.
     */
    public static MfmsPushMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MfmsPushMessageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MfmsPushMessage";
    }

    public static final class ClassNameHelper {
        /**
         * Same literal as getSimpleClassName, the schema builder and the column-info lookup; all
         * of them must agree for the proxy to refer to the one table.
         */
        public static final String INTERNAL_CLASS_NAME = "MfmsPushMessage";
    }

    @SuppressWarnings("cast")
    public static ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The empty exclude list means no field is left out when the object is created.
        ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage obj = realm.createObjectInternal(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class, true, excludeFields);

        final ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface objProxy = (ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) obj;
        // has tells a missing key (field untouched) apart from an explicit JSON null, which clears
        // a nullable string and is rejected for the two required fields.
        if (json.has("messageId")) {
            if (json.isNull("messageId")) {
                objProxy.realmSet$messageId(null);
            } else {
                objProxy.realmSet$messageId((String) json.getString("messageId"));
            }
        }
        if (json.has("sentAt")) {
            if (json.isNull("sentAt")) {
                // sentAt is REQUIRED, so an explicit null is rejected with
                // IllegalArgumentException instead of being written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sentAt' to null.");
            } else {
                // JSONObject.getLong coerces other numeric forms; for example 1.9 is stored as 1,
                // and a numeric string is parsed as well.
                objProxy.realmSet$sentAt((long) json.getLong("sentAt"));
            }
        }
        if (json.has("shortMessage")) {
            if (json.isNull("shortMessage")) {
                objProxy.realmSet$shortMessage(null);
            } else {
                objProxy.realmSet$shortMessage((String) json.getString("shortMessage"));
            }
        }
        if (json.has("fullMessage")) {
            if (json.isNull("fullMessage")) {
                objProxy.realmSet$fullMessage(null);
            } else {
                objProxy.realmSet$fullMessage((String) json.getString("fullMessage"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                // JSONObject.getBoolean also accepts the strings "true" and "false" as well as
                // JSON booleans.
                objProxy.realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain object from the stream and copies it into the Realm only at the end, so a
        // parse error or a rejected null leaves the Realm unchanged.
        final ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage obj = new ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage();
        final ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface objProxy = (ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) obj;
        // Expects the reader to sit at the start of one object; endObject below leaves it just
        // past that object.
        reader.beginObject();
        // If a key repeats, the later value wins, because each name simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("messageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays aligned on the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$messageId(null);
                }
            } else if (name.equals("sentAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextLong also reads numeric strings but throws
                    // NumberFormatException for a value with a fraction such as 1.5, unlike the
                    // JSONObject path, which truncates.
                    objProxy.realmSet$sentAt((long) reader.nextLong());
                } else {
                    // The null is consumed before throwing; the partly filled plain object is
                    // dropped along with the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sentAt' to null.");
                }
            } else if (name.equals("shortMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortMessage(null);
                }
            } else if (name.equals("fullMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fullMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fullMessage(null);
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isRead((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy produced by copyToRealm, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set for exactly one constructor call and
     * cleared at once, so realm$injectObjectContext picks up this row and later constructions on
     * the thread see no stale row.
     */
    static ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false turns off default values, so setter calls made during construction cannot
        // overwrite the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class), false, Collections.<String>emptyList());
        io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy obj = new io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage copyOrUpdate(Realm realm, MfmsPushMessageColumnInfo columnInfo, ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object, or one with no Realm, falls through to be copied. A live managed object
        // is returned unchanged only when it is on the same thread and its Realm has the same file
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation maps to its existing copy, so repeated
        // references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage) cachedRealmObject;
        }

        // Anything else, including a live object from a Realm with a different path, is copied as
        // a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values through the interface accessors and creates the row in one builder
     * call. It works both for plain sources and for managed objects of another Realm file.
     */
    public static ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage copy(Realm realm, MfmsPushMessageColumnInfo columnInfo, ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage) cachedRealmObject;
        }

        ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface unmanagedSource = (ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) newObject;

        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        // The import flags are passed only to the builder and are not read anywhere else in this
        // method.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.messageIdColKey, unmanagedSource.realmGet$messageId());
        builder.addInteger(columnInfo.sentAtColKey, unmanagedSource.realmGet$sentAt());
        builder.addString(columnInfo.shortMessageColKey, unmanagedSource.realmGet$shortMessage());
        builder.addString(columnInfo.fullMessageColKey, unmanagedSource.realmGet$fullMessage());
        builder.addBoolean(columnInfo.isReadColKey, unmanagedSource.realmGet$isRead());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy managedCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copy of the same source in this operation returns
        // managedCopy instead of adding another row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the row key for the object. A live object of the same Realm path is not written
     * again; its own key is returned. Otherwise a new row is always created, because the table has
     * no primary key to match against.
     */
    public static long insert(Realm realm, ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        long tableNativePtr = table.getNativePtr();
        MfmsPushMessageColumnInfo columnInfo = (MfmsPushMessageColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        // The new key is cached before the fields are written; the iterator overload relies on
        // this cache to skip sources it has already handled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$messageId = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$messageId();
        // A null string is skipped, so the column keeps the new row's initial value;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$messageId != null) {
            // The trailing false marks an ordinary write rather than a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.messageIdColKey, objKey, realmGet$messageId, false);
        }
        // sentAt and isRead are primitives, so they are always written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$sentAt(), false);
        String realmGet$shortMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$shortMessage();
        if (realmGet$shortMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortMessageColKey, objKey, realmGet$shortMessage, false);
        }
        String realmGet$fullMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$fullMessage();
        if (realmGet$fullMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullMessageColKey, objKey, realmGet$fullMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$isRead(), false);
        return objKey;
    }

    /**
     * Looks up the table, its native pointer and the column keys once for the whole batch. Sources
     * already in cache, including repeats within the iterator, are skipped. Live objects of the
     * same Realm path are recorded with their existing key and not rewritten. The new keys are
     * left in cache for the caller.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        long tableNativePtr = table.getNativePtr();
        MfmsPushMessageColumnInfo columnInfo = (MfmsPushMessageColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage object = null;
        while (objects.hasNext()) {
            // Every element is cast to MfmsPushMessage, so an element of another model class
            // throws ClassCastException.
            object = (ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$messageId = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$messageId();
            if (realmGet$messageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIdColKey, objKey, realmGet$messageId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$sentAt(), false);
            String realmGet$shortMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$shortMessage();
            if (realmGet$shortMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortMessageColKey, objKey, realmGet$shortMessage, false);
            }
            String realmGet$fullMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$fullMessage();
            if (realmGet$fullMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullMessageColKey, objKey, realmGet$fullMessage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$isRead(), false);
        }
    }

    /**
     * Same flow as the single insert, except that null strings are written explicitly. With no
     * primary key there is no existing row to match, so each plain object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        long tableNativePtr = table.getNativePtr();
        MfmsPushMessageColumnInfo columnInfo = (MfmsPushMessageColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$messageId = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$messageId();
        if (realmGet$messageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIdColKey, objKey, realmGet$messageId, false);
        } else {
            // Writes null explicitly rather than skipping the column as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$sentAt(), false);
        String realmGet$shortMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$shortMessage();
        if (realmGet$shortMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortMessageColKey, objKey, realmGet$shortMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortMessageColKey, objKey, false);
        }
        String realmGet$fullMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$fullMessage();
        if (realmGet$fullMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullMessageColKey, objKey, realmGet$fullMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullMessageColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$isRead(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the iterator overload of insert
     * and explicit null writes for empty strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        long tableNativePtr = table.getNativePtr();
        MfmsPushMessageColumnInfo columnInfo = (MfmsPushMessageColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage.class);
        ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage object = null;
        while (objects.hasNext()) {
            object = (ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$messageId = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$messageId();
            if (realmGet$messageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIdColKey, objKey, realmGet$messageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sentAtColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$sentAt(), false);
            String realmGet$shortMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$shortMessage();
            if (realmGet$shortMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortMessageColKey, objKey, realmGet$shortMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortMessageColKey, objKey, false);
            }
            String realmGet$fullMessage = ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$fullMessage();
            if (realmGet$fullMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullMessageColKey, objKey, realmGet$fullMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fullMessageColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) object).realmGet$isRead(), false);
        }
    }

    /**
     * Returns null when currentDepth is past maxDepth or the source is null. For example, with
     * maxDepth 0 the top object at depth 0 is copied, while anything reached at depth 1 would come
     * back null.
     */
    public static ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage createDetachedCopy(ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its plain copy and the smallest depth at which that
        // source has been reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage) cachedObject.object;
            }
            // Example: a source cached at depth 2 and reached again at depth 3 is returned as is.
            // Reached at depth 1, it reuses the same plain object, lowers minDepth to 1 and copies
            // the fields again.
            unmanagedObject = (ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface unmanagedCopy = (ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) unmanagedObject;
        ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface realmSource = (ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the source's Realm must still be
        // valid when this runs.
        unmanagedCopy.realmSet$messageId(realmSource.realmGet$messageId());
        unmanagedCopy.realmSet$sentAt(realmSource.realmGet$sentAt());
        unmanagedCopy.realmSet$shortMessage(realmSource.realmGet$shortMessage());
        unmanagedCopy.realmSet$fullMessage(realmSource.realmGet$fullMessage());
        unmanagedCopy.realmSet$isRead(realmSource.realmGet$isRead());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns "Invalid object" instead of reading its row, which would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object prints, for example, MfmsPushMessage =
        // proxy[{messageId:a},{sentAt:5},{shortMessage:null},{fullMessage:null},{isRead:false}].
        StringBuilder stringBuilder = new StringBuilder("MfmsPushMessage = proxy[");
        stringBuilder.append("{messageId:");
        stringBuilder.append(realmGet$messageId() != null ? realmGet$messageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentAt:");
        stringBuilder.append(realmGet$sentAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortMessage:");
        stringBuilder.append(realmGet$shortMessage() != null ? realmGet$shortMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullMessage:");
        stringBuilder.append(realmGet$fullMessage() != null ? realmGet$fullMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses only the Realm path, table name and object key, so the hash stays the same across
        // Realm versions, and proxies that compare equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example, objKey 0x100000002 contributes 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check rejects subclasses and plain model objects, even when they hold the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;
        ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy aMfmsPushMessage = (ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMfmsPushMessage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the shared Realm's version ID, so frozen copies taken at different versions of
        // the same row never compare equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMfmsPushMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMfmsPushMessage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
