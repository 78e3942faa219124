package app.data.personalinfo

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable

/**
 * PersonalInfoDao (the DAO ZaltevelDb_Impl builds as CacheDaoImpl) on the tables of ZaltevelDb's schema (piui, pif, pifce, pifi, pifji, pigapi, pisj, pici, pifs),
 * written by hand in the shape Room generates (no annotation processor runs in this build).
 */
class CacheDaoImpl(private val db: RoomDatabase) : PersonalInfoDao {

    // ---- helpers ----
    private fun <T> rows(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
        db.openHelper.readableDatabase.query(SimpleSQLiteQuery(sql, args)).use { c ->
            val out = ArrayList<T>()
            // The cursor is closed by use even if a mapper throws. A query with no rows gives an
            // empty list.
            while (c.moveToNext()) out.add(row(c))
            out
        }

    /**
     * The false argument tells Room not to run the query in a transaction. Every table the read
     * touches must be listed, or writes to a missing table will not trigger a refresh.
     */
    private fun <T> live(vararg tables: String, read: () -> T): LiveData<T> =
        db.invalidationTracker.createLiveData(arrayOf(*tables), false, Callable { read() })

    /**
     * The true argument marks the call as transactional so Room runs it on its transaction
     * executor. The block's result is returned to the caller.
     */
    private suspend fun <T> write(block: () -> T): T = CoroutinesRoom.execute(db, true, Callable {
        db.beginTransaction()
        try {
            // Success is marked only after the block returns. If the block throws, that step is
            // skipped, and endTransaction then rolls everything back.
            block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    })

    /**
     * With CONFLICT_REPLACE, a row that clashes on a key or unique constraint replaces the old
     * row. The return value is the new rowid, or -1 on error.
     */
    private fun insert(table: String, values: ContentValues): Long =
        db.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)

    /**
     * Each argument is bound as a string, or as NULL, at 1-based positions. Returns the number of
     * rows changed.
     */
    private fun delete(sql: String, vararg args: Any?): Int =
        db.openHelper.writableDatabase.compileStatement(sql).use { st ->
            args.forEachIndexed { i, a -> if (a == null) st.bindNull(i + 1) else st.bindString(i + 1, a.toString()) }
            st.executeUpdateDelete()
        }

    /**
     * A missing column throws IllegalArgumentException, and an SQL NULL becomes Kotlin null.
     */
    private fun Cursor.str(col: String): String? = getColumnIndexOrThrow(col).let { if (isNull(it)) null else getString(it) }
    private fun Cursor.int(col: String): Int? = getColumnIndexOrThrow(col).let { if (isNull(it)) null else getInt(it) }
    /**
     * 0 maps to false, any other number to true, and NULL stays null.
     */
    private fun Cursor.bool(col: String): Boolean? = int(col)?.let { it != 0 }
    /**
     * Int keeps its numeric type and Boolean is stored as 1 or 0. Any other value, including Long,
     * is stored as its toString text, and null is stored as SQL NULL.
     */
    private fun values(vararg pairs: Pair<String, Any?>) = ContentValues().apply {
        pairs.forEach { (k, v) ->
            when (v) {
                null -> putNull(k)
                is Int -> put(k, v)
                is Boolean -> put(k, if (v) 1 else 0)
                else -> put(k, v.toString())
            }
        }
    }

    // ---- row mappers ----
    private fun user(c: Cursor) = PersonalInfoUserInformationEntity(
        c.int("piuigf"), c.int("piuivf"), c.str("piuiu"), c.str("piuiji"), c.str("piuisc"), c.str("piuiton"),
        c.str("piuifn"), c.str("piuiln"), c.str("piuifan"), c.str("piuibd"), c.str("piuinc")!!, c.str("piuicn"),
        c.str("piuii"), c.str("piuid"), c.str("piuir"), c.str("piuird"), c.str("piuimn"), c.str("piuiec"), c.str("piuie"),
        c.str("piuia"), c.str("piuied"), c.str("piuijd"), c.str("piuiid"), c.str("piuinrd"), c.str("piui"),
        null, null, null, null,
        c.str("piuisi"), c.str("piuici"), c.str("piuigi"), c.str("piuimi"), c.str("piuiri"), c.str("piuidi"),
        c.str("piuicti"), c.str("piuicsi")
    )

    /**
     * A NULL in any column read with !! throws NullPointerException. A NULL pifrf reads as false.
     */
    private fun file(c: Cursor) = PersonalInfoFileEntity(
        c.int("pifi")!!, c.str("pifuinc")!!, c.str("pift")!!, c.str("pifd"), c.str("piffc"), c.str("piffb"), c.str("piffs"),
        c.str("piffn")!!, c.bool("pifdi"), c.bool("pifrf") ?: false
    )

    private fun club(c: Cursor) = PersonalInfoClubInformationEntity(
        c.str("picii")!!, c.str("piciuc"), c.str("piciun"), c.str("picis"), c.str("picif"), c.bool("picisib")
    )

    private fun field(c: Cursor) = PersonalInfoFieldEntity(c.str("pifii")!!, c.str("pifif"), c.str("pifiti"), c.str("pifipi"))

    /**
     * Returns every pif row of one type in pifi order, each with its pifce chunks in pifcei order.
     * Each file costs one extra query, so three files mean four queries.
     */
    private fun builders(type: String): List<PersonalInfoBuilder> = rows("SELECT * FROM pif WHERE pift = ? ORDER BY pifi", type) { file(it) }
        .map { f ->
            PersonalInfoBuilder().apply {
                entity = f
                fileContents = rows("SELECT * FROM pifce WHERE pifcefi = ? ORDER BY pifcei", f.id) {
                    // The sequence comes from pifcei, so the chunk order survives the round trip.
                    PersonalInfoFileContentEntity(it.int("pifcefi")!!, it.str("pifcec")!!).apply { sequence = it.int("pifcei")!! }
                }
            }
        }

    /**
     * Uses the first piui row, with no ordering. With no row it returns null and the document
     * queries never run; otherwise one builders() call is made for each of the four document
     * types.
     */
    private fun draft(): PersonalInfoDraft? = rows("SELECT * FROM piui LIMIT 1") { user(it) }.firstOrNull()?.let {
        PersonalInfoDraft(
            it, builders(SupportingDocumentType.JobDocs.value), builders(SupportingDocumentType.IncomeDocs.value),
            builders(SupportingDocumentType.NoResalatDoc.value), builders(SupportingDocumentType.SecondJobDocs.value)
        )
    }

    /**
     * reserved is filled from pifjiiag, the key column that insertFreeJobInformation writes from
     * the same field.
     */
    private fun freeJob(c: Cursor) = PersonalInfoFreeJobInformationEntity(
        c.str("pifjifun"), c.str("pifjifnc"), c.str("pifjisn"), c.str("pifjign"), c.str("pifjie"), c.str("pifjiwp"),
        c.str("pifjiwc"), c.str("pifjiwpl"), c.str("pifjibn"), c.str("pifjima"), c.str("pifjiwt"), c.str("pifjipm"),
        c.str("pifjipc"), c.str("pifjibli"), c.str("pifjipsi"), c.str("pifjisban")
    ).apply { reserved = c.int("pifjiiag")!! }

    private fun gov(c: Cursor) = PersonalInfoGovernmentalAndPrivateInfoEntity(
        c.str("pigapion"), c.str("pigapia"), c.str("pigapiowt"), c.str("pigapioa"), c.str("pigapiop"), c.str("pigapijx"),
        c.str("pigapitti"), c.str("pigapigun"), c.str("pigapignc")
    ).apply { reserved = c.int("pigapiiag")!! }

    private fun secondJob(c: Cursor) = PersonalInfoSecondJobEntity(
        c.str("pisjun"), c.str("pisjnc"), c.str("pisjs"), c.str("pisjp"), c.str("pisjd")
    ).apply { id = c.int("pisjiag")!! }

    /**
     * The id is filled from pifsiag, and the insert writes it back from the same field.
     */
    private fun flags(c: Cursor) = PersonalInfoFlagSettingEntity(
        c.int("pifscorisfvd"), c.int("pifscorivoud"), c.int("pifscorivd"), c.int("pifsccorwfaecivd"),
        c.bool("pifsmsbv"), c.bool("pifsamsvau")
    ).apply { id = c.int("pifsiag")!! }

    // ---- reads ----
    override fun observeRelation(): LiveData<PersonalInfoDraft?> = getUserInformation()
    /**
     * Any write to piui, pif or pifce rebuilds the whole draft, including every document query.
     */
    override fun getUserInformation(): LiveData<PersonalInfoDraft?> = live("piui", "pif", "pifce") { draft() }
    /**
     * Returns files for one national code across all types; these builders carry no chunk content
     * from pifce.
     */
    override fun getAllFreeJobEmployment(nationalCode: String): List<PersonalInfoBuilder> =
        rows("SELECT * FROM pif WHERE pifuinc = ?", nationalCode) { file(it) }.map { f -> PersonalInfoBuilder().apply { entity = f } }
    override fun observeRelations(): LiveData<PersonalInfoFlagSettingEntity?> = getFlagSetting()
    /**
     * ORDER BY the key DESC LIMIT 1 picks the row with the highest key; the three single-row reads
     * below work the same way.
     */
    override fun getFlagSetting(): LiveData<PersonalInfoFlagSettingEntity?> =
        live("pifs") { rows("SELECT * FROM pifs ORDER BY pifsiag DESC LIMIT 1") { flags(it) }.firstOrNull() }
    override fun observeJobsByNationalCode(nationalCode: String): LiveData<List<PersonalInfoFieldEntity>> = getEntities(nationalCode)
    /**
     * Matches rows by pifiti; observeJobsByNationalCode passes its argument straight through as
     * this typeId.
     */
    override fun getEntities(typeId: String): LiveData<List<PersonalInfoFieldEntity>> =
        live("pifi") { rows("SELECT * FROM pifi WHERE pifiti = ?", typeId) { field(it) } }
    override fun observeGovernmentalInfo(): LiveData<PersonalInfoGovernmentalAndPrivateInfoEntity?> = getGovernmentalAndPrivateInfo()
    override fun getGovernmentalAndPrivateInfo(): LiveData<PersonalInfoGovernmentalAndPrivateInfoEntity?> =
        live("pigapi") { rows("SELECT * FROM pigapi ORDER BY pigapiiag DESC LIMIT 1") { gov(it) }.firstOrNull() }
    override fun observeFreeJobInfo(): LiveData<PersonalInfoFreeJobInformationEntity?> = getFreeJobInformation()
    override fun getFreeJobInformation(): LiveData<PersonalInfoFreeJobInformationEntity?> =
        live("pifji") { rows("SELECT * FROM pifji ORDER BY pifjiiag DESC LIMIT 1") { freeJob(it) }.firstOrNull() }
    override fun observeSecondJob(): LiveData<PersonalInfoSecondJobEntity?> = getSecondJob()
    override fun getSecondJob(): LiveData<PersonalInfoSecondJobEntity?> =
        live("pisj") { rows("SELECT * FROM pisj ORDER BY pisjiag DESC LIMIT 1") { secondJob(it) }.firstOrNull() }
    /**
     * Returns the first row that matches both code and status, or null.
     */
    override fun getClubInformation(id: String, status: String): PersonalInfoClubInformationEntity? =
        rows("SELECT * FROM pici WHERE piciuc = ? AND picis = ?", id, status) { club(it) }.firstOrNull()
    /**
     * first() throws NoSuchElementException when no club has that id.
     */
    override fun getClubInformationById(id: String): PersonalInfoClubInformationEntity =
        rows("SELECT * FROM pici WHERE picii = ?", id) { club(it) }.first()
    override fun deleteClub(id: String): PersonalInfoClubInformationEntity? =
        rows("SELECT * FROM pici WHERE picii = ?", id) { club(it) }.firstOrNull()
    override fun getAllClubInformation(): List<PersonalInfoClubInformationEntity> = rows("SELECT * FROM pici") { club(it) }
    override fun observeAllClubInformation(): LiveData<List<PersonalInfoClubInformationEntity>> =
        live("pici") { rows("SELECT * FROM pici") { club(it) } }
    /**
     * NULL status is listed on its own because NULL != 'deleted' is not true in SQL, so such rows
     * would otherwise be dropped.
     */
    override fun getClubInformation(): LiveData<List<PersonalInfoClubInformationEntity>> =
        live("pici") { rows("SELECT * FROM pici WHERE picis IS NULL OR picis != 'deleted'") { club(it) } }
    override fun getFreeJobsByNationalCode(type: String): List<PersonalInfoBuilder>? = builders(type)

    // ---- writes ----
    override suspend fun insertRelation(relation: PersonalInfoFlagSettingEntity) = write {
        // An id of 0 is written as NULL and any other id as given; with CONFLICT_REPLACE, a row
        // that clashes on a key is replaced.
        insert("pifs", values(
            "pifsiag" to relation.id.takeIf { it != 0 }, "pifscorisfvd" to relation.streamRequestCount,
            "pifscorivoud" to relation.validatorUnionRequestCount, "pifscorivd" to relation.validatorRequestCount,
            "pifsccorwfaecivd" to relation.waitingCorrectionRequestCount, "pifsmsbv" to relation.messagesSentByValidator,
            "pifsamsvau" to relation.allMessagesSentByValidatorAndUnion
        ))
        // Discards the rowid so the override returns Unit.
        Unit
    }
    override suspend fun deleteAllRelations(): Int = write { delete("DELETE FROM pifs") }
    override suspend fun insertAllJobs(jobs: List<PersonalInfoFieldEntity>) = write {
        // The whole list goes in as one transaction, and an empty list writes nothing.
        jobs.forEach { insert("pifi", values("pifii" to it.id, "pifif" to it.field, "pifiti" to it.typeId, "pifipi" to it.parentId)) }
    }
    override suspend fun deleteAllJobs(): Int = write { delete("DELETE FROM pifi") }
    override suspend fun insertGovernmentalInfo(info: PersonalInfoGovernmentalAndPrivateInfoEntity) = write {
        insert("pigapi", values(
            "pigapiiag" to info.reserved.takeIf { it != 0 }, "pigapion" to info.orgName, "pigapia" to info.activity,
            "pigapiowt" to info.orgWorkTell, "pigapioa" to info.orgAddress, "pigapiop" to info.orgPost, "pigapijx" to info.jobExp,
            "pigapitti" to info.treatyTypeId, "pigapigun" to info.govUserName, "pigapignc" to info.govNationalCode
        ))
        Unit
    }
    override suspend fun deleteAllGovernmentalInfo(): Int = write { delete("DELETE FROM pigapi") }
    override suspend fun insertFreeJobInformation(info: PersonalInfoFreeJobInformationEntity) = write {
        insert("pifji", values(
            "pifjiiag" to info.reserved.takeIf { it != 0 }, "pifjifun" to info.freeUserName, "pifjifnc" to info.freeNationalCode,
            "pifjisn" to info.subjectName, "pifjign" to info.guildName, "pifjie" to info.experience, "pifjiwp" to info.workPost,
            "pifjiwc" to info.workCost, "pifjiwpl" to info.workPlace, "pifjibn" to info.bankName, "pifjima" to info.moneyAvg,
            "pifjiwt" to info.workTell, "pifjipm" to info.propertyMeter, "pifjipc" to info.propertyCost,
            "pifjibli" to info.businessLicenseId, "pifjipsi" to info.propertyStateId, "pifjisban" to info.secondBankAccountNumber
        ))
        Unit
    }
    override suspend fun deleteAllFreeJobInfo(): Int = write { delete("DELETE FROM pifji") }
    override suspend fun insertSecondJob(job: PersonalInfoSecondJobEntity) = write {
        insert("pisj", values(
            "pisjiag" to job.id.takeIf { it != 0 }, "pisjun" to job.userName, "pisjnc" to job.nationalCode,
            "pisjs" to job.subject, "pisjp" to job.post, "pisjd" to job.desc
        ))
        Unit
    }
    override suspend fun deleteAllSecondJob(): Int = write { delete("DELETE FROM pisj") }
    /**
     * Has no transaction of its own, so both callers wrap it in write().
     */
    private fun insertClub(c: PersonalInfoClubInformationEntity) = insert("pici", values(
        "picii" to c.id, "piciuc" to c.clubCode, "piciun" to c.clubName, "picis" to c.status, "picif" to c.from,
        "picisib" to c.showInsertBtn
    ))
    override suspend fun insertClubInformation(information: PersonalInfoClubInformationEntity) = write { insertClub(information); Unit }
    /**
     * The whole list shares one transaction, so one failed insert rolls back every club in it.
     */
    override suspend fun insertClubInformationList(list: List<PersonalInfoClubInformationEntity>) = write { list.forEach { insertClub(it) } }
    override suspend fun deleteAllClubInformation(): Int = write { delete("DELETE FROM pici") }
    override suspend fun deleteClubInformation(id: String): Int = write { delete("DELETE FROM pici WHERE picii = ?", id) }

    /** Each document row, then its content chunks (pifce) under the row's id. */
    override suspend fun insertAllDocuments(documents: List<PersonalInfoFileEntity>): List<Long> = write {
        // The rowid each pif insert returns becomes pifcefi for that file's chunks. For example, a
        // file stored as 7 gets chunks with pifcefi 7. The ids come back in input order.
        documents.map { d ->
            val id = insert("pif", values(
                "pifi" to d.id.takeIf { it != 0 }, "pifuinc" to d.userInformationNationalCode, "pift" to d.type, "pifd" to d.date,
                "piffc" to d.fileContent, "piffb" to d.fileBlob, "piffs" to d.fileSize, "piffn" to d.fileName,
                "pifdi" to d.disable, "pifrf" to d.removeFlag
            ))
            d.fileContentList?.forEach { insert("pifce", values("pifcefi" to id.toInt(), "pifcec" to it.content)) }
            id
        }
    }
    override suspend fun insertAllEntries(entries: List<PersonalInfoFileContentEntity>): List<Long> = write {
        // The chunks are linked by the fileId they already carry.
        entries.map { insert("pifce", values("pifcefi" to it.fileId, "pifcec" to it.content)) }
    }
    override suspend fun deleteAllDocuments(): Int = write { delete("DELETE FROM pif") }
    /**
     * Runs the same statement as deleteAllDocuments, clearing pif rows of every type.
     */
    override suspend fun deleteAllJobDocuments(): Int = write { delete("DELETE FROM pif") }
    /**
     * Keeps rows whose pifrf is 1, and also those with NULL, since NULL = 0 is not true in SQL.
     */
    override suspend fun deleteKeptDocuments(): Int = write { delete("DELETE FROM pif WHERE pifrf = 0") }
    /**
     * Both this and deleteAllEntries clear every pifce chunk.
     */
    override suspend fun deleteAllPersonalInfoRelations(): Int = write { delete("DELETE FROM pifce") }
    override suspend fun deleteAllEntries(): Int = write { delete("DELETE FROM pifce") }
    /**
     * Exposes the same RoomDatabase that this DAO uses to code outside the class.
     */
    @JvmField val database = db
    /** The user-information row's insert, which InsertTransaction runs in its transaction. */
    @JvmField val settingsInserter = { info: PersonalInfoUserInformationEntity ->
        insert("piui", values(
            "piuigf" to info.guideFlag, "piuivf" to info.validatorFlag, "piuiu" to info.university, "piuiji" to info.jobId,
            "piuisc" to info.sarparastCheckBox, "piuiton" to info.takalOfNum, "piuifn" to info.firstName, "piuiln" to info.lastName,
            "piuifan" to info.fatherName, "piuibd" to info.birthday, "piuinc" to info.nationalCode, "piuicn" to info.childrenNum,
            "piuii" to info.income, "piuid" to info.degree, "piuir" to info.repay, "piuird" to info.residenceDesc,
            "piuimn" to info.mobileNumber, "piuiec" to info.emergencyCall, "piuie" to info.email, "piuia" to info.address,
            "piuied" to info.edu, "piuijd" to info.jobDocs, "piuiid" to info.incomeDocs, "piuinrd" to info.noResalatDoc,
            "piui" to info.secondJobDocs, "piuisi" to info.stateId, "piuici" to info.cityId, "piuigi" to info.genderId,
            "piuimi" to info.marridgeId, "piuiri" to info.residenceId, "piuidi" to info.degreeId, "piuicti" to info.companyTypeId,
            "piuicsi" to info.companySizeId
        ))
    }
    /**
     * Skips write() and hands this DAO and the entity to InsertTransaction, which Room runs on its
     * transaction executor.
     */
    override suspend fun insertUserInformation(info: PersonalInfoUserInformationEntity) =
        CoroutinesRoom.execute(db, true, InsertTransaction(this, info))
    /**
     * Removes only piui rows; pif rows saved under that national code stay.
     */
    override suspend fun deleteByNationalCode(nationalCode: String): Int = write { delete("DELETE FROM piui WHERE piuinc = ?", nationalCode) }
    override suspend fun deleteAllUserInformation(): Int = write { delete("DELETE FROM piui") }
}
