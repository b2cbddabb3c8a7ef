// Stand-in for DBFlow (not served): one condition `column = ?` with its value, sent as an SQL parameter.
package com.raizlabs.android.dbflow.sql.language;

public final class Operator<T> {
    final String column;
    final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }
}
