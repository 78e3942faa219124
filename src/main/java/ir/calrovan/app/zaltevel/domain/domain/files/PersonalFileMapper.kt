/*
 * Maps a nullable list of personal file entities to PersonalFiles models element by element, and a
 * null input produces an empty list. Amount, chart data, ids, dates, flags and status text are
 * copied directly, while statusId is matched against FilesStatusType and converted with
 * toFilesStatus.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FilesStatusType
import app.data.files.PersonalFilesEntity
import app.mapper.toFilesStatus
import app.submit.request.PersonalFiles

object PersonalFileMapper : (List<PersonalFilesEntity>?) -> List<PersonalFiles> {
    override fun invoke(input: List<PersonalFilesEntity>?): List<PersonalFiles> {
        return input?.map { file ->
            PersonalFiles(
                amount = file.amount,
                chartData = file.chartData,
                statusId = file.statusId?.run {
                    // values() builds a new array on each call, so every element scans the enum in
                    // a line; a null id or no match leaves statusId null.
                    FilesStatusType.values().firstOrNull {
                        it.value == this
                    }?.let {
                        it.toFilesStatus()
                    }
                },
                requestId = file.requestId,
                statusName = file.statusName,
                customerFlag = file.customerFlag,
                requestDate = file.requestDate,
                fileId = file.fileId,
                fileIdNew = file.fileIdNew,
                rejectedInState12 = file.rejectedInState12,
                status = file.status
            )
        } ?: emptyList()
    }
}
