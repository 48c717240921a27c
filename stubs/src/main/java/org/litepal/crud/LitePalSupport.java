// Stand-in for LitePal's crud.LitePalSupport (org.litepal), which no registry serves: the base of the
// beans LitePal keeps; save() writes the bean into its table (a new row the first time).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The bean's row id, 0 until saved or read. */
    public transient long baseObjId;

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase(getClass());
            String table = LitePal.tableName(getClass());
            ContentValues values = LitePal.values(this);
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            baseObjId = db.insertOrThrow(table, null, values);
            LitePal.setId(this, baseObjId);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
