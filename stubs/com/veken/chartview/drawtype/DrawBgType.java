/**
 * Part of the stand-in for the ChartView library (not served here): what a LineChartView draws
 * behind the value of a tapped point.
 */
package com.veken.chartview.drawtype;

public enum DrawBgType {
    /** The picture given by setShowPicResource. */
    DrawBitmap
}
