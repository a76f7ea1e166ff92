/*
 * Shows an about screen with two tabs, one Urdu and one English, and each tab renders a fixed HTML
 * document in its own WebView. onCreate makes the toolbar the action bar, hides its title and
 * gives it a custom back icon whose tap calls onBackPressed. It then sets up the TabHost, and for
 * each tab it adds the tab spec and at once calls the matching loader. Each loader finds its
 * WebView, builds markup from a string literal, wraps it between Utils.getStart(this) and
 * Utils.getEnd(this), and loads the result. The two WebView fields are the only state; both are
 * filled during onCreate and are not read again after loading.
 */
package com.telnero.IslamicSpeeches.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.utils.Utils;

/**
 * The layout activity_about_us must contain views with the ids toolbar, tabHost, tab1, tab2,
 * webView_ur and webView_en. Every lookup below casts its result and uses it at once, so each id
 * has to resolve to a view of the matching type.
 */
public class AboutUs extends AppCompatActivity {

    /**
     * Set by tabHostUr during onCreate and null before that; it holds the WebView that shows the
     * Urdu markup.
     */
    WebView abouttxtUrdu;
    /**
     * Set by tabHostEn during onCreate, after the Urdu view has been set; it holds the WebView
     * that shows the English markup.
     */
    WebView abouttxtEng;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so that AppCompat sets up its delegate before the layout is
        // inflated into the window.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any findViewById call; a lookup made earlier would find no
        // views.
        setContentView(R.layout.activity_about_us);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar. It must come before the getSupportActionBar
        // calls below, because those act on the toolbar only after this call.
        setSupportActionBar(toolbar);

        // Guards the display-option calls. When the support action bar is absent, the title setup
        // inside is skipped.
        if (getSupportActionBar() != null) {
            // Turning on the home-as-up option makes the toolbar show a navigation icon, and the
            // click listener set further down is attached to that icon.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // With the title display off and an empty title and subtitle, the toolbar shows only
            // the navigation icon and whatever the layout puts in it.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle("");
            toolbar.setSubtitle("");
        }

