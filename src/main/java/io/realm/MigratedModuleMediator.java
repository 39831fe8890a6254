/*
 * Routes Realm's per-model operations for four model classes (BankProductOrder, LruContactItemDb,
 * MfmsPushMessage and FrequentContractorInfo) to the matching proxy class in io.realm. Each method
 * first finds the model class, either given directly or taken from an object. When the object is a
 * RealmObjectProxy, it steps up to that object's superclass. It then walks an if/else chain
 * comparing that class to each of the four and calls the proxy's static method of the same role. A
 * class outside the four ends in getMissingProxyClassException. None of the four is reported as
 * having a primary key or as embedded.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb;
import ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage;

/**
 * Adding a model class means adding it to MODEL_CLASSES, to getExpectedObjectSchemaInfoMap and to
 * every if/else chain below, because each chain lets an unlisted class fall through to
 * getMissingProxyClassException.
 */
@RealmModule
class MigratedModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the four model classes, built once when the class loads and returned
     * unchanged by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The initial capacity of 4 matches the number of classes added just below.
        Set<Class<? extends RealmModel>> modelClasses =
                new HashSet<Class<? extends RealmModel>>(4);
        modelClasses.add(BankProductOrder.class);
        modelClasses.add(LruContactItemDb.class);
        modelClasses.add(MfmsPushMessage.class);
        modelClasses.add(FrequentContractorInfo.class);
        // Wrapping in unmodifiableSet makes add or remove by a caller of getModelClasses throw, so
        // this shared static set keeps its four entries after class load.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call from each model class to the schema its proxy expects; its
     * keys are the same four classes held in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(4);
        infoMap.put(BankProductOrder.class, io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LruContactItemDb.class, io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MfmsPushMessage.class, io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FrequentContractorInfo.class, io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Hands column-info creation to the proxy of clazz, which derives the columns from the given
     * schemaInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, so the comparisons below only see a class it has
        // accepted.
        checkClass(clazz);

        if (clazz.equals(BankProductOrder.class)) {
            return io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LruContactItemDb.class)) {
            return io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the simple name used for each model; these four strings must equal those matched in
     * getClazzImpl so that name and class round-trip, e.g. LruContactItemDb.class gives
     * "LruContactItemDb", which maps back to LruContactItemDb.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(BankProductOrder.class)) {
            return "BankProductOrder";
        } else if (clazz.equals(LruContactItemDb.class)) {
            return "LruContactItemDb";
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return "MfmsPushMessage";
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return "FrequentContractorInfo";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl; matching uses String.equals, so it is exact and
     * case-sensitive, and "bankproductorder" falls through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before the comparisons, so only a name it accepts reaches them.
        checkClassName(className);

        if (className.equals("BankProductOrder")) {
            return BankProductOrder.class;
        } else if (className.equals("LruContactItemDb")) {
            return LruContactItemDb.class;
        } else if (className.equals("MfmsPushMessage")) {
            return MfmsPushMessage.class;
        } else if (className.equals("FrequentContractorInfo")) {
            return FrequentContractorInfo.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns false without looking at clazz, so every class, even one outside the four, gets
     * false here rather than an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return false;
    }

    /**
     * Creates a proxy object bound to a row. The object context is loaded with the realm, row,
     * column info, default-value flag and excluded fields before the proxy constructor runs, and
     * it is emptied afterwards, so the context holds these values only while the constructor runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the object context object that is filled below and cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass, so even a rejected class leaves values in it;
            // the finally block is what removes them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation happens inside the try, so a failure here still reaches the clear in
            // finally.
            checkClass(clazz);

            if (clazz.equals(BankProductOrder.class)) {
                // clazz.cast checks that the new proxy is an instance of the requested class
                // before returning it as E.
                return clazz.cast(new io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy());
            } else if (clazz.equals(LruContactItemDb.class)) {
                return clazz.cast(new io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy());
            } else if (clazz.equals(MfmsPushMessage.class)) {
                return clazz.cast(new io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy());
            } else if (clazz.equals(FrequentContractorInfo.class)) {
                return clazz.cast(new io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally empties the context whether the method returns a proxy or
            // throws, so the next newInstance call starts from an empty context.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable instance on every call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates an existing copy when update is true, through the proxy's
     * copyOrUpdate. It passes the column info looked up from realm's schema, plus the cache and
     * import flags unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // A proxy instance resolves to its superclass and a plain object to its own class. For
        // example, a BankProductOrderRealmProxy instance gives BankProductOrder.class, and an
        // unmanaged BankProductOrder gives the same class, so both land in this branch.
        if (clazz.equals(BankProductOrder.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.copyOrUpdate(realm, (io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.BankProductOrderColumnInfo) realm.getSchema().getColumnInfo(BankProductOrder.class), (BankProductOrder) obj, update, cache, flags));
        } else if (clazz.equals(LruContactItemDb.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.copyOrUpdate(realm, (io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.LruContactItemDbColumnInfo) realm.getSchema().getColumnInfo(LruContactItemDb.class), (LruContactItemDb) obj, update, cache, flags));
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.copyOrUpdate(realm, (io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.MfmsPushMessageColumnInfo) realm.getSchema().getColumnInfo(MfmsPushMessage.class), (MfmsPushMessage) obj, update, cache, flags));
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.copyOrUpdate(realm, (io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.FrequentContractorInfoColumnInfo) realm.getSchema().getColumnInfo(FrequentContractorInfo.class), (FrequentContractorInfo) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long produced by the proxy's insert; the cache map is
     * passed straight through, so a caller can share one map across several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class resolution as copyOrUpdate: proxy instances map to their superclass, other
        // objects to their own class.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(BankProductOrder.class)) {
            return io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.insert(realm, (BankProductOrder) object, cache);
        } else if (clazz.equals(LruContactItemDb.class)) {
            return io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.insert(realm, (LruContactItemDb) object, cache);
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.insert(realm, (MfmsPushMessage) object, cache);
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.insert(realm, (FrequentContractorInfo) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch insert that routes on the first element's class only. The first object goes through
     * the single-object insert, then the same iterator, already past that object, goes to the
     * proxy's iterator-based insert. An empty collection does nothing, and later elements are not
     * compared with the first element's class here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache for the whole batch, shared by the first-element insert and the iterator
        // insert that follows it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            // An unknown first class throws here, before anything from the collection has been
            // inserted.
            if (clazz.equals(BankProductOrder.class)) {
                io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.insert(realm, (BankProductOrder) object, cache);
            } else if (clazz.equals(LruContactItemDb.class)) {
                io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.insert(realm, (LruContactItemDb) object, cache);
            } else if (clazz.equals(MfmsPushMessage.class)) {
                io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.insert(realm, (MfmsPushMessage) object, cache);
            } else if (clazz.equals(FrequentContractorInfo.class)) {
                io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.insert(realm, (FrequentContractorInfo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection the iterator is already exhausted here, and the bulk
            // call is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(BankProductOrder.class)) {
                    io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LruContactItemDb.class)) {
                    io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MfmsPushMessage.class)) {
                    io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FrequentContractorInfo.class)) {
                    io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, but routes to each proxy's insertOrUpdate and returns
     * the long it produces.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Proxy instances map to their superclass and other objects to their own class, as in
        // insert.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(BankProductOrder.class)) {
            return io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.insertOrUpdate(realm, (BankProductOrder) obj, cache);
        } else if (clazz.equals(LruContactItemDb.class)) {
            return io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.insertOrUpdate(realm, (LruContactItemDb) obj, cache);
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.insertOrUpdate(realm, (MfmsPushMessage) obj, cache);
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.insertOrUpdate(realm, (FrequentContractorInfo) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same first-element routing as the batch insert, but each step calls insertOrUpdate;
     * an empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache spans the whole batch, so the first object and the rest from the iterator
        // share one map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            // An unsupported first element throws here, before any element is written.
            if (clazz.equals(BankProductOrder.class)) {
                io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.insertOrUpdate(realm, (BankProductOrder) object, cache);
            } else if (clazz.equals(LruContactItemDb.class)) {
                io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.insertOrUpdate(realm, (LruContactItemDb) object, cache);
            } else if (clazz.equals(MfmsPushMessage.class)) {
                io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.insertOrUpdate(realm, (MfmsPushMessage) object, cache);
            } else if (clazz.equals(FrequentContractorInfo.class)) {
                io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.insertOrUpdate(realm, (FrequentContractorInfo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here; otherwise the remaining elements go to the
            // proxy's iterator-based insertOrUpdate.
            if (iterator.hasNext()) {
                if (clazz.equals(BankProductOrder.class)) {
                    io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LruContactItemDb.class)) {
                    io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MfmsPushMessage.class)) {
                    io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FrequentContractorInfo.class)) {
                    io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Builds or updates an object of clazz from a JSONObject through its proxy, passing update
     * unchanged; a JSONException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // clazz is validated before any proxy is asked to read the JSON.
        checkClass(clazz);

        if (clazz.equals(BankProductOrder.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LruContactItemDb.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from the JsonReader stream through its proxy; an IOException from
     * reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(BankProductOrder.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LruContactItemDb.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of realmObject through its proxy, following links down to maxDepth;
     * the proxy is given 0 as the current depth, so the walk starts counting at this object.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class always comes from the superclass, so realmObject must be a proxy instance. For
        // an unmanaged BankProductOrder the superclass is not one of the four, and the call ends
        // in the exception branch.
        if (clazz.equals(BankProductOrder.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxy.createDetachedCopy((BankProductOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LruContactItemDb.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxy.createDetachedCopy((LruContactItemDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxy.createDetachedCopy((MfmsPushMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return clazz.cast(io.realm.ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxy.createDetachedCopy((FrequentContractorInfo) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the four classes; any other class throws rather than getting an
     * answer.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(BankProductOrder.class)) {
            return false;
        } else if (clazz.equals(LruContactItemDb.class)) {
            return false;
        } else if (clazz.equals(MfmsPushMessage.class)) {
            return false;
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * No model here is embedded, so each branch throws getNotEmbeddedClassException with that
     * model's fully qualified name, and no object is ever updated.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // The class is read from managedTarget's superclass, so managedTarget is expected to be a
        // proxy instance; any other class reaches getMissingProxyClassException.
        if (clazz.equals(BankProductOrder.class)) {
            throw getNotEmbeddedClassException("ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder");
        } else if (clazz.equals(LruContactItemDb.class)) {
            throw getNotEmbeddedClassException("ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb");
        } else if (clazz.equals(MfmsPushMessage.class)) {
            throw getNotEmbeddedClassException("ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage");
        } else if (clazz.equals(FrequentContractorInfo.class)) {
            throw getNotEmbeddedClassException("ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true on every call, without checking any state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
