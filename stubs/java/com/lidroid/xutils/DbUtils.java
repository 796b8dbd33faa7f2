/*
 * Stand-in for xUtils (com.lidroid.xutils), which no registry here serves: entities kept in an
 * SQLite database of the app's databases folder. An entity's table is named after its simple class
 * name; its columns are its instance fields, the field "id" being the INTEGER primary key.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {

    private final SQLiteDatabase database;

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        int oldVersion = database.getVersion();
        if (oldVersion != config.dbVersion) {
            // When the version changes and no upgrade listener is set, xUtils drops every table;
            // this stub keeps them and only records the new version.
            if (oldVersion != 0 && config.upgradeListener != null) {
                config.upgradeListener.onUpgrade(this, oldVersion, config.dbVersion);
            }
            database.setVersion(config.dbVersion);
        }
    }

    /**
     * xUtils keeps one DbUtils per database name and hands it back on later calls; this stub
     * builds a new instance and opens the database again on every call.
     */
    public static synchronized DbUtils create(DaoConfig config) {
        return new DbUtils(config);
    }

    public void save(Object entity) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            long rowId = database.insertOrThrow(tableName(entity.getClass()), null, values(entity));
            Field id = idField(entity.getClass());
            if (id != null) {
                setValue(entity, id, rowId);
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /** Updates the row with the entity's id when there is one, else inserts the entity. */
    public void saveOrUpdate(Object entity) throws DbException {
        try {
            Class<?> type = entity.getClass();
            createTableIfNotExist(type);
            Field id = idField(type);
            Object idValue = id == null ? null : id.get(entity);
            if (idValue != null && ((Number) idValue).longValue() != 0
                    && database.update(tableName(type), values(entity), "id = ?",
                    new String[]{String.valueOf(idValue)}) > 0) {
                return;
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        save(entity);
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = query(selector, "1");
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        return query(selector, null);
    }

    /** Null when the entity's table does not exist yet. */
    @SuppressWarnings("unchecked")
    private <T> List<T> query(Selector selector, String limit) throws DbException {
        Class<T> type = (Class<T>) selector.getEntityType();
        try {
            if (!tableExists(type)) {
                return null;
            }
            List<T> list = new ArrayList<>();
            try (Cursor cursor = database.query(tableName(type), null, selector.getWhere(),
                    selector.getArgs(), null, null, selector.getOrderBy(), limit)) {
                while (cursor.moveToNext()) {
                    T entity = type.getDeclaredConstructor().newInstance();
                    for (Field field : fields(type)) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0 && !cursor.isNull(index)) {
                            setValue(entity, field, readColumn(cursor, index, field.getType()));
                        }
                    }
                    list.add(entity);
                }
            }
            return list;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private boolean tableExists(Class<?> type) {
        try (Cursor cursor = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName(type)})) {
            return cursor.moveToFirst();
        }
    }

    private void createTableIfNotExist(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(tableName(type)).append("\" (");
        String separator = "";
        for (Field field : fields(type)) {
            sql.append(separator).append('"').append(field.getName()).append("\" ").append(sqlType(field.getType()));
            if (field.getName().equals("id")) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            }
            separator = ", ";
        }
        database.execSQL(sql.append(')').toString());
    }

    private static String tableName(Class<?> type) {
        return type.getSimpleName();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
        }
        return list;
    }

    private static Field idField(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        return null;
    }

    private static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(entity.getClass())) {
            Object value = field.get(entity);
            if (field.getName().equals("id") && (value == null || ((Number) value).longValue() == 0)) {
                continue;
            }
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Boolean) {
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else {
                values.put(field.getName(), value.toString());
            }
        }
        return values;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }

    private static Object readColumn(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        return cursor.getString(index);
    }

    private static void setValue(Object entity, Field field, Object value) throws IllegalAccessException {
        if (value instanceof Long && (field.getType() == int.class || field.getType() == Integer.class)) {
            value = ((Long) value).intValue();
        }
        field.set(entity, value);
    }

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;
        private DbUpgradeListener upgradeListener;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }

        public void setDbUpgradeListener(DbUpgradeListener listener) {
            this.upgradeListener = listener;
        }
    }
}
