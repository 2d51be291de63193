/*
 * Runs a bike race as an AndEngine activity. onLoadEngine sizes the camera to the display and
 * passes that size and the design scale to a new LevelController. onLoadResources loads textures
 * and sounds, and onLoadScene builds the first race through createLevelScene. During a race, held
 * touches drive the player's back-wheel motor, and a contact between headABody and a static body
 * calls crash(). stopUpdateHandlers then rebuilds the race when restart is set, or asks the level
 * controller for the crashed or result screen. Public fields are shared with LevelController and
 * the tests.
 */
package com.solmenex.motoDoodle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import ads.Interstitial;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import gamepad.Controller;
import offerwall.OfferWall;

/**
 * The game's activity: loads the resources, builds the race for the level controller's current
 * level, drives the player's bike while a touch is held and ends the race with a result screen.
 */
public class GameLogicController extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	// ===========================================================
	// Constants
	// ===========================================================
	// Design size: the camera takes the screen's size, and wr and hr scale the design to it
	private static final int DESIGN_WIDTH = 480;
	private static final int DESIGN_HEIGHT = 320;
	// Where every rider starts: the levels' ground is at y 28000 there, past the rise at its left end
	private static final int START_X = 100;
	private static final int START_Y = 27700;
	/**
	 * The shortest gap, in uptime milliseconds, between two touches that checkTouchTime accepts.
	 */
	private static final long TOUCH_DEBOUNCE_MILLIS = 500;
	/**
	 * How long delayAd waits on the main looper before showing the interstitial.
	 */
	private static final long AD_DELAY_MILLIS = 1000;

	/**
	 * Set in onLoadEngine, so getInstance returns null until the engine starts loading.
	 */
	private static GameLogicController instance;

	// ===========================================================
	// Engine and scenes
	// ===========================================================
	public Camera mCamera;
	// The camera's HUD, where the result screens go
	public HUD HealthHud1;
	/**
	 * createLevelScene replaces this with a new Scene for every race, so a reference kept from
	 * before a restart or Next points at the old race.
	 */
	public Scene levelScene;
	/**
	 * Replaced together with levelScene, and registered on it as an update handler.
	 */
	public PhysicsWorld mPhysicsWorld;
	public Font mFont;

	// ===========================================================
	// Textures
	// ===========================================================
	public TextureRegion bikeTextureRegion;
	public TextureRegion headCTextureRegion;
	public TextureRegion upperArmCTextureRegion;
	public TextureRegion lowerArmCTextureRegion;
	public TextureRegion thighCTextureRegion;
	public TextureRegion legCTextureRegion;
	public TextureRegion torsoCTextureRegion;
	public TextureRegion tire2TextureRegion;
	public TextureRegion playTextureRegion;
	public TextureRegion loveTextureRegion;
	public TextureRegion shareTextureRegion;
	public TextureRegion nextTextureRegion;
	public TextureRegion beamTextureRegion;
	public TextureRegion triangleTextureRegion;
	public TextureRegion triangleFlippedTextureRegion;
	public TextureRegion flagTextureRegion;
	public TextureRegion cityBackgroundTextureRegion;
	public TiledTextureRegion fireTextureRegion;

	// ===========================================================
	// Riders' tints (player, then the three opponents) and handling
	// ===========================================================
	public float t1r = 1f, t1g = 1f, t1b = 1f;
	public float t2r = 1f, t2g = 0.2f, t2b = 0.2f;
	public float t3r = 0.2f, t3g = 0.8f, t3b = 0.2f;
	public float t4r = 0.2f, t4g = 0.4f, t4b = 1f;
	// Scales the bikes' angular damping
	public float handlLev = 1f;

	// ===========================================================
	// Game state
	// ===========================================================
	public int money = 0;
	public int flipMoney = 0;
	/**
	 * The player's place from 1 to 4, counted in stopUpdateHandlers as one plus the opponents
	 * further right than the player.
	 */
	public int orderNum = 1;
	public int passScore = 0;
	/**
	 * When set, the next stopUpdateHandlers call rebuilds the race instead of showing a result,
	 * then clears it; createLevelScene reads it too, to reload a random level.
	 */
	public boolean restart = false;
	/**
	 * Set only by crash() and cleared by createLevelScene; it picks the crashed screen in
	 * stopUpdateHandlers.
	 */
	public boolean failed = false;
	public boolean outOfTime = false;
	public boolean isPaused = false;
	public boolean isPlaying = false;
	/**
	 * createLevelScene pauses menuMusic only while this is true, and then clears it.
	 */
	public boolean menuMusicPlaying = false;
	// Nothing here sells ad-free play
	public boolean mIsAdFree = false;
	/**
	 * Starts one gap in the past, so the first checkTouchTime call passes even when uptime is
	 * still under 500 ms: now - (-500) is at least 500.
	 */
	private long lastTouchTime = -TOUCH_DEBOUNCE_MILLIS;

	// ===========================================================
	// Sounds and services
	// ===========================================================
	public Sound rev;
	public Sound idle;
	public Music menuMusic;
	public Controller mController;
	public Interstitial mInterstitial;
	public OfferWall mOfferWall;

	/**
	 * Taken from the level controller in onLoadEngine, so both work on the same profile object.
	 */
	public PlayerProfileManager playerProfileManager;
	public LevelController levelController;

	public static GameLogicController getInstance() {
		return instance;
	}

	// ===========================================================
	// Start
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// Set before anything else here, so getInstance already answers while the controllers
		// below are built.
		instance = this;
		final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
		// The camera covers the device's real pixels, not the 480 by 320 design.
		this.mCamera = new Camera(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
		this.HealthHud1 = new HUD();
		this.mCamera.setHUD(this.HealthHud1);

		// Its sizes and scale are assigned only after the constructor returns, so the constructor
		// itself can't use mCameraWidth, mCameraHeight, wr or hr.
		this.levelController = new LevelController(this);
		this.levelController.mCameraWidth = displayMetrics.widthPixels;
		this.levelController.mCameraHeight = displayMetrics.heightPixels;
		// For a 960 by 540 display, wr comes out at 2 and hr at 540 / 320 = 1.6875.
		this.levelController.wr = displayMetrics.widthPixels / (float) DESIGN_WIDTH;
		this.levelController.hr = displayMetrics.heightPixels / (float) DESIGN_HEIGHT;
		this.playerProfileManager = this.levelController.playerProfileManager;

		this.mController = new Controller();
		this.mInterstitial = new Interstitial();
		this.mOfferWall = new OfferWall();
		return new Engine(new EngineOptions(this.mCamera));
	}

	/**
	 * Relies on levelController from onLoadEngine for addSoundManager; AndEngine calls
	 * onLoadEngine before this.
	 */
	@Override
	public void onLoadResources() {
		this.bikeTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/bike.png");
		this.headCTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/headC.png");
		this.upperArmCTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/upperArmC.png");
		this.lowerArmCTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/lowerArmC.png");
		this.thighCTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/thighC.png");
		this.legCTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/legC.png");
		this.torsoCTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/torsoC.png");
		this.tire2TextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/tire2.png");
		this.playTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/play.png");
		this.loveTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/love.png");
		this.shareTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/share.png");
		this.nextTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/next.png");
		this.beamTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/beam.png");
		this.triangleTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/triangle.png");
		this.triangleFlippedTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/triangleFlipped.png");
		this.flagTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/flag.png");
		this.cityBackgroundTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/cityBackground.png");
		// fire.png is cut into two tiles side by side: 2 columns, 1 row.
		this.fireTextureRegion = TextureRegionFactory.createTiledFromAsset(this, "gfx/fire.png", 2, 1);
		this.mFont = new Font(Typeface.DEFAULT_BOLD, 16);

		this.rev = SoundFactory.createSoundFromAsset(this, "sfx/rev.wav");
		this.idle = SoundFactory.createSoundFromAsset(this, "sfx/idle.wav");
		this.menuMusic = MusicFactory.createMusicFromAsset(this, "sfx/menu.wav");
		this.levelController.addSoundManager(this.rev, this.idle);
	}

	/**
	 * createLevelScene also sets the scene on mEngine; returning it hands the same scene to the
	 * engine's load.
	 */
	@Override
	public Scene onLoadScene() {
		this.createLevelScene();
		return this.levelScene;
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Builds the race for the level controller's current level and shows it: the level scene with
	 * its physics world, background, ground, end point, the player and three opponents.
	 */
	private void createLevelScene() {
		// Removes the previous race's result screen and its buttons' touch areas, so none of them
		// stay over the new race.
		this.HealthHud1.detachChildren();
		this.HealthHud1.clearTouchAreas();
		this.levelScene = new Scene();
		// Gravity points down the screen at 9.81, as positive y is down in AndEngine; the false
		// argument turns off body sleeping.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		// The world steps once per scene update; stopUpdateHandlers clears it to freeze the race.
		this.levelScene.registerUpdateHandler(this.mPhysicsWorld);
		// The level controller builds into this scene and world, so both must be set before
		// addBackground, loadLevel and the riders.
		this.levelController.setScene(this.levelScene);
		this.levelController.setmPhysicsWorld(this.mPhysicsWorld);
		this.levelController.addBackground();
		this.levelController.loadLevel();
		// loadLevel() leaves a restarted random level alone, so the same one is loaded again here
		if (this.restart && this.levelController.levelId > 50) {
			this.levelController.loadRandomLevel();
		}
		// The end point and riders come after the ground, once the level is loaded.
		this.levelController.createEndPoint();
		this.levelController.createRiderB(START_X, START_Y, this.bikeTextureRegion, 0);
		this.levelController.createRiderC(START_X, START_Y, this.bikeTextureRegion, 1);
		this.levelController.createRiderD(START_X, START_Y, this.bikeTextureRegion, 2);
		this.levelController.createRiderE(START_X, START_Y, this.bikeTextureRegion, 3);
		// Copies the profile's rate into the level controller for this race.
		this.levelController.rateNumber = this.playerProfileManager.rate;
		// These resets let crash() and the bikes' end-point checks act again in the new race.
		this.levelController.isGameFinished = false;
		this.failed = false;
		this.isPaused = false;
		this.isPlaying = true;

		// The opponents race from the start; the player's wheel runs while a touch is held
		for (final RevoluteJoint backJoint : new RevoluteJoint[] { this.levelController.backJointC, this.levelController.backJointD, this.levelController.backJointE }) {
			backJoint.setMotorSpeed(-this.levelController.opponentSpeed);
			backJoint.enableMotor(true);
		}
		// The player's joint only gets its speed here; onSceneTouchEvent turns its motor on and
		// off.
		this.levelController.backJointA.setMotorSpeed(-this.levelController.opponentSpeed);
		this.levelScene.setOnSceneTouchListener(this);
		// A fresh listener goes on each new world, and it reads headABody at contact time, so it
		// follows the current race's player.
		this.mPhysicsWorld.setContactListener(new ContactListener() {
			@Override
			public void beginContact(final Contact contact) {
				final Body bodyA = contact.getFixtureA().getBody();
				final Body bodyB = contact.getFixtureB().getBody();
				final Body head = GameLogicController.this.levelController.headABody;
				// The player's head touching the ground crashes the race
				if ((bodyA == head && bodyB.getType() == BodyType.StaticBody) || (bodyB == head && bodyA.getType() == BodyType.StaticBody)) {
					GameLogicController.this.crash();
				}
			}

			@Override
			public void endContact(final Contact contact) {
			}

			@Override
			public void preSolve(final Contact contact, final Manifold oldManifold) {
			}

			@Override
			public void postSolve(final Contact contact, final ContactImpulse impulse) {
			}
		});

		if (this.menuMusicPlaying) {
			this.menuMusic.pause();
			this.menuMusicPlaying = false;
		}
		// The idle sound loops for the whole race; rev plays over it while the throttle is held.
		this.idle.setLooping(true);
		this.idle.play();
		// Shows the new race; the engine stops updating the old scene once it is no longer
		// current.
		this.mEngine.setScene(this.levelScene);
	}

	/**
	 * Called from beginContact during a physics step; the isGameFinished check makes further head
	 * contacts do nothing once a race has ended.
	 */
	private void crash() {
		if (!this.levelController.isGameFinished) {
			this.levelController.isGameFinished = true;
			this.failed = true;
			// Not inside the physics step
			this.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					GameLogicController.this.stopUpdateHandlers();
				}
			});
		}
	}

	// Holding a touch runs the player's back wheel; releasing it lets the wheel roll free
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Down and move keep the throttle on, and only up or cancel release it, so sliding a
		// finger across the screen keeps the wheel driven.
		final boolean throttle = pSceneTouchEvent.getAction() != TouchEvent.ACTION_UP && pSceneTouchEvent.getAction() != TouchEvent.ACTION_CANCEL;
		this.levelController.backJointA.enableMotor(throttle);
		if (throttle) {
			// play is called on every down and move event while the finger is held.
			this.rev.play();
		} else {
			this.rev.pause();
		}
		// Returning true consumes every touch on the race scene.
		return true;
	}

	// ===========================================================
	// End of a race
	// ===========================================================

	/**
	 * Stops the race's update handlers, then restarts the race, or shows the crashed screen, or the
	 * result by place.
	 */
	public void stopUpdateHandlers() {
		// Removes every update handler on the scene, the physics world included, so the bikes stop
		// where they are.
		this.levelScene.clearUpdateHandlers();
		if (this.restart) {
			// This runs before restart is cleared, because createLevelScene reads the flag to
			// reload the same random level.
			this.createLevelScene();
			this.restart = false;
		} else if (this.failed) {
			this.levelController.showSignCrashed();
		} else {
			// For example, opponents at x 900, 1200 and 1500 with the player at 1000 give place 3;
			// an opponent level with the player doesn't count.
			this.orderNum = 1;
			for (final Player opponent : new Player[] { this.levelController.mOpponentC, this.levelController.mOpponentD, this.levelController.mOpponentE }) {
				if (opponent.getX() > this.levelController.mPlayer.getX()) {
					this.orderNum++;
				}
			}
			// Only first place counts as completed.
			if (this.orderNum == 1) {
				this.levelController.showSignCompleted();
			} else {
				this.levelController.showSignUncompleted();
			}
		}
	}

	// Next level after a win, Try again after a lost race
	public void changeTruckScene() {
		// Builds a fresh race for whatever level the level controller holds now, without clearing
		// the old scene's handlers first.
		this.createLevelScene();
	}

	/**
	 * True when about half a second has passed since the last accepted touch; then records this
	 * one.
	 */
	public boolean checkTouchTime() {
		// Uptime counts from boot and ignores wall-clock changes. For example, touches at 1000 and
		// 1300 ms: the second is refused and 1000 is kept, so a third touch at 1600 is accepted.
		final long now = SystemClock.uptimeMillis();
		if (now - this.lastTouchTime < TOUCH_DEBOUNCE_MILLIS) {
			return false;
		}
		this.lastTouchTime = now;
		return true;
	}

	// ===========================================================
	// Rate, share, ads and coins
	// ===========================================================

	public void rateMessage() {
		// Opens the game's store listing through a market: URI built from the package name.
		this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
	}

	public void shareMessage() {
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Shares a line of text with the same market link as rateMessage.
		share.putExtra(Intent.EXTRA_TEXT, "I'm racing doodle bikes! market://details?id=" + this.getPackageName());
		// The chooser lets the user pick which app sends the text.
		this.startActivity(Intent.createChooser(share, "Share"));
	}

	public void delayAd(final boolean pFlag) {
		// Posted to the main looper, so the interstitial is shown on the UI thread one second
		// later, whichever thread calls this.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				GameLogicController.this.mInterstitial.show(pFlag);
			}
		}, AD_DELAY_MILLIS);
	}

	public void checkForEarnedTJCoins() {
		// writeMoney adds to the banked total, so whatever takeEarnedCoins returns is added on top
		// of the money already saved.
		this.playerProfileManager.writeMoney(this.mOfferWall.takeEarnedCoins());
	}
}
