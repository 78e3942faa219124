/*
 * Room migration that creates two tables if they are absent: `ri`, keyed by `rii`, and `ti`, whose
 * `titi` column references `ri`.`rii`.
 */
package app.data.migration

import android.content.ContentValues
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateTablesMigration(startVersion: Int, endVersion : Int): Migration(startVersion, endVersion){

    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i(ContentValues.TAG, "migrate: dataBaseMigIsHere")
        // IF NOT EXISTS lets both statements run without failing on a database that already has
        // these tables.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ri` (`ria` TEXT, `rii` INTEGER, `rip` TEXT, `ripi` INTEGER, `ritn` TEXT, PRIMARY KEY(`rii`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `ti` (`tii` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titi` INTEGER NOT NULL, `tit` TEXT, `tin` TEXT, FOREIGN KEY(`titi`) REFERENCES `ri`(`rii`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}
