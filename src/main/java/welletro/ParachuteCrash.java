package welletro;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;
import Hello.WrapperAd;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet class
 */
public class ParachuteCrash extends MIDlet {

    WrapperAd wrapperAd; // for added object of wrapper ad screen
    LoadingCanvas lc; // for added object of loading canvas
    MenuCanvas MC; // for added object of menu canvas
    MyGameCanvas GC; // for added object of your game canvas
    public static int ScreenNo;// screen number
    /**
     * Static handle so other classes can reach the running MIDlet.
     */
    public static ParachuteCrash instance;// for created object of this midlet class
    public static String App_ID = ""; // for your game ID
    private String showAdd = "showadd"; // ads string
    boolean isShowWrapper = false;
    boolean isLiveonOVI = false;
    static Hashtable configHashTable;


    /*
     * constructor for Midlet *
     */
    public ParachuteCrash() throws IOException {

        // Assigned first, so it is already set when the canvases below are built.
        instance = this;

        // Read from the "App-ID" application property. It is null when that attribute is absent.
        App_ID = getAppProperty("App-ID");
        // Screen codes: 0 is the wrapper ad, 1 the menu, 2 the game. startApp uses them to pick
        // the screen again after a pause.
        ScreenNo = 0;
        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new MyGameCanvas(this);
    }

    protected void destroyApp(boolean unconditional) {
    }

    // for menu canvas start point
    public void StartMenuScreen() {
        ScreenNo = 1;
        Display.getDisplay(this).setCurrent(MC);
    }

    // for game  canvas start point
    public void StartGameScreen() {
        ScreenNo = 2;
        // The game values are reset every time; resuming through startApp calls gameResume, which
        // does not reset.
        GC.setInitialValues();
        Display.getDisplay(this).setCurrent(GC);
    }

    public void StartResultAnimation() {
    }

    public void iOpenUrl(String URL) {
        System.out.println("oepn URL" + URL);
        try {
            // Any platformRequest failure is ignored.
            platformRequest(URL);
        } catch (Exception Ex) {
        }
    }

    public void midpStop() {

        // Cleanup runs before notifyDestroyed, because the MIDlet must not rely on running after
        // that call.
        this.destroyApp(true);

        notifyDestroyed();
    }

    protected void pauseApp() {
    }

    void gameResume() {

        Display.getDisplay(this).setCurrent(GC);
    }

    protected void pauseMainApp() {
        System.out.println("This is pauseapp called");
    }

    //  for loading canvas start point
    public void startMainApp() {
        Display.getDisplay(this).setCurrent(lc);
    }

    public void startApp() {
        if (ScreenNo == 0) {
            wrapperAd.AdsForm(true);
            Display.getDisplay(this).setCurrent(wrapperAd);
        } else if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        }
    }
}
