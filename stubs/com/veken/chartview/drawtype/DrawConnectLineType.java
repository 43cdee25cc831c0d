/**
 * Part of the stand-in for the ChartView library (not served here): how a LineChartView draws the
 * lines from each point down to the x axis.
 */
package com.veken.chartview.drawtype;

public enum DrawConnectLineType {
    DrawDottedLine
}
