package com.solmenex.motoDoodle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * Holds one level's entities, physics bodies, joints, fixture definitions, collision filters and
 * best-time state.
 */
public class LevelController {

	private GameLogicController gameLogicController;

	// Profile
	PlayerProfileManager playerProfileManager = new PlayerProfileManager(
			gameLogicController);

	// ===========================================================
	// Objects
	// ===========================================================
	public ArrayList<Rectangle> endPointList = new ArrayList<Rectangle>();
	public ArrayList<Body> bumpList = new ArrayList<Body>();
	public ArrayList<Body> rockList = new ArrayList<Body>();

	// ===========================================================
	// Scene entities, bodies and joints
	// ===========================================================
	RevoluteJoint armBike1;
	RevoluteJoint armBike2;
	RevoluteJoint bJoint;
	public ParallaxBackground.ParallaxEntity backA;
	public ParallaxBackground.ParallaxEntity backB;
	public ParallaxBackground.ParallaxEntity backC;
	public ParallaxBackground.ParallaxEntity backD;
	public RevoluteJoint backJoint;
	public RevoluteJoint backJointA;
	public RevoluteJoint backJointB;
	public RevoluteJoint backJointC;
	public RevoluteJoint backJointD;
	public RevoluteJoint backJointE;
	public RevoluteJoint backJointb;
	PrismaticJoint backSpring;
	public Sprite backTire;
	Sprite beam;
	public ChangeableText bestTime;
	public ChangeableText completion;
	public Sprite connect1;
	public Sprite connect2;
	public DistanceJoint distanceJoint1;
	public DistanceJoint distanceJoint1b;
	public DistanceJoint distanceJoint2;
	public DistanceJoint distanceJoint2b;
	public Sprite endBlock;
	public Body endBlockBody;
	AnimatedSprite exhaust;
	RevoluteJoint fJoint;
	Sprite fill;
	public AnimatedSprite fireA;
	public AnimatedSprite fireB;
	public AnimatedSprite fireC;
	public AnimatedSprite fireD;
	public AnimatedSprite fireE;
	public RevoluteJoint fireJoint;
	public RevoluteJoint fireJointb;
	public Sprite flag;
	public Fixture friction;
	public RevoluteJoint frontJoint;
	public RevoluteJoint frontJointA;
	public RevoluteJoint frontJointB;
	public RevoluteJoint frontJointC;
	public RevoluteJoint frontJointD;
	public RevoluteJoint frontJointE;
	public RevoluteJoint frontJointb;
	public Sprite frontTire;
	public ChangeableText global;
	public Body groundBody;
	Sprite head;
	public Sprite headA;
	public Body headABody;
	public Sprite headB;
	public Body headBBody;
	public Sprite headC;
	public Body headCBody;
	public Sprite headD;
	public Body headDBody;
	public Sprite headE;
	public Body headEBody;
	public RevoluteJoint headTorsoB;
	public ChangeableText hint;
	public float hr;
	public Rectangle land;
	public Body landBody;
	public Sprite legB1;
	public Body legB1Body;
	public Sprite legB2;
	public Body legB2Body;
	RevoluteJoint legBike1;
	RevoluteJoint legBike2;
	public RevoluteJoint legBikeA1;
	public RevoluteJoint legBikeA2;
	public RevoluteJoint legBikeB1;
	RevoluteJointDef legBikeB1Def;
	public RevoluteJoint legBikeB2;
	RevoluteJointDef legBikeB2Def;
	public RevoluteJoint legBikeC1;
	public RevoluteJoint legBikeC2;
	public RevoluteJoint legBikeD1;
	public RevoluteJoint legBikeD2;
	public RevoluteJoint legBikeE1;
	public RevoluteJoint legBikeE2;
	public RevoluteJoint legThighB1;
	public RevoluteJoint legThighB2;
	Line line;
	Line line2;
	public Sprite lowerArmB1;
	public Body lowerArmB1Body;
	public Sprite lowerArmB2;
	public Body lowerArmB2Body;
	public RevoluteJoint lowerArmBikeA1;
	public RevoluteJoint lowerArmBikeA2;
	public RevoluteJoint lowerArmBikeB1;
	RevoluteJointDef lowerArmBikeB1Def;
	public RevoluteJoint lowerArmBikeB2;
	RevoluteJointDef lowerArmBikeB2Def;
	public RevoluteJoint lowerArmBikeC1;
	public RevoluteJoint lowerArmBikeC2;
	public RevoluteJoint lowerArmBikeD1;
	public RevoluteJoint lowerArmBikeD2;
	public RevoluteJoint lowerArmBikeE1;
	public RevoluteJoint lowerArmBikeE2;
	public RevoluteJoint lowerUpperArmB1;
	public RevoluteJoint lowerUpperArmB2;
	public Player mOpponentB;
	public Player mOpponentC;
	public Player mOpponentD;
	public Player mOpponentE;
	private PhysicsWorld mPhysicsWorld;
	public Player mPlayer;
	public Sprite nextLevel;
	public Body opponentBodyB;
	public Body opponentBodyC;
	public Body opponentBodyD;
	public Body opponentBodyE;
	public AutoParallaxBackground pb;
	Player player;
	Body playerBod;
	public Body playerBody;
	public Sprite road;
	public Scene scene;
	public PrismaticJoint spring1;
	public PrismaticJoint spring1A;
	public PrismaticJoint spring1B;
	public PrismaticJoint spring1C;
	public PrismaticJoint spring1D;
	public PrismaticJoint spring1E;
	public PrismaticJoint spring1b;
	public PrismaticJoint spring2;
	public PrismaticJoint spring2b;
	Sprite support;
	public float thetaFloat;
	public Sprite thighB1;
	public Body thighB1Body;
	public Sprite thighB2;
	public Body thighB2Body;
	public RevoluteJoint thighTorsoB1;
	public RevoluteJoint thighTorsoB2;
	public Sprite torsoB;
	public Body torsoBBody;
	public Sprite tryAgain;
	public Sprite upperArmB1;
	public Body upperArmB1Body;
	public Sprite upperArmB2;
	public Body upperArmB2Body;
	public RevoluteJoint upperArmTorsoB1;
	public RevoluteJoint upperArmTorsoB2;
	public float wr;
	public Shape youWin;
	public Sprite zombieAd;

