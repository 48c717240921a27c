/*
 * Owns a SQLite database file holding one notice table, which is created on first open, and
 * deletes rows by sender name.
 */
package com.fenriza.video.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 好友邀请/提醒通知表
 */
public class InviteMessgeDao {

    static final String TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_FROM = "username";

    private final SQLiteOpenHelper mHelper;

    public InviteMessgeDao(Context context) {
        // Built on the application context, so the helper holds no reference to the calling
        // screen.
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), "invite_msgs.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + COLUMN_NAME_FROM + " TEXT, reason TEXT, time INTEGER, status INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 删除来自该用户的全部通知
     */
    public void deleteMessage(String from) {
        // The sender is bound as an argument rather than written into the SQL, so quotes in names
        // need no escaping. The first call opens the file and runs onCreate if needed.
        mHelper.getWritableDatabase().delete(TABLE_NAME, COLUMN_NAME_FROM + " = ?", new String[]{from});
    }
}
