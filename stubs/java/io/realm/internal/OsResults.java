package io.realm.internal;

import e.a.m;
import e.a.s;

import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

/**
 * Stand-in for the object store's query results (io.realm.internal.OsResults): the live list of
 * the stored objects of the query's model class, so always loaded (f) and nothing to evaluate.
 */
public class OsResults {

    public final boolean f = true;
    public final long b = 0L;
    public final List<? extends s> rows;

    OsResults(List<? extends s> rows) {
        this.rows = rows;
    }

    /**
     * Ignores the query's conditions and the ordering, so every stored object of the class comes
     * back.
     */
    public static OsResults a(m store, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(store.findAll(query.table.cls));
    }

    public static void nativeEvaluateQueryIfNeeded(long results, boolean wantsNotifications) {
    }

    public void notifyChangeListeners(long nativeChangeSet) {
    }
}
