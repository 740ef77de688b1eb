package welletro;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game screen: two planes, two parachutes, the birds and the ship.
 */
public class MyGameCanvas extends GameCanvas implements Runnable, CommandListener {

    public static Image imgBird; // three frames side by side
    public static Image imgship;
    public static int MaxBird = 3;
    public static int AdsHeightDisplacement = 0; // no ad band
    public static boolean beginGame;
    ParachuteCrash midlet;
    Plane plane;
    Parachute parachute, parachute1;
    Bird bird;
    Thread loop;
    Command back = new Command("Back", Command.BACK, 1);

    public MyGameCanvas(ParachuteCrash midlet) throws IOException {
        super(false);
        this.midlet = midlet;
        setFullScreenMode(true);
        imgBird = Image.createImage("/res/item/gameobject/bird.png");
        imgship = Image.createImage("/res/item/gameobject/ship.png");
        plane = new Plane(this);
        bird = new Bird();
        bird.createSprite(imgBird, imgBird.getWidth() / 3, imgBird.getHeight());
        addCommand(back);
        setCommandListener(this);
    }

    /* Puts a new game in place and starts it */
    void setInitialValues() {
        plane.setInitialValues();
        bird.setCoordinates();
        parachute = new Parachute();
        parachute1 = new Parachute();
        beginGame = true;
        bird.startTimer();
        // A loop left from the game before ends when it sees it is no longer the loop.
        loop = new Thread(this);
        loop.start();
    }

    public void run() {
        Graphics g = getGraphics();
        while (beginGame && loop == Thread.currentThread()) {
            g.setColor(0x87ceeb);
            g.fillRect(0, 0, getWidth(), getHeight());
            plane.draw(g);
            parachute.parachuteMove();
            parachute1.parachuteMove_1();
            parachute.draw(g);
            parachute1.draw(g);
            for (bird.i = 0; bird.i < MaxBird; bird.i++) {
                bird.drawBird(g);
            }
            g.drawImage(imgship, (getWidth() - imgship.getWidth()) / 2, getHeight() - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
            try {
                Thread.sleep(Bird.timeSpeed);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void keyPressed(int keyCode) {
        // In full-screen mode the left soft key (-6) comes here instead of the Back command.
        if (keyCode == -6) {
            commandAction(back, this);
        }
    }

    public void commandAction(Command c, Displayable d) {
        beginGame = false;
        midlet.StartMenuScreen();
    }
}
