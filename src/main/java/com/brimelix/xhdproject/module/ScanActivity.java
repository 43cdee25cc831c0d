/*
 * Subclasses the barcode scanner CaptureActivity; its onCreate only calls the parent.
 */
package com.brimelix.xhdproject.module;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
