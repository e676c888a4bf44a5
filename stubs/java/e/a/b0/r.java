package e.a.b0;

import e.a.m;

import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/** Stand-in for the object store's results factory with query options (shrunk name e.a.b0.r): the options change nothing here. */
public class r {

    public static OsResults a(m store, TableQuery query, DescriptorOrdering ordering, w.a_2 options) {
        return OsResults.a(store, query, ordering);
    }
}
