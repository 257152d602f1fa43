/*
 * Shows each coin balance as a row with its validity date range, a day count and either the
 * remaining balance or an unlimited label. The adapter creates one CoinBalanceItemView per row and
 * passes it the item at that position. bind turns the start and expiry date strings into
 * UTC-midnight epoch milliseconds and uses today's midnight when either date is null. Both day
 * counts and the date range are computed from those three values.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import timber.log.Timber
import unnamed.DateFormatter
import unnamed.FeeAccountsQuery
import unnamed.ItemAdapter

class CoinBalanceAdapter(val context: Context) :
    ItemAdapter<FeeAccountsQuery.CoinBalance>() {

    inner class CoinBalanceItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_fees_item_coin_balance, this, true)

            // The view is built without a parent, so RecyclerView layout params are set here to
            // make each row full width and as tall as its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(coinBalance: FeeAccountsQuery.CoinBalance) {
            Timber.d("coinBalance = $coinBalance")

            // Today in the device's zone, at midnight and read as UTC, so it matches how the start
            // and expiry dates are converted below.
            val currDate = LocalDateTime.of(LocalDate.now(), LocalTime.of(0, 0, 0, 0)).toLocalDate()
            val currTime =
                LocalDateTime.of(currDate, LocalTime.MIDNIGHT).toEpochSecond(ZoneOffset.UTC) * 1000

            // LocalDate.parse accepts only ISO dates; any other format throws
            // DateTimeParseException from bind.
            val startDate = coinBalance.startDate?.let { LocalDate.parse(it) }
            val startTime =
                startDate?.let {
                    LocalDateTime.of(it, LocalTime.MIDNIGHT).toEpochSecond(ZoneOffset.UTC) * 1000
                } ?: currTime

            val expiredDate = coinBalance.expiredDate?.let { LocalDate.parse(it) }
            val expiredTime =
                expiredDate?.let {
                    LocalDateTime.of(it, LocalTime.MIDNIGHT).toEpochSecond(ZoneOffset.UTC) * 1000
                } ?: currTime

            // Example: an expiry 29 days after the start gives 29 from toDays, plus 1 for 30 days,
            // counting both end days; if both dates are null this gives 1.
            val durationInDays =
                TimeUnit.MILLISECONDS.toDays(expiredTime - startTime).toInt() + 1 // inclusive
            // toDays truncates toward zero, so an expiry of yesterday gives -1 + 1 = 0, and an
            // expiry of today gives 1.
            val remainingDays =
                TimeUnit.MILLISECONDS.toDays(expiredTime - currTime).toInt() + 1 // inclusive

            // Once the start is in the past, the days left are shown. If the start is today, in
            // the future or missing, the whole duration is shown instead.
            val durationText =
                if (currTime > startTime) {
                    context.resources.getQuantityString(
                        R.plurals.days_left,
                        remainingDays,
                        remainingDays
                    )
                } else {
                    context.getString(R.string.number_of_days, durationInDays)
                }

            val dateRangeText = DateUtils.formatDateRange(
                context,
                startTime,
                expiredTime,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
            )
            findViewById<TextView>(R.id.textViewPeriod).text =
                "$dateRangeText $durationText"

            // Only an explicit false shows the number, and a null balance then shows an empty
            // string; true or null shows the unlimited label.
            findViewById<TextView>(R.id.textViewRemainBalance).text = when {
                coinBalance.isUnlimited == false -> (coinBalance.remainingBalance ?: "").toString()
                else -> context.getString(R.string.unlimited)
            }
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return CoinBalanceItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        // Views of any other type are left unbound.
        if (view is CoinBalanceItemView) {
            view.bind(items[position])
        }
    }
}
