package e.a;

import io.realm.internal.OsResults;

import java.util.AbstractList;

/** Stand-in for the object store's results list (shrunk name e.a.w): the rows of its OsResults; b the store. */
public class w<T extends s> extends AbstractList<T> {

    public final m b;
    public final OsResults e_3;

    /**
     * cls is not kept here, and get casts each row unchecked.
     */
    public w(m store, OsResults results, Class<T> cls) {
        this.b = store;
        this.e_3 = results;
    }

    @Override
    public int size() {
        return e_3.rows.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int i) {
        return (T) e_3.rows.get(i);
    }
}
