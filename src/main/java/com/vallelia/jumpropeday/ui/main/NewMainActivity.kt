/*
 * Tabbed home screen. onCreate attaches the sports, data and settings fragments to the pager
 * through BindingAdapters, wires each tab label to its page, and recolours the labels whenever the
 * page changes. An AppMessenger navigate message sends the pager back to the sports page. Tab
 * order, tabIcons rows and fragment map keys must stay aligned by index.
 */
package com.vallelia.jumpropeday.ui.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dalnolin.fitkit.app.AppMessage
import com.dalnolin.fitkit.prefs.BindingAdapters
import com.vallelia.base.ApplicationScope
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.ui.app.AppMessenger
import com.vallelia.jumpropeday.ui.main.data.SportsDataFragment
import com.vallelia.jumpropeday.ui.main.setting.SettingFragment
import com.vallelia.jumpropeday.ui.main.sports.SportsFragment

/**
 * The tab home: the sports, data and settings tabs in the activity_new_main pager. Opened from
 * the home screen's title (MainActivity).
 */
class NewMainActivity : AppCompatActivity() {

    /**
     * Row index equals page index, and column 0 is the normal icon, column 1 the pressed one;
     * selecting page 2 gives main_tab_setting_pressed_ic.
     */
    private val tabIcons = arrayOf(
        intArrayOf(R.drawable.main_tab_sports_normal_ic, R.drawable.main_tab_sports_pressed_ic),
        intArrayOf(R.drawable.main_tab_data_normal_ic, R.drawable.main_tab_data_pressed_ic),
        intArrayOf(R.drawable.main_tab_setting_normal_ic, R.drawable.main_tab_setting_pressed_ic)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_main)
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        // This order is the page order, so the label at index i opens page i.
        val tabs = listOf<TextView>(findViewById(R.id.main_tab_sports), findViewById(R.id.main_tab_data), findViewById(R.id.main_tab_setting))

        BindingAdapters.bindFragmentPageAdapter(pager, mapOf(0 to SportsFragment(), 1 to SportsDataFragment(), 2 to SettingFragment()))
        // A tap only moves the pager; the icon and colour change comes from onPageSelected.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { pager.currentItem = index } }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab ->
                    val selected = index == position
                    // Every label is redrawn on each page change, so exactly one tab shows the
                    // pressed icon and primary colour.
                    tab.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[index][if (selected) 1 else 0], 0, 0)
                    tab.setTextColor(ContextCompat.getColor(this@NewMainActivity, if (selected) R.color.colorPrimary else R.color.main_tab_text_normal))
                }
            }
        })
        // The sports calendar's "go skipping" comes back to the sports tab.
        ApplicationScope.get(AppMessenger::class.java).observe(this) {
            if (it is AppMessage.NavigateToSkipRopeAction) pager.currentItem = 0
        }
    }
}
