package welletro;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless host, once per JVM, and acts on its screens.
 */
public class Phone {

    /** The first screen the MIDlet showed. */
    public static Displayable first;

    public static synchronized void start() throws InterruptedException {
        if (first == null) {
            new Thread(() -> Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                    "--resizableDevice", "240", "320", "welletro.ParachuteCrash"})).start();
            first = waitFor(Displayable.class);
        }
    }

    /** The screen shown; null until the MIDlet has made its Display, as a Display made here first could be lost. */
    public static Displayable current() {
        return ParachuteCrash.instance == null || display() == null ? null
                : Display.getDisplay(ParachuteCrash.instance).getCurrent();
    }

    /** Waits up to 5 s for a screen of the given type to be shown. */
    public static Displayable waitFor(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
            Thread.sleep(50);
        }
        if (!type.isInstance(current())) {
            throw new AssertionError(type.getSimpleName() + " not shown; shown: " + current());
        }
        return current();
    }

    /** A key as the phone's keypad sends it to the screen shown. */
    public static void key(int keyCode) {
        DisplayAccess display = display();
        display.keyPressed(keyCode);
        display.keyReleased(keyCode);
    }

    /** A command as the phone's soft key gives it to the screen shown. */
    public static void command(Command command) {
        display().commandAction(command, current());
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(ParachuteCrash.instance).getDisplayAccess();
    }
}
