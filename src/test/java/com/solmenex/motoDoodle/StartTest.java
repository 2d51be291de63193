/*
 * Launches the game and checks the level 1 race scene: its background, 76 ground segments, the
 * flag and four riders. After three simulated seconds it expects every rider to rest between y
 * 27600 and 28000 and opponent C to have moved right.
 */
package com.solmenex.motoDoodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchShowsTheLevelOneRaceWithTheEngineTicking() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;

		assertSame(game.levelScene, game.getEngine().getScene());
		assertEquals(1, level.levelId);
		assertSame(level.pb, game.levelScene.getBackground());
		assertEquals(76, GameRunner.groundSegments(game.levelScene));
		assertSame(game.levelScene, level.flag.getParent());
		final Sprite[] riders = { level.mPlayer, level.mOpponentC, level.mOpponentD, level.mOpponentE };
		for (final Sprite rider : riders) {
			assertSame(game.levelScene, rider.getParent());
		}

		final float startX = level.mOpponentC.getX();
		GameRunner.run(3);
		// Every bike has come to the ground and stands on it; the opponents ride off
		for (final Sprite rider : riders) {
			assertTrue(rider.getY() > 27600 && rider.getY() < 28000);
		}
		// Opponent C must gain more than 100 pixels in 3 s while the race is still running.
		assertTrue(level.mOpponentC.getX() > startX + 100);
		assertEquals(false, level.isGameFinished);
	}
}
