// Stand-in for DBFlow (not served): a select or delete over one table, with optional conditions
// joined by AND; every value goes to SQLite as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an equality-only WHERE clause from the added operators; each run opens the database
 * through FlowManager, which creates the table on first use.
 */
public class From<T> {
    private final Class<T> table;
    private final boolean delete;
    private final List<Operator<?>> conditions = new ArrayList<>();

    From(Class<T> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From<T> where(Operator<?>... operators) {
        for (Operator<?> operator : operators) {
            conditions.add(operator);
        }
        return this;
    }

    private String whereClause() {
        if (conditions.isEmpty()) {
            return null;
        }
        StringBuilder clause = new StringBuilder();
        for (Operator<?> operator : conditions) {
            if (clause.length() > 0) {
                clause.append(" AND ");
            }
            clause.append('`').append(operator.column).append("` = ?");
        }
        return clause.toString();
    }

    private String[] whereArgs() {
        String[] args = new String[conditions.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(conditions.get(i).value);
        }
        return args;
    }

    /** Runs a delete; for a select, runs it and closes the result. */
    public void query() {
        SQLiteDatabase db = FlowManager.getWritableDatabase(table);
        if (delete) {
            db.delete(FlowManager.getTableName(table), whereClause(), whereArgs());
        } else {
            // Unlike DBFlow, whose query() returns a cursor, this closes the select's result and
            // returns nothing.
            db.query(FlowManager.getTableName(table), null, whereClause(), whereArgs(), null, null, null).close();
        }
    }

    /** The first row that matches, or null. */
    public T querySingle() {
        SQLiteDatabase db = FlowManager.getWritableDatabase(table);
        try (Cursor cursor = db.query(FlowManager.getTableName(table), null, whereClause(), whereArgs(),
                null, null, null, "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = table.getDeclaredConstructor().newInstance();
            for (Field field : FlowManager.getColumns(table)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                // NULL columns, and fields of any type not listed below, keep the value the
                // no-argument constructor gave them.
                if (cursor.isNull(index)) {
                    continue;
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
