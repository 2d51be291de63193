/*
 * Launches GameLogicController through Robolectric's full activity lifecycle, then advances the
 * main looper three seconds. It then prints the race: the level number, entity and ground-segment
 * counts, the flag's x, and whether the scene's background is the level controller's pb. After
 * that come each bike's position and rotation, and the number of entities on the result-screen
 * HUD.
 */
package com.solmenex.motoDoodle;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

/**
 * Starts the game: GameLogicController launched through its lifecycle, a few seconds of frames,
 * then what the race holds. Not a test: run it with `mvn -q test -Dtest=GameStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() {
		final GameLogicController game = Robolectric.buildActivity(GameLogicController.class).setup().get();
		// idleFor runs the tasks posted to the main looper over three seconds of simulated time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		final LevelController level = game.levelController;
		System.out.println("Level " + level.levelId + ": " + game.levelScene.getChildCount() + " entities, " + GameRunner.groundSegments(game.levelScene)
				+ " ground segments, finish flag at x " + level.flag.getX() + ", background " + (game.levelScene.getBackground() == level.pb));
		print("Player (rider B)", level.mPlayer);
		print("Opponent C", level.mOpponentC);
		print("Opponent D", level.mOpponentD);
		print("Opponent E", level.mOpponentE);
		// The HUD holds only result screens, so 0 means no race result was up yet.
		System.out.println("Result screen entities: " + game.HealthHud1.getChildCount());
	}

	/**
	 * Rounds to whole numbers to keep the printed lines short.
	 */
	private static void print(final String name, final Entity bike) {
		System.out.println(name + ": bike at x " + Math.round(bike.getX()) + ", y " + Math.round(bike.getY()) + ", rotation " + Math.round(bike.getRotation()));
	}
}
