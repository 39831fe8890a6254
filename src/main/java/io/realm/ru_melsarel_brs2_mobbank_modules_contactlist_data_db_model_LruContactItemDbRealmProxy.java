/*
 * Binds the LruContactItemDb model to an eight-column Realm table. A managed instance reads and
 * writes its fields straight through a row, using column keys resolved from the schema into
 * LruContactItemDbColumnInfo. Managed instances come from newProxyInstance, which fills the
 * thread-local object context that realm$injectObjectContext then reads. The static helpers move
 * data in: JSON objects and streams, copy and copyOrUpdate, which build managed copies, and insert
 * and insertOrUpdate, which write rows without making proxies. createDetachedCopy moves data back
 * out to plain objects, and equals and hashCode go by realm path, table name and object key rather
 * than by field values.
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
 * Subclassing the model lets a proxy stand wherever an LruContactItemDb is expected, while its
 * realmGet$ and realmSet$ overrides read and write the bound row instead of plain object state.
 */
@SuppressWarnings("all")
public class ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy extends ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb
    implements RealmObjectProxy, ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface {

    /**
     * Holds the native column key of each of the eight persisted fields. Every accessor and static
     * writer reaches its column through these keys rather than by name, so they must come from the
     * schema of the realm being used.
     */
    static final class LruContactItemDbColumnInfo extends ColumnInfo {
        long pkColKey;
        long orderColKey;
        long contactIdColKey;
        long contactLookupKeyColKey;
        long contactNameColKey;
        long contactTypeColKey;
        long serverValueColKey;
        long loginColKey;

        /**
         * Resolves each key by property name from the LruContactItemDb entry of the given schema;
         * the 8 passed to super matches the eight addColumnDetails calls, and a new field needs
         * both a key here and a bump of that count.
         */
        LruContactItemDbColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LruContactItemDb");
            this.pkColKey = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.contactIdColKey = addColumnDetails("contactId", "contactId", objectSchemaInfo);
            this.contactLookupKeyColKey = addColumnDetails("contactLookupKey", "contactLookupKey", objectSchemaInfo);
            this.contactNameColKey = addColumnDetails("contactName", "contactName", objectSchemaInfo);
            this.contactTypeColKey = addColumnDetails("contactType", "contactType", objectSchemaInfo);
            this.serverValueColKey = addColumnDetails("serverValue", "serverValue", objectSchemaInfo);
            this.loginColKey = addColumnDetails("login", "login", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor takes the mutable flag, then
         * copy(src, this) transfers the eight keys.
         */
        LruContactItemDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LruContactItemDbColumnInfo(this, mutable);
        }

        /**
         * Downcasts both arguments, so it must only be given instances of this class. A key field
         * added to the class but not copied here would stay at 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LruContactItemDbColumnInfo src = (LruContactItemDbColumnInfo) rawSrc;
            final LruContactItemDbColumnInfo dst = (LruContactItemDbColumnInfo) rawDst;
            dst.pkColKey = src.pkColKey;
            dst.orderColKey = src.orderColKey;
            dst.contactIdColKey = src.contactIdColKey;
            dst.contactLookupKeyColKey = src.contactLookupKeyColKey;
            dst.contactNameColKey = src.contactNameColKey;
            dst.contactTypeColKey = src.contactTypeColKey;
            dst.serverValueColKey = src.serverValueColKey;
            dst.loginColKey = src.loginColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads: the schema this class declares, which
     * getExpectedObjectSchemaInfo hands out, as opposed to the schema of an opened file, which
     * createColumnInfo reads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is only usable once it has been bound through the object context.
     */
    private LruContactItemDbColumnInfo columnInfo;
    private ProxyState<ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb> proxyState;

    /**
     * The field has no initializer, so proxyState must already have been set during superclass
     * construction when this body runs; otherwise this line throws NullPointerException. After it,
     * setters stop taking the under-construction path.
     */
    ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance fills just before constructing the proxy. The
     * early return makes any second call a no-op, so a bound proxy is never rebound to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LruContactItemDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while under construction write through at all;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads live from the row on each call, after the realm validity check, and caches no value in
     * the proxy. The remaining getters follow this same pattern for their own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pkColKey);
    }

    /**
     * Two paths. While the proxy is under construction, the write goes through the table with the
     * default flag set, and only if the context accepted default values. After construction, it
     * goes straight to the row. Both paths reject null because pk is a required column.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, any assignment made
            // while the proxy is being built is dropped, so it cannot overwrite the data already
            // stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pk' to null.");
            }
            // The trailing true marks the write as a default value, unlike the plain row write on
            // the other path.
            row.getTable().setString(columnInfo.pkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pk' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pkColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    /**
     * No null check is needed for an int. Under construction it follows the same default-value
     * rule as realmSet$pk, and afterwards it writes straight to the row.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.contactIdColKey);
    }

    /**
     * Same construction and default-value handling as realmSet$order, with the value stored
     * unchanged as a long.
     */
    @Override
    public void realmSet$contactId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contactIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contactIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contactLookupKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactLookupKeyColKey);
    }

    /**
     * Same rules as realmSet$pk: construction-time writes only when defaults are accepted, and
     * null always rejected because the column is required. The contactName, contactType,
     * serverValue and login setters below repeat this pattern for their own columns.
     */
    @Override
    public void realmSet$contactLookupKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactLookupKey' to null.");
            }
            row.getTable().setString(columnInfo.contactLookupKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contactLookupKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contactLookupKeyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contactName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNameColKey);
    }

    /**
     * A null name throws on either path before anything is written, so the row keeps its previous
     * value.
     */
    @Override
    public void realmSet$contactName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactName' to null.");
            }
            row.getTable().setString(columnInfo.contactNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contactName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contactNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contactType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactTypeColKey);
    }

    @Override
    public void realmSet$contactType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactType' to null.");
            }
            row.getTable().setString(columnInfo.contactTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contactType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contactTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serverValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serverValueColKey);
    }

    @Override
    public void realmSet$serverValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverValue' to null.");
            }
            row.getTable().setString(columnInfo.serverValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serverValue' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serverValueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$login() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginColKey);
    }

    /**
     * login is the last of the eight columns. A new column added to the class also needs accessors
     * like these, plus entries in the schema builder, the column info, every copy and insert
     * helper, and toString.
     */
    @Override
    public void realmSet$login(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'login' to null.");
            }
            row.getTable().setString(columnInfo.loginColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'login' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.loginColKey, value);
    }

    /**
     * Declares the eight properties in column order, every one REQUIRED and none primary key or
     * indexed; the 8 and 0 size the builder for persisted and computed properties. REQUIRED makes
     * the String columns non-nullable, which the setters enforce, and with no primary key the copy
     * and insert helpers always add a new row rather than matching an existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LruContactItemDb", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "pk", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "order", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactLookupKey", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contactType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serverValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "login", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the same prebuilt instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike getExpectedObjectSchemaInfo, this reads the given schema, so the keys reflect that
     * realm's actual table; each call builds a fresh key set.
     */
    public static LruContactItemDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LruContactItemDbColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the class name used in the schema builder and the column lookups, since
     * those address the same table.
     */
    public static String getSimpleClassName() {
        return "LruContactItemDb";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LruContactItemDb";
    }

    /**
     * Creates the managed object first, then overwrites only the keys present in json. Absent keys
     * keep whatever value the new object was created with, unknown keys are ignored, and each call
     * creates a new object.
     */
    @SuppressWarnings("cast")
    public static ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb obj = realm.createObjectInternal(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class, true, excludeFields);

        final ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface objProxy = (ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) obj;
        if (json.has("pk")) {
            // A JSON null is passed to the setter, which throws IllegalArgumentException for this
            // required column; by then the object has already been created.
            if (json.isNull("pk")) {
                objProxy.realmSet$pk(null);
            } else {
                objProxy.realmSet$pk((String) json.getString("pk"));
            }
        }
        // Integer columns throw straight away on JSON null, and a value getInt cannot convert
        // makes it throw JSONException.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                // getInt truncates a fractional JSON number, so 3.7 is stored as 3.
                objProxy.realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
            } else {
                // getLong keeps the full range that contactId's long column holds, unlike order's
                // int.
                objProxy.realmSet$contactId((long) json.getLong("contactId"));
            }
        }
        if (json.has("contactLookupKey")) {
            if (json.isNull("contactLookupKey")) {
                objProxy.realmSet$contactLookupKey(null);
            } else {
                objProxy.realmSet$contactLookupKey((String) json.getString("contactLookupKey"));
            }
        }
        if (json.has("contactName")) {
            if (json.isNull("contactName")) {
                objProxy.realmSet$contactName(null);
            } else {
                objProxy.realmSet$contactName((String) json.getString("contactName"));
            }
        }
        if (json.has("contactType")) {
            if (json.isNull("contactType")) {
                objProxy.realmSet$contactType(null);
            } else {
                objProxy.realmSet$contactType((String) json.getString("contactType"));
            }
        }
        if (json.has("serverValue")) {
            if (json.isNull("serverValue")) {
                objProxy.realmSet$serverValue(null);
            } else {
                objProxy.realmSet$serverValue((String) json.getString("serverValue"));
            }
        }
        if (json.has("login")) {
            if (json.isNull("login")) {
                objProxy.realmSet$login(null);
            } else {
                objProxy.realmSet$login((String) json.getString("login"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged LruContactItemDb and only copies it into the
     * realm at the end, so a null integer or a reader error throws before any row is written. The
     * setters here act on the plain object, not on a row.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb obj = new ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb();
        final ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface objProxy = (ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch lets every field test take the same else-if form.
            if (false) {
            } else if (name.equals("pk")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pk((String) reader.nextString());
                } else {
                    // The null token must still be consumed, or the reader would not be positioned
                    // at the next name.
                    reader.skipValue();
                    objProxy.realmSet$pk(null);
                }
            } else if (name.equals("order")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$order((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing; the half-filled object is discarded
                    // and nothing reaches the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                }
            } else if (name.equals("contactId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
                }
            } else if (name.equals("contactLookupKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactLookupKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactLookupKey(null);
                }
            } else if (name.equals("contactName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactName(null);
                }
            } else if (name.equals("contactType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactType(null);
                }
            } else if (name.equals("serverValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serverValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serverValue(null);
                }
            } else if (name.equals("login")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$login((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$login(null);
                }
            } else {
                // Unknown names are skipped together with their value, and skipValue consumes a
                // nested object or array whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes a managed copy, and that copy, not obj, is what callers get back.
        return realm.copyToRealm(obj);
    }

    /**
     * The context is set just before construction so the proxy binds to this row as it is built,
     * and cleared right after so no later construction on this thread picks up the same row.
     */
    static ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class), false, Collections.<String>emptyList());
        io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy obj = new io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live managed object of a realm at the same path, and
     * rejects a managed object from a realm on another thread. Anything else, including frozen
     * objects, objects from another path and plain objects, is handed to copy.
     */
    public static ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb copyOrUpdate(Realm realm, LruContactItemDbColumnInfo columnInfo, ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already copied during this operation to their managed
        // copies, so a source met twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb) cachedRealmObject;
        }

        // With no primary key to look up an existing row by, every remaining case ends in copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all eight values through the source's getters, passes them to OsObjectBuilder, which
     * creates the row in one step, then wraps that row in a new proxy and records it in the cache
     * under the source.
     */
    public static ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb copy(Realm realm, LruContactItemDbColumnInfo columnInfo, ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb) cachedRealmObject;
        }

        ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface unmanagedSource = (ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) newObject;

        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        // The import flags go to the builder, which applies them when it writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pkColKey, unmanagedSource.realmGet$pk());
        builder.addInteger(columnInfo.orderColKey, unmanagedSource.realmGet$order());
        builder.addInteger(columnInfo.contactIdColKey, unmanagedSource.realmGet$contactId());
        builder.addString(columnInfo.contactLookupKeyColKey, unmanagedSource.realmGet$contactLookupKey());
        builder.addString(columnInfo.contactNameColKey, unmanagedSource.realmGet$contactName());
        builder.addString(columnInfo.contactTypeColKey, unmanagedSource.realmGet$contactType());
        builder.addString(columnInfo.serverValueColKey, unmanagedSource.realmGet$serverValue());
        builder.addString(columnInfo.loginColKey, unmanagedSource.realmGet$login());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into a new row without building a proxy and returns the new object key. A live
     * managed object of a realm at the same path is not copied; its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        // The raw native pointer lets each field be written with a static call instead of through
        // a Row object.
        long tableNativePtr = table.getNativePtr();
        LruContactItemDbColumnInfo columnInfo = (LruContactItemDbColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before any field is written, so the caller's map already holds it if
        // a later write throws.
        cache.put(object, objKey);
        String realmGet$pk = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$pk();
        // A null String is skipped, leaving the column at the value the new row was created with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$pk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pkColKey, objKey, realmGet$pk, false);
        }
        // Integer fields are always written, and the trailing false marks them as ordinary values
        // rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactId(), false);
        String realmGet$contactLookupKey = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactLookupKey();
        if (realmGet$contactLookupKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactLookupKeyColKey, objKey, realmGet$contactLookupKey, false);
        }
        String realmGet$contactName = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
        }
        String realmGet$contactType = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactType();
        if (realmGet$contactType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactTypeColKey, objKey, realmGet$contactType, false);
        }
        String realmGet$serverValue = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$serverValue();
        if (realmGet$serverValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverValueColKey, objKey, realmGet$serverValue, false);
        }
        String realmGet$login = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, its native pointer and the column keys once for the whole run, then
     * applies the single-object rules to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        long tableNativePtr = table.getNativePtr();
        LruContactItemDbColumnInfo columnInfo = (LruContactItemDbColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb object = null;
        while (objects.hasNext()) {
            object = (ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb) objects.next();
            // An element already in cache, such as one repeated in the iterator, is skipped, so it
            // produces only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live managed element of the same realm is recorded with its existing key and not
            // copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$pk = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$pk();
            if (realmGet$pk != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pkColKey, objKey, realmGet$pk, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$order(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactId(), false);
            String realmGet$contactLookupKey = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactLookupKey();
            if (realmGet$contactLookupKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactLookupKeyColKey, objKey, realmGet$contactLookupKey, false);
            }
            String realmGet$contactName = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactName();
            if (realmGet$contactName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
            }
            String realmGet$contactType = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactType();
            if (realmGet$contactType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactTypeColKey, objKey, realmGet$contactType, false);
            }
            String realmGet$serverValue = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$serverValue();
            if (realmGet$serverValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverValueColKey, objKey, realmGet$serverValue, false);
            }
            String realmGet$login = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
            }
        }
    }

    /**
     * Same flow as insert, except that null Strings are written as explicit nulls. With no primary
     * key in this class, it never finds an existing row to update, so it creates a new row unless
     * the object is already managed in this realm.
     */
    public static long insertOrUpdate(Realm realm, ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        long tableNativePtr = table.getNativePtr();
        LruContactItemDbColumnInfo columnInfo = (LruContactItemDbColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$pk = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$pk();
        if (realmGet$pk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pkColKey, objKey, realmGet$pk, false);
        } else {
            // Unlike insert, a null value is written through nativeSetNull rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.pkColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactId(), false);
        String realmGet$contactLookupKey = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactLookupKey();
        if (realmGet$contactLookupKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactLookupKeyColKey, objKey, realmGet$contactLookupKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactLookupKeyColKey, objKey, false);
        }
        String realmGet$contactName = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactName();
        if (realmGet$contactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColKey, objKey, false);
        }
        String realmGet$contactType = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactType();
        if (realmGet$contactType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactTypeColKey, objKey, realmGet$contactType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactTypeColKey, objKey, false);
        }
        String realmGet$serverValue = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$serverValue();
        if (realmGet$serverValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverValueColKey, objKey, realmGet$serverValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverValueColKey, objKey, false);
        }
        String realmGet$login = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert: cached elements
     * are passed over, and same-realm managed ones are recorded with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        long tableNativePtr = table.getNativePtr();
        LruContactItemDbColumnInfo columnInfo = (LruContactItemDbColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb.class);
        ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb object = null;
        while (objects.hasNext()) {
            object = (ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$pk = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$pk();
            if (realmGet$pk != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pkColKey, objKey, realmGet$pk, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pkColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$order(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, objKey, ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactId(), false);
            String realmGet$contactLookupKey = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactLookupKey();
            if (realmGet$contactLookupKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactLookupKeyColKey, objKey, realmGet$contactLookupKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactLookupKeyColKey, objKey, false);
            }
            String realmGet$contactName = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactName();
            if (realmGet$contactName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNameColKey, objKey, realmGet$contactName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColKey, objKey, false);
            }
            String realmGet$contactType = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$contactType();
            if (realmGet$contactType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactTypeColKey, objKey, realmGet$contactType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactTypeColKey, objKey, false);
            }
            String realmGet$serverValue = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$serverValue();
            if (realmGet$serverValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverValueColKey, objKey, realmGet$serverValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serverValueColKey, objKey, false);
            }
            String realmGet$login = ((ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. It returns null for a null
     * object or when currentDepth exceeds maxDepth, for example at currentDepth 1 with maxDepth 0.
     * The cache keeps one copy per source together with the smallest depth at which it was
     * reached.
     */
    public static ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb createDetachedCopy(ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth cannot add anything, so the cached copy
                // is returned as it is, for example when it was cached at depth 2 and is reached
                // again at depth 3.
                return (ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb) cachedObject.object;
            }
            // Reached at a smaller depth: the same instance is kept, so anyone already holding it
            // sees the refreshed values, and its minDepth is lowered before the fields are
            // refilled below.
            unmanagedObject = (ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface unmanagedCopy = (ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) unmanagedObject;
        ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface realmSource = (ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values go through the plain model's setters, not the row-writing proxy setters, so
        // nothing touches the realm.
        unmanagedCopy.realmSet$pk(realmSource.realmGet$pk());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$contactId(realmSource.realmGet$contactId());
        unmanagedCopy.realmSet$contactLookupKey(realmSource.realmGet$contactLookupKey());
        unmanagedCopy.realmSet$contactName(realmSource.realmGet$contactName());
        unmanagedCopy.realmSet$contactType(realmSource.realmGet$contactType());
        unmanagedCopy.realmSet$serverValue(realmSource.realmGet$serverValue());
        unmanagedCopy.realmSet$login(realmSource.realmGet$login());

        return unmanagedObject;
    }

    /**
     * An object that fails RealmObject.isValid prints only "Invalid object" and no getter is
     * called on it. Otherwise values are read live, as in LruContactItemDb =
     * proxy[{pk:a1},{order:2},...,{login:u}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LruContactItemDb = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        stringBuilder.append(realmGet$contactId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactLookupKey:");
        stringBuilder.append(realmGet$contactLookupKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactName:");
        stringBuilder.append(realmGet$contactName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactType:");
        stringBuilder.append(realmGet$contactType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverValue:");
        stringBuilder.append(realmGet$serverValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login:");
        stringBuilder.append(realmGet$login());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers the realm and row this proxy is bound to, which they use for the
     * thread, path, frozen-state and object-key checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key, not field values, so the hash does not change
     * when fields are edited. equals also compares frozen state and version, so two unequal
     * proxies may share a hash, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 2^32 + 5, the shift gives 1, the xor gives
        // 2^32 + 4, and the cast keeps 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and have the same realm path, the same
     * frozen state, the same realm version, the same table and the same object key. Field values
     * are never compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy aLruContactItemDb = (ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLruContactItemDb.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version ids means the same row seen through snapshots of different versions is
        // not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLruContactItemDb.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLruContactItemDb.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
