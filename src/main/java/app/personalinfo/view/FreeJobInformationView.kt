/*
 * Holds the sixteen free-job text fields, all nullable and mutable. It offers two ways to compare:
 * isSameAs treats null and an empty string as the same value, while equals does not and is paired
 * with a matching hashCode. toString prints every field.
 */
package app.personalinfo.view

class FreeJobInformationView(
    var freeUserName: String?,
    var freeNationalCode: String?,
    var subjectName: String?,
    var guildName: String?,
    var experience: String?,
    var workPost: String?,
    var workCost: String?,
    var workPlace: String?,
    var bankName: String?,
    var moneyAvg: String?,
    var workTell: String?,
    var propertyMeter: String?,
    var propertyCost: String?,
    var businessLicenseId: String?,
    var propertyStateId: String?,
    var secondBankAccountNumber: String?,
) {
    /**
     * Compares the fields one at a time in declaration order and returns false at the first field
     * that differs. A field counts as equal when both values are ==, or when one is null and the
     * other is "". For example, freeUserName null against "" passes and the check moves on, while
     * "abc" against "" returns false without looking at later fields. Whitespace is not trimmed,
     * so " " and "" differ.
     */
    fun isSameAs(other: FreeJobInformationView): Boolean {
        // Plain equality comes first; == on nullable strings is also true when both are null.
        var isSame = this.freeUserName == other.freeUserName
        // Only the pair of null and "" is turned into a match; any other mismatch stays false.
        if (!isSame && (this.freeUserName == null && other.freeUserName == "" ||
                    this.freeUserName == "" && other.freeUserName == null)
        ) isSame = true
        if (!isSame) return isSame

        // Each following block repeats the same test, with its early return, for the next field.
        isSame = this.freeNationalCode == other.freeNationalCode
        if (!isSame && (this.freeNationalCode == null && other.freeNationalCode == "" ||
                    this.freeNationalCode == "" && other.freeNationalCode == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.subjectName == other.subjectName
        if (!isSame && (this.subjectName == null && other.subjectName == "" ||
                    this.subjectName == "" && other.subjectName == null)) isSame = true
        if (!isSame) return isSame

        isSame = this.guildName == other.guildName
        if (!isSame && (this.guildName == null && other.guildName == "" ||
                    this.guildName == "" && other.guildName == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.experience == other.experience
        if (!isSame && (this.experience == null && other.experience == "" ||
                    this.experience == "" && other.experience == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.workPost == other.workPost
        if (!isSame && (this.workPost == null && other.workPost == "" ||
                    this.workPost == "" && other.workPost == null))
            isSame = true
        if (!isSame) return isSame


        isSame = this.workCost == other.workCost
        if (!isSame && (this.workCost == null && other.workCost == "" ||
                    this.workCost == "" && other.workCost == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.workPlace == other.workPlace
        if (!isSame && (this.workPlace == null && other.workPlace == "" ||
                    this.workPlace == "" && other.workPlace == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.bankName == other.bankName
        if (!isSame && (this.bankName == null && other.bankName == "" ||
                    this.bankName == "" && other.bankName == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.moneyAvg == other.moneyAvg
        if (!isSame && (this.moneyAvg == null && other.moneyAvg == "" ||
                    this.moneyAvg == "" && other.moneyAvg == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.workTell == other.workTell
        if (!isSame && (this.workTell == null && other.workTell == "" ||
                    this.workTell == "" && other.workTell == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.propertyMeter == other.propertyMeter
        if (!isSame && (this.propertyMeter == null && other.propertyMeter == "" ||
                    this.propertyMeter == "" && other.propertyMeter == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.propertyCost == other.propertyCost
        if (!isSame && (this.propertyCost == null && other.propertyCost == "" ||
                    this.propertyCost == "" && other.propertyCost == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.businessLicenseId == other.businessLicenseId
        if (!isSame && (this.businessLicenseId == null && other.businessLicenseId == "" ||
                    this.businessLicenseId == "" && other.businessLicenseId == null)
        ) isSame = true
        if (!isSame) return isSame


        isSame = this.propertyStateId == other.propertyStateId
        if (!isSame && (this.propertyStateId == null && other.propertyStateId == "" ||
                    this.propertyStateId == "" && other.propertyStateId == null)
        ) isSame = true
        if (!isSame) return isSame


        // The last field has no early return: its result, after the same null-versus-empty rule,
        // is returned directly.
        isSame = this.secondBankAccountNumber == other.secondBankAccountNumber
        if (!isSame && (this.secondBankAccountNumber == null && other.secondBankAccountNumber == "" ||
                    this.secondBankAccountNumber == "" && other.secondBankAccountNumber == null)
        ) isSame = true

        return isSame
    }

    /**
     * Strict field-by-field equality. Unlike isSameAs, null and "" differ here, so a view with an
     * empty guildName and one with a null guildName are the same for isSameAs but not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null and for objects of any other type.
        if (other !is FreeJobInformationView) return false

        return freeUserName == other.freeUserName &&
                freeNationalCode == other.freeNationalCode &&
                subjectName == other.subjectName &&
                guildName == other.guildName &&
                experience == other.experience &&
                workPost == other.workPost &&
                workCost == other.workCost &&
                workPlace == other.workPlace &&
                bankName == other.bankName &&
                moneyAvg == other.moneyAvg &&
                workTell == other.workTell &&
                propertyMeter == other.propertyMeter &&
                propertyCost == other.propertyCost &&
                businessLicenseId == other.businessLicenseId &&
                propertyStateId == other.propertyStateId &&
                secondBankAccountNumber == other.secondBankAccountNumber
    }

    /**
     * Combines the same sixteen fields that equals checks, in the same order: it multiplies by 31
     * before each addition and uses 0 for null, so equal views get equal hashes. Int overflow
     * wraps around without error. Because the fields are var, changing one after the view is
     * stored as a hash key changes its hash, and the key can then no longer be found.
     */
    override fun hashCode(): Int {
        // Starts from the first field's hash, or 0 when it is null; "" also hashes to 0, so null
        // and "" add the same amount.
        var result = freeUserName?.hashCode() ?: 0
        result = 31 * result + (freeNationalCode?.hashCode() ?: 0)
        result = 31 * result + (subjectName?.hashCode() ?: 0)
        result = 31 * result + (guildName?.hashCode() ?: 0)
        result = 31 * result + (experience?.hashCode() ?: 0)
        result = 31 * result + (workPost?.hashCode() ?: 0)
        result = 31 * result + (workCost?.hashCode() ?: 0)
        result = 31 * result + (workPlace?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (moneyAvg?.hashCode() ?: 0)
        result = 31 * result + (workTell?.hashCode() ?: 0)
        result = 31 * result + (propertyMeter?.hashCode() ?: 0)
        result = 31 * result + (propertyCost?.hashCode() ?: 0)
        result = 31 * result + (businessLicenseId?.hashCode() ?: 0)
        result = 31 * result + (propertyStateId?.hashCode() ?: 0)
        result = 31 * result + (secondBankAccountNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order after the prefix below; a null field prints as the
     * text null.
     */
    override fun toString(): String {
        return "PersonalInfoFreeJobInformationView(" +
                "freeUserName=" + freeUserName +
                ", freeNationalCode=" + freeNationalCode +
                ", subjectName=" + subjectName +
                ", guildName=" + guildName +
                ", experience=" + experience +
                ", workPost=" + workPost +
                ", workCost=" + workCost +
                ", workPlace=" + workPlace +
                ", bankName=" + bankName +
                ", moneyAvg=" + moneyAvg +
                ", workTell=" + workTell +
                ", propertyMeter=" + propertyMeter +
                ", propertyCost=" + propertyCost +
                ", businessLicenseId=" + businessLicenseId +
                ", propertyStateId=" + propertyStateId +
                ", secondBankAccountNumber=" + secondBankAccountNumber +
                ')'
    }
}
