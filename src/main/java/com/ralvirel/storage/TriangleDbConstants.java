/*
 * Defines the names TriangleDatabaseHelper uses: the database file, its schema version, one table
 * per triangle kind and the six columns every table has, each exposed through a static getter.
 */
package com.ralvirel.storage;

public final class TriangleDbConstants {
    private static final String DATABASE_NAME = "triangle.db";
    /**
     * This is passed to SQLiteOpenHelper; raising it makes existing installs drop and recreate all
     * tables through onUpgrade.
     */
    private static final int VERSION = 2;

    /**
     * Each helper instance targets one of these tables, but all five are created together.
     */
    private static final String TABLE_ISOSCELES_RIGHT = "isosceles_right_triangle";
    private static final String TABLE_ISOSCELES = "isosceles_triangle";
    private static final String TABLE_EQUILATERAL = "equilateral_triangle";
    private static final String TABLE_RIGHT = "right_triangle";
    private static final String TABLE_SCALENE = "scalene_triangle";

    /**
     * This becomes the INTEGER PRIMARY KEY, so SQLite assigns its values.
     */
    private static final String COLUMN_ID = "idSavedCalculation";
    private static final String COLUMN_METHOD = "method";
    /**
     * Despite its name, this column stores TriangleInfo.getTriangleType.
     */
    private static final String COLUMN_INDEX_ANGLE = "index_angle";
    /**
     * The three value columns are declared TEXT and are read back with getString.
     */
    private static final String COLUMN_VALUE_ONE = "value_one";
    private static final String COLUMN_VALUE_TWO = "value_two";
    private static final String COLUMN_VALUE_THREE = "value_three";

    public static final String getDatabaseName() {
        return DATABASE_NAME;
    }

    public static final int getVersion() {
        return VERSION;
    }

    public static final String getTableIsoscelesRight() {
        return TABLE_ISOSCELES_RIGHT;
    }

    public static final String getTableIsosceles() {
        return TABLE_ISOSCELES;
    }

    public static final String getTableEquilateral() {
        return TABLE_EQUILATERAL;
    }

    public static final String getTableRight() {
        return TABLE_RIGHT;
    }

    public static final String getTableScalene() {
        return TABLE_SCALENE;
    }

    public static final String getColumnId() {
        return COLUMN_ID;
    }

    public static final String getColumnMethod() {
        return COLUMN_METHOD;
    }

    public static final String getColumnIndexAngle() {
        return COLUMN_INDEX_ANGLE;
    }

    public static final String getColumnValueOne() {
        return COLUMN_VALUE_ONE;
    }

    public static final String getColumnValueThree() {
        return COLUMN_VALUE_THREE;
    }

    public static final String getColumnValueTwo() {
        return COLUMN_VALUE_TWO;
    }
}
