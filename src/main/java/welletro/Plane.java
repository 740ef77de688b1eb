/*
 * Two planes built from one scaled image cross the upper screen in opposite directions and wrap
 * around. The constructor reads the canvas size from MyGameCanvas, and setInitialValues places
 * both planes and can be called again to reset them. Each draw call paints both planes at their
 * current positions and then advances them, so a move shows on the next frame.
 */
package welletro;

import Hello.Constants;
import Hello.LoadingCanvas;
import Hello.MenuCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Plane {

    Sprite planesprite;
    Sprite planesprite1;
    Sprite spriteparachuteBoy;
    public Image imgplane;
    public Image imgplane1;
    public Image imgparachuteBoy;
    int plane_x, plane_y, plane1_x, plane1_y, w, h, b, man_x, man_y;
    private final MyGameCanvas gameCanvas;
    int ScreenH, ScreenW;
    public MenuCanvas MC;
    private int Randomy;
    int maximumman = 3;
    int a;
    int chance = 5;
    public static boolean bool1 = false;
    private boolean bool2 = false;
    private boolean bool3 = false;
    private boolean bool = true;
    private int life;

    /*Class constructor */
    Plane(MyGameCanvas GC) throws IOException {
        gameCanvas = GC;
        ScreenH = gameCanvas.getHeight();
        ScreenW = gameCanvas.getWidth();
        // With a canvas the size of the constants, the image is 55 / 2 = 27 by 100 / 2 = 50 px,
        // the final division truncating.
        imgplane = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/plane.png"), 55 * ScreenW / Constants.CANVAS_WIDTH / 2, 100 * ScreenH / Constants.CANVAS_HEIGHT / 2);
        // Both sprites share one Image object; only their positions differ.
        imgplane1 = imgplane;
        planesprite = new Sprite(imgplane);
        planesprite1 = new Sprite(imgplane1);
        setInitialValues();

    }

    /* Method to set initial values */
    void setInitialValues() {
        plane_x = ScreenW - imgplane.getWidth();
        plane_y = 50 - MyGameCanvas.AdsHeightDisplacement;
        plane1_x = 0;
        // The second plane sits one plane height lower, so the two rows do not overlap.
        plane1_y = 50 - MyGameCanvas.AdsHeightDisplacement + imgplane1.getHeight();
    }

    /*Method called to draw plane  */
    void draw(Graphics g) {
       
            planesprite.setFrame(0);
            planesprite.setPosition(plane_x, plane_y);
            planesprite.paint(g);
            planeMove(g);
       
            
            planesprite1.setFrame(0);
            planesprite1.setPosition(plane1_x, plane1_y);
            planesprite1.paint(g);
            planeMove_1(g);
            
       
    }

    /*Method to set the plane Right to left*/
    void planeMove(Graphics g) {

        // Moves left 2 px per draw; once fully past the left edge it jumps to a fully visible spot
        // at the right edge, e.g. width 27 and ScreenW 240 reset to 213.
        if (plane_x > -imgplane.getWidth()) {
            plane_x -= 2;
        } else {
            plane_x = ScreenW - imgplane.getWidth();
        }
    }
    
 void planeMove_1(Graphics g) {

        // Moves right 3 px per draw and restarts at x = 0 once its left edge reaches ScreenW, so
        // it reappears fully visible at the left.
        if (plane1_x < ScreenW) {
            plane1_x += 3;
        } else {
            plane1_x = 0;
        }
    }
}
