package com.evlazo.blackpinkwawallhd.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evlazo.blackpinkwawallhd.models.Pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorites table: one row a favorite, with its image URL.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    public static final String TABLE_FAVORITE = "favorite";
    public static final String KEY_IMAGEURL = "imageurl";

    public DatabaseHandler(Context context) {
        // SQLiteOpenHelper calls onCreate only when the file doesn't exist yet, so a changed
        // schema reaches existing installs only through onUpgrade with a higher version.
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id gives insertion order. Nothing makes imageurl unique, so one URL can be stored twice.
        db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_IMAGEURL + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Pojo> getAllData() {
        List<Pojo> favorites = new ArrayList<>();
        // Ordered by id, oldest favorite first. Column 0 is imageurl, the only one asked for.
        Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, new String[]{KEY_IMAGEURL},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            favorites.add(new Pojo(cursor.getString(0)));
        }
        cursor.close();
        return favorites;
    }
}
