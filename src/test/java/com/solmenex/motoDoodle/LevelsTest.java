/*
 * Checks level building through the running activity. Levels 1 to 50 must each lay one ground
 * segment per pair of points in their SVG. A level past 50 loads a random file, and a restart
 * keeps that file. Further tests cover a broken file leaving no ground, what addLine adds for
 * rising, falling and flat segments, the ranges of randomTurbo and randomBump, and the city
 * backdrop. Stub Random objects on randomGenerator fix the draws, and a Robolectric shadow on
 * AssetManager feeds one truncated SVG.
 */
package com.solmenex.motoDoodle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;
import java.util.Scanner;

import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import android.content.res.AssetManager;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void eachLevelBuildsTheGroundOfItsOwnFileUnderTheRidersAndTheFinish() throws IOException {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		// setCurrentLevel followed by changeTruckScene rebuilds the race with that level, as the
		// Next button does.
		for (int levelId = 1; levelId <= 50; levelId++) {
			level.setCurrentLevel(levelId);
			game.changeTruckScene();
			final String[] points = polylinePoints(game, levelId);
			// n points give n - 1 segments.
			assertEquals(points.length - 1, GameRunner.groundSegments(game.levelScene));
			final Line last = level.line;
			// The last segment built must reach past x 148100.
			assertTrue(last.getX() + last.getWidth() > 148100);
			// After a second of physics the player must still be near the ground, between y 27000
			// and 28200.
			GameRunner.run(1);
			assertTrue("level " + levelId, level.mPlayer.getY() > 27000 && level.mPlayer.getY() < 28200);
		}
	}

	@Test
	public void pastFiftyARandomLevelLoadsAndARestartReloadsTheSameOne() throws IOException {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		// Returns 7, then 12, then throws; randomLevel staying 7 after the restart, while the next
		// draw would be 12, shows the restart reuses the first pick.
		level.randomGenerator = new Random() {
			private final int[] picks = { 7, 12 };
			private int next;

			@Override
			public int nextInt(final int bound) {
				return this.picks[this.next++];
			}
		};
		level.setCurrentLevel(51);
		game.changeTruckScene();
		assertEquals(7, level.randomLevel);
		assertFirstSegmentIs(game, polylinePoints(game, 7));

		// stopUpdateHandlers with restart set is the same path crash's runnable takes, and it
		// rebuilds the race at once.
		game.restart = true;
		game.stopUpdateHandlers();
		assertEquals(false, game.restart);
		assertEquals(7, level.randomLevel);
		assertFirstSegmentIs(game, polylinePoints(game, 7));
		// The whole of level 7's ground is rebuilt, not just its first segment.
		assertEquals(polylinePoints(game, 7).length - 1, GameRunner.groundSegments(game.levelScene));
	}

	@Test
	@Config(shadows = BrokenLevelTwo.class)
	public void aLevelFileThatDoesNotParseIsPrintedAndLeavesNoGround() {
		final GameLogicController game = GameRunner.launch();
		// Reset first, so the assertion below shows that loading the broken level set it to 10.
		game.passScore = 0;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		final PrintStream err = System.err;
		// printStackTrace writes to System.err, so the error output is captured here and restored
		// in the finally block.
		System.setErr(new PrintStream(printed, true));
		try {
			game.levelController.setCurrentLevel(2);
			game.changeTruckScene();
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("SAXParseException"));
		assertEquals(10, game.passScore);
		assertEquals(0, GameRunner.groundSegments(game.levelScene));
	}

	@Test
	public void addLineBuildsRisingAndFallingGroundAndLowersYmax() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		final Scene scene = game.levelScene;
		final int children = scene.getChildCount();
		final int bodies = game.mPhysicsWorld.getBodyCount();

		// From (0, 9000) to (100, 8950), rising by 50: four entities and two bodies are added,
		// with the plain triangle texture.
		level.addLine(0, 9000, 100, 8950, 0, scene);
		assertSame(game.triangleTextureRegion, level.beam.getTextureRegion());
		assertBox(level.beam, 0, 8950, 100, 50);
		assertBox(level.support, 0, 8998, 102, level.groundHeight);
		assertBox(level.fill, 0, level.groundHeight + 8997, 100, level.groundHeight);
		assertBox(level.line, 0, 9000, 100, -50);
		assertEquals(children + 4, scene.getChildCount());
		assertEquals(bodies + 2, game.mPhysicsWorld.getBodyCount());
		// The higher of the two points lowers it
		assertEquals(8950, level.ymax, 0);

		// From (100, 8950) to (200, 9050), falling by 100: the flipped triangle is used. ymax
		// stays 8950, the smallest y seen so far.
		level.addLine(100, 8950, 200, 9050, 0, scene);
		assertSame(game.triangleFlippedTextureRegion, level.beam.getTextureRegion());
		assertBox(level.beam, 100, 8950, 100, 100);
		assertBox(level.support, 100, 9048, 100, level.groundHeight);
		assertBox(level.fill, 100, level.groundHeight + 9047, 100, level.groundHeight);
		assertEquals(children + 8, scene.getChildCount());
		assertEquals(bodies + 4, game.mPhysicsWorld.getBodyCount());
		assertEquals(8950, level.ymax, 0);

		// A flat segment's support is its only body
		level.addLine(200, 9050, 300, 9050, 0, scene);
		assertBox(level.support, 200, 9048, 102, level.groundHeight);
		assertEquals(children + 12, scene.getChildCount());
		// The flat segment still adds four entities but only one body.
		assertEquals(bodies + 5, game.mPhysicsWorld.getBodyCount());
	}

	@Test
	public void randomTurboAndBumpsDrawInTheirRangesAndMoveSmallBumpsPast300() {
		final LevelController level = GameRunner.launch().levelController;
		level.randomGenerator = counting();
		// With draws 0, 1, 2 and so on, turboNum holds the ten draws in order.
		level.randomTurbo();
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 }, level.turboNum);

		level.randomGenerator = counting();
		// Level 0 gives a bump range of 300, and level 3 below gives 400.
		level.setCurrentLevel(0);
		level.randomBump();
		assertEquals(300, level.bumpRange);
		// Draws under 8 move to their slot number plus 300
		assertArrayEquals(new int[] { 300, 301, 302, 303, 304, 305, 306, 307, 8, 9 }, Arrays.copyOf(level.bumpNum, 10));
		// Slot 199 drew 199, which is not under 8, so it stays as drawn.
		assertEquals(199, level.bumpNum[199]);

		level.setCurrentLevel(3);
		level.randomBump();
		assertEquals(400, level.bumpRange);
	}

	/** Draws 0, 1, 2 … */
	private static Random counting() {
		// next++ % bound keeps each draw under the bound it is asked for, counting up and wrapping
		// at the bound.
		return new Random() {
			private int next;

			@Override
			public int nextInt(final int bound) {
				return this.next++ % bound;
			}
		};
	}

	@Test
	public void addBackgroundSetsTheCityBackdropOnTheScene() {
		final GameLogicController game = GameRunner.launch();
		final LevelController level = game.levelController;
		final Scene scene = new Scene();
		level.setScene(scene);
		level.addBackground();
		assertSame(level.pb, scene.getBackground());
		final Sprite city = (Sprite) level.pb.getParallaxEntities().get(0).mShape;
		assertSame(game.cityBackgroundTextureRegion, city.getTextureRegion());
		// The city sprite is 460 by 320 design units multiplied by wr and hr.
		assertBox(city, 0, 0, 460 * level.wr, 320 * level.hr);
	}

	private static void assertBox(final org.anddev.andengine.entity.shape.Shape shape, final float x, final float y, final float width, final float height) {
		// Compares position and size together, within 0.01.
		assertArrayEquals(new float[] { x, y, width, height }, new float[] { shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight() }, 0.01f);
	}

	/**
	 * Takes the first Line child in scene order; as the addLine asserts show, a Line's width and
	 * height are its segment's x and y deltas.
	 */
	private static void assertFirstSegmentIs(final GameLogicController game, final String[] points) {
		for (int i = 0; i < game.levelScene.getChildCount(); i++) {
			if (game.levelScene.getChild(i) instanceof Line) {
				final Line first = (Line) game.levelScene.getChild(i);
				final String[] from = points[0].split(",");
				final String[] to = points[1].split(",");
				assertBox(first, Float.parseFloat(from[0]), Float.parseFloat(from[1]), Float.parseFloat(to[0]) - Float.parseFloat(from[0]),
						Float.parseFloat(to[1]) - Float.parseFloat(from[1]));
				return;
			}
		}
		throw new AssertionError("no ground");
	}

	private static String[] polylinePoints(final GameLogicController game, final int levelId) throws IOException {
		try (Scanner svg = new Scanner(game.getAssets().open("levels/" + levelId + ".svg"), "UTF-8")) {
			// The \A delimiter makes the whole file one token.
			final String text = svg.useDelimiter("\\A").next();
			// Only the first points attribute in the file is read.
			final int start = text.indexOf("points=\"") + "points=\"".length();
			return text.substring(start, text.indexOf('"', start)).trim().split("\\s+");
		}
	}

	/** Hands the game a broken file for level 2. */
	@Implements(AssetManager.class)
	public static class BrokenLevelTwo extends ShadowArscAssetManager14 {

		@RealObject
		private AssetManager realAssetManager;

		@Implementation
		public InputStream open(final String fileName, final int accessMode) throws IOException {
			if (fileName.equals("levels/2.svg")) {
				// The polyline tag has no closing '>', so the parser fails at the end of input
				// before it reports the element, and no ground is added.
				return new ByteArrayInputStream("<svg><polyline points=\"0,28000 2000,27990\"".getBytes(StandardCharsets.UTF_8));
			}
			// @Direct calls the real AssetManager method instead of this shadow, so every other
			// file loads as usual.
			return reflector(AssetManagerReflector.class, this.realAssetManager).open(fileName, accessMode);
		}

		@ForType(AssetManager.class)
		interface AssetManagerReflector {

			@Direct
			InputStream open(String fileName, int accessMode);
		}
	}
}
