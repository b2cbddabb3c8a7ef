// Stand-in for DBFlow (not served): a model that stores itself in its @Table.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;

public class BaseModel {

    /** Inserts the row, or replaces the one with the same primary key. */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : FlowManager.getColumns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(field.getName(), value instanceof Double || value instanceof Float
                            ? ((Number) value).doubleValue() : ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // SQLite REPLACE deletes a row with the same key and then inserts this one. DBFlow's save
        // instead updates an existing row, through its generated adapter.
        return FlowManager.getWritableDatabase(getClass()).insertWithOnConflict(
                FlowManager.getTableName(getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }
}
