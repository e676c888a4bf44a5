package io.realm.internal;

import e.a.m;
import e.a.s;

/**
 * Stand-in for the object store's table (io.realm.internal.Table): the stored objects of one model
 * class. There is no native core here, so the handle b is 0 and c is the store.
 */
public class Table {

    public final long b = 0L;
    public final m c;
    final Class<? extends s> cls;

    public Table(m store, Class<? extends s> cls) {
        this.c = store;
        this.cls = cls;
    }

    /** A handle for a query on this table; no native core, so 0. */
    public long nativeWhere(long table) {
        return 0L;
    }
}
