package app.mapper

import app.data.files.FilesStatusType
import app.submit.request.StatusCode

// Served file status -> domain status (the same entry names on both sides).
fun FilesStatusType.toFilesStatus(): StatusCode = StatusCode.valueOf(name)
