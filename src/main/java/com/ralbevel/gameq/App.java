/*
 * Holds the app's shared constants as static final values with no methods. These are the
 * preference file name and keys, saved-instance-state keys, fragment tags, and intent extra keys.
 * They also include the numeric method codes that go with INTENT_ACTION, the list repeat modes,
 * and boolean aliases for visibility, fading, connection and image states.
 */
package com.ralbevel.gameq;

public final class App {

    /**
     * The file name includes the build flavor, so each flavor keeps separate preferences; with the
     * shown BuildConfig it becomes "preferences.flavorFACTORIO".
     */
    public static final String PREFS_NAME = "preferences." + BuildConfig.FLAVOR;
    public static final String PREFS_NOT_FIRST_LAUNCH = "first_launch"; //boolean
    public static final String PREFS_NOTIFICATIONS_ENABLED = "enable_notifications"; //boolean
    public static final String PREFS_LISTVIEW_IMAGES = "listview_images"; //boolean
    public static final String PREFS_WEBVIEW_IMAGES = "web_images"; //boolean

    //Keys for Saving/Restoring Activity Instance
    public static final String SI_LAYOUT_ID = "layoutId";
    public static final String SI_CURRENT_PAGE = "currentpage";
    public static final String SI_URL = "url";
    public static final String SI_CURRENT_ITEM = "currentguideitem";
    public static final String SI_LINK_NEXT = "linknext";
    public static final String SI_LINK_PREV = "linkprev";
    public static final String SI_GUIDEITEMS_LIST = "guideitemslist";
    public static final String SI_FILTERS_QUERY = "filtersquery";
    public static final String SI_PAGING_INFO = "paginginfo";

    //Other keys
    public static final String KEY_FRAG_TAG = "key_tag";
    public static final String FRAG_TAG_LIST = "tag_list";
    public static final String FRAG_TAG_GUIDE = "tag_guide";
    public static final String FRAG_TAG_STATIC = "tag_static";
    public static final String KEY_INTENT_METHOD = "method";  //for intent methods
    public static final String KEY_ADS_COUNTDOWN = "key_ads_countdown"; //int
    public static final String KEY_LANG = "key_lang";

    //keys and vars for placeholders for empty lists
    public static final String KEY_PLACEHOLDER_TYPE  = "place_type"; //int
    public static final String KEY_PLACEHOLDER_ACTION = "place_action"; //int

    //Placeholders intent-call actions
    public static final int METHOD_DO_NOTHING = 666;
    public static final int METHOD_FADE_PROGRESS = 0;
    public static final int METHOD_FILTERS_DIALOG = 3;
    public static final int METHOD_SHOW_FS_ADS = 2;
    public static final int METHOD_FILTERS_MENU = 4;
    public static final int METHOD_EMPTYLIST_FAV_PLACEHOLDER = 6;
    public static final int METHOD_EMPTYLIST_FILTER_PLACEHOLDER = 7;
    public static final int METHOD_NO_CONNECTION_PLACEHOLDER = 8;

    public static final String INTENT_ACTION = "launch_method_action";

    //repeat modes for list of items
    public static final int REPEAT_WEB       = 0;
    public static final int REPEAT_LIST      = 1;
    public static final int REPEAT_NONE      = 2;

    /**
     * Several aliases share a value: GONE, NO_ITEMS, FADE_OUT and IMAGES_HIDE are all false, while
     * VISIBLE, DISCONNECTED, IMAGES_SHOW and FADE_IN are all true. The compiler cannot tell them
     * apart, so read each by the parameter it is passed to.
     */
    public static final boolean VISIBLE = true;
    public static final boolean GONE  = false;

    public static final boolean NO_ITEMS = false;

    public static final boolean FADE_OUT = false;
    public static final boolean DISCONNECTED = true;

    public static final boolean IMAGES_HIDE = false;
    public static final boolean IMAGES_SHOW = true;

    public static final boolean FADE_IN = true;

}
