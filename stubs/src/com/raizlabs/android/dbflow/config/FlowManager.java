// Stand-in for DBFlow (not served): opens each @Database as an SQLite file through Android's
// database classes and creates each @Table from its @Column fields when it is first used.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one open helper per database name and a set of models whose table exists;
 * getWritableDatabase needs init first, and destroy closes every helper and clears both, so init
 * must be called again.
 */
public final class FlowManager {
    private static FlowConfig config;
    private static final Map<String, SQLiteOpenHelper> databases = new HashMap<>();
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
    }

    public static synchronized void destroy() {
        for (SQLiteOpenHelper helper : databases.values()) {
            helper.close();
        }
        databases.clear();
        createdTables.clear();
        config = null;
    }

    public static String getTableName(Class<?> model) {
        return model.getAnnotation(Table.class).name();
    }

    /** The fields stored as columns, in declaration order. */
    public static List<Field> getColumns(Class<?> model) {
        List<Field> columns = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    /** The open database that holds the model's table, the table created if it is missing. */
    public static synchronized SQLiteDatabase getWritableDatabase(Class<?> model) {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        Database database = model.getAnnotation(Table.class).database().getAnnotation(Database.class);
        SQLiteOpenHelper helper = databases.get(database.name());
        if (helper == null) {
            helper = new SQLiteOpenHelper(config.context, database.name() + ".db", null, database.version()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // Both callbacks are empty, so a higher version changes no table; tables come only
                // from CREATE TABLE IF NOT EXISTS, which leaves an existing table's columns as
                // they were.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            databases.put(database.name(), helper);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (createdTables.add(model)) {
            db.execSQL(createTableSql(model));
        }
        return db;
    }

    private static String createTableSql(Class<?> model) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `" + getTableName(model) + "` (");
        List<String> keys = new ArrayList<>();
        for (Field field : getColumns(model)) {
            sql.append('`').append(field.getName()).append("` ").append(sqlType(field.getType())).append(", ");
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                keys.add("`" + field.getName() + "`");
            }
        }
        return sql.append("PRIMARY KEY(").append(String.join(", ", keys)).append("))").toString();
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
            return "REAL";
        }
        return "INTEGER";
    }
}
