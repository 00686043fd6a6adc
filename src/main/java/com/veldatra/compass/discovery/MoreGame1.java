/*
 * Holds five values of one more-games entry, set only by the constructor. It has no getters, so
 * HelperTest reads the name field by reflection.
 */
package com.veldatra.compass.discovery;

/**
 * One entry of Helper.getMoreGame: the icon is a drawable resource id, the genre may be empty.
 */
public class MoreGame1 {

    private String name;
    private String link;
    private String packageName;
    private int icon;
    private String genre;

    public MoreGame1(String name, String link, String packageName, int icon, String genre) {
        this.name = name;
        this.link = link;
        this.packageName = packageName;
        this.icon = icon;
        this.genre = genre;
    }
}
