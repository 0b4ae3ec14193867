/*
 * Stand-in for QMUIActivity of QMUI's arch module, which no registry here serves: an
 * AppCompatActivity whose Back press goes through doOnBackPressed().
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * The normal Back by default; screens override it to consume the press.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
