// Stand-in for DBFlow (not served): SELECT * of a table.
package com.raizlabs.android.dbflow.sql.language;

public final class Select {
    Select() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
