/*
 * Binds the BankProductOrder model to a Realm table with two required columns, the string idBlank
 * and the integer itemOrder. BankProductOrderColumnInfo resolves the column keys from the schema.
 * Each managed proxy reads and writes its row through those keys once realm$injectObjectContext
 * has taken the Realm, row and column info from the thread-local object context that
 * newProxyInstance fills. The static methods move data into the table by JSON import, copy, insert
 * and insertOrUpdate, and createDetachedCopy moves it back out into a plain object. Identity is by
 * Realm path, table, version and object key.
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

@SuppressWarnings("all")
public class ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy extends ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder
    implements RealmObjectProxy, ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface {

    /**
     * Holds the column keys for the two properties, so every accessor and insert method uses them
     * instead of looking columns up by name. The schema constructor resolves the keys from the
     * "BankProductOrder" object schema, and the second constructor clones another instance.
     */
    static final class BankProductOrderColumnInfo extends ColumnInfo {
        long idBlankColKey;
        long itemOrderColKey;

        BankProductOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of columns registered by the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankProductOrder");
            this.idBlankColKey = addColumnDetails("idBlank", "idBlank", objectSchemaInfo);
            this.itemOrderColKey = addColumnDetails("itemOrder", "itemOrder", objectSchemaInfo);
        }

        BankProductOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BankProductOrderColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both keys are copied, so a column added to this class also needs a line here, or a
            // clone would keep its key at zero.
            final BankProductOrderColumnInfo src = (BankProductOrderColumnInfo) rawSrc;
            final BankProductOrderColumnInfo dst = (BankProductOrderColumnInfo) rawDst;
            dst.idBlankColKey = src.idBlankColKey;
            dst.itemOrderColKey = src.itemOrderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * This is built once at class load, so getExpectedObjectSchemaInfo always returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private BankProductOrderColumnInfo columnInfo;
    private ProxyState<ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder> proxyState;

    ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run when this body executes; otherwise this line throws NullPointerException.
        // Marking construction finished ends the construction branch in the setters.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection is ignored, so a proxy keeps the Realm and row it was first bound to.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BankProductOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idBlank() {
        // checkIfValid runs before every row access, so a getter on a Realm that can no longer be
        // used fails with an exception before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idBlankColKey);
    }

    @Override
    public void realmSet$idBlank(String value) {
        // While construction is unfinished, a write is dropped when acceptDefaultValue is false,
        // as newProxyInstance sets it; otherwise it is written with the default flag set to true.
        // Null is rejected in both write paths because the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idBlank' to null.");
            }
            row.getTable().setString(columnInfo.idBlankColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idBlank' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idBlankColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$itemOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemOrderColKey);
    }

    @Override
    public void realmSet$itemOrder(int value) {
        // This follows the same construction rule as realmSet$idBlank, without a null check
        // because an int cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemOrderColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BankProductOrder", false, 2, 0);
        // Both properties are required, and neither is a primary key nor indexed. With no primary
        // key, rows are never matched by value, so the import and update paths below create a new
        // row each time.
        builder.addPersistedProperty(NO_ALIAS, "idBlank", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "itemOrder", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BankProductOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankProductOrderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BankProductOrder";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankProductOrder";
    }

    @SuppressWarnings("cast")
    public static ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded, and because the class has no primary key, each call creates a new
        // object.
        final List<String> excludeFields = Collections.<String> emptyList();
        ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder obj = realm.createObjectInternal(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class, true, excludeFields);

        final ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface objProxy = (ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) obj;
        // Only keys present in the JSON are applied, so a missing key leaves the column as
        // created. An explicit null for idBlank reaches the managed setter and throws
        // IllegalArgumentException, as a null itemOrder does below. For example,
        // {"idBlank":"A","itemOrder":3} gives a row holding A and 3.
        if (json.has("idBlank")) {
            if (json.isNull("idBlank")) {
                objProxy.realmSet$idBlank(null);
            } else {
                objProxy.realmSet$idBlank((String) json.getString("idBlank"));
            }
        }
        if (json.has("itemOrder")) {
            if (json.isNull("itemOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemOrder' to null.");
            } else {
                objProxy.realmSet$itemOrder((int) json.getInt("itemOrder"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain object first and copied into the Realm only after
        // endObject. A parse failure midway therefore leaves nothing written by this method.
        final ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder obj = new ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder();
        final ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface objProxy = (ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("idBlank")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idBlank((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idBlank(null);
                }
            } else if (name.equals("itemOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemOrder((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemOrder' to null.");
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects
                // included, so extra fields in the JSON do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the schema of the given realm. The context is cleared right
        // after construction so the next proxy built on this thread does not pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class), false, Collections.<String>emptyList());
        io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy obj = new io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder copyOrUpdate(Realm realm, BankProductOrderColumnInfo columnInfo, ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object gets two checks: one from another thread is rejected, and one
        // already in the same Realm file is returned as is. A managed object from another file, or
        // a frozen one, falls through and is copied like an unmanaged object.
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
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder copy(Realm realm, BankProductOrderColumnInfo columnInfo, ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder) cachedRealmObject;
        }

        ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface unmanagedSource = (ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) newObject;

        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        // Values are collected in the builder and written in one step by createNewObject, together
        // with the flags passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idBlankColKey, unmanagedSource.realmGet$idBlank());
        builder.addInteger(columnInfo.itemOrderColKey, unmanagedSource.realmGet$itemOrder());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the new proxy under its source lets later lookups in the same copy return it
        // instead of creating a second row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        long tableNativePtr = table.getNativePtr();
        BankProductOrderColumnInfo columnInfo = (BankProductOrderColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        // The row is created and cached before its fields are set. A null idBlank is not written
        // and the column keeps the new row's initial value, while itemOrder is always written. The
        // final false marks neither value as a default.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$idBlank = ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$idBlank();
        if (realmGet$idBlank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idBlankColKey, objKey, realmGet$idBlank, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemOrderColKey, objKey, ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$itemOrder(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        long tableNativePtr = table.getNativePtr();
        BankProductOrderColumnInfo columnInfo = (BankProductOrderColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder object = null;
        while (objects.hasNext()) {
            object = (ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder) objects.next();
            // An object already in the cache, such as the same instance appearing twice in the
            // iterator, is skipped, so it yields one row. A managed object from the same file is
            // only recorded with its existing key.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$idBlank = ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$idBlank();
            if (realmGet$idBlank != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idBlankColKey, objKey, realmGet$idBlank, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemOrderColKey, objKey, ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$itemOrder(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder object, Map<RealmModel,Long> cache) {
        // The class has no primary key, so there is no existing row to find. Apart from the
        // same-file shortcut, this creates a new row each time, like insert. Unlike insert, it
        // writes null explicitly when idBlank is null instead of leaving the column untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        long tableNativePtr = table.getNativePtr();
        BankProductOrderColumnInfo columnInfo = (BankProductOrderColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$idBlank = ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$idBlank();
        if (realmGet$idBlank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idBlankColKey, objKey, realmGet$idBlank, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idBlankColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemOrderColKey, objKey, ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$itemOrder(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        long tableNativePtr = table.getNativePtr();
        BankProductOrderColumnInfo columnInfo = (BankProductOrderColumnInfo) realm.getSchema().getColumnInfo(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder.class);
        ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder object = null;
        while (objects.hasNext()) {
            object = (ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder) objects.next();
            // The skipping rules match the batch insert, and each remaining object gets a fresh
            // row with the same explicit null handling as the single-object version.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$idBlank = ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$idBlank();
            if (realmGet$idBlank != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idBlankColKey, objKey, realmGet$idBlank, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idBlankColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemOrderColKey, objKey, ((ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) object).realmGet$itemOrder(), false);
        }
    }

    public static ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder createDetachedCopy(ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once past maxDepth: with maxDepth 0, the object at depth 0 is copied but a
        // call at depth 1 gives null. A cached copy is reused when it was made at the same or a
        // shallower depth. When the object is reached at a shallower depth than before, the same
        // copy is refilled and its recorded depth lowered.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder) cachedObject.object;
            }
            unmanagedObject = (ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface unmanagedCopy = (ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) unmanagedObject;
        ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface realmSource = (ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only the two column values are copied into the plain object, so the result no longer
        // depends on the Realm it came from.
        unmanagedCopy.realmSet$idBlank(realmSource.realmGet$idBlank());
        unmanagedCopy.realmSet$itemOrder(realmSource.realmGet$itemOrder());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose Realm is closed or whose row was deleted prints "Invalid object" instead
        // of throwing from the getters. A valid one prints, for example, BankProductOrder =
        // proxy[{idBlank:A1},{itemOrder:2}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankProductOrder = proxy[");
        stringBuilder.append("{idBlank:");
        stringBuilder.append(realmGet$idBlank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemOrder:");
        stringBuilder.append(realmGet$itemOrder());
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Hashes the same path, table name and object key that equals compares, so equal proxies
        // hash alike. The frozen state and version that equals also checks are left out, which
        // only lets more unequal objects share a hash. The last step folds the 64-bit key into an
        // int by xoring its two halves, e.g. key 1 gives 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy aBankProductOrder = (ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBankProductOrder.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies are equal only when they come from the same Realm file, are both frozen or both
        // live, see the same version of the data, and point at the same table and object key. The
        // same row seen at two versions is therefore not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankProductOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBankProductOrder.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
