/*
 * Stand-in for the ad service's screen, which is not part of this game: it serves no ad and
 * its Skip command goes on to the game.
 */
package Hello;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import welletro.ParachuteCrash;

public class WrapperAd extends Form implements CommandListener {

    ParachuteCrash midlet;
    Command skip = new Command("Skip", Command.OK, 1);

    public WrapperAd(ParachuteCrash midlet) {
        super("Ad");
        this.midlet = midlet;
    }

    public void AdsForm(boolean show) {
        deleteAll();
        append("No ad is served.");
        addCommand(skip);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        midlet.startMainApp();
    }
}
