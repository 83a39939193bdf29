/*
 * Fills the three texts of the statistics header: the total amount, the session count and the
 * total duration, each followed by a localized unit. The setters are independent of each other and
 * can be called in any order. Each one reads its context from the binding root.
 */
package com.vallelia.jumpropeday.adapter

import androidx.recyclerview.widget.RecyclerView
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBinding
import java.text.DecimalFormat

class ItemDataViewHeadHolder(
    val binding: ItemDataStatisticsTopBinding
) : RecyclerView.ViewHolder(binding.root) {



    fun setAmount(amount: Int) {
        val context = binding.root.context
        // Amounts of 10000 or more are shown in units of ten thousand. For example, 20000 gives 2
        // with no decimals, while 12345 gives 1.2345, which "#.00" prints with exactly two
        // fraction digits as 1.23.
        if (amount >= 10000) {
            val floatAmount = amount / 10000.0
            val intAmount = floatAmount.toInt()
            val isInt = floatAmount - intAmount == 0.0
            val valueUnit = context.getString(R.string.ten_thousand)
            if (isInt) {
                binding.setFooter("${intAmount}$valueUnit")
            } else {
                val decimalFormat = DecimalFormat("#.00")
                val string = decimalFormat.format(floatAmount)
                binding.setFooter("${string}$valueUnit")
            }
        } else {
            binding.setFooter("$amount${context.getString(R.string.times_two)}")
        }
    }

    fun setCount(count: Int) {
        val context = binding.root.context
        binding.setMiddle("$count${context.getString(R.string.i_the2)}")
    }

    fun setDuration(duration: Int) {
        val context = binding.root.context
        // Zero is shown with the minute unit, not the second unit.
        if (duration == 0) {
            binding.setHeadline("$duration${context.getString(R.string.minute)}")
        } else if (duration >= 60) {
            // From 3600 up, exact hours show only the hour count, e.g. 7200 gives 2. Otherwise the
            // leftover seconds are floored to minutes, e.g. 5400 gives 1 hour then 30 with the
            // second minute string.
            if (duration >= 3600) {
                val floatHour = duration / 3600.0
                val intHour = floatHour.toInt()
                val isInt = floatHour - intHour == 0.0
                val headline = if (isInt) {
                    "${intHour}${context.getString(R.string.hour)}"
                } else {
                    val remainingSeconds = duration - intHour * 3600
                    if (remainingSeconds != 0) {
                        "${intHour}${context.getString(R.string.hour)}${remainingSeconds / 60}${context.getString(R.string.minute_two)}"
                    } else {
                        "${intHour}${context.getString(R.string.hour)}"
                    }
                }
                binding.setHeadline(headline)
            } else {
                // Values from 60 to 3599 are floored to whole minutes, e.g. 150 gives 2.
                binding.setHeadline("${duration / 60}${context.getString(R.string.minute)}")
            }
        } else {
            // Values from 1 to 59, and any negative value, are shown as seconds.
            binding.setHeadline("$duration${context.getString(R.string.second)}")
        }
    }
}
