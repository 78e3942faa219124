/*
 * Declares the five DAO accessors. Room implements each abstract one, so every DAO is obtained
 * from a single database instance.
 */
package ir.calrovan.app.data.db

import androidx.room.RoomDatabase
import app.data.personalinfo.PersonalInfoDao
import app.data.user.UserRepository2
import app.personaldata.PersonalDataDao
import app.version.VersionDao
import cylania.CylaniaInfoDao

/** The app's Room database "zaltevel.db" (schema and DAOs in ZaltevelDb_Impl). */
abstract class ZaltevelDb : RoomDatabase() {
    abstract fun personalDataDao(): PersonalDataDao
    abstract fun personalInfoDao(): PersonalInfoDao
    abstract fun cylaniaDao(): CylaniaInfoDao
    abstract fun userDao(): UserRepository2
    abstract fun versionDao(): VersionDao
}
