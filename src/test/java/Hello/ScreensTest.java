/*
 * Checks the start-up sequence in the headless emulator, from the ad form through the loading bar
 * to the menu. It also checks scaleImage pixel by pixel on a small image. Phone records the first
 * screen only once per JVM, so the first check holds whichever test class starts the emulator.
 */
package Hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import welletro.Phone;

public class ScreensTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void adSkipLeadsThroughLoadingToMenu() throws Exception {
        assertTrue("first screen: " + Phone.first, Phone.first instanceof WrapperAd);
        // Skip goes through the display the way a soft key would deliver it.
        Phone.command(((WrapperAd) Phone.first).skip);
        Phone.waitFor(LoadingCanvas.class);
        Phone.waitFor(MenuCanvas.class);
    }

    @Test
    public void scaleImageTakesTheNearestPixelAndKeepsAlpha() {
        // The second pixel is fully clear, which checks that alpha survives scaling.
        int[] rgb = {0xffff0000, 0x00000000, 0xff0000ff, 0xff00ff00}; // 2x2, one pixel clear
        Image scaled = LoadingCanvas.scaleImage(Image.createRGBImage(rgb, 2, 2, true), 3, 5);
        assertEquals(3, scaled.getWidth());
        assertEquals(5, scaled.getHeight());
        int[] out = new int[15];
        scaled.getRGB(out, 0, 3, 0, 0, 3, 5);
        // These hold the expected source column and row for each target position, from x*2/3 and
        // y*2/5. For example, y=3 gives 6/5 = 1, so the fourth row copies the bottom source row.
        int[] column = {0, 0, 1};
        int[] row = {0, 0, 0, 1, 1};
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 3; x++) {
                assertEquals("pixel " + x + "," + y, rgb[row[y] * 2 + column[x]], out[y * 3 + x]);
            }
        }
    }
}
