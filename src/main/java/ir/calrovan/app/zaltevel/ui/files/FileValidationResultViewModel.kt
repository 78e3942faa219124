/*
 * Loads the validation result for one file and turns it into display values for the screen.
 * Creating the view model starts a request on the IO dispatcher. The request's type name travels
 * with the response, so getResultData can recognise it when the response comes back. For that
 * request, amounts given in millions are scaled to full units and the expiry date is formatted.
 * The two commitment figures can be rounded up to whole millions. The finished
 * FileResultValidationView is posted on the main thread and also returned to the caller.
 */
package ir.calrovan.app.zaltevel.ui.files

import app.files.navigation.*
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.util.PersianDateHelper
import app.ui.binding.ConnectionErrorHolder
import z0.b.a.c.p.a.a.event.Event
import app.common.ui.viewmodel.BaseViewModel
import app.submit.request.FileResultValidation
import ir.calrovan.app.zaltevel.domain.domain.files.GetResultValidationRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileValidationResultViewModel(
    private val getResultValidationRemote: GetResultValidationRemote,
    private val dateUtil: PersianDateHelper,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(
    context,
    exceptionHelper
) {
    /**
     * This is read inside the launched coroutine when the remote call is built, not when the
     * launch happens.
     */
    var fileId: Long = 0L
    val resultLiveData = MutableLiveData<Event<FileResultValidationView>>()

    /**
     * The request starts as soon as the view model exists, without waiting for any call from the
     * screen.
     */
    init {
        checkNetworkState()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> getResultData(
        result: Result<T>,
        requestModel: String?
    ): T? {
        // The result is assumed to be a Success, and any other subtype makes this cast throw.
        val data = (result as Result.Success<T>).data
        // A request with no name gets null back before any mapping is done.
        if (requestModel == null) return null;

        // Only this request type is mapped into the view model; any other type falls through and
        // returns the raw data.
        if (requestModel == RequestType.GetResultValidation.name) {
            data as FileResultValidation
            // Each amount is converted to an Int and widened to Long before the multiplication, so
            // that millions cannot overflow an Int. For example, 3 becomes 3,000,000, and null
            // becomes 0.
            val amount = (data.proportionate?.toInt() ?: 0).toLong() * 1000000
            val amountPerfect = (data.perfectProportionate?.toInt() ?: 0).toLong() * 1000000
            val amountDisProportionate =
                (data.disproportionate?.toInt() ?: 0).toLong() * 1000000

            // A missing date, or one shorter than 8 characters, shows as "-", as does a null
            // result from toSlashDate.
            val expireDateView = (if ((data.expireDate?.length ?: 0) >= 8) {
                dateUtil.toSlashDate(data.expireDate)
            } else null) ?: "-"

            val deptCeiling =
                (data.deptCeiling?.let { 1000000L * it.toInt() } ?: 0L)

            var commitmentCeiling =
                (data.commitmentCeiling?.let { 1000000 * it.toLong() } ?: 0L)
            // Round up to whole millions
            if (commitmentCeiling > 9999999) {
                if (commitmentCeiling % 1000000 != 0L) {
                    var roundedCeiling = commitmentCeiling / 1000000
                    roundedCeiling++
                    val len =
                        commitmentCeiling.toString().length -
                            roundedCeiling.toString().length
                    for (i in 0 until len) {
                        roundedCeiling *= 10
                    }
                    commitmentCeiling = roundedCeiling
                }
            }

            // This is null, and so 0, unless both the ceiling and the price are present; the price
            // is subtracted after the ceiling has been scaled to full units.
            var commitmentCeilingRemain = data.commitmentCeiling?.let { ceiling ->
                data.commitmentPrice?.let { price ->
                    (1000000L * ceiling) - price
                }
            }?.toLong() ?: 0L

            // Round up to whole millions
            if (commitmentCeilingRemain > 9999999) {
                if (commitmentCeilingRemain % 1000000 != 0L) {
                    // Example: 37,654,322 gives 37, six digits of padding, then 38, so
                    // 38,000,000. The padding is counted before the carry, so 99,500,000 gives
                    // 100,000,000. Values up to 9,999,999 and negatives stay unrounded.
                    var roundedRemain = commitmentCeilingRemain / 1000000
                    val len =
                        commitmentCeilingRemain.toString().length - roundedRemain.toString().length
                    roundedRemain++
                    commitmentCeilingRemain = roundedRemain
                    for (i in 0 until len) {
                        commitmentCeilingRemain *= 10
                    }
                }
            }


            val _data = FileResultValidationView(
                name = data.name,
                family = data.family,
                nationalCode = data.nationalCode,
                fileIdNew = data.fileIdNew,
                proportionate = amount,
                perfectProportionate = amountPerfect,
                disproportionate = amountDisProportionate,
                accountNumber = data.accountNumber,
                expireDate = data.expireDate,
                expireDateView = expireDateView,
                deptCeiling = deptCeiling,
                commitmentCeiling = commitmentCeiling,
                commitmentCeilingRemain = commitmentCeilingRemain,
                commitmentPrice = data.commitmentPrice,
                data.chartData
            )

            // LiveData.value may only be set on the main thread, and this method can be reached
            // from the IO coroutine.
            withContext(Dispatchers.Main) {
                resultLiveData.value = Event(_data)
            }
            // The mapped view object is returned in place of the raw data, through an unchecked
            // cast to T.
            return _data as T?
        }
        return data
    }

    override fun checkNetworkState(isUpdateData: Boolean) {
        // The type name is passed both to the loading report and to observeNetworkState. That name
        // is the requestModel that getResultData later compares against.
        viewModelScope.launch(Dispatchers.IO) {
            val requestModel = RequestType.GetResultValidation
            networkLoading(requestModel.name)
            observeNetworkState(
                getResultValidationRemote(fileId),
                requestModel.name
            )
        }
    }

}
