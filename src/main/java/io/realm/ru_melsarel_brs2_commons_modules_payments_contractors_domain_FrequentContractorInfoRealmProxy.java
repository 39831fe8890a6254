/*
 * Maps the FrequentContractorInfo model onto a Realm table of five required, unindexed columns
 * with no primary key: id, login, contractorId and groupId as strings, and timesUsed as an
 * integer. newProxyInstance places a realm, row and column keys in the thread's object context;
 * the proxy picks them up into proxyState, and its accessors then read and write that row
 * directly. Static helpers move data in (copy and copyOrUpdate through an object builder, insert
 * and insertOrUpdate through native setters, two JSON readers) and out (createDetachedCopy), each
 * threading a caller-supplied cache so an object seen twice in one call is handled once. Because
 * there is no primary key, every path that writes creates a new row rather than matching an
 * existing one.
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
 * Subclasses the model so a managed instance can stand wherever a FrequentContractorInfo is
 * expected, and implements the accessor interface so field access goes to the row held in
 * proxyState instead of Java fields. Neither instance field has an initializer, and within this
 * class only realm$injectObjectContext assigns them.
 */
@SuppressWarnings("all")
public class ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy extends ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo
    implements RealmObjectProxy, ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface {

    /**
     * Holds the numeric column key of each of the five fields, resolved by name against the
     * FrequentContractorInfo entry of one schema; accessors and the static writers pick row
     * columns with these keys, so they belong to the realm whose schema produced them.
     */
    static final class FrequentContractorInfoColumnInfo extends ColumnInfo {
        long idColKey;
        long loginColKey;
        long timesUsedColKey;
        long contractorIdColKey;
        long groupIdColKey;

        /**
         * Resolves all five keys from the schema entry named FrequentContractorInfo, the same name
         * getSimpleClassName and ClassNameHelper give.
         */
        FrequentContractorInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of columns tracked and matches the five addColumnDetails calls
            // below; a new persisted field needs both another call and a larger count.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FrequentContractorInfo");
            // Each call looks up the named property in the object schema and returns its column
            // key; the Java field name and the internal column name are identical for all five
            // fields.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.loginColKey = addColumnDetails("login", "login", objectSchemaInfo);
            this.timesUsedColKey = addColumnDetails("timesUsed", "timesUsed", objectSchemaInfo);
            this.contractorIdColKey = addColumnDetails("contractorId", "contractorId", objectSchemaInfo);
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor takes over the source's
         * general state, and copy(src, this) then transfers the five key fields, which are
         * declared only in this subclass.
         */
        FrequentContractorInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FrequentContractorInfoColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in the destination with the source's; both arguments must really be
         * FrequentContractorInfoColumnInfo or the casts throw ClassCastException. A new key field
         * has to be copied here too, or copies leave it at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FrequentContractorInfoColumnInfo src = (FrequentContractorInfoColumnInfo) rawSrc;
            final FrequentContractorInfoColumnInfo dst = (FrequentContractorInfoColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.loginColKey = src.loginColKey;
            dst.timesUsedColKey = src.timesUsedColKey;
            dst.contractorIdColKey = src.contractorIdColKey;
            dst.groupIdColKey = src.groupIdColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property when the expected schema
     * is built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the backing table, taken from the object context by
     * realm$injectObjectContext; every accessor uses them to pick its column.
     */
    private FrequentContractorInfoColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, the acceptDefaultValue flag and the excluded field
     * list; every accessor goes through it, so it must be set before any field is touched.
     */
    private ProxyState<ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo> proxyState;

    /**
     * The constructor relies on proxyState having been filled in from the thread's object context
     * by realm$injectObjectContext before its body runs; with proxyState still null, the call
     * below would throw NullPointerException.
     */
    ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that newProxyInstance
     * sets just before constructing the proxy. The null check makes a second call a no-op, so the
     * state taken from the first context is kept even if the context later changes.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FrequentContractorInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id straight from the row on each call, with nothing cached in Java, after checking the
     * realm first; the column is required, so the row always holds a string here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes id to the row. While the proxy is still under construction the write is dropped
     * unless the context allowed default values; newProxyInstance passes false, so values the
     * model assigns while being constructed do not overwrite a loaded row. Otherwise the realm is
     * checked and the row written. Null is rejected on both paths because the column is required.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the table with the object key and the default flag set to true,
            // marking this as a default value rather than an ordinary update.
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // After construction the row's own setter is used; as with any Realm write, this must
        // happen inside a write transaction of the owning realm.
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Same pattern as realmGet$id: a direct string read from the login column after the realm
     * check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$login() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginColKey);
    }

    /**
     * Mirrors realmSet$id for login: construction-time writes depend on acceptDefaultValue, and
     * null throws IllegalArgumentException on either path.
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$timesUsed() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns store 64-bit values; the cast keeps the low 32 bits, so a stored
        // 2147483648 would read back as -2147483648. Values written through realmSet$timesUsed are
        // ints and come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.timesUsedColKey);
    }

    /**
     * No null check here because the parameter is a primitive int; it is widened to long for the
     * integer column on both paths.
     */
    @Override
    public void realmSet$timesUsed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timesUsedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timesUsedColKey, value);
    }

    /**
     * Direct string read of contractorId, following the same realm check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contractorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contractorIdColKey);
    }

    /**
     * Same two-path write as realmSet$id, for contractorId; null is refused because the column is
     * required.
     */
    @Override
    public void realmSet$contractorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractorId' to null.");
            }
            row.getTable().setString(columnInfo.contractorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contractorId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contractorIdColKey, value);
    }

    /**
     * Direct string read of groupId after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupIdColKey);
    }

    /**
     * Same two-path write as realmSet$id, for groupId, refusing null on both paths.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
            }
            row.getTable().setString(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.groupIdColKey, value);
    }

    /**
     * Describes the table this proxy expects, with the 5 matching the five persisted properties
     * added below. Every column is required and unindexed, and none is the primary key, so later
     * writes have no key to match existing rows on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FrequentContractorInfo", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "login", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // timesUsed is the only INTEGER column; the other four are strings.
        builder.addPersistedProperty(NO_ALIAS, "timesUsed", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "contractorId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "groupId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the expected schema, this resolves column keys against a live schema, so the result
     * depends on the realm that schema came from.
     */
    public static FrequentContractorInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FrequentContractorInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FrequentContractorInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FrequentContractorInfo";
    }

    /**
     * Creates a managed object first, then applies only the keys present in the JSON; absent keys
     * leave the new row as createObjectInternal made it. The update flag is never read, so each
     * call adds a row. Since it creates an object, it must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo obj = realm.createObjectInternal(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class, true, excludeFields);

        final ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface objProxy = (ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) obj;
        // A key that is present but null is passed to the setter as null, which throws
        // IllegalArgumentException because the column is required; the object created above
        // already exists at that point.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getString also accepts non-string JSON values and returns their text form, so a
                // number 7 becomes "7".
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("login")) {
            if (json.isNull("login")) {
                objProxy.realmSet$login(null);
            } else {
                objProxy.realmSet$login((String) json.getString("login"));
            }
        }
        if (json.has("timesUsed")) {
            if (json.isNull("timesUsed")) {
                // timesUsed is primitive, so a JSON null is refused here directly rather than by a
                // setter.
                throw new IllegalArgumentException("Trying to set non-nullable field 'timesUsed' to null.");
            } else {
                // getInt coerces numeric strings and truncates fractions, so "12" gives 12 and 3.9
                // gives 3.
                objProxy.realmSet$timesUsed((int) json.getInt("timesUsed"));
            }
        }
        if (json.has("contractorId")) {
            if (json.isNull("contractorId")) {
                objProxy.realmSet$contractorId(null);
            } else {
                objProxy.realmSet$contractorId((String) json.getString("contractorId"));
            }
        }
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                objProxy.realmSet$groupId(null);
            } else {
                objProxy.realmSet$groupId((String) json.getString("groupId"));
            }
        }
        // The object returned is managed, already backed by the row created above.
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged FrequentContractorInfo and copies it into the
     * realm only after endObject, so an error partway through throws before any row exists. Keys
     * may come in any order, and a repeated key keeps its last value: {"id":"a","id":"b"} ends
     * with id "b".
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Setters called below act on this plain model object, not on a proxy, so this class's
        // construction and null checks are not involved until copyToRealm.
        final ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo obj = new ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo();
        final ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface objProxy = (ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("id")) {
                // peek decides between reading a string and consuming a null; the null token must
                // be consumed with skipValue, or the next nextName call would find a value where
                // it expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("login")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$login((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$login(null);
                }
            } else if (name.equals("timesUsed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timesUsed((int) reader.nextInt());
                } else {
                    // timesUsed cannot hold null, so parsing stops with IllegalArgumentException
                    // and nothing is copied into the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timesUsed' to null.");
                }
            } else if (name.equals("contractorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contractorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contractorId(null);
                }
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupId(null);
                }
            } else {
                // Unknown key: its whole value, including any nested object or array, is skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed copy of the filled object; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Constructs a proxy bound to the given row. The context is set just before the constructor so
     * realm$injectObjectContext can pick it up, and cleared right after so a later construction on
     * this thread does not inherit this row.
     */
    static ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class), false, Collections.<String>emptyList());
        io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy obj = new io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself if a live, unfrozen realm at the same path already manages it; throws
     * if that realm belongs to another thread; returns a cached copy if one was made earlier in
     * this operation; and otherwise makes a new managed copy. Frozen objects and objects from
     * realms at other paths fall through to the copy.
     */
    public static ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo copyOrUpdate(Realm realm, FrequentContractorInfoColumnInfo columnInfo, ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread's
            // instance of this very realm file is refused rather than returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object; a hit means this object was already copied in the
        // current operation, and returning that copy keeps one object from becoming two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all five values in an OsObjectBuilder and creates the row in one step, then wraps
     * it in a proxy. The update flag is not used, so a new row is always made; flags go to the
     * builder unchanged.
     */
    public static ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo copy(Realm realm, FrequentContractorInfoColumnInfo columnInfo, ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again so a direct call to copy also honours the cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo) cachedRealmObject;
        }

        ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface unmanagedSource = (ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // Values are read through the accessor interface, so newObject may be an unmanaged model
        // or another proxy, such as a frozen one or one from a different realm file.
        builder.addString(columnInfo.loginColKey, unmanagedSource.realmGet$login());
        builder.addInteger(columnInfo.timesUsedColKey, unmanagedSource.realmGet$timesUsed());
        builder.addString(columnInfo.contractorIdColKey, unmanagedSource.realmGet$contractorId());
        builder.addString(columnInfo.groupIdColKey, unmanagedSource.realmGet$groupId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The cache entry is added once the row exists; a later lookup of newObject in this
        // operation returns managedCopy instead of creating another row.
        io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object through native setters without creating a proxy and returns its object
     * key. An object already managed by a live realm at the same path is not written again; its
     * existing key is returned.
     */
    public static long insert(Realm realm, ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        long tableNativePtr = table.getNativePtr();
        FrequentContractorInfoColumnInfo columnInfo = (FrequentContractorInfoColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        long objKey = OsObject.createRow(table);
        // The source object is mapped to its new key as soon as the row exists, so later lookups
        // in the same operation find it.
        cache.put(object, objKey);
        String realmGet$id = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$id();
        // A null string is skipped, leaving the column as createRow made it; the final false
        // argument marks each write as an ordinary value rather than a default.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$login = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
        }
        // timesUsed is primitive, so it is written on every path.
        Table.nativeSetLong(tableNativePtr, columnInfo.timesUsedColKey, objKey, ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$timesUsed(), false);
        String realmGet$contractorId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$contractorId();
        if (realmGet$contractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, objKey, realmGet$contractorId, false);
        }
        String realmGet$groupId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once for
     * all objects. Objects already in the cache are skipped, so [a, b, a] creates two rows and
     * maps a to a single key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        long tableNativePtr = table.getNativePtr();
        FrequentContractorInfoColumnInfo columnInfo = (FrequentContractorInfoColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo object = null;
        while (objects.hasNext()) {
            object = (ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm have their existing key recorded instead of
            // getting a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Only objects not yet seen and not managed here reach this point; each gets a fresh
            // row before its fields are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$login = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timesUsedColKey, objKey, ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$timesUsed(), false);
            String realmGet$contractorId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$contractorId();
            if (realmGet$contractorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, objKey, realmGet$contractorId, false);
            }
            String realmGet$groupId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
            }
        }
    }

    /**
     * Like insert, but a null string is written with nativeSetNull instead of being skipped. There
     * is no lookup of an existing row: an unmanaged object always gets a new row, and a second
     * call with the same object and a fresh cache adds another.
     */
    public static long insertOrUpdate(Realm realm, ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        long tableNativePtr = table.getNativePtr();
        FrequentContractorInfoColumnInfo columnInfo = (FrequentContractorInfoColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$login = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$login();
        if (realmGet$login != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, objKey, false);
        }
        // timesUsed is written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.timesUsedColKey, objKey, ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$timesUsed(), false);
        String realmGet$contractorId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$contractorId();
        if (realmGet$contractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, objKey, realmGet$contractorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdColKey, objKey, false);
        }
        String realmGet$groupId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-realm skipping as the bulk insert;
     * only the null handling differs.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        long tableNativePtr = table.getNativePtr();
        FrequentContractorInfoColumnInfo columnInfo = (FrequentContractorInfoColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo.class);
        ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo object = null;
        while (objects.hasNext()) {
            object = (ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$login = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$login();
            if (realmGet$login != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginColKey, objKey, realmGet$login, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timesUsedColKey, objKey, ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$timesUsed(), false);
            String realmGet$contractorId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$contractorId();
            if (realmGet$contractorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, objKey, realmGet$contractorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdColKey, objKey, false);
            }
            String realmGet$groupId = ((ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, objKey, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object by reading each field through its accessors.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, so with maxDepth 0 a
     * call at depth 0 copies and one at depth 1 returns null. The cache records the smallest depth
     * at which each object was copied.
     */
    public static ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo createDetachedCopy(ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth: the earlier copy is returned as is,
                // so an object copied at depth 2 and met again at depth 3 reuses the depth-2 copy.
                return (ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo) cachedObject.object;
            }
            // Seen before only at a greater depth: the same unmanaged instance is refilled and its
            // recorded depth lowered, say from 2 to 1, so every holder of that instance sees the
            // refreshed values.
            unmanagedObject = (ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface unmanagedCopy = (ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) unmanagedObject;
        ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface realmSource = (ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed source, whose getters check its realm, so
        // realmObject must still be valid here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$login(realmSource.realmGet$login());
        unmanagedCopy.realmSet$timesUsed(realmSource.realmGet$timesUsed());
        unmanagedCopy.realmSet$contractorId(realmSource.realmGet$contractorId());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());

        return unmanagedObject;
    }

    /**
     * An invalid object prints "Invalid object" without calling the getters, which would check the
     * realm first. A valid one prints like FrequentContractorInfo =
     * proxy[{id:a},{login:b},{timesUsed:3},{contractorId:c},{groupId:d}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FrequentContractorInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login:");
        stringBuilder.append(realmGet$login());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timesUsed:");
        stringBuilder.append(realmGet$timesUsed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractorId:");
        stringBuilder.append(realmGet$contractorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to code such as copyOrUpdate and insert, which read its realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key in the 17 and 31 scheme. The key is folded
     * from 64 to 32 bits by XOR of its halves, so a key of 5 contributes 5 and a key of 2^32
     * contributes 1. Frozen state and version are left out, so proxies that equals treats as
     * different can share a hash, which the contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are this exact class and share realm path, frozen state,
     * realm version, table name and object key. The same row seen through a frozen and a live
     * realm, or at two versions, is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so a plain FrequentContractorInfo
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy aFrequentContractorInfo = (ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFrequentContractorInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each realm's sharedRealm, so two instances of one realm file at
        // different versions give unequal proxies for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFrequentContractorInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check; it identifies the row within the table already matched
        // by name.
        if (proxyState.getRow$realm().getObjectKey() != aFrequentContractorInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
