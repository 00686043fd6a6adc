/*
 * Holds the four values of one grid tile, set only by the constructor and read back through
 * getters. With no setters, a tile keeps its values once built, and the tests read its name
 * through getName to list a grid.
 */
package com.veldatra.compass.discovery;

/**
 * One tile of the discovery grids. The icon is a drawable resource id, and an empty link means
 * no custom link.
 */
public class MoreGame {

    private String name;
    private String packageName;
    private int icon;
    private String link;

    public MoreGame(String name, String packageName, int icon, String link) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
