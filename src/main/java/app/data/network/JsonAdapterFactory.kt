/*
 * Gives Moshi a fixed table that maps model classes to adapters. Moshi calls create for each type
 * it needs. The method ignores annotated requests, reduces the type to its raw class, and returns
 * the matching adapter, or null so that Moshi tries its other factories. Most adapters are built
 * with no arguments or with the requesting Moshi; three generic models also receive the type
 * arguments of the requested type. The singleton holds no state, so each call depends only on its
 * arguments.
 */
package app.data.network

import app.captcha.data.CaptchaEntity
import app.captcha.data.CaptchaEntityJsonAdapter
import app.captcha.data.CaptchaModel
import app.captcha.data.CaptchaModelJsonAdapter
import app.comment.data.CommentEntity
import app.comment.data.CommentEntityJsonAdapter
import app.comment.data.CommentParamModel
import app.comment.data.CommentParamModelJsonAdapter
import app.data.creditRate.CreditRateModel
import app.data.creditRate.CreditRateModelAdapter
import app.data.creditRate.CustomerInformationModel
import app.data.creditRate.CustomerInformationModelAdapter
import app.data.creditRate.PersonalNumberModel
import app.data.creditRate.PersonalNumberModelAdapter
import app.data.creditRate.RefIdModel
import app.data.creditRate.RefIdModelAdapter
import app.data.creditRate.ReportLinkModel
import app.data.creditRate.ReportLinkModelAdapter
import app.data.creditRate.ResendWaitModel
import app.data.creditRate.ResendWaitModelAdapter
import app.data.creditRate.ResultPaymentModel
import app.data.creditRate.ResultPaymentModelAdapter
import app.data.creditRate.ValidateAndSendLinkModel
import app.data.creditRate.ValidateAndSendLinkModelAdapter
import app.data.files.ClubDataEntity
import app.data.files.ClubDataEntityAdapter
import app.data.files.FileDetailRequestEntity
import app.data.files.FileDetailRequestEntityAdapter
import app.data.files.FileDetailRequestParamModel
import app.data.files.FileDetailRequestParamModelAdapter
import app.data.files.FileRejectRequestByUserParamModel
import app.data.files.FileRejectRequestByUserParamModelAdapter
import app.data.files.FileResultValidationEntity
import app.data.files.FileResultValidationEntityAdapter
import app.data.files.PersonalFileMessageEntity
import app.data.files.PersonalFileMessageEntityAdapter
import app.data.files.PersonalFileMessageParamAdapter
import app.data.files.PersonalFileMessageParamModel
import app.data.files.PersonalFilesEntity
import app.data.files.PersonalFilesEntityAdapter
import app.data.files.SubmitReqValidationEntity
import app.data.files.SubmitReqValidationEntityJsonAdapter
import app.data.files.SubmitReqValidationParamModel
import app.data.files.SubmitReqValidationParamModelJsonAdapter
import app.data.personalinfo.ValidationErrorEntity
import app.data.personalinfo.ValidationErrorEntityAdapter
import app.data.personalinfo.MessageModel
import app.data.personalinfo.MessageModelAdapter
import app.data.personalinfo.PersonalInfoClubInformationEntity
import app.data.personalinfo.PersonalInfoClubInformationEntityJsonAdapter
import app.data.personalinfo.PersonalInfoClubModel
import app.data.personalinfo.PersonalInfoClubModelJsonAdapter
import app.data.personalinfo.PersonalInfoClubParam
import app.data.personalinfo.PersonalInfoClubParamJsonAdapter
import app.data.personalinfo.DownloadFileModel
import app.data.personalinfo.PersonalInfoDownloadFileModelJsonAdapter
import app.data.personalinfo.PersonalInfoEntity
import app.data.personalinfo.PersonalInfoEntityJsonAdapter
import app.data.personalinfo.PersonalInfoFieldEntity
import app.data.personalinfo.PersonalInfoFieldEntityJsonAdapter
import app.data.personalinfo.PersonalInfoFileContentEntity
import app.data.personalinfo.PersonalInfoFileContentEntityJsonAdapter
import app.data.personalinfo.PersonalInfoFileEntity
import app.data.personalinfo.PersonalInfoFileEntityJsonAdapter
import app.data.personalinfo.PersonalInfoFlagSettingEntity
import app.data.personalinfo.PersonalInfoFlagSettingEntityJsonAdapter
import app.data.personalinfo.PersonalInfoFreeJobInformationEntity
import app.data.personalinfo.FreeJobInformationEntityAdapter
import app.data.personalinfo.PersonalInfoGovernmentalAndPrivateInfoEntity
import app.data.personalinfo.GovernmentalInfoEntityAdapter
import app.data.personalinfo.PersonalInfoModel
import app.data.personalinfo.PersonalInfoModelAdapter
import app.data.personalinfo.PersonalInfoSecondJobEntity
import app.data.personalinfo.PersonalInfoSecondJobAdapter
import app.data.personalinfo.PersonalInfoSendModel
import app.data.personalinfo.PersonalInfoSendModelAdapter
import app.data.personalinfo.PersonalInfoUserInformationEntity
import app.data.personalinfo.PersonalInfoUserInformationEntityAdapter
import app.data.personalinfo.UserInformationModel
import app.data.personalinfo.PersonalInfoUserInformationModelAdapter
import app.personaldata.PersonalDataEntity
import app.personaldata.PersonalDataEntityJsonAdapter
import app.data.user.ChangePasswordParamModel
import app.data.user.ChangePasswordParamModelJsonAdapter
import app.data.user.ForgetPasswordParamModel
import app.data.user.ForgetPasswordParamModelJsonAdapter
import app.data.user.ForgetPasswordVerificationParamModel
import app.data.user.ForgetPasswordVerificationParamModelJsonAdapter
import app.data.user.LoginEntity
import app.data.user.LoginEntityJsonAdapter
import app.data.user.LoginParamModel
import app.data.user.LoginParamModelJsonAdapter
import app.data.user.RegisterParamModel
import app.data.user.RegisterParamModelJsonAdapter
import app.data.user.UserDetailResponse
import app.data.user.UserDetailResponseAdapter
import app.data.user.UserEntity
import app.data.user.UserEntityAdapter
import app.data.user.UserLoginModel
import app.data.user.UserLoginModelAdapter
import app.data.user.ApiResponse
import app.data.user.UserPublicResponseAdapter
import app.data.user.UserRegisterModel
import app.data.user.UserRegisterModelAdapter
import app.data.userdata.UserDataEntity
import app.data.userdata.UserDataEntityJsonAdapter
import app.data.userdata.UserDataRoleEntity
import app.data.userdata.UserDataRoleEntityJsonAdapter
import app.version.GetVersionParam
import app.version.GetVersionParamJsonAdapter
import app.version.VersionEntity
import app.version.VersionEntityJsonAdapter
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.zaltevel.model.response.ZaltevelDetailPublicResponseJsonAdapter
import app.zaltevel.model.response.ZaltevelPublicResponse
import app.zaltevel.model.response.ZaltevelPublicResponseJsonAdapter
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ir.calrovan.app.base.model.Error
import ir.calrovan.app.base.model.ErrorJsonAdapter
import ir.calrovan.app.base.model.Message
import ir.calrovan.app.base.model.MessageJsonAdapter
import ir.calrovan.app.base.model.NewMessage
import ir.calrovan.app.base.model.NewMessageJsonAdapter
import ir.calrovan.app.base.model.ZaltevelError
import ir.calrovan.app.base.model.ZaltevelErrorJsonAdapter
import se.ansman.kotshi.KotshiUtils.typeArgumentsOrFail

