/*
 * Holds one personal-info file as mutable view state and converts it into the PersonalInfoFile
 * model. copyWith builds a new instance with any subset of fields replaced, and copy is copyWith
 * with no arguments. There are two comparisons: equals checks every field strictly, while
 * isEquivalentTo ignores type, fullDate, the content list and both flags, and treats null and
 * empty strings as equal for the optional text fields. toModel passes fullDate, not date, on to
 * the model.
 */
package app.personalinfo.view

import app.personal.info.validation.PersonalInfoFile
import app.personal.info.validation.PersonalInfoFileContent
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView

/**
 * All fields are var, so changing an instance after using it as a hash key changes its hash.
 */
class FileView (var id:Int ,var userInformationNationalCode:String,var type: PersonalInfoFileTypeView,var date:String? ,
                var fullDate:String?,var fileContent:String?,var fileContentList:List<FileContent>?,var fileBlob:String?,
                var fileSize:String?,var fileName:String ,var disable:Boolean?,var removeFlag:Boolean){
    @JvmOverloads
    fun copyWith(
        id: Int = this.id,
        userInformationNationalCode: String = this.userInformationNationalCode,
        type: PersonalInfoFileTypeView = this.type,
        date: String? = this.date,
        fullDate: String? = this.fullDate,
        fileContent: String? = this.fileContent,
        fileContentList: List<FileContent>? = this.fileContentList,
        fileBlob: String? = this.fileBlob,
        fileSize: String? = this.fileSize,
        fileName: String = this.fileName,
        disable: Boolean? = this.disable,
        removeFlag: Boolean = this.removeFlag
    ): FileView {
        return FileView(
            id,
            userInformationNationalCode,
            type,
            date,
            fullDate,
            fileContent,
            fileContentList,
            fileBlob,
            fileSize,
            fileName,
            disable,
            removeFlag
        )
    }

    /**
     * A copy with all fields unchanged; it is a new FileView that still holds the same list
     * reference.
     */
    fun copy(): FileView = copyWith()

    /** Compares the stored file data; a null and an empty string count as the same value. */
    fun isEquivalentTo(other:FileView):Boolean{
        if (this.id!=other.id) return false
        if (this.userInformationNationalCode!=other.userInformationNationalCode) return false

        // For example, date null against date "" passes, while null against "x" returns false;
        // fileContent, fileBlob and fileSize follow the same rule.
        if (!(this.date==other.date ||
            (this.date==null && other.date=="") ||
            (this.date=="" && other.date==null))) return false

        if (!(this.fileContent==other.fileContent ||
            (this.fileContent==null && other.fileContent=="") ||
            (this.fileContent=="" && other.fileContent==null))) return false

        if (!(this.fileBlob==other.fileBlob ||
            (this.fileBlob==null && other.fileBlob=="") ||
            (this.fileBlob=="" && other.fileBlob==null))) return false


        if (!(this.fileSize==other.fileSize ||
            (this.fileSize==null && other.fileSize=="") ||
            (this.fileSize=="" && other.fileSize==null))) return false


        // fileName is non-null, so it is compared strictly.
        if (this.fileName!=other.fileName) return false


        return true
    }

    /**
     * date is not passed on, and the model gets fullDate instead. A null fileContentList stays
     * null rather than becoming an empty list.
     */
    fun toModel():PersonalInfoFile{
        var fileType= this.type.toPersonalInfoFileType()
        var personalInfoFileContent = fileContentList?.map { PersonalInfoFileContent(it.fileId,it.content) }
        return PersonalInfoFile(id,userInformationNationalCode,fileType,fullDate,fileContent,
        personalInfoFileContent,fileBlob,fileSize,fileName,disable,removeFlag)
    }

    /**
     * Unlike isEquivalentTo, null and "" differ here, and fileContentList is compared by list
     * equality, which relies on FileContent.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is FileView && this.id==other.id &&
                this.userInformationNationalCode==other.userInformationNationalCode &&
                this.type==other.type &&
                this.date==other.date &&
                this.fullDate==other.fullDate &&
                this.fileContent==other.fileContent &&
                this.fileContentList==other.fileContentList &&
                this.fileBlob==other.fileBlob &&
                this.fileSize==other.fileSize &&
                this.fileName==other.fileName &&
                this.disable==other.disable &&
                this.removeFlag==other.removeFlag
            ) {

            } else {
                return false
            }

        }
        return true
    }




    override fun hashCode(): Int {
        // Combines the same fields as equals, in the same order. Each nullable field adds 0 when
        // null, and removeFlag adds 1 or 0, so equal objects hash equally.
        return (((((((((((id * 31 + userInformationNationalCode.hashCode()) * 31 + type.hashCode()) * 31 + (date?.hashCode()?:0)) * 31 + (fullDate?.hashCode()?:0)) * 31 + (fileContent?.hashCode()?:0)) * 31 + (fileContentList?.hashCode()?:0)) * 31 + (fileBlob?.hashCode()?:0)) * 31 + (fileSize?.hashCode()?:0)) * 31 + fileName.hashCode()) * 31 + (disable?.hashCode()?:0)) * 31 + (if (removeFlag) 1 else 0))
    }

    override fun toString(): String {
        return (("PersonalInfoFileView(id=" + this.id) + ", userInformationNationalCode=" + this.userInformationNationalCode + ", type=" + this.type + ", date=" +
                this.date + ", fullDate=" + this.fullDate + ", fileContent=" +
                this.fileContent + ", fileContentList=" + this.fileContentList + ", fileBlob=" + this.fileBlob + ", fileSize=" + this.fileSize + ", fileName=" + this.fileName +
                ", disable=" + this.disable + ", removeFlag=" + this.removeFlag + ")")
    }


}