	// ===========================================================
	// Game state
	// ===========================================================	

	int levelId = 1;
	int modeNumber = 0;

	/**
	 * Every per-level best starts at 0 until a value is stored.
	 */
	public double globalBest1 = 0;
	public double globalBest2 = 0;
	public double globalBest3 = 0;
	public double globalBest4 = 0;
	public double globalBest5 = 0;
	public double globalBest6 = 0;
	public double globalBest7 = 0;
	public double globalBest8 = 0;
	public double globalBest9 = 0;
	public double globalBest10 = 0;
	public double globalBest11 = 0;
	public double globalBest12 = 0;
	public double globalBest13 = 0;
	public double globalBest14 = 0;
	public double globalBest15 = 0;
	public double globalBest16 = 0;
	public double globalBest17 = 0;
	public double globalBest18 = 0;
	public double globalBest19 = 0;
	public double globalBest20 = 0;
	public double globalBest21 = 0;
	public double globalBest22 = 0;
	public double globalBest23 = 0;
	public double globalBest24 = 0;
	public double globalBest25 = 0;
	public double globalBest26 = 0;
	public double globalBest27 = 0;
	public double globalBest28 = 0;
	public double globalBest29 = 0;
	public double globalBest30 = 0;
	public double globalBest = 0;

	// Game
	boolean isGameFinished = true;
	boolean isChicken = false;
	boolean isCatTouched = false;
	boolean isBigHead = false;
	boolean mToggleBox = true;

	// ===========================================================
	// Gloabl Variables
	// ===========================================================
	protected int mCameraWidth;
	protected int mCameraHeight;

