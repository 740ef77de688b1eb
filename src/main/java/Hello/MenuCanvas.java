/*
 * Draws the two menu entries centred, with the selected one in yellow, and moves the selection
 * with the UP and DOWN game actions. FIRE calls back into the MIDlet to start the game or stop it.
 * Every key press repaints, whichever key it was.
 */
package Hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import welletro.ParachuteCrash;

/**
 * Menu: UP and DOWN move the selection, FIRE chooses.
 */
public class MenuCanvas extends Canvas {

    ParachuteCrash midlet;
    String[] items = {"Play", "Exit"};
    int selected; // index in items

    public MenuCanvas(ParachuteCrash midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < items.length; i++) {
            g.setColor(i == selected ? 0xffff00 : 0xffffff);
            // The entries start at the vertical centre and each sits 30 px below the previous one.
            g.drawString(items[i], getWidth() / 2, getHeight() / 2 + i * 30, Graphics.HCENTER | Graphics.TOP);
        }
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == UP) {
            // Adding the length before subtracting keeps the remainder non-negative. From 0 with 2
            // items, (0+2-1)%2 = 1, so UP wraps to the last entry.
            selected = (selected + items.length - 1) % items.length;
        } else if (action == DOWN) {
            selected = (selected + 1) % items.length;
        } else if (action == FIRE) {
            // Index 0 is "Play"; any other index stops the MIDlet.
            if (selected == 0) {
                midlet.StartGameScreen();
            } else {
                midlet.midpStop();
            }
        }
        repaint();
    }
}
