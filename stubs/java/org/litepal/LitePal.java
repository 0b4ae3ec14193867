/*
 * Stand-in for LitePal, which no registry here serves: reads rows of the database named in
 * assets/litepal.xml through android.database.sqlite into objects whose fields carry the column
 * names ("id" is the row id). Values always go in as query arguments.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LitePal {

    private static Context context;
    private static String dbName;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml can't be read", e);
        }
        if (!dbName.endsWith(".db")) {
            dbName += ".db";
        }
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            // Opens or creates the file but builds no tables, unlike LitePal, which creates the
            // tables of the classes mapped in litepal.xml; the rows must already be in the
            // database.
            database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "id = ?", new String[]{String.valueOf(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        List<T> rows = new ArrayList<>();
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        try (Cursor cursor = getDatabase().query(table, null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                rows.add(read(modelClass, cursor));
            }
        }
        return rows;
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T row = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : modelClass.getDeclaredFields()) {
                int column = cursor.getColumnIndex(field.getName());
                if (column < 0 || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == long.class || type == Long.class) {
                    field.set(row, cursor.getLong(column));
                } else if (type == int.class || type == Integer.class) {
                    field.set(row, cursor.getInt(column));
                } else {
                    // Every field that is not long or int is read as a String, unlike LitePal,
                    // which also maps boolean, float, double and other types to their columns.
                    field.set(row, cursor.getString(column));
                }
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't fill " + modelClass.getName(), e);
        }
    }
}
