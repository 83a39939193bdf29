/*
 * Settings screen that shows and edits the stored video-watermark flag, opens the agreement and
 * privacy pages, starts a feedback email and shows the app version. Views are looked up lazily, so
 * they are first touched after setContentView in onCreate.
 */
package com.vallelia.jumpropeday.ui.main.setting

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.dalnolin.fitkit.helper.AppInfo
import com.dalnolin.fitkit.helper.EmailHelper
import com.dotools.dtcommon.privacy.AgreementActivity
import com.dotools.dtcommon.privacy.PrivacyPolicyActivity
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.jumpropeday.R

/**
 * des 设置页（添加水印）
 */
class SettingActivity :AppCompatActivity() {
    /**
     * Each lookup runs once, on first access; touching these before setContentView would fail.
     */
    private val infoCard: CardView by lazy { findViewById(R.id.top_cv) }
    private val watermarkCheckBox: CheckBox by lazy { findViewById(R.id.chkWatermark) }
    private val versionText: TextView by lazy { findViewById(R.id.verstionTxt) }
    private val privacyCard: CardView by lazy  { findViewById(R.id.privacy_cv) }
    private val agreementCard: CardView by lazy  { findViewById(R.id.agreement_cv) }
    private val feedbackCard: CardView by lazy  { findViewById(R.id.feed_cv) }
    private val backButton: ImageView by lazy  { findViewById(R.id.back_img) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        // Loaded before the listener is attached.
        watermarkCheckBox.isChecked = JumpropePrefs.getVideoWatermark()

        agreementCard.setOnClickListener { startActivity(Intent(this, AgreementActivity::class.java)) }
        privacyCard.setOnClickListener { startActivity(Intent(this, PrivacyPolicyActivity::class.java)) }
        // Opens an email with a fixed recipient and subject.
        feedbackCard.setOnClickListener { EmailHelper.sendEmail(this,"support@mail.example","意见反馈") }

        // 水印开关变化监听
        watermarkCheckBox.setOnClickListener {
            // Runs on user taps only; the box has already toggled, so isChecked is the new state.
            UMPostUtils.onEvent(this,"video_watermark_switch_status_p")
            //点击保存水印状态
            JumpropePrefs.setVideoWatermark(watermarkCheckBox.isChecked)
        }
        backButton.setOnClickListener { finish() }

        // 设置版本号
        versionText.text = "版本号:" + AppInfo.getVersionName(this, this.packageName)
    }
}
