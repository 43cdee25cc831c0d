/*
 * Serializable carrier for one chart series, handed to ChartActivity as the Intent extra "model";
 * dataY holds the plotted values and dataX fixes how many points are drawn.
 */
package com.brimelix.xhdproject.module.monitor.model.response;

import java.io.Serializable;
import java.util.List;

public class LineModel implements Serializable {
    @Override
    public String toString() {
        return "LineModel{" +
                "dataY=" + dataY +
                ", dataX=" + dataX +
                '}';
    }

    /**
     * ChartActivity reads this list at every index of dataX, so it must hold at least as many
     * entries as dataX.
     */
    private List<String> dataY;
    private List<String> dataX;

    public List<String> getDataY() {
        return dataY;
    }

    public void setDataY(List<String> dataY) {
        this.dataY = dataY;
    }

    public List<String> getDataX() {
        return dataX;
    }

    public void setDataX(List<String> dataX) {
        this.dataX = dataX;
    }
}
