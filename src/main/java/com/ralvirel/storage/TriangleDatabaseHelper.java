/*
 * Stores saved triangle calculations in SQLite, one table per triangle kind, inside a single
 * database file. Each helper queries the one table given to it, but onCreate builds all five
 * tables at once, so whichever helper first opens the file creates the full schema. A row holds a
 * method type, a triangle type in index_angle and three text values, and rows are listed, loaded
 * and deleted by id.
 */
package com.ralvirel.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvirel.model2.TriangleInfo;

import java.util.ArrayList;

public final class TriangleDatabaseHelper extends SQLiteOpenHelper {
    /**
     * This name is concatenated into SQL in getAllIds, so it must be a plain table name.
     */
    private final String tableName;

    public TriangleDatabaseHelper(String tableName, Context context) {
        // The database name and version come from TriangleDbConstants; raising the version makes
        // Android run onUpgrade on the next open.
        super(context, TriangleDbConstants.getDatabaseName(), null, TriangleDbConstants.getVersion());
        this.tableName = tableName;
    }

    /**
     * The id column is INTEGER PRIMARY KEY, so SQLite assigns it when saveTriangle inserts a row
     * without one. The three value columns are TEXT.
     */
    private String buildCreateTableSql(String table) {
        return "CREATE TABLE " + table + " (" +
                TriangleDbConstants.getColumnId() + " INTEGER PRIMARY KEY, " +
                TriangleDbConstants.getColumnMethod() + " INTEGER, " +
                TriangleDbConstants.getColumnIndexAngle() + " INTEGER, " +
                TriangleDbConstants.getColumnValueOne() + " TEXT, " +
                TriangleDbConstants.getColumnValueTwo() + " TEXT, " +
                TriangleDbConstants.getColumnValueThree() + " TEXT)";
    }

    /**
     * Only the id column is read from each row. With no ORDER BY, the order is whatever SQLite
     * returns, and an empty table yields an empty list.
     */
    public final ArrayList<Integer> getAllIds() {
        SQLiteDatabase db = getWritableDatabase();
        ArrayList<Integer> ids = new ArrayList<>();
        String selectAll = "SELECT * FROM " + tableName;
        Cursor cursor = db.rawQuery(selectAll, null);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex(TriangleDbConstants.getColumnId()));
                ids.add(id);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ids;
    }

    public final void saveTriangle(TriangleInfo triangle) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        // getTriangleType goes into the index_angle column, and loadTriangle passes it back as the
        // second constructor argument.
        values.put(TriangleDbConstants.getColumnMethod(), triangle.getMethodType());
        values.put(TriangleDbConstants.getColumnIndexAngle(), triangle.getTriangleType());
        values.put(TriangleDbConstants.getColumnValueOne(), triangle.getValueOne());
        values.put(TriangleDbConstants.getColumnValueTwo(), triangle.getValueTwo());
        values.put(TriangleDbConstants.getColumnValueThree(), triangle.getValueThree());
        // No id is put, so the new row gets the next key; the key is not returned here, and
        // getAllIds reads keys back.
        database.insert(tableName, null, values);
        database.close();
    }

    public final void deleteCalculation(int id) {
        SQLiteDatabase database = getWritableDatabase();
        // The id is bound as a parameter, so an id with no row deletes nothing.
        database.delete(
                tableName,
                TriangleDbConstants.getColumnId() + "=?",
                new String[]{String.valueOf(id)}
        );
        database.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file is first created, and it builds all five tables
        // whichever table this helper targets.
        if (db != null) db.execSQL(buildCreateTableSql(TriangleDbConstants.getTableIsoscelesRight()));
        if (db != null) db.execSQL(buildCreateTableSql(TriangleDbConstants.getTableIsosceles()));
        if (db != null) db.execSQL(buildCreateTableSql(TriangleDbConstants.getTableRight()));
        if (db != null) db.execSQL(buildCreateTableSql(TriangleDbConstants.getTableEquilateral()));
        if (db != null) db.execSQL(buildCreateTableSql(TriangleDbConstants.getTableScalene()));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every table, losing all saved calculations, and then recreates
        // the tables empty through onCreate.
        if (db != null) db.execSQL("DROP TABLE IF EXISTS " + TriangleDbConstants.getTableIsoscelesRight());
        if (db != null) db.execSQL("DROP TABLE IF EXISTS " + TriangleDbConstants.getTableIsosceles());
        if (db != null) db.execSQL("DROP TABLE IF EXISTS " + TriangleDbConstants.getTableRight());
        if (db != null) db.execSQL("DROP TABLE IF EXISTS " + TriangleDbConstants.getTableEquilateral());
        if (db != null) db.execSQL("DROP TABLE IF EXISTS " + TriangleDbConstants.getTableScalene());
        onCreate(db);
    }

    /**
     * The id must exist: with no match, moveToFirst fails and the reads that follow throw
     * CursorIndexOutOfBoundsException.
     */
    public final TriangleInfo loadTriangle(int id) {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.query(
                tableName,
                new String[]{
                        TriangleDbConstants.getColumnId(),
                        TriangleDbConstants.getColumnMethod(),
                        TriangleDbConstants.getColumnIndexAngle(),
                        TriangleDbConstants.getColumnValueOne(),
                        TriangleDbConstants.getColumnValueTwo(),
                        TriangleDbConstants.getColumnValueThree()
                },
                TriangleDbConstants.getColumnId() + "=?",
                new String[]{String.valueOf(id)},
                null, null, null, null
        );
        if (cursor != null) cursor.moveToFirst();
        int method = cursor.getInt(cursor.getColumnIndex(TriangleDbConstants.getColumnMethod()));
        int indexAngle = cursor.getInt(cursor.getColumnIndex(TriangleDbConstants.getColumnIndexAngle()));
        String valueOne = cursor.getString(cursor.getColumnIndex(TriangleDbConstants.getColumnValueOne()));
        String valueTwo = cursor.getString(cursor.getColumnIndex(TriangleDbConstants.getColumnValueTwo()));
        String valueThree = cursor.getString(cursor.getColumnIndex(TriangleDbConstants.getColumnValueThree()));
        cursor.close();

        // Default-argument mask 32 leaves the sixth constructor parameter at its default value
        return new TriangleInfo(
                method,
                indexAngle,
                valueOne,
                valueTwo,
                valueThree,
                0,
                32,
                null
        );
    }
}
