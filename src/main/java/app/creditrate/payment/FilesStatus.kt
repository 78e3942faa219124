/*
 * Maps each request StatusCode to the PersonalFileStatus constant of the same name, with one
 * branch per constant, so no value is changed on the way.
 */
package app.creditrate.payment

import app.files.navigation.PersonalFileStatus
import app.submit.request.StatusCode

/**
 * The when has no else branch, so it compiles only while it covers every StatusCode constant, and
 * a new constant there needs a branch here. For example, Code_12_3 maps to
 * PersonalFileStatus.Code_12_3.
 */
fun StatusCode.toFilesStatusView(): PersonalFileStatus {
    return when (this) {
        StatusCode.Code_11 -> PersonalFileStatus.Code_11
        StatusCode.Code_11_3 -> PersonalFileStatus.Code_11_3
        StatusCode.Code_11_6 -> PersonalFileStatus.Code_11_6
        StatusCode.Code_12 -> PersonalFileStatus.Code_12
        StatusCode.Code_12_3 -> PersonalFileStatus.Code_12_3
        StatusCode.Code_12_6 -> PersonalFileStatus.Code_12_6
        StatusCode.Code_13 -> PersonalFileStatus.Code_13
        StatusCode.Code_14 -> PersonalFileStatus.Code_14
        StatusCode.Code_18 -> PersonalFileStatus.Code_18
        StatusCode.Code_21 -> PersonalFileStatus.Code_21
        StatusCode.Code_31 -> PersonalFileStatus.Code_31
        StatusCode.Code_100 -> PersonalFileStatus.Code_100
        StatusCode.Code_200 -> PersonalFileStatus.Code_200
        StatusCode.Code_300 -> PersonalFileStatus.Code_300
        StatusCode.Code_400 -> PersonalFileStatus.Code_400
    }
}
