/*
 * Turns a nullable list of file detail request entities into FileDetailRequest models one to one,
 * keeping their order, and returns an empty list for a null input. Every field is copied unchanged
 * except statusId, which is turned from a raw value into a status object through the
 * FilesStatusType enum.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FileDetailRequestEntity
import app.data.files.FilesStatusType
import app.mapper.toFilesStatus
import app.submit.request.FileDetailRequest

object DetailRequestMapper : (List<FileDetailRequestEntity>?) -> List<FileDetailRequest> {
    override fun invoke(input: List<FileDetailRequestEntity>?): List<FileDetailRequest> {
        return input?.map { request ->
            FileDetailRequest(
                name = request.name,
                unionId = request.unionId,
                statusId = request.statusId?.run {
                    // A null statusId skips the lookup, and a value that matches no enum entry
                    // gives null instead of failing.
                    FilesStatusType.values().firstOrNull {
                        it.value == this
                    }?.let {
                        it.toFilesStatus()
                    }
                },
                unionName = request.unionName,
                accountNum = request.accountNum,
                familyName = request.familyName,
                completionDate = request.completionDate,
                requestDate = request.requestDate,
                fileIdNew = request.fileIdNew,
                status = request.status
            )
        } ?: emptyList()
    }
}
