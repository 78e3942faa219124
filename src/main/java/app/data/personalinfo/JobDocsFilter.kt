/*
 * Turns an editing draft into a user-information entity, or returns null for a null draft. Each of
 * the four document builder lists is built and then filtered to its own type. The filtered results
 * are placed beside the draft's unchanged user-information fields in one positional constructor
 * call.
 */
package app.data.personalinfo

import androidx.arch.core.util.Function

class JobDocsFilter : Function<PersonalInfoDraft?, PersonalInfoUserInformationEntity?> {
    override fun apply(draft: PersonalInfoDraft?): PersonalInfoUserInformationEntity? {
        if (draft != null) {
            // Keep only the documents of the matching type that are not marked as removed
            val jobDocs = draft.jobDocsBuilders.map { it.build()
            }.filter { it.type == "job_docs" && it.removeFlag == false
            }
            val incomeDocs = draft.incomeDocsBuilders.map { it.build()
            }.filter { it.type == "income_docs" && it.removeFlag == false
            }
            val noResalatDoc = draft.noResalatBuilders.map { it.build()
            }.filter { it.type == "not_resalat" && it.removeFlag == false
            }
            val secondJobDocs = draft.secondJobDocsBuilders.map { it.build()
            }.filter { it.type == "second_job_docs" && it.removeFlag == false
            }
            // The draft's own jobDocs, incomeDocs, noResalatDoc and secondJobDocs are passed
            // unchanged, followed by the four filtered lists. Arguments are positional, so this
            // order must match the entity constructor.
            return PersonalInfoUserInformationEntity(
                draft.userInformation.guideFlag,
                draft.userInformation.validatorFlag,
                draft.userInformation.university,
                draft.userInformation.jobId,
                draft.userInformation.sarparastCheckBox,
                draft.userInformation.takalOfNum,
                draft.userInformation.firstName,
                draft.userInformation.lastName,
                draft.userInformation.fatherName,
                draft.userInformation.birthday,
                draft.userInformation.nationalCode,
                draft.userInformation.childrenNum,
                draft.userInformation.income,
                draft.userInformation.degree,
                draft.userInformation.repay,
                draft.userInformation.residenceDesc,
                draft.userInformation.mobileNumber,
                draft.userInformation.emergencyCall,
                draft.userInformation.email,
                draft.userInformation.address,
                draft.userInformation.edu,
                draft.userInformation.jobDocs,
                draft.userInformation.incomeDocs,
                draft.userInformation.noResalatDoc,
                draft.userInformation.secondJobDocs,
                jobDocs,
                incomeDocs,
                noResalatDoc,
                secondJobDocs,
                draft.userInformation.stateId,
                draft.userInformation.cityId,
                draft.userInformation.genderId,
                draft.userInformation.marridgeId,
                draft.userInformation.residenceId,
                draft.userInformation.degreeId,
                draft.userInformation.companyTypeId,
                draft.userInformation.companySizeId
            )
        }
        return null
    }
}
