/*
 * Runs the game in the shared headless emulator. One test plays from the menu and checks movement,
 * pausing and resuming, and the Back soft key. The other tests call Plane, Parachute and Bird
 * methods directly to check wrapping, respawn ranges, the parachutes' waiting threads and the
 * values ExactRandom_forX fills. The tests share one MIDlet and static state such as
 * MyGameCanvas.beginGame, so the order they run in can affect them.
 */
package welletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MIDletAccess;

import Hello.MenuCanvas;

public class GameTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void playMovesPlanesParachutesAndBirdsAndBackGoesToMenu() throws Exception {
        ParachuteCrash.instance.StartMenuScreen();
        Canvas menu = (Canvas) Phone.waitFor(MenuCanvas.class);
        Phone.key(menu.getKeyCode(Canvas.DOWN));
        // DOWN then UP wraps back to index 0, so FIRE picks Play.
        Phone.key(menu.getKeyCode(Canvas.UP));
        Phone.key(menu.getKeyCode(Canvas.FIRE));
        MyGameCanvas game = (MyGameCanvas) Phone.waitFor(MyGameCanvas.class);
        Plane plane = game.plane;
        int planeX = plane.plane_x, plane1X = plane.plane1_x, birdY = game.bird.Y[0];
        int slowY = game.parachute.y, fastY = game.parachute1.y;
        // Half a second lets the game loop run several frames. The checks compare only directions
        // and relative speeds, because frame timing varies.
        Thread.sleep(500);
        assertTrue(plane.plane_x < planeX);
        assertTrue(plane.plane1_x > plane1X);
        assertTrue(game.parachute.y > slowY);
        // In the same time, parachute1 must fall further than parachute.
        assertTrue(game.parachute1.y - fastY > game.parachute.y - slowY);
        assertTrue(game.bird.Y[0] < birdY);

        Parachute parachute = game.parachute;
        MIDletAccess phone = MIDletBridge.getMIDletAccess(ParachuteCrash.instance);
        // Pausing and resuming must keep the same canvas and parachutes, which a call to
        // setInitialValues would replace.
        phone.pauseApp(); // the platform pauses and resumes the game
        phone.startApp();
        assertSame(game, Phone.current());
        assertSame(parachute, game.parachute);

        // keyPressed routes -6 to commandAction, which clears beginGame and so ends the game loop.
        Phone.key(-6); // left soft key: Back
        Phone.waitFor(MenuCanvas.class);
        assertFalse(MyGameCanvas.beginGame);
    }

    @Test
    public void planesWrapAtTheEdgesOfTheFullScreen() throws Exception {
        Plane plane = new Plane(ParachuteCrash.instance.GC);
        assertEquals(240, plane.ScreenW);
        assertEquals(320, plane.ScreenH);
        int width = plane.imgplane.getWidth();
        plane.plane_x = -width + 1;
        plane.planeMove(null);
        // One move from -width+1 gives -width-1, a step of 2; the next move wraps to 240-width.
        // The other plane steps 3, from 239 to 242, and then wraps to 0.
        assertEquals(-width - 1, plane.plane_x);
        plane.planeMove(null);
        assertEquals(240 - width, plane.plane_x);
        plane.plane1_x = 239;
        plane.planeMove_1(null);
        assertEquals(242, plane.plane1_x);
        plane.planeMove_1(null);
        assertEquals(0, plane.plane1_x);
    }

    @Test
    public void parachuteRespawnsAboveTheTopOnlyOnceFlowIsSet() {
        Parachute slow = new Parachute(), fast = new Parachute();
        // Starting at 299, the first move takes slow to 301 and fast to 304. The second move
        // leaves both there, because parachuteflow is still unset.
        slow.y = fast.y = 299;
        for (int i = 0; i < 2; i++) { // falls to the bottom, then waits there
            slow.parachuteMove();
            fast.parachuteMove_1();
            assertEquals(301, slow.y);
            assertEquals(304, fast.y);
        }
        // With parachuteflow set, the next move puts each parachute above the top, with y in
        // (-100,-10] and x in [10,160).
        slow.parachuteflow = fast.parachuteflow = true;
        slow.parachuteMove();
        fast.parachuteMove_1();
        for (Parachute p : new Parachute[] {slow, fast}) {
            assertTrue("y " + p.y, p.y <= -10 && p.y > -100);
            assertTrue("x " + p.x, p.x >= 10 && p.x < 160);
        }
    }

    @Test
    public void parachuteWaitsAtTheBottomThenRespawnsAndItsThreadsEnd() throws Exception {
        for (int i = 0; i < 20 && parachuteThreads() > 0; i++) {
            // Waiting threads left by earlier tests would be counted, so the test first polls for
            // up to one second for them to end.
            Thread.sleep(50); // waits left by other tests end
        }
        Parachute slow = new Parachute(), fast = new Parachute();
        slow.y = fast.y = 320;
        for (int i = 0; i < 40 && (slow.y > 0 || fast.y > 0); i++) {
            if (slow.y > 0) {
                slow.parachuteMove();
            }
            if (fast.y > 0) {
                fast.parachuteMove_1();
            }
            if (i == 3) {
                // By the fourth frame each parachute waits at the bottom. Each must have started
                // only one waiting thread, even though a move is called every frame.
                assertEquals(2, parachuteThreads()); // one wait each, not one a frame
            }
            Thread.sleep(50);
        }
        assertTrue(slow.y < 0 && fast.y < 0);
        // Once both have respawned, their threads must end within half a second.
        Thread.sleep(500);
        assertEquals(0, parachuteThreads());
    }

    /**
     * Counts threads that have any Parachute inner-class frame on their stack, counting each
     * thread once.
     */
    static int parachuteThreads() {
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("welletro.Parachute$")) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    @Test
    public void birdsRiseOnlyInAGameAndRespawnAtTheBottom320PxAboveTheTop() {
        Bird bird = new Bird();
        bird.setCoordinates();
        // top is the bird image height plus 320 above zero. With beginGame false, a move leaves
        // Y[0] unchanged. With beginGame true, Y[0], starting 3 below top, reaches top exactly.
        // Y[1], starting 2 below top, respawns in [270,320) with X[1] in [2,160).
        int top = -MyGameCanvas.imgBird.getHeight() - 320;
        bird.Y[0] = top + 3;
        bird.Y[1] = top + 2;
        MyGameCanvas.beginGame = false;
        bird.birdMove();
        assertEquals(top + 3, bird.Y[0]);
        MyGameCanvas.beginGame = true;
        bird.birdMove();
        assertEquals(top, bird.Y[0]);
        assertTrue("y " + bird.Y[1], bird.Y[1] >= 270 && bird.Y[1] < 320);
        assertTrue("x " + bird.X[1], bird.X[1] >= 2 && bird.X[1] < 160);
    }

    @Test
    public void birdXValuesAreDistinctAndInRange() {
        int[] x = new int[100];
        new Bird().ExactRandom_forX(x);
        Set<Integer> seen = new HashSet<>();
        for (int value : x) {
            assertTrue("x " + value, value >= 2 && value < 160);
            seen.add(value);
        }
        // All 100 values must be distinct, with 158 possible values in [2,160).
        assertEquals(100, seen.size());
    }
}
