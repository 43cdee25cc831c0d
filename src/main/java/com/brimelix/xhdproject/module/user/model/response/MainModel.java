package com.brimelix.xhdproject.module.user.model.response;

/**
 * One tile of the home grid: its name, its icon and whether it shows.
 */
public class MainModel {
    private String name;
    private int img;
    private boolean shown;

    public MainModel(String name, int img, boolean shown) {
        this.name = name;
        this.img = img;
        this.shown = shown;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public boolean isShown() {
        return shown;
    }
}
