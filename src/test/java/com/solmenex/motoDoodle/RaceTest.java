/*
 * Drives the game through GameRunner under Robolectric to check the race itself. It covers the
 * rider joints' angle limits and the extra rider B, throttle by touch and a finish that happens
 * once, the crash screen and its restart, and the half-second guard on result-screen taps. Each
 * test launches a fresh game, advances simulated seconds with GameRunner.run and then reads the
 * controllers' public fields.
 */
package com.solmenex.motoDoodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {

	@Test
	public void thePlayerGetsBothArmsAndLegsThatMoveAndAnOpponentOneOfEachHeldRigid() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		// Limits are in radians: -0.6981317 is -40 degrees and 0.5235988 is 30 degrees, so the
		// player's legs swing back up to 40 degrees and the lower arms turn up to 30 degrees
		// either way.
		assertLimits(level.legBikeA1, -0.6981317f, 0);
		assertLimits(level.legBikeA2, -0.6981317f, 0);
		assertLimits(level.lowerArmBikeA1, -0.5235988f, 0.5235988f);
		assertLimits(level.lowerArmBikeA2, -0.5235988f, 0.5235988f);
		// 0.61086524 is 35 degrees.
		assertLimits(level.legThighB2, 0, 0.61086524f);
		// A lower and upper limit of 0 locks each opponent's lower-arm joint.
		for (final RevoluteJoint arm : new RevoluteJoint[] { level.lowerArmBikeC1, level.lowerArmBikeD1, level.lowerArmBikeE1 }) {
			assertLimits(arm, 0, 0);
		}

		final Scene scene = game.levelScene;
		// Counted before rider B is built, so the check below sees only what createRiderB
		// attaches.
		final int children = scene.getChildCount();
		assertNull(level.mOpponentB);
		level.createRiderB(300, 27700, game.bikeTextureRegion, 1);
		// Wheels, bike, exhaust, torso, head and one arm and leg of two pieces each
		assertEquals(children + 10, scene.getChildCount());
		assertSame(scene, level.mOpponentB.getParent());
		// After createRiderB the head field points at rider B's head, while headA stays a
		// different body.
		assertSame(level.headB, level.head);
		assertLimits(level.lowerArmBikeB1, 0, 0);
		assertLimits(level.upperArmTorsoB1, 0, 0);
		assertNotSame(level.mOpponentB, level.mPlayer);
		assertNotSame(level.headB, level.headA);
	}

	@Test
	public void holdingATouchDrivesThePlayerToTheFinishWhichEndsTheRaceOnce() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		// A press at (400, 300) works as the throttle: the back wheel's motor and the rev sound
		// start, and the idle sound plays on a loop.
		GameRunner.touch(game, MotionEvent.ACTION_DOWN, 400, 300);
		assertTrue(level.backJointA.isMotorEnabled());
		assertTrue(game.rev.isPlaying());
		assertTrue(game.idle.isPlaying() && game.idle.isLooping());
		final float startX = level.mPlayer.getX();
		GameRunner.run(3);
		assertTrue(level.mPlayer.getX() > startX + 300);
		// Releasing stops the motor and the rev sound; the idle sound is not checked here.
		GameRunner.touch(game, MotionEvent.ACTION_UP, 400, 300);
		assertFalse(level.backJointA.isMotorEnabled());
		assertFalse(game.rev.isPlaying());

		GameRunner.raceToFinish(game);
		assertTrue(level.isGameFinished);
		// The player's right edge, x plus width, has passed 148000 pixels, which the test treats
		// as the finish.
		assertTrue(level.mPlayer.getX() > 148000 - level.mPlayer.getWidth());
		assertTrue(game.menuMusic.isPlaying());
		// Finishing pauses the race and plays the menu music; orderNum 1 is the place the result
		// text reports.
		assertTrue(game.isPaused);
		assertFalse(game.isPlaying);
		assertEquals(1, game.orderNum);
		assertTrue(((ChangeableText) game.HealthHud1.getChild(0)).getText().startsWith("First place"));

		// The race stands still and the screen is not shown again
		final float finishX = level.mPlayer.getX();
		// HUD child count, kept so the check below shows that later frames do not build the result
		// screen again.
		final int screen = game.HealthHud1.getChildCount();
		GameRunner.run(2);
		assertEquals(finishX, level.mPlayer.getX(), 0);
		assertEquals(screen, game.HealthHud1.getChildCount());
	}

	@Test
	public void thePlayersHeadOnTheGroundShowsTheCrashedScreenWhoseTryAgainRestarts() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		// One second lets the bikes settle on the ground before the flip.
		GameRunner.run(1);
		// A flip over the back wheel puts the head on the ground
		level.playerBody.setAngularVelocity(10);
		GameRunner.run(3);

		assertTrue(game.failed);
		assertTrue(((ChangeableText) game.HealthHud1.getChild(0)).getText().startsWith("Hey there buddy"));
		// A crash banks no money.
		assertEquals(0, GameRunner.bankedMoney(game));

		// Try Again on the crash screen brings back the race scene and clears both the restart and
		// failed flags.
		GameRunner.tapForNewRace(game, 1);
		assertSame(game.levelScene, game.getEngine().getScene());
		assertFalse(game.restart);
		assertFalse(game.failed);
	}

	@Test
	public void aSecondTapWithinHalfASecondDoesNothing() {
		final GameLogicController game = GameRunner.launch();
		game.levelController.showSignCrashed();
		// Robolectric hands back each started activity once, so the null below shows that the
		// second tap, 0.2 s after the first, started nothing.
		GameRunner.tap(game, GameRunner.SHARE);
		GameRunner.run(0.2);
		GameRunner.tap(game, GameRunner.SHARE);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
		assertNull(shadowOf(game).getNextStartedActivity());

		// The next tap comes 0.2 + 0.5 = 0.7 s after the first, past the half-second window, so
		// Share works again.
		GameRunner.run(0.5);
		GameRunner.tap(game, GameRunner.SHARE);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
	}

	/**
	 * Both limits are compared within 1e-6, enough for float radians converted from degrees.
	 */
	private static void assertLimits(final RevoluteJoint joint, final float lower, final float upper) {
		assertEquals(lower, joint.getLowerLimit(), 1e-6);
		assertEquals(upper, joint.getUpperLimit(), 1e-6);
	}
}
