/*
 * Shared static settings, none of which are initialized here; other code assigns them:
 * Starting.start writes chenhlech, and the launch test expects StartActivity to fill end_name,
 * cate_icon and the flashcard arrays.
 */
package controlvariable;

public class MyGlobal {
    public static boolean google_play;
    public static boolean show_airpush;
    public static boolean show_admob;
    public static boolean hasPro;
    public static boolean hasArticle;
    public static boolean isShowNews;
    public static String end_name;
    public static String Search;
    public static String Search_news;
    public static String News_Name;
    public static String News_language;
    public static String PHIENBAN;
    public static String Ad_ID_B;
    public static String Ad_ID_I;
    public static String quizlet_key;
    public static int metro_type;
    /**
     * Receives the value passed to Starting.start; the launch test expects 0 here once startup
     * finishes.
     */
    public static int chenhlech;
    public static int[] cate_icon;
    public static String[] pack_list;
    public static String[] flashcard_keyword;
    public static String[] flashcard_keyword_show;
}
