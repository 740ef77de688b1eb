/*
 * Keeps the positions of MyGameCanvas.MaxBird birds in the parallel arrays X and Y, moves them
 * upward from near and below the bottom of the screen, and paints them with one shared three-frame
 * sprite. setCoordinates must run before drawBird or birdMove, since both index those arrays, and
 * createSprite must run before drawBird. startTimer schedules AnimationBird, which on a timer
 * thread advances the frame and calls birdMove. drawBird and birdMove are synchronized on this
 * object. A bird that rises far enough above the top gets fresh coordinates through set.
 */
package welletro;

import Hello.Constants;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bird {

    public Sprite spriteBird;
    Timer AnimationTimer;
    int balloonX;
    int balloonY;
    int randomx;
    public int[] X;
    public int[] Y;
    public int dx = 3;
    public int dy = 1;
    int type;
    public int i;
    public static int timeSpeed = 50;
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    /**
     * Frame order for the sprite; nextFrame cycles 0, 1, 2 and back to 0.
     */
    int[] frameSequence = {0, 1, 2};

    public void createSprite(Image img, int width, int height) {
        // The sprite is built from MyGameCanvas.imgBird; width and height give the size of each
        // frame cut from it.
        spriteBird = new Sprite(MyGameCanvas.imgBird, width, height);
        spriteBird.setFrameSequence(frameSequence);
    }

    /**
     * Allocates one slot per bird, so every bird is repositioned; the first bird is then pinned to
     * y = screenH, the bottom edge.
     */
    public void setCoordinates() {
        X = new int[MyGameCanvas.MaxBird];
        Y = new int[MyGameCanvas.MaxBird];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
        dx = 2;
        Y[0] = screenH;
    }

    /**
     * Each accepted value moves the window: the next draw starts at the old upper bound, and that
     * bound grows by step.
     */
    public void ExactRandom_forY(int[] values) {
           // Example with from = step = 270 and a ship 30 px high: after the first value is
           // accepted the window becomes 240..510, then 510..780, so each later bird starts
           // further below the screen.
           int from = screenH - 50+MyGameCanvas.AdsHeightDisplacement;
            int step = screenH - 50+MyGameCanvas.AdsHeightDisplacement;
                int to = step - MyGameCanvas.imgship.getHeight();
                int i = 0;
                boolean UnfilledArray = true, Found = false;
                while (UnfilledArray) {
                    int RandomNumber = random(from, to +1);

                    // The scan covers the whole array, unfilled zeros included; a rejected value
                    // leaves i and the window unchanged, so the draw repeats.
                    for (int j = 0; j < values.length; j++) {
                        if (values[j] == RandomNumber) {
                            Found = true;
                            break;
                        }
                    }

                    if (Found) {
                        Found = false;
                    } else {
                        values[i] = RandomNumber;
                        i++;
                        from = to;
                        to += step;
                    }

                    if (i > values.length - 1) {
                        UnfilledArray = false;
                    }

                }

               
            }
    /**
     * Fills values with distinct x positions in 2..screenW-81; because the range starts at 2, a
     * new array's zeros never cause a rejection.
     */
    public void ExactRandom_forX(int values[]) {
            int i = 0;
            boolean UnfilledArray = true, Found = false;
            while (UnfilledArray) {
                int RandomNumber = random(2,screenW - 80);

                for (int j = 0; j < values.length; j++) {
                    if (values[j] == RandomNumber) {
                        Found = true;
                        break;
                    }
                }

                if (Found) {
                    Found = false;
                } else {
                    values[i] = RandomNumber;
                    i++;
                }

                if (i > values.length - 1) {
                    UnfilledArray = false;
                }

            }
    }

 /**
  * Returns a value in [Start, End), e.g. random(2, 100) gives 2..99. Equal arguments divide by
  * zero.
  */
 public static int random(int Start,int End){
    
	    // A new Random is built on every call.
	    Random random = new Random();    
		return Start + Math.abs(random.nextInt()) % (End-Start);
	}
    /**
     * Paints only the bird at the field i; synchronized with birdMove so the timer thread does not
     * change X or Y between reading and painting.
     */
    public synchronized void drawBird(Graphics g) {
        spriteBird.setPosition(X[i], Y[i]);
        spriteBird.paint(g);
    }

    /**
     * Respawns bird i through a one-slot array, so each ExactRandom call yields one value; the y
     * draw restarts its window, giving a y near the bottom of the screen, and since d[0] still
     * holds that y, an x equal to it is redrawn.
     */
    void set(int[] x, int[] y, int i) {
        int[] d = new int[1];
        this.ExactRandom_forY(d);
        Y[i] = d[0];
      
        this.ExactRandom_forX(d);
        X[i] = d[0];
    }

    public void startTimer() {
        // The null check keeps a second call from adding a timer; the first tick comes after 100
        // ms, then one every 100 ms.
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBird(this), 100, 100);
        }
    }

    synchronized void birdMove() {
        // Until MyGameCanvas.beginGame is set, ticks only change the sprite frame.
        if (MyGameCanvas.beginGame) {
            for (int i = 0; i < MyGameCanvas.MaxBird; i++) {


                // Each tick raises a bird by 3 * dy px (3 px with dy = 1); this loop's i shadows
                // the field i read by drawBird. E.g. with screenH 320 and a bird 20 px high,
                // respawn happens once Y drops below -340.
                Y[i] = Y[i] - 3 * dy;
                // A bird respawns once its bottom is more than a screen height above the top edge.
                if (Y[i] + MyGameCanvas.imgBird.getHeight()+screenH < 0) {
                    set(X, Y, i);
                }

            }
        }
    }
}
