/*
 * Each timer tick advances the bird sprite one frame, then runs the bird movement.
 */
package welletro;

import java.util.TimerTask;

class AnimationBird extends TimerTask {

    Bird bird;

    public AnimationBird(Bird bird) {
        this.bird = bird;
    }

    @Override
    public void run() {
        bird.spriteBird.nextFrame();
        bird.birdMove();
    }
}
