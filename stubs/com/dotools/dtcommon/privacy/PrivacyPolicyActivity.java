// Stand-in for the com.dotools common library's privacy-policy page (not served by any registry): a plain
// activity that shows a title and a short text in place of the published policy.
package com.dotools.dtcommon.privacy;

import android.app.Activity;
import android.os.Bundle;

public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TextPage.create(this, "Privacy policy",
                "This page stands in for the privacy policy, which is published with the released app."));
    }
}