/**
 * Declared as an object, so there is one instance; it holds no fields, so calls from several
 * threads share no mutable state.
 */
object JsonAdapterFactory : HttpDefaults() {
    /**
     * Moshi calls this when it needs an adapter for `type`. A non-null return is used for that
     * type, and null tells Moshi to ask its next factory. Moshi caches what it receives, so one
     * adapter is normally built per type and annotation set, not once per parse.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Requests that carry qualifier annotations are left to other factories, so a field marked
        // with a JSON qualifier never gets these adapters, even if its class is listed below.
        if (annotations.isNotEmpty()) return null
        // Strips generic parameters and gives back a class. For example,
        // `UserDetailResponse<LoginEntity>` becomes `UserDetailResponse`, and `List<UserEntity>`
        // becomes `List`, which matches nothing here and yields null.
        val rawType = Types.getRawType(type)
        // The `when` compares classes by equality, so only the exact listed class matches; a
        // subclass or an array of a listed class falls through to null. Each class appears once,
        // and the first matching branch wins, so a duplicate branch added later would be
        // unreachable.
        return when (rawType) {
            // Entries built with no arguments receive neither the Moshi instance nor any type
            // information from this call.
            CaptchaEntity::class.java -> CaptchaEntityJsonAdapter()
            CaptchaModel::class.java -> CaptchaModelJsonAdapter()
            CommentEntity::class.java -> CommentEntityJsonAdapter()
            // Entries passed `moshi` get the instance that asked for the adapter, so any adapter
            // they look up through it comes from that same instance, including this factory's
            // entries.
            CommentParamModel::class.java -> CommentParamModelJsonAdapter(moshi)
            // The app.data.creditRate models start here; their adapters are named with an
            // `Adapter` suffix rather than `JsonAdapter`.
            CreditRateModel::class.java -> CreditRateModelAdapter(moshi)
            CustomerInformationModel::class.java -> CustomerInformationModelAdapter()
            PersonalNumberModel::class.java -> PersonalNumberModelAdapter()
            RefIdModel::class.java -> RefIdModelAdapter()
            ReportLinkModel::class.java -> ReportLinkModelAdapter()
            ResendWaitModel::class.java -> ResendWaitModelAdapter()
            ResultPaymentModel::class.java -> ResultPaymentModelAdapter()
            ValidateAndSendLinkModel::class.java -> ValidateAndSendLinkModelAdapter()
            // The app.data.files models start here; most of their adapters use the `Adapter`
            // suffix, while the SubmitReqValidation pair use `JsonAdapter`.
            ClubDataEntity::class.java -> ClubDataEntityAdapter()
            FileDetailRequestEntity::class.java -> FileDetailRequestEntityAdapter()
            FileDetailRequestParamModel::class.java -> FileDetailRequestParamModelAdapter()
            FileRejectRequestByUserParamModel::class.java -> FileRejectRequestByUserParamModelAdapter()
            FileResultValidationEntity::class.java -> FileResultValidationEntityAdapter()
            PersonalFileMessageEntity::class.java -> PersonalFileMessageEntityAdapter()
            // The adapter name drops `Model`: PersonalFileMessageParamModel is served by
            // PersonalFileMessageParamAdapter.
            PersonalFileMessageParamModel::class.java -> PersonalFileMessageParamAdapter()
            PersonalFilesEntity::class.java -> PersonalFilesEntityAdapter()
            SubmitReqValidationEntity::class.java -> SubmitReqValidationEntityJsonAdapter()
            SubmitReqValidationParamModel::class.java -> SubmitReqValidationParamModelJsonAdapter()
            // The app.data.personalinfo models run from here to UserInformationModel; adapter
            // names in this group do not always follow the model name, so search by model class.
            ValidationErrorEntity::class.java -> ValidationErrorEntityAdapter()
            MessageModel::class.java -> MessageModelAdapter()
            PersonalInfoClubInformationEntity::class.java -> PersonalInfoClubInformationEntityJsonAdapter()
            PersonalInfoClubModel::class.java -> PersonalInfoClubModelJsonAdapter()
            PersonalInfoClubParam::class.java -> PersonalInfoClubParamJsonAdapter()
            // DownloadFileModel maps to an adapter whose name carries a PersonalInfo prefix.
            DownloadFileModel::class.java -> PersonalInfoDownloadFileModelJsonAdapter()
            PersonalInfoEntity::class.java -> PersonalInfoEntityJsonAdapter(moshi)
            PersonalInfoFieldEntity::class.java -> PersonalInfoFieldEntityJsonAdapter()
            PersonalInfoFileContentEntity::class.java -> PersonalInfoFileContentEntityJsonAdapter()
            PersonalInfoFileEntity::class.java -> PersonalInfoFileEntityJsonAdapter(moshi)
            PersonalInfoFlagSettingEntity::class.java -> PersonalInfoFlagSettingEntityJsonAdapter()
            // This line and the next map models whose adapters drop the PersonalInfo prefix and
            // shorten the rest, such as GovernmentalInfoEntityAdapter for
            // PersonalInfoGovernmentalAndPrivateInfoEntity.
            PersonalInfoFreeJobInformationEntity::class.java -> FreeJobInformationEntityAdapter()
            PersonalInfoGovernmentalAndPrivateInfoEntity::class.java -> GovernmentalInfoEntityAdapter()
            PersonalInfoModel::class.java -> PersonalInfoModelAdapter(moshi)
            PersonalInfoSecondJobEntity::class.java -> PersonalInfoSecondJobAdapter()
            PersonalInfoSendModel::class.java -> PersonalInfoSendModelAdapter(moshi)
            PersonalInfoUserInformationEntity::class.java -> PersonalInfoUserInformationEntityAdapter(moshi)
            // UserInformationModel, by contrast, gains the prefix in its adapter name.
            UserInformationModel::class.java -> PersonalInfoUserInformationModelAdapter(moshi)
            // PersonalDataEntity comes from the app.personaldata package, not app.data.
            PersonalDataEntity::class.java -> PersonalDataEntityJsonAdapter()
            // The app.data.user models start here and run through UserRegisterModel.
            ChangePasswordParamModel::class.java -> ChangePasswordParamModelJsonAdapter()
            ForgetPasswordParamModel::class.java -> ForgetPasswordParamModelJsonAdapter(moshi)
            ForgetPasswordVerificationParamModel::class.java -> ForgetPasswordVerificationParamModelJsonAdapter()
            LoginEntity::class.java -> LoginEntityJsonAdapter()
            LoginParamModel::class.java -> LoginParamModelJsonAdapter(moshi)
            RegisterParamModel::class.java -> RegisterParamModelJsonAdapter(moshi)
            // Only this entry and ZaltevelDetailPublicResponse pass a value derived from the full
            // `type`, not `rawType`. So they are the only adapters whose result can depend on the
            // requested type's parameters.
            UserDetailResponse::class.java -> UserDetailResponseAdapter<Any>(moshi, type.typeArgumentsOrFail)
            UserEntity::class.java -> UserEntityAdapter()
            UserLoginModel::class.java -> UserLoginModelAdapter()
            // ApiResponse, imported from app.data.user, is served by UserPublicResponseAdapter,
            // whose name does not match the model.
            ApiResponse::class.java -> UserPublicResponseAdapter(moshi)
            UserRegisterModel::class.java -> UserRegisterModelAdapter()
            // The two app.data.userdata models come here, followed by the two app.version models.
            UserDataEntity::class.java -> UserDataEntityJsonAdapter(moshi)
            UserDataRoleEntity::class.java -> UserDataRoleEntityJsonAdapter()
            GetVersionParam::class.java -> GetVersionParamJsonAdapter()
            VersionEntity::class.java -> VersionEntityJsonAdapter()
            // Requesting `ZaltevelDetailPublicResponse<UserEntity>` passes an array that holds
            // UserEntity's type. Requesting the raw class with no parameters makes
            // typeArgumentsOrFail throw instead of returning null.
            ZaltevelDetailPublicResponse::class.java -> ZaltevelDetailPublicResponseJsonAdapter<Any>(moshi, type.typeArgumentsOrFail)
            // The non-generic Zaltevel response is built from `moshi` alone, unlike its detail
            // counterpart above.
            ZaltevelPublicResponse::class.java -> ZaltevelPublicResponseJsonAdapter(moshi)
            // ZaltevelError and the three models after it come from ir.calrovan.app.base.model.
            ZaltevelError::class.java -> ZaltevelErrorJsonAdapter(moshi)
            // Error is generic too and, like the two typeArgumentsOrFail entries above, receives
            // the requested type's arguments; for `Error<String>` the raw type is Error and the
            // array holds String.
            Error::class.java -> ErrorJsonAdapter<Any>(moshi, type.typeArgumentsOrFail)
            Message::class.java -> MessageJsonAdapter(moshi)
            // After this last entry, any unlisted class reaches the else branch and gets null,
            // which leaves Moshi to its other factories and built-in adapters.
            NewMessage::class.java -> NewMessageJsonAdapter(moshi)
            else -> null
        }
    }
}
