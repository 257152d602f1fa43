/*
 * Lists groups of coin balances, each row showing the group description above a nested list of its
 * balances. Each CoinSummaryItemView owns its own CoinBalanceAdapter. It attaches that adapter to
 * the inflated RecyclerView once, and on every bind replaces the adapter's items with the group's
 * balances.
 */
package com.privivio.familyroom.ui.fees

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import timber.log.Timber
import unnamed.FeeAccountsQuery
import unnamed.ItemAdapter

class CoinSummaryAdapter(val context: Context) :
    ItemAdapter<FeeAccountsQuery.CoinBalanceGroup>() {

    inner class CoinSummaryItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_fees_item_coin_summary, this, true)

            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Each summary row gets its own nested adapter, so groups never share balance items.
         */
        private val coinBalanceAdapter by lazy { CoinBalanceAdapter(context) }

        /**
         * This block runs after the inflating init above, since init blocks run in declaration
         * order; otherwise findViewById would not find the RecyclerView.
         */
        init {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewCoinBalance)
            recyclerView.adapter = coinBalanceAdapter
        }

        fun bind(coinBalanceGroup: FeeAccountsQuery.CoinBalanceGroup, position: Int) {
            Timber.d("coinBalanceGroup = $coinBalanceGroup")

            // The heading appears only above the first group.
            findViewById<TextView>(R.id.textViewYouHave).visibility = if (position == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            findViewById<TextView>(R.id.tvCoinBalanceDescription).text =
                coinBalanceGroup.description

            // A null balance list becomes empty, which clears balances left over from a group this
            // recycled view showed before.
            coinBalanceAdapter.items = coinBalanceGroup.coinBalances?.toList() ?: arrayListOf()
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return CoinSummaryItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        if (view is CoinSummaryItemView) {
            view.bind(items[position], position)
        }
    }
}
