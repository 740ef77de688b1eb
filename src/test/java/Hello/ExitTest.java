/*
 * Moves the emulator's menu to its second entry and fires it. The test then expects the MIDlet to
 * have no context left.
 */
package Hello;

import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

import welletro.ParachuteCrash;
import welletro.Phone;

public class ExitTest {

    @Test
    public void menuExitEndsTheMidlet() throws Exception {
        Phone.start();
        ParachuteCrash.instance.StartMenuScreen();
        Canvas menu = (Canvas) Phone.waitFor(MenuCanvas.class);
        Phone.key(menu.getKeyCode(Canvas.DOWN));
        Phone.key(menu.getKeyCode(Canvas.FIRE));
        // The stop is not awaited, so the test waits a fixed half second before checking.
        Thread.sleep(500);
        assertNull(MIDletBridge.getMIDletContext(ParachuteCrash.instance));
    }
}