        // Registered after setSupportActionBar, which installs its own navigation handler on the
        // toolbar. Setting the listener afterwards replaces that handler, so a tap on the icon
        // goes straight to onBackPressed instead of through the options-menu home item.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity does not override onBackPressed, so the default back handling
                // applies and normally finishes this screen.
                onBackPressed();
            }
        });
        // Replaces the default up arrow with the back_btn drawable. This applies to the navigation
        // icon turned on above.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);


        // The TabHost is taken from the inflated layout rather than from a tab activity, which is
        // why setup() must be called next.
        TabHost host = (TabHost) this.findViewById(R.id.tabHost);
        // setup() finds the TabHost's tab widget and content frame. A TabHost obtained through
        // findViewById needs this call before addTab, and adding tabs without it fails.
        host.setup();

        // Tag "1" identifies the Urdu tab inside the TabHost; tags are only keys for finding a tab
        // and are never shown.
        TabHost.TabSpec spec = host.newTabSpec("1");
        // Uses the existing child view tab1 as this tab's page instead of creating a new view. The
        // TabHost shows that view when the tab is selected and hides it otherwise.
        spec.setContent(R.id.tab1);
        // The plain string label "Urdu" is the only indicator content; no icon is given.
        spec.setIndicator("Urdu");
        // This is the first tab added, so it becomes the current tab and the Urdu page is what the
        // screen shows first.
        host.addTab(spec);
        // Loads the Urdu WebView right after its tab exists. Both tabs load their content during
        // onCreate, not when the user first selects them.
        tabHostUr();

        // Tag "2" identifies the English tab. The local name spec3 has no link to the tag value.
        TabHost.TabSpec spec3 = host.newTabSpec("2");
        // Uses the layout child tab2 as the English page, in the same way tab1 was used for the
        // Urdu tab.
        spec3.setContent(R.id.tab2);
        spec3.setIndicator("English");
        // Added second, so this tab stays in the background until selected, while the Urdu tab
        // remains current.
        host.addTab(spec3);
        // Fills the English WebView at once, so switching tabs only changes which page is visible
        // and does not start a new load.
        tabHostEn();




    }

    /**
     * Finds the Urdu WebView, stores it in abouttxtUrdu, and loads a right-to-left HTML page into
     * it. It is called once from onCreate, after the Urdu tab has been added. The result is fully
     * set by the literal markup plus whatever Utils supplies before and after it.
     */
    private void tabHostUr() {

        // The cast assumes webView_ur is a WebView in the inflated layout. The field is assigned
        // here and then used at the end of this method.
        this.abouttxtUrdu=(WebView) this.findViewById(R.id.webView_ur);

        // Holds a complete HTML document. Its head has a style block with @font-face rules and
        // rules for the MsoNormal paragraph class and the WordSection1 page section. Those
        // @font-face rules give a family name and panose values but no src, so no font file is
        // fetched; a named family shows only if the device already has it, and otherwise the next
        // family in the list or the WebView default is used. In the body, paragraphs set dir=RTL
        // and direction:rtl, and digits and Latin text sit in dir=LTR spans so they keep
        // left-to-right order inside the Urdu lines.
        String about ="<html>\n" +
                "\n" +
                "<head>\n" +
                "<meta http-equiv=Content-Type content=\"text/html; charset=utf-8\">\n" +
                "<meta name=Generator content=\"Microsoft Word 14 (filtered)\">\n" +
                "<style>\n" +
                "<!--\n" +
                " /* Font Definitions */\n" +
                " @font-face\n" +
                "\t{font-family:Calibri;\n" +
                "\tpanose-1:2 15 5 2 2 2 4 3 2 4;}\n" +
                "@font-face\n" +
                "\t{font-family:Aslam;\n" +
                "\tpanose-1:2 0 0 0 0 0 0 0 0 0;}\n" +
                "@font-face\n" +
                "\t{font-family:\"Alvi Nastaleeq\";\n" +
                "\tpanose-1:2 0 5 3 0 0 0 2 0 4;}\n" +
                "@font-face\n" +
                "\t{font-family:Al_Mushaf;\n" +
                "\tpanose-1:2 0 0 0 0 0 0 0 0 0;}\n" +
                "@font-face\n" +
                "\t{font-family:\"Nafees Web Naskh\";\n" +
                "\tpanose-1:2 0 5 6 0 0 0 2 0 3;}\n" +
                " /* Style Definitions */\n" +
                " p.MsoNormal, li.MsoNormal, div.MsoNormal\n" +
                "\t{margin-top:0in;\n" +
                "\tmargin-right:0in;\n" +
                "\tmargin-bottom:10.0pt;\n" +
                "\tmargin-left:0in;\n" +
                "\tline-height:115%;\n" +
                "\tfont-size:11.0pt;\n" +
                "\tfont-family:\"Calibri\",\"sans-serif\";}\n" +
                ".MsoChpDefault\n" +
                "\t{font-family:\"Calibri\",\"sans-serif\";}\n" +
                ".MsoPapDefault\n" +
                "\t{margin-bottom:10.0pt;\n" +
                "\tline-height:115%;}\n" +
                "@page WordSection1\n" +
                "\t{size:8.5in 11.0in;\n" +
                "\tmargin:1.0in 1.0in 1.0in 1.0in;}\n" +
                "div.WordSection1\n" +
                "\t{page:WordSection1;}\n" +
                "-->\n" +
                "</style>\n" +
                "\n" +
                "</head>\n" +
                "\n" +
                "<body lang=EN-US>\n" +
                "\n" +
                "<div class=WordSection1>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:17.0pt;font-family:Aslam'>دعوتِ اسلامی</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u00a0 میٹھے میٹھے\n" +
                "اسلامی بھائیو!</span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\n" +
                "اللہ </span><span lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>عَزَّ\n" +
                "وَجَلَّ</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                "dir=LTR style='font-size:18.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>نے امّتِ محبوب عظیم </span><span lang=ER style='font-size:\n" +
                "9.0pt;font-family:Al_Mushaf'>عَلٰی صَاحِبِہَا الصَّلٰوۃُ وَالسَّلَام </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=ER dir=LTR style='font-size:\n" +
                "9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>کوہردور میں\n" +
                "ایسی نابِغَہ\u0654 رُوزگار ہستیاں عطا فرمائیں جنہوں نے نہ صرف خُود</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'> اَمْرٌ\n" +
                "بِالْمَعْرُوْفِ وَنَہْیٌ عَنِ الْمُنْکَر </span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span dir=RTL></span><span\n" +
                "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=RTL></span><span dir=RTL></span>(یعنی نیکی کا حکم</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=ER style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>کرنے </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>اور برائی سے\n" +
                "منع کرنے)کا مقدَّس فریضہ بطریقِ اَحسن انجام دیا بلکہ مسلمانوں کو اپنی اور ساری\n" +
                "دنیا کے لوگوں کی اصلاح کی کوشش کرنے کا ذہن دیا۔ اُنہی میں ایک ہستی شیخِ\n" +
                "طریقت،امیرِ اَہلسنّت حضرت علامہ مولانا ابوبلال محمد الیاس عطّا\u0614رقادِری رَضَوی </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>دَامَت بَرَکاتُہُمُ\n" +
                "الْعَالِیَہ</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                "dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>بھی ہیں جنہوں نے \u00a0\u00a0</span><span lang=FA style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'>۱۴۰۱</span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0601ھ بمطابق1981ء میں بابُ\n" +
                "المدینہ کراچی میں تبلیغِ قرآن وسنّت کی عالمگیر غیرسیاسی تحریک’’دعوتِ اسلامی‘‘\n" +
                "کے مَدَنی کام کا آغازاپنے چند رُفَقا کے ساتھ کیا ۔</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>دعوتِ اسلامی </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR style='font-size:17.0pt;font-family:Aslam'><span dir=LTR></span><span\n" +
                "dir=LTR></span>195</span><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>ممالک میں</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>اللہ </span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>عَزَّ وَجَلَّ</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>کی رحمتوں،\n" +
                "میٹھے میٹھے مصطفی</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=LTR></span><span dir=LTR></span> </span><span dir=RTL></span><span dir=RTL></span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span\n" +
                "dir=RTL></span>\u00a0</span><span lang=AR-SA style='font-size:12.0pt;font-family:\n" +
                "Al_Mushaf'>صَلَّی اللہُ تَعَالٰی عَلَیْہِ وَاٰلِہٖ وَسَلَّمَ</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:8.0pt;\n" +
                "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>کی عنایتوں ،\n" +
                "صحابہ\u0654\u00a0 کرام</span><span lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\n" +
                "رَضِیَ اللہُ تَعَالٰی عَنْہُم </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>کی برکتوں ، اولیائے عظام </span><span lang=AR-SA\n" +
                "style='font-size:9.0pt;font-family:Al_Mushaf;position:relative;top:-2.0pt;\n" +
                "letter-spacing:-.3pt'>رَحْمَۃُ اللہِ تَعَالٰی عَلَیْہِم</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'><span dir=LTR></span><span\n" +
                "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>کی نسبتوں ،علما ومشائخِ \u0650اہلسنّت </span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:Al_Mushaf'>دامت فُیوضُہم</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'> </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>کی شَفقتوں\n" +
                "اورامیرِاہلسنّت </span><span lang=AR-SA style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf'>دَامَت بَرَکاتُہُمُ الْعَالِیَہ</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>کی شب و روز کوششوں کے\n" +
                "نتیجے میں بابُ المدینہ کراچی سے اُٹھنے والی مدنی تحریک دعوتِ اسلامی کا مَدَنی\n" +
                "پیغام دُنیا کے تقریباً </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                "dir=LTR></span>195</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>ممالک میں پہنچ گیا اور آگے کُوچ جاری ہے۔ </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'>اَلْحَمْدُ لِلّٰہِ\n" +
                "عَلٰی اِحْسَانِہٖ</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Nafees Web Naskh\"'>۔</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>مجلس آئی ٹی دعوتِ اسلامی</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>اَلْحَمْدُلِلّٰہ</span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'> </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>عَزَّ وَجَلَّ</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;\n" +
                "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>!آج(یعنی</span><span\n" +
                "lang=FA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>۱۴۳۸</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>ھ میں) دعوتِ\n" +
                "اسلامی </span><span dir=LTR></span><span dir=LTR></span><span dir=LTR\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                "dir=LTR></span>103</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>سے زائد شعبوں میں سنّتوں کی خدمتوں میں مشغول ہے ۔انہی شعبوں\n" +
                "میں سے ایک شعبہ </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Aslam'>مجلس آئی ٹی</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'> بھی\u00a0 ہے جو دعوت اسلامی کی آفیشنل ویب سائٹ</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span dir=LTR>www.</span><span dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'>movement.example</span><span dir=RTL></span><span\n" +
                "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=RTL></span><span dir=RTL></span> کے ذریعے دین کا پیغام عام کررہی ہے ۔فرض\n" +
                "علوم ، شرعی مسائل ، تعلیمِ قرآن، عازمینِ حج وعمرہ کے لیے موبائل اپیلی\n" +
                "کیشنز،تاریخِ اسلامی اور سیرت رسول عربی</span><span lang=AR-SA style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'> </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
                "dir=LTR></span><span dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'>صَلَّی اللہُ تَعَالٰی عَلَیْہِ وَاٰلِہٖ وَسَلَّمَ</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>،</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\n" +
                "</span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>اورکئی\n" +
                "دھائیوں پر مشتمل فقہائے اسلامی کی علمی کوششوں کی اشاعت کےلیے ڈیکس ٹاپ اپیلی\n" +
                "کیشن\u00a0 متعارف کرکے دعوتِ اسلامی کے مدنی کوموں میں اپنا حصہ ڈال رہی ہے۔</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "Al_Mushaf'>اللہ </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>کرم ایسا کرے تجھ پہ جہاں میں</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>اے دعوتِ اسلامی تری دھوم مچی ہو</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:5.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'>صَلُّوا عَلَی الْحَبِیب !</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'>صلَّی اللہُ تعالٰی علٰی محمَّد</span></p>\n" +
                "\n" +
                "<p class=MsoNormal>&nbsp;</p>\n" +
                "\n" +
                "</div>\n" +
                "\n" +
                "</body>\n" +
                "\n" +
                "</html>\n";

        // Wraps the markup between Utils.getStart(this) and Utils.getEnd(this) and joins them by
        // string concatenation. The whole string goes in as raw text. loadDataWithBaseURL does not
        // percent-decode its data, so Urdu characters, quotes and '#' pass through as they are;
        // the UTF-8 argument matches the charset the markup declares. The base URL and history URL
        // are both null, so the page has no origin for resolving relative links.
        abouttxtUrdu.loadDataWithBaseURL(null, Utils.getStart(this) +about+ Utils.getEnd(this), "text/html", "UTF-8", null);
    }
    /**
     * Does for the English tab what tabHostUr does for the Urdu tab: it finds the webView_en
     * WebView, stores it in abouttxtEng, and loads a fixed HTML page wrapped by the same Utils
     * start and end strings. It is called once from onCreate, after the English tab has been
     * added, so both pages exist before the user sees either one.
     */
    private void tabHostEn() {
        // The cast assumes webView_en exists in the layout and is a WebView. Like the Urdu field,
        // it is set here and then used at the end of this method.
        this.abouttxtEng=(WebView) this.findViewById(R.id.webView_en);

        // Holds a left-to-right English HTML document. Its head has no style block, so the
        // MsoNormal and WordSection1 classes used in the body get no rules from this string.
        // Arabic-script phrases sit inside spans marked dir=RTL so they read right to left within
        // the English sentences. The empty dir=LTR and dir=RTL spans contain no text and change
        // nothing on screen. One anchor uses an absolute http address, so it does not depend on
        // the null base URL used when loading.
        String about ="<html>\n" +
                "\n" +
                "<head>\n" +
                "<meta http-equiv=Content-Type content=\"text/html; charset=utf-8\">\n" +
                "<meta name=Generator content=\"Microsoft Word 14 (filtered)\">\n" +
                "</head>\n" +
                "\n" +
                "<body lang=EN-US link=blue vlink=purple>\n" +
                "\n" +
                "<div class=WordSection1>\n" +
                "\n" +
                "<p class=MsoNormal align=center style='text-align:center'><b><span\n" +
                "style='font-size:12.0pt;line-height:115%'>About Us</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal>In the history of Islam it has been witnessed that whenever\n" +
                "the religious situation of Muslim Ummah has deteriorated, Allah has sent some\n" +
                "noble personalities for reforming Muslim Ummah. They have not only acted up on<span\n" +
                "lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'>اَمْرٌ\n" +
                "بِالْمَعْرُوْفِ وَنَہْیٌ عَنِ الْمُنْکَر </span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;line-height:115%;\n" +
                "font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span>(enjoining\n" +
                "good and forbidding evil) but also have tried to reform people of the entire\n" +
                "world. Among those pious personalities Sahykh-e-Tariqat Ameer-e-Ahl-e-Sunnat\n" +
                "Hazrat Allama Maulana Abu Bilal Muhammad Ilyas Attar Qadri <span lang=AR-SA\n" +
                "dir=RTL style='font-size:9.0pt;line-height:115%;font-family:Al_Mushaf'>دَامَت\n" +
                "بَرَکاتُہُمُ الْعَالِیَہ</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span dir=LTR></span> is a great reformer of Muslim Ummah in\n" +
                "present era. He based the foundation of Dawat-e-Islami; a non-political\n" +
                "religious movement of reforming Muslim Ummah in 1981 at Bab-ul-Madinah Karachi.\n" +
                "<br>\n" +
                "<br>\n" +
                "</p>\n" +
                "\n" +
                "<p class=MsoNormal align=center style='text-align:center'><b>Dawat-e-Islami in\n" +
                "more than 195 Countries</b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='text-align:justify'>With the Grace of Allah<span\n" +
                "dir=RTL></span><span dir=RTL></span><span dir=RTL style='font-size:12.0pt;\n" +
                "line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span dir=RTL></span>\n" +
                "<span lang=AR-SA>عَزَّ وَجَلَّ</span></span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA><span dir=LTR></span><span dir=LTR></span> </span>sanctifications of\n" +
                "the dearest Prophet<span dir=RTL></span><span dir=RTL></span><span dir=RTL\n" +
                "style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span\n" +
                "dir=RTL></span> <span lang=AR-SA>صَلَّی اللہُ تَعَالٰی عَلَیْہِ وَاٰلِہٖ وَسَلَّمَ</span></span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;\n" +
                "line-height:115%;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\n" +
                "</span><span dir=RTL></span><span dir=RTL></span><span lang=AR-SA dir=RTL\n" +
                "style='font-size:8.0pt;line-height:115%;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=RTL></span><span dir=RTL></span>\u00a0</span>blessings of Sahaba-e-Kiram<span\n" +
                "dir=RTL></span><span dir=RTL></span><span lang=AR-SA dir=RTL style='font-size:\n" +
                "9.0pt;line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span\n" +
                "dir=RTL></span> رَضِیَ اللہُ تَعَالٰی عَنْہُم </span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\u00a0affiliations with\n" +
                "Auliya-e-Azam <span lang=AR-SA dir=RTL style='font-size:9.0pt;line-height:115%;\n" +
                "font-family:Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'>رَحْمَۃُ\n" +
                "اللہِ تَعَالٰی عَلَیْہِم</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span dir=LTR></span>\u00a0the kindness of Uluma-e-Ahl-e-Sunnat <span\n" +
                "lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'>دامت\n" +
                "فُیوضُہم</span><span lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:\n" +
                "115%;font-family:\"Alvi Nastaleeq\"'> </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;line-height:115%;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=LTR></span><span dir=LTR></span>\u00a0</span>and with persistent efforts of\n" +
                "Ameer-e-Ahl-e-Sunnat <span lang=AR-SA dir=RTL style='font-size:9.0pt;\n" +
                "line-height:115%;font-family:Al_Mushaf'>دَامَت بَرَکاتُہُمُ الْعَالِیَہ</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\n" +
                "The movement of Reforming Muslim Ummah, Dawat-e-Islami based in Karachi, has\n" +
                "spread its message over 195 countries of the world. </p>\n" +
                "\n" +
                "<p class=MsoNormal>&nbsp;</p>\n" +
                "\n" +
                "<p class=MsoNormal align=center style='text-align:center'><b><span\n" +
                "style='font-size:12.0pt;line-height:115%'>Majlis-e-IT Dawat-e-Islami</span></b></p>\n" +
                "\n" +
                "<p class=MsoNormal style='text-align:justify'>Dawat-e-Islami with its unique\n" +
                "mission of reforming Muslim Ummah has a network of over 100 departments. Among\n" +
                "them IT department takes great responsibility of spreading the Message of holy\n" +
                "Quran and sacred Sunnah to all the corners of globe with the help of\n" +
                "standardized IT Products. Dedicated to provide authentic Islamic knowledge with\n" +
                "innovative and standardized IT Products, the department is rendering the\n" +
                "services day in and day out. Therefore the efforts of the department have\n" +
                "earned a great recognition all around the globe. The department is running the\n" +
                "official website of Dawat-e-Islami (i.e <a href=\"http://www.movement.example\">www.movement.example</a>).\n" +
                "Numerous Mobil Applications and desktop applications have been developed for\n" +
                "the noble cause of spreading the message of Islam. </p>\n" +
                "\n" +
                "<p class=MsoNormal style='text-align:justify'>&nbsp;</p>\n" +
                "\n" +
                "<p class=MsoNormal>&nbsp;</p>\n" +
                "\n" +
                "</div>\n" +
                "\n" +
                "</body>\n" +
                "\n" +
                "</html>\n";

        abouttxtEng.loadDataWithBaseURL(null, Utils.getStart(this) +about+ Utils.getEnd(this), "text/html", "UTF-8", null);
    }
}
