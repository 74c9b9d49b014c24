/*
 * Prepares the app's loading screen. It fills the static MyGlobal settings (ad flags, language and
 * news names, category icons, test pack names and flashcard keyword/label pairs), applies the
 * fullscreen preference, then hands the loading layout to Starting. Every MyGlobal value is
 * assigned before Starting.start is called, so code it triggers can read them.
 * onWindowFocusChanged later measures the space outside the content view and publishes it through
 * MyGlobal.chenhlech. onStop finishes the activity, so it does not stay in the back stack.
 */
package com.mellatro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mellatro.russian.R;

import controlvariable.MyGlobal;

import others.Starting;

public class StartActivity extends AppCompatActivity {
    private Context context;
    /**
     * Gap in pixels between the display height and the content view height; it stays 0 until the
     * window first gains or loses focus.
     */
    private int chenhlech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        context = this;
        SharedPreferences settings_theme = PreferenceManager.getDefaultSharedPreferences(context);
        // commit() writes synchronously, so the icon preference is saved before any later step
        // reads it.
        settings_theme.edit().putInt("pref_icon", R.drawable.icon192).commit();

        MyGlobal.google_play = true;
        MyGlobal.show_airpush = false;
        MyGlobal.show_admob = true;
        MyGlobal.hasPro = true;
        MyGlobal.hasArticle = false;
        MyGlobal.end_name = "russian";
        MyGlobal.Search = "Russian";
        MyGlobal.Search_news = "Russian";
        MyGlobal.News_Name = "Learn with the News";
        MyGlobal.News_language = "ru_ru";



        MyGlobal.PHIENBAN = "PHIENBAN_100";
        MyGlobal.Ad_ID_B = "YOUR_AD_UNIT_ID";
        MyGlobal.Ad_ID_I = "YOUR_AD_UNIT_ID";
        MyGlobal.quizlet_key = "YOUR_QUIZLET_KEY";
        MyGlobal.isShowNews = false;

        MyGlobal.metro_type = 2;
        // Only indices 0–3 and 21–23 are filled below; the other slots keep the int default of 0.
        MyGlobal.cate_icon = new int[31];
        MyGlobal.cate_icon[0] = R.drawable.feature1;
        MyGlobal.cate_icon[1] = R.drawable.feature2;
        MyGlobal.cate_icon[2] = R.drawable.feature3;
        MyGlobal.cate_icon[3] = R.drawable.feature4;
        MyGlobal.cate_icon[21] = R.drawable.large_cate1;
        MyGlobal.cate_icon[22] = R.drawable.large_cate2;
        MyGlobal.cate_icon[23] = R.drawable.large_cate3;

        MyGlobal.pack_list = new String[]{
                "test-russian-1",
                "test-russian-2",
                "test-russian-3"

        };

        // These are parallel arrays: the keyword at index i is shown with the label at the same
        // index.
        MyGlobal.flashcard_keyword = new String[3];
        MyGlobal.flashcard_keyword_show = new String[3];

        MyGlobal.flashcard_keyword[0] = "1677877";
        MyGlobal.flashcard_keyword_show[0] = "Elementary";
        MyGlobal.flashcard_keyword[1] = "1677878";
        MyGlobal.flashcard_keyword_show[1] = "Intermediate";
        MyGlobal.flashcard_keyword[2] = "1677879";
        MyGlobal.flashcard_keyword_show[2] = "Advanced";

        // This defaults to true, so a first run with no stored preference opens fullscreen.
        boolean chedofullscreen = settings_theme.getBoolean("fullscreen",true);
        if(chedofullscreen){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // chenhlech is passed by value before onWindowFocusChanged has run, so Starting receives
        // the field default of 0 on a fresh create; onWindowFocusChanged stores the measured value.
        new Starting().start(context,findViewById(R.id.llLoading),chenhlech);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Height taken by system decorations (status bar etc.) outside the content view
        View view = getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        int height_without = view.getHeight();
        WindowManager wm =(WindowManager) context.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();
        // For example, a 1920-pixel display with a 1845-pixel content view gives 75.
        chenhlech = height - height_without;
        MyGlobal.chenhlech = chenhlech;
        super.onWindowFocusChanged(hasFocus);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Ending the activity once it is hidden means Back does not return to the loading screen.
        finish();
    }
}
