// Stand-in for the com.dotools common library's user-agreement page (not served by any registry): a plain
// activity that shows a title and a short text in place of the published agreement.
package com.dotools.dtcommon.privacy;

import android.app.Activity;
import android.os.Bundle;

public class AgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TextPage.create(this, "User agreement",
                "This page stands in for the user agreement, which is published with the released app."));
    }
}
