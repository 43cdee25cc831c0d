/*
 * Holds two upload path strings behind plain accessors; neither value is checked, and both stay
 * null until set.
 */
package com.brimelix.xhdproject.peixun.bean;

import java.io.Serializable;

public class UploadBean implements Serializable {

      /*absPath	string	绝对路径
        posPath	string	相对路径*/

    String absPath;
    String posPath;

    public String getAbsPath() {
        return absPath;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    public String getPosPath() {
        return posPath;
    }

    public void setPosPath(String posPath) {
        this.posPath = posPath;
    }
}
