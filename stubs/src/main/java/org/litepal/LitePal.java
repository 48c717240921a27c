// Stand-in for LitePal (org.litepal), which no registry serves: keeps each LitePalSupport subclass in a
// table of Android's SQLite (made on first use, a column per plain field, "id" the row id) and reads
// and deletes its rows.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static SQLiteOpenHelper sHelper;

    /**
     * The database name and version are fixed here and any litepal.xml settings are ignored,
     * unlike LitePal, which reads the name, version and mapped classes from its litepal.xml in
     * assets.
     */
    public static void initialize(Context context) {
        sHelper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // Both callbacks are empty, so a version change never alters a table, and a field
            // added to a model after its table exists gets no column, unlike LitePal, which
            // upgrades tables when the version rises.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The model's table, created if missing. */
    public static SQLiteDatabase getDatabase(Class<?> modelClass) {
        // Unlike LitePal's getDatabase(), which takes no argument, this one needs the model class
        // and runs CREATE TABLE IF NOT EXISTS for it on every call.
        if (sHelper == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) {
            Class<?> t = f.getType();
            sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT"
                    : t == float.class || t == Float.class || t == double.class || t == Double.class ? " REAL" : " INTEGER");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Stored fields: strings, numbers and booleans, but not the id, which is the row id. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                boolean stored = t == String.class || t.isPrimitive() && t != char.class && t != byte.class && t != short.class
                        || Arrays.asList(Integer.class, Long.class, Boolean.class, Float.class, Double.class).contains(t);
                if (stored && !Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                        && !f.getName().equalsIgnoreCase("id")) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    public static void setId(Object model, long id) throws IllegalAccessException {
        Field f = idField(model.getClass());
        if (f != null) {
            Class<?> t = f.getType();
            f.set(model, t == int.class || t == Integer.class ? (Object) (int) id : t == String.class ? (Object) String.valueOf(id) : (Object) id);
        }
    }

    public static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(model.getClass())) {
            Object v = f.get(model);
            if (v == null) {
                values.putNull(f.getName());
            } else if (v instanceof Boolean) {
                values.put(f.getName(), (Boolean) v ? 1 : 0);
            } else {
                values.put(f.getName(), v.toString());
            }
        }
        return values;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getDatabase(modelClass).query(tableName(modelClass), null, null, null, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : columns(modelClass)) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    f.set(model, t == String.class ? cursor.getString(i)
                            : t == int.class || t == Integer.class ? (Object) cursor.getInt(i)
                            : t == long.class || t == Long.class ? (Object) cursor.getLong(i)
                            : t == boolean.class || t == Boolean.class ? (Object) (cursor.getInt(i) != 0)
                            : t == float.class || t == Float.class ? (Object) cursor.getFloat(i) : (Object) cursor.getDouble(i));
                }
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                setId(model, id);
                if (model instanceof org.litepal.crud.LitePalSupport) {
                    ((org.litepal.crud.LitePalSupport) model).baseObjId = id;
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** conditions: a where clause with ? marks, then its values. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase(modelClass).delete(tableName(modelClass), conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }
}
