/*
 * Implements OpenHelper by forwarding the database name and the write-ahead-logging setting to
 * delegate and closing through openHelper. It exposes delegate through DatabaseHolder. Both fields
 * are public and mutable and must be assigned before use; a null field throws NullPointerException
 * when it is used.
 */
package app.runner;

import java.util.Objects;

import sqlite.Database;
import sqlite.OpenHelper;

public final class WrappedDatabase implements OpenHelper, DatabaseHolder {
    public OpenHelper delegate;
    public WrappedHelper openHelper;

    @Override
    public final void close() {
        this.openHelper.close();
    }

    @Override
    public final OpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final Database getWritableDatabase() {
        Objects.requireNonNull(this.openHelper);
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static final class WrappedHelper implements Database {
        @Override
        public final void close() {
            throw null;
        }
    }
}