	// Phisics
	public FixtureDef FIX_BOTTOM = PhysicsFactory.createFixtureDef(0, 0, 0,
			true, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * Arguments here and below are density, elasticity, friction, sensor flag, category, mask and
	 * group. Group 0 leaves filtering to category and mask. The definition just above is a
	 * zero-density sensor, so it reports contacts without pushing bodies.
	 */
	public FixtureDef FIX_WEIGHT = PhysicsFactory.createFixtureDef(0.5f, 0, 0,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * Box2D mixes friction as the square root of the product. For example, rock at 30 against a
	 * wheel at 0.4 gives about 3.46.
	 */
	public FixtureDef FIX_ROCK = PhysicsFactory.createFixtureDef(0.3f, 0, 30,
			false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
	/**
	 * The heavy variants give up most of the rock's friction in exchange for two to four times the
	 * density.
	 */
	public FixtureDef FIX_ROCK_Heavy = PhysicsFactory.createFixtureDef(1f, 0,
			5, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
	public FixtureDef FIX_LOG_Heavy = PhysicsFactory.createFixtureDef(1.2f, 0,
			5, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
	public boolean replay = false;
	public int rateNumber = 1;
	public int showTapjoy = 0;
	public int hintNum = 1;
	public int adNum = 0;
	public FixtureDef skid = PhysicsFactory.createFixtureDef(0, 0, 0,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	public FixtureDef fd = PhysicsFactory.createFixtureDef(0.8f, 0, 0.3f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	public FixtureDef FIXTURE = PhysicsFactory.createFixtureDef(0.8f, 0, 0.1f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * Box2D mixes restitution as the larger of the two fixtures. This 2 therefore wins against
	 * ground edges at 0, and contacts rebound at twice their approach speed.
	 */
	public FixtureDef FixBody = PhysicsFactory.createFixtureDef(0.1f, 2f, 0.3f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	public FixtureDef FixWheel = PhysicsFactory.createFixtureDef(0.1f, 0, 0.4f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);

	// Collision Filtering
	public static final short CATEGORYBIT_Ground = 1;
	/**
	 * Category 3 is bits 1 and 2 together, not a single bit, so any mask that holds the ground or
	 * player bit also matches fire. These are compile-time constants, which is why the fixture
	 * definitions declared above can use them.
	 */
	public static final short CATEGORYBIT_Player = 2;
	public static final short CATEGORYBIT_Fire = 3;
	public static final short CATEGORYBIT_Bump = 4;

	/**
	 * A pair of fixtures collides only when each one's category ANDed with the other's mask is
	 * nonzero. Players (2) never hit each other because 2 & 5 is 0. Player and ground collide
	 * because 1 & 5 and 2 & 7 are both nonzero. Fire (3) meets ground but not players, since 2 & 5
	 * is 0. Bumps (4) hit both players and ground.
	 */
	public static final short MASKBITS_Player = 5;
	public static final short MASKBITS_Fire = 5;
	public static final short MASKBITS_Ground = 7;
	public static final short MASKBITS_Bump = 3;

	// Edges
	final FixtureDef lineFixtureDef = PhysicsFactory.createFixtureDef(0.2f, 0f,
			1f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);

	// Kit
	public FixtureDef fireDef = PhysicsFactory.createFixtureDef(0.1f, 0f, 2.7f,
			true, CATEGORYBIT_Fire, MASKBITS_Fire, (short) 0);

	// Helps
	public float angularDampAdj = 0.75f;
	public float opponentSpeed = 60f;
	public float opponentTorque = Float.POSITIVE_INFINITY;

	// Level end
	double a = 0;
	double b = 0;
	double c = 0;
	double d = 0;
	double xAdjust = 0;
	double yAdjust = 0;
	double theta = 0;
	/**
	 * Starts at 10000 rather than 0, so the first smaller value replaces it.
	 */
	public float ymax = 10000;

	// ===========================================================
	// Constructor
	// ===========================================================
	public LevelController(final GameLogicController gameLogicController) {
		super();
		// Java runs every field initializer before this body, so an initializer that reads
		// gameLogicController, such as the profile manager's, sees null.
		this.gameLogicController = gameLogicController;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public GameLogicController getGameLogicController() {
		return gameLogicController;
	}

	public int getCameraWidth() {
		return mCameraWidth;
	}

	/**
	 * Returns the live list, so callers share and mutate the same instance.
	 */
	public ArrayList<Rectangle> getEndPointList() {

		return endPointList;

	}

	public ArrayList<Body> getBumpList() {

		return bumpList;

	}

	public ArrayList<Body> getRockList() {

		return rockList;

	}

	public int getCameraHeight() {
		return mCameraHeight;
	}

	// ===========================================================
	// Sound
	// ===========================================================

	// Music Settings
	private SoundManager soundManager = new SoundManager();

	/**
	 * Either sound is passed through unchanged to the manager created with this controller.
	 */
	public void addSoundManager(final Sound startSound, final Sound backSound) {

		soundManager.SetSound(startSound, backSound);

	}

	// ===========================================================
	// Level Variables and Methods
	// ===========================================================

	// General
	public int groundHeight = 2500;
	/**
	 * The three slots start null and must be assigned before any element is read.
	 */
	public Vector2[] vertices = new Vector2[3];
	/**
	 * Unseeded, so the sequence differs on every run.
	 */
	public Random randomGenerator = new Random();
	/**
	 * These arrays have fixed lengths. Index 10 here or 200 below throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int[] turboNum = new int[10];
	public int[] bumpNum = new int[200];
	public int bumpRange = 800;
	public int randomLevel = 1;

	/**
	 * Stored as given with no range check. Until this is called, levelId stays 1.
	 */
	public void setCurrentLevel(int currentLevel) {
		this.levelId = currentLevel;
	}

}
