/*
 * Lets a wrapper expose the OpenHelper it wraps.
 */
package app.runner;

import sqlite.OpenHelper;

public interface DatabaseHolder {
    OpenHelper getDelegate();
}
