package io.realm.internal;

/** Stand-in for the object store's query (io.realm.internal.TableQuery): all rows of its table. */
public class TableQuery {

    final Table table;

    /**
     * context and nativeQuery are ignored, and only the table is kept.
     */
    public TableQuery(Object context, Table table, long nativeQuery) {
        this.table = table;
    }
}
