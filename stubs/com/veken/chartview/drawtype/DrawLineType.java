/**
 * Part of the stand-in for the ChartView library (not served here): how a LineChartView joins
 * its points.
 */
package com.veken.chartview.drawtype;

public enum DrawLineType {
    /** A smooth cubic curve. */
    Draw_Curve
}
