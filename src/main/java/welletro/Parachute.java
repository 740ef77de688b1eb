/*
 * Models one falling parachutist: it drops by a fixed step per move call until it nears the
 * bottom, waits there, then respawns at a random height above the top with a new x. parachuteMove
 * and parachuteMove_1 differ only in fall step and respawn ranges; the caller picks one per frame
 * and draw paints the sprite at (x, y). The wait at the bottom is timed by short-lived threads
 * that sleep 300 ms and then change the waiting and parachuteflow flags, which later move calls
 * read.
 */
package welletro;

import Hello.Constants;
import Hello.LoadingCanvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Parachute {

    public static int screenH = Constants.CANVAS_HEIGHT;
    public static int screenW = Constants.CANVAS_WIDTH;
    public int color, x, y1, y2;
    public boolean parachuteflow = false;
    boolean waiting; // a wait at the bottom is under way
    Image parachuteBoy;
    int ParachuteType;
    int Speed;
    int basketX, basketY;
    int count;
    Sprite spriteparachuteBoy;
    public boolean fixY;
    MyGameCanvas gameCanvas;
    private int life;
    public int i, y;
    Plane plane;

    /**
     * Starts the parachutist y1 px above the top edge, with y1 in 10..99 and x in 10..screenW-81,
     * then loads its image.
     */
    Parachute() {
        this.Speed = random(1, 3);
        this.x = random(10, screenW - 80);
        this.ParachuteType = random(0, 3);
        this.y1 = random(10, 100);
        this.y = -1 * y1;
        loadparachute();
    }

    void loadparachute() {
        try {
            // Since screenW and screenH equal the canvas constants, both scale ratios are 1 and
            // the image is 34 by 60 px; if loading throws, the exception is dropped and the sprite
            // stays null.
            parachuteBoy =  LoadingCanvas.scaleImage(Image.createImage("/parachute/1.png"), 34 * screenW / Constants.CANVAS_WIDTH, 60 * screenH / Constants.CANVAS_HEIGHT);
            spriteparachuteBoy = new Sprite(parachuteBoy);
        } catch (Exception e) {
        }
    }

    void parachuteMove() {

        // y stops advancing at the first value reaching screenH - 20; e.g. with screenH 320,
        // starting from y = -50 it takes 175 calls to reach 300.
        if (y < screenH - 20) {
            y += 2;
        } else {

            // First call at the bottom: waiting stops further threads from starting, and calls in
            // between leave the parachutist still until the thread sets parachuteflow 300 ms
            // later.
            if (!parachuteflow && !waiting) {
                waiting = true;
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(300);

                            parachuteflow = true;

                        } catch (Exception ee) {
                        }
                    }
                });
                thread.start();
            }
            // Once the wait is over it respawns at once; a second thread clears both flags 300 ms
            // later, while y is back above the top and the falling branch runs.
            if (parachuteflow) {

                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(300);

                            parachuteflow = false;
                            waiting = false;

                        } catch (Exception ee) {
                        }
                    }
                });
                thread.start();
                this.y1 = random(10, 100);
                this.y = -1 * y1;
                this.x = random(10, screenW - 80);
                this.ParachuteType = random(0, 3);
                this.Speed = random(1, 5);
            }

        }

    }

    /**
     * Same as parachuteMove(), but it falls 5 px per call and respawns with type 0..4.
     */
    void parachuteMove_1() {

        if (y < screenH - 20) {
            y += 5;
        } else {

            if (!parachuteflow && !waiting) {
                waiting = true;
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(300);

                            parachuteflow = true;

                        } catch (Exception ee) {
                        }
                    }
                });
                thread.start();
            }
            if (parachuteflow) {

                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(300);

                            parachuteflow = false;
                            waiting = false;

                        } catch (Exception ee) {
                        }
                    }
                });
                thread.start();
                this.y1 = random(10, 100);
                this.y = -1 * y1;
                this.x = random(10, screenW - 80);
                this.ParachuteType = random(0, 5);
                this.Speed = random(1, 3);
            }

        }

    }

    /**
     * Returns a value in [Start, End). End equal to Start divides by zero.
     */
    public int random(int Start, int End) {
        Random random = new Random();
        return Start + Math.abs(random.nextInt()) % (End - Start);
    }
    public int j = 0,width,height;

    /**
     * Shows frame 0 at (x, y); the sprite exists only if loadparachute succeeded.
     */
    void draw(Graphics g) {
        spriteparachuteBoy.setFrame(0);
        spriteparachuteBoy.setPosition(x, y);
        spriteparachuteBoy.paint(g);



    }
}
