/*
 * Collects string constants that serve as keys for configuration values. Each constant holds only
 * a key name and no value, and every key begins with the same "compass_" prefix, which keeps these
 * names apart from any other keys kept in the same place.
 */
package com.veldatra.compass.config;

public class RemoteKey {

    public static final String TIME_SHOW_INTER = "compass_show_time_out_inter";
    public static final String SHOW_MORE_GAME_PERCENT = "compass_show_more_game_percent";
    public static final String SHOW_VIDEO_OR_INTER_PERCENT = "compass_show_video_or_inter_percent";
    public static final String CONTROL_RICHADX_APOTAADX_PERCENT = "compass_control_richadx_apotaadx_percent";
    public static final String LIST_EXCLUDE_COUNTRY_CONTROL_CTR = "compass_list_exclude_country_control_ctr";
    public static final String SHOW_CONTROL_CTR_PERCENT = "compass_show_control_ctr_percent";
    public static final String ACTIVE_OUT_INTER = "compass_active_out_inter";
    public static final String TURN_ON_UG = "compass_turn_on_ug";
    public static final String MORE_GAME = "compass_list_more_game";
}
