// Part of the stand-in privacy pages (PrivacyPolicyActivity, AgreementActivity): a scrolling page with a title and
// a text.
package com.dotools.dtcommon.privacy;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds a scrolling page of a 20sp title heading over body text, padded 16dp, and sets the
 * activity's title too.
 */
final class TextPage {

    private TextPage() {}

    static View create(Activity activity, String title, String body) {
        activity.setTitle(title);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        TextView heading = new TextView(activity);
        heading.setText(title);
        heading.setTextSize(20);
        column.addView(heading);
        TextView text = new TextView(activity);
        text.setText(body);
        text.setPadding(0, pad, 0, 0);
        column.addView(text);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        return scroll;
    }
}
