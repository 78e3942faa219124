/*
 * Converts a nullable list of personal file message entities into PersonalFileMessage models,
 * keeping their order, and returns an empty list when the input is null. The name, message text,
 * timestamps, isNow and fileId are copied unchanged, while statusId goes through the same
 * FilesStatusType lookup the other file mappers use.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FilesStatusType
import app.data.files.PersonalFileMessageEntity
import app.mapper.toFilesStatus
import app.submit.request.PersonalFileMessage

object PersonalFileMessageMapper : (List<PersonalFileMessageEntity>?) -> List<PersonalFileMessage> {
    override fun invoke(input: List<PersonalFileMessageEntity>?): List<PersonalFileMessage> {
        return input?.map { personalFileMessage ->
            PersonalFileMessage(
                name = personalFileMessage.name,
                isNow = personalFileMessage.isNow,
                message = personalFileMessage.message,
                dateTime = personalFileMessage.dateTime,
                statusId = personalFileMessage.statusId?.run {
                    // Each enum entry's value is compared with the raw id, so an id that no entry
                    // carries maps to null.
                    FilesStatusType.values().firstOrNull {
                        it.value == this
                    }?.let {
                        it.toFilesStatus()
                    }
                },
                fileId = personalFileMessage.fileId,
                enterDateTime = personalFileMessage.enterDateTime
            )
        } ?: emptyList()
    }
}
