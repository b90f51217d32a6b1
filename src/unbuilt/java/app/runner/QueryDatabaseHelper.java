/*
 * Base class for query helpers on a shared statement; it adds only a non-null check on the
 * database.
 */
package app.runner;

import kotlin.jvm.internal.Intrinsics;

public abstract class QueryDatabaseHelper<T> extends SharedStatement {
    public QueryDatabaseHelper(BaseDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
