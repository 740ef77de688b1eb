/*
 * Shows a loading bar that a background thread fills by 5 percent every 50 ms, repainting after
 * each step, and then asks the MIDlet to open the menu. showNotify resets the bar and starts a new
 * filling thread each time the canvas is shown. The class also holds a static nearest-pixel image
 * scaler.
 */
package Hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import welletro.ParachuteCrash;

/**
 * Loading screen: a bar fills, then the menu opens.
 */
public class LoadingCanvas extends Canvas implements Runnable {

    ParachuteCrash midlet;
    int progress; // percent of the bar filled

    public LoadingCanvas(ParachuteCrash midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
    }

    protected void showNotify() {
        // Resetting here means that showing the screen again starts the bar from empty.
        progress = 0;
        new Thread(this).start();
    }

    public void run() {
        while (progress < 100) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            // Adding 5 per 50 ms sleep reaches 100 in 20 steps, which is about one second.
            progress += 5;
            repaint();
        }
        // This call runs on the filling thread, not the UI thread, and happens once the bar is
        // full.
        midlet.StartMenuScreen();
    }

    protected void paint(Graphics g) {
        int w = getWidth(), h = getHeight();
        g.setColor(0x000000);
        g.fillRect(0, 0, w, h);
        g.setColor(0xffffff);
        g.drawString("Loading...", w / 2, h / 2 - 10, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawRect(20, h / 2, w - 40, 10);
        // The fill is the frame's inner width scaled by progress, multiplied before dividing so
        // integer math keeps precision. On a 240-wide screen the frame is 200 px, so at 45 percent
        // the fill is 200*45/100 = 90 px.
        g.fillRect(20, h / 2, (w - 40) * progress / 100, 10);
    }

    /**
     * Returns img resized to width x height, each pixel from the nearest source pixel, alpha kept.
     */
    public static Image scaleImage(Image img, int width, int height) {
        int w = img.getWidth(), h = img.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[width * height];
        img.getRGB(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel takes the source pixel at x*w/width and y*h/height, which
                // stays below w and h. Scaling 2 to 3 columns gives source columns 0, 0, 1.
                dst[y * width + x] = src[(y * h / height) * w + x * w / width];
            }
        }
        // Passing true keeps each pixel's alpha, so clear pixels stay clear.
        return Image.createRGBImage(dst, width, height, true);
    }
}
