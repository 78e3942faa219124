/*
 * Static helpers that turn data-layer entities and enums into UI or domain models, plus two small
 * numeric checks. The enum mappers switch on ordinal(), so reordering constants in a source enum
 * silently changes the mapping. An ordinal outside the handled range throws
 * NoWhenBranchMatchedException. The object mappers copy fields one by one without validating them.
 * A null list of phones becomes a null list in the result, not an empty one.
 */
package app.mapper;

import kotlin.NoWhenBranchMatchedException;

import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity;
import ir.calrovan.app.data.data.cylania.TellInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import agency.model.AgencyDataInfo;
import agency.model.AgencyTellInfo;
import app.comment.model.CommentValidationError;
import app.comment.ui.CommentValidationErrorView;
import app.data.files.FilesStatusType;
import app.data.userdata.UserCompleteState;
import app.zaltevel.ui.user.password.CoroutineUtils;
import app.personal.data.PersonalData;
import app.personaldata.PersonalDataEntity;
import app.submit.request.StatusCode;
import app.user.data.UserDataStatus;

public final class MappersKt {

// Maps by the declaration order of FilesStatus.
@NotNull
public static final StatusCode toFilesStatus(@NotNull FilesStatusType $this$toFilesStatus) {
        // Example: ordinal 4 maps to Code_12_3. Ordinals 0 through 14 are handled, so any constant
        // declared after the fifteenth reaches the default branch and throws.
        switch ($this$toFilesStatus.ordinal()) {
        case 0:
                return StatusCode.Code_11;
        case 1:
                return StatusCode.Code_11_3;
        case 2:
                return StatusCode.Code_11_6;
        case 3:
                return StatusCode.Code_12;
        case 4:
                return StatusCode.Code_12_3;
        case 5:
                return StatusCode.Code_12_6;
        case 6:
                return StatusCode.Code_13;
        case 7:
                return StatusCode.Code_14;
        case 8:
                return StatusCode.Code_18;
        case 9:
                return StatusCode.Code_21;
        case 10:
                return StatusCode.Code_31;
        case 11:
                return StatusCode.Code_100;
        case 12:
                return StatusCode.Code_200;
        case 13:
                return StatusCode.Code_300;
        case 14:
                return StatusCode.Code_400;
        default:
                throw new NoWhenBranchMatchedException();
        }
    }
@NotNull
public static final PersonalData toPersonalData(@NotNull PersonalDataEntity $this$toPersonalData) {
                        // Arguments are positional, so their order must match the PersonalData
                        // constructor exactly; two swapped String parameters would still compile.
                        return new PersonalData($this$toPersonalData.getId(),
                                $this$toPersonalData.getRepay(),
                                $this$toPersonalData.getIncome(),
                                $this$toPersonalData.getMobile(),
                                $this$toPersonalData.getNationalCode(),
                                $this$toPersonalData.getFatherName(),
                                $this$toPersonalData.getCustomerName(),
                                $this$toPersonalData.getAccountNumber(),
                                $this$toPersonalData.getCustomerFamily(),
                                $this$toPersonalData.getPaymentAmount());
        }
        /**
         * Returns true only when the string is non-null and Double.parseDouble accepts it. Parsing
         * trims surrounding whitespace and accepts forms such as "1e3", "NaN" or "Infinity". For
         * example, "abc" throws NumberFormatException, which is caught here and turned into false.
         */
        public static final boolean isDouble(@Nullable String $this$isDouble) {
                boolean result;
                try {
                        if ($this$isDouble != null) {
                                Double.parseDouble($this$isDouble);
                                result = true;
                                return result;
                        }
                } catch (Exception e) {
                        result = false;
                        return result;
                }

                // Reached only when the input is null.
                result = false;
                return result;
        }
        @NotNull
        public static final AgencyDataInfo toCylaniaInfo(@NotNull CylaniaInfoEntity $this$toCylaniaInfo) {
        ArrayList tellInfos;
        String address = $this$toCylaniaInfo.getAddress();
        Integer id = $this$toCylaniaInfo.getId();
        String province = $this$toCylaniaInfo.getProvince();
        Integer provinceId = $this$toCylaniaInfo.getProvinceId();
        String teamName = $this$toCylaniaInfo.getTeamName();
        Iterable tels = $this$toCylaniaInfo.getTels();
        // A null tels keeps tellInfos null, while an empty iterable yields an empty list.
        if (tels != null) {
                ArrayList list;
                Iterator iterator;
                list = new ArrayList(CoroutineUtils.defaultCapacity(tels, 10));
                iterator = tels.iterator();

                while(iterator.hasNext()) {
                        Object item = iterator.next();
                        // Each element is cast, so an element that is not a TellInfoEntity throws
                        // ClassCastException.
                        TellInfoEntity it = (TellInfoEntity)item;
                        Collection collection = list;
                        // Fields are passed in the order name, tel, id, tellId, matching the
                        // AgencyTellInfo constructor.
                        AgencyTellInfo tellInfo = new AgencyTellInfo(it.getName(), it.getTel(), it.getId(), it.getTellId());
                        collection.add(tellInfo);
                }

                tellInfos = list;
        } else {
                tellInfos = null;
        }

        return new AgencyDataInfo(address, id, province, provinceId, teamName, tellInfos);
        }
        @NotNull
        public static final CommentValidationErrorView toCommentValidationErrorView(@NotNull CommentValidationError $this$toCommentValidationErrorView) {
                // Copies the six per-field results one to one; null fields pass through unchanged.
                return new CommentValidationErrorView($this$toCommentValidationErrorView.getName(),
                        $this$toCommentValidationErrorView.getFamily(),
                        $this$toCommentValidationErrorView.getMobile(),
                        $this$toCommentValidationErrorView.getDescription(),
                        $this$toCommentValidationErrorView.getCaptchaValue(),
                        $this$toCommentValidationErrorView.getEmail());
        }
        // Compares without narrowing other to a smaller type; unsupported number types yield false.
        public static final boolean isGreaterOrEqual(@Nullable Number $this$isGreaterOrEqual, @NotNull Number other) {
        boolean result;
        // A null receiver is never treated as greater or equal.
        if ($this$isGreaterOrEqual == null) {
                result = false;
        } else if ($this$isGreaterOrEqual instanceof Long) {
                // A fractional other is compared as a double so that 2 against 2.9 is false.
                result = other instanceof Double || other instanceof Float
                        ? $this$isGreaterOrEqual.longValue() >= other.doubleValue()
                        : $this$isGreaterOrEqual.longValue() >= other.longValue();
        } else if ($this$isGreaterOrEqual instanceof Integer) {
                // The receiver is widened and compared against other as a double, so 3 against 2.5
                // gives true and 2 against 2.9 gives false.
                result = $this$isGreaterOrEqual.intValue() >= other.doubleValue();
        } else if ($this$isGreaterOrEqual instanceof Short) {
                result = $this$isGreaterOrEqual.shortValue() >= other.doubleValue();
        } else if ($this$isGreaterOrEqual instanceof Byte) {
                result = $this$isGreaterOrEqual.byteValue() >= other.doubleValue();
        } else if ($this$isGreaterOrEqual instanceof Double) {
                // A NaN on either side makes the comparison false.
                result = $this$isGreaterOrEqual.doubleValue() >= other.doubleValue();
        } else if ($this$isGreaterOrEqual instanceof Float) {
                result = $this$isGreaterOrEqual.floatValue() >= other.doubleValue();
        } else {
                // Receivers of any other Number subclass, such as BigDecimal, fall here and give
                // false.
                result = false;
        }

        return result;
}
       /**
        * Example: ordinal 3 maps to NoPasswordChangeAndNoUserInfoAdded. A null receiver throws
        * NullPointerException when ordinal() is called.
        */
       public static final UserDataStatus toUserCompleteState(UserCompleteState $this$toUserCompleteState) {
        UserDataStatus result;
                // Only ordinals 0 through 5 are handled; any other ordinal throws
                // NoWhenBranchMatchedException.
                switch ($this$toUserCompleteState.ordinal()) {
        case 0:
                result = UserDataStatus.Empty;
                break;
        case 1:
                result = UserDataStatus.Error;
                break;
        case 2:
                result = UserDataStatus.Default;
                break;
        case 3:
                result = UserDataStatus.NoPasswordChangeAndNoUserInfoAdded;
                break;
        case 4:
                result = UserDataStatus.PasswordChangeButNoUserInfoAdded;
                break;
        case 5:
                result = UserDataStatus.PasswordChangeAndUserInfoAdded;
                break;
        default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
}
}
