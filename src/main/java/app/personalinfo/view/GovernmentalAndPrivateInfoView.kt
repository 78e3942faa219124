/*
 * Holds the nine text fields of the governmental and private section, all nullable and mutable,
 * with value-based equals, hashCode and toString. It has no isSameAs, and equals treats null and
 * "" as different values.
 */
package app.personalinfo.view

class GovernmentalAndPrivateInfoView(
    var orgName: String?,
    var activity: String?,
    var orgWorkTell: String?,
    var orgAddress: String?,
    var orgPost: String?,
    var jobExp: String?,
    var treatyTypeId: String?,
    var govUserName: String?,
    var govNationalCode: String?,
) {

    /**
     * True only when all nine fields match with ==, so a null orgName and an empty orgName make
     * the views unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GovernmentalAndPrivateInfoView) return false

        return orgName == other.orgName &&
                activity == other.activity &&
                orgWorkTell == other.orgWorkTell &&
                orgAddress == other.orgAddress &&
                orgPost == other.orgPost &&
                jobExp == other.jobExp &&
                treatyTypeId == other.treatyTypeId &&
                govUserName == other.govUserName &&
                govNationalCode == other.govNationalCode
    }

    /**
     * Folds the nine fields in the order equals checks them, multiplying by 31 and using 0 for
     * null, so equal views get equal hashes. Since the fields are var, a view that is changed
     * after being stored as a hash key gets a different hash.
     */
    override fun hashCode(): Int {
        var result = orgName?.hashCode() ?: 0
        result = 31 * result + (activity?.hashCode() ?: 0)
        result = 31 * result + (orgWorkTell?.hashCode() ?: 0)
        result = 31 * result + (orgAddress?.hashCode() ?: 0)
        result = 31 * result + (orgPost?.hashCode() ?: 0)
        result = 31 * result + (jobExp?.hashCode() ?: 0)
        result = 31 * result + (treatyTypeId?.hashCode() ?: 0)
        result = 31 * result + (govUserName?.hashCode() ?: 0)
        result = 31 * result + (govNationalCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PersonalInfoGovernmentalAndPrivateInfoView(" +
                "orgName=" + orgName +
                ", activity=" + activity +
                ", orgWorkTell=" + orgWorkTell +
                ", orgAddress=" + orgAddress +
                ", orgPost=" + orgPost +
                ", jobExp=" + jobExp +
                ", treatyTypeId=" + treatyTypeId +
                ", govUserName=" + govUserName +
                ", govNationalCode=" + govNationalCode +
                ')'
    }
}
