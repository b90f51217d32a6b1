/*
 * Inserts one entity at a time by binding its fields into a statement borrowed from
 * SharedStatement.
 */
package app.runner;

import kotlin.jvm.internal.Intrinsics;

import sqlite.Statement;

public abstract class InsertAdapter<T> extends SharedStatement {
    public InsertAdapter(BaseDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract void bind(Statement statement, T entity);

    /**
     * The statement is released in finally, so it is handed back even when bind or executeInsert
     * throws.
     */
    public final void insert(T entity) {
        Statement statement = this.acquire();

        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }

    }


}
