/*
 * Builds and runs one racing level: Box2D terrain from line segments, bike-and-rider ragdolls in a
 * shared PhysicsWorld, the finish trigger, and the HUD result screens. Textures, the level scene,
 * the HUD, rider colours, handling values and money all come from the GameLogicController given to
 * the constructor. setmPhysicsWorld, setScene, wr and hr must be set before createRider*,
 * addBackground or addLine run. Each createRider* method fills shared scratch fields, then copies
 * them into per-role fields: A for the player, and B to E for the opponent each builder makes.
 * loadLevel maps level numbers to levels/N.svg assets and picks a random one past level 50.
 */
package com.solmenex.motoDoodle;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import gamepad.Controller;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.HorizontalAlign;
import org.xml.sax.SAXException;

public class LevelController {

	/**
	 * Supplies textures, fonts, the level scene, the HUD, rider colours, handling, money and the
	 * profile writes to almost every method here. It is set once in the constructor and never
	 * replaced.
	 */
	private GameLogicController gameLogicController;

	// Profile
	PlayerProfileManager playerProfileManager;

	// ===========================================================
	// Objects
	// ===========================================================
	public ArrayList<Rectangle> endPointList = new ArrayList<Rectangle>();
	/**
	 * endPointList above receives the invisible finish rectangle from createEndPoint. bumpList and
	 * rockList are handed out through getBumpList and getRockList; the getters return the lists
	 * themselves, so callers share these exact objects.
	 */
	public ArrayList<Body> bumpList = new ArrayList<Body>();
	public ArrayList<Body> rockList = new ArrayList<Body>();

	// ===========================================================
	// Scene entities, bodies and joints
	// ===========================================================
	RevoluteJoint armBike1;
	/**
	 * armBike1 and armBike2 hold the lower-arm-to-frame joints of the rider built most recently.
	 * armBike2 is only replaced when playerNum is 0, so after an opponent build it still refers to
	 * the joint from the last player build.
	 */
	RevoluteJoint armBike2;
	/**
	 * bJoint and fJoint are the back and front wheel revolute joints of the latest build. Each
	 * builder copies them into backJointA to backJointE and frontJointA to frontJointE by role
	 * before the next build overwrites them.
	 */
	RevoluteJoint bJoint;
	public ParallaxBackground.ParallaxEntity backA;
	public ParallaxBackground.ParallaxEntity backB;
	public ParallaxBackground.ParallaxEntity backC;
	public ParallaxBackground.ParallaxEntity backD;
	public RevoluteJoint backJoint;
	/**
	 * Per-role wheel joints: A belongs to the player, and B to E to the opponent made by
	 * createRiderB to createRiderE. Their motors start disabled, with opponentTorque as the
	 * maximum torque and negative infinity as the speed already stored, so a motor only needs to
	 * be switched on to drive the wheel.
	 */
	public RevoluteJoint backJointA;
	public RevoluteJoint backJointB;
	public RevoluteJoint backJointC;
	public RevoluteJoint backJointD;
	public RevoluteJoint backJointE;
	public RevoluteJoint backJointb;
	/**
	 * The back suspension prismatic joint of the latest rider; the builders copy it into spring1A
	 * to spring1E. The front prismatic joint goes to spring2b and is overwritten on every build
	 * without a per-role copy.
	 */
	PrismaticJoint backSpring;
	/**
	 * The latest back wheel sprite. Its user data is set to the wheel Body, so code that holds
	 * only the sprite can still reach the physics body.
	 */
	public Sprite backTire;
	Sprite beam;
	public ChangeableText bestTime;
	public ChangeableText completion;
	public Sprite connect1;
	public Sprite connect2;
	/**
	 * distanceJoint1b and distanceJoint2b receive the back and front frame-to-wheel distance
	 * joints of each build. No per-role copy is kept, so only the latest rider's pair is reachable
	 * through them.
	 */
	public DistanceJoint distanceJoint1;
	public DistanceJoint distanceJoint1b;
	public DistanceJoint distanceJoint2;
	public DistanceJoint distanceJoint2b;
	public Sprite endBlock;
	public Body endBlockBody;
	/**
	 * The exhaust flame of the latest rider. It is created at alpha 0 and copied into fireA to
	 * fireE by role; fireJointb holds its zero-range joint to the frame.
	 */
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
	/**
	 * The latest front wheel sprite. Like backTire, it carries its Body as user data.
	 */
	public Sprite frontTire;
	public ChangeableText global;
	public Body groundBody;
	Sprite head;
	/**
	 * headA and headABody are written only by a playerNum 0 build. Opponent builds keep just the
	 * head sprite, in headB to headE, and no head body.
	 */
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
	/**
	 * The neck joint of the latest rider. Only the player branch of each builder widens its limits
	 * after creation; an opponent's neck stays locked at its starting angle.
	 */
	public RevoluteJoint headTorsoB;
	public ChangeableText hint;
	/**
	 * hr and wr scale design-pixel sizes to the screen. Widths and x offsets are multiplied by wr,
	 * heights and y offsets by hr. Wheel sprites use wr for both sides, so they stay square and
	 * the circle body built from the width still fits the drawn tire.
	 */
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
	/**
	 * The lower-leg-to-frame defs for both legs, and the lower-arm-to-frame defs below, are kept
	 * as fields after their joints are made. Each createRider* call builds new ones, so the fields
	 * hold the defs of the latest rider.
	 */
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
	/**
	 * Opponent frame sprites, one per builder. createRiderB fills mOpponentB, createRiderC
	 * mOpponentC, createRiderD mOpponentD and createRiderE mOpponentE, together with the matching
	 * opponentBody fields below.
	 */
	public Player mOpponentB;
	public Player mOpponentC;
	public Player mOpponentD;
	public Player mOpponentE;
	/**
	 * The world every rider body and joint is created in. setmPhysicsWorld supplies it; until then
	 * it is null and any createRider* call throws a NullPointerException at the first body it
	 * creates.
	 */
	private PhysicsWorld mPhysicsWorld;
	/**
	 * The player's frame sprite from a playerNum 0 build. callbackCollisionWithEndPoint compares
	 * against this exact reference to tell the player from the opponents.
	 */
	public Player mPlayer;
	public Sprite nextLevel;
	public Body opponentBodyB;
	public Body opponentBodyC;
	public Body opponentBodyD;
	public Body opponentBodyE;
	public AutoParallaxBackground pb;
	/**
	 * player, playerBod, head and the limb and joint fields are scratch slots that every builder
	 * overwrites. Only what gets copied into the per-role fields survives the next build.
	 */
	Player player;
	Body playerBod;
	public Body playerBody;
	public Sprite road;
	/**
	 * The scene that addBackground sets its background on. It is supplied by setScene and must be
	 * set before addBackground runs.
	 */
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
	/**
	 * The slope angle of the last addLine segment, in radians, as a float copy of theta.
	 */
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
	/**
	 * mCameraWidth centres the result text. The text's x becomes half the camera width minus half
	 * the text width.
	 */
	protected int mCameraHeight;

	// Phisics
	public FixtureDef FIX_BOTTOM = PhysicsFactory.createFixtureDef(0, 0, 0,
			true, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * The PhysicsFactory arguments are density, elasticity, friction, sensor flag, category bits,
	 * mask bits and group index. FIX_BOTTOM above is a weightless sensor, so it reports contacts
	 * but never pushes. FIX_WEIGHT is a solid player-category fixture with density 0.5.
	 */
	public FixtureDef FIX_WEIGHT = PhysicsFactory.createFixtureDef(0.5f, 0, 0,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * Rocks and logs use the ground category, so they collide with riders and terrain like the
	 * ground does. FIX_ROCK's friction of 30 is far above the bike frame's 0.1.
	 */
	public FixtureDef FIX_ROCK = PhysicsFactory.createFixtureDef(0.3f, 0, 30,
			false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
	/**
	 * The heavy variants lower friction to 5 and raise density to 1 and 1.2, so bodies built from
	 * them weigh several times more than a FIX_ROCK body of the same size.
	 */
	public FixtureDef FIX_ROCK_Heavy = PhysicsFactory.createFixtureDef(1f, 0,
			5, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
	public FixtureDef FIX_LOG_Heavy = PhysicsFactory.createFixtureDef(1.2f, 0,
			5, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short) 0);
	public boolean replay = false;
	/**
	 * The completed and uncompleted screens add the rate button only while rateNumber is below 2.
	 * The crash screen adds it without checking.
	 */
	public int rateNumber = 1;
	public int showTapjoy = 0;
	public int hintNum = 1;
	/**
	 * adNum is reset to 0 by the completed and uncompleted screens; the crash screen leaves it as
	 * it was.
	 */
	public int adNum = 0;
	public FixtureDef skid = PhysicsFactory.createFixtureDef(0, 0, 0,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * fd shapes the two wheel connector bodies, with density 0.8 and friction 0.3. It uses the
	 * player category, so the connectors pass through the rider and frame.
	 */
	public FixtureDef fd = PhysicsFactory.createFixtureDef(0.8f, 0, 0.3f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	public FixtureDef FIXTURE = PhysicsFactory.createFixtureDef(0.8f, 0, 0.1f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * FixBody is used for the rider's head and limbs. Its elasticity of 2 makes contacts rebound
	 * faster than they arrived, and its low density of 0.1 keeps the rider light next to the
	 * 0.8-density frame.
	 */
	public FixtureDef FixBody = PhysicsFactory.createFixtureDef(0.1f, 2f, 0.3f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);
	/**
	 * FixWheel is used for both tires. Friction 0.4 sets the grip between tires and ground
	 * fixtures.
	 */
	public FixtureDef FixWheel = PhysicsFactory.createFixtureDef(0.1f, 0, 0.4f,
			false, CATEGORYBIT_Player, MASKBITS_Player, (short) 0);

	// Collision Filtering
	public static final short CATEGORYBIT_Ground = 1;
	/**
	 * Category bits tag what a fixture is. Ground is binary 001, Player 010, Bump 100. Fire, at 3,
	 * sets both the Ground and Player bits, so it matches any mask that contains either of them.
	 */
	public static final short CATEGORYBIT_Player = 2;
	public static final short CATEGORYBIT_Fire = 3;
	public static final short CATEGORYBIT_Bump = 4;

	/**
	 * Box2D lets two fixtures touch only when each one's category ANDed with the other's mask is
	 * non-zero. Player against player: 2 AND 5 is 0, so bike parts and riders never collide with
	 * each other or with other riders. Player against ground: 2 AND 7 is 2 and 1 AND 5 is 1, so
	 * they collide. Fire against a player: 3 AND 5 is 1, but 2 AND 5 is 0, so the flame ignores
	 * riders.
	 */
	public static final short MASKBITS_Player = 5;
	public static final short MASKBITS_Fire = 5;
	/**
	 * Ground, with mask 7, accepts the Ground, Player and Fire bits. Bump, with mask 3, accepts
	 * Ground and Player: bump against player gives 4 AND 5 = 4 and 2 AND 3 = 2, so they collide.
	 */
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
	/**
	 * angularDampAdj above scales handlLev into the frame's angular damping; handlLev 4 gives 3.0.
	 * The createRiderB, createRiderC and createRiderE opponent branches then reset their opponent
	 * to handlLev times 0.5.
	 */
	public float opponentSpeed = 60f;
	/**
	 * opponentTorque becomes the maxMotorTorque of every wheel revolute joint. It is infinite, so
	 * an enabled wheel motor can always reach its set speed.
	 */
	public float opponentTorque = Float.POSITIVE_INFINITY;

	// Level end
	double a = 0;
	/**
	 * a, b, c, d and theta are scratch results of addLine: the run, the rise measured upward, the
	 * segment length, the slope angle, and half the diagonal of a box as wide as the segment and
	 * groundHeight tall.
	 */
	double b = 0;
	double c = 0;
	double d = 0;
	double xAdjust = 0;
	double yAdjust = 0;
	double theta = 0;
	/**
	 * ymax tracks the smallest y passed to addLine, which is the highest point on screen. 10000 is
	 * its value before any segment has been added.
	 */
	public float ymax = 10000;

	// ===========================================================
	// Constructor
	// ===========================================================
	public LevelController(final GameLogicController gameLogicController) {
		// No physics world, scene, camera size or scale factor is set here. The setters and the
		// public wr and hr fields must be filled before the builders run.
		super();
		this.gameLogicController = gameLogicController;
		// Made after the assignment, so the profile manager gets this controller's activity.
		this.playerProfileManager = new PlayerProfileManager(gameLogicController);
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
	 * Returns the live list rather than a copy, so callers see every rectangle that createEndPoint
	 * adds.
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
	 * Forwards the start and background sounds to the SoundManager this class creates for itself;
	 * nothing here plays them.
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
	 * A scratch triangle that every addLine call rewrites, in Box2D metres relative to the beam
	 * sprite's centre. groundHeight above is the pixel height of each support and fill block under
	 * a segment.
	 */
	public Vector2[] vertices = new Vector2[3];
	public Random randomGenerator = new Random();
	/**
	 * Ten turbo values from 0 to 149, refreshed by randomTurbo.
	 */
	public int[] turboNum = new int[10];
	/**
	 * Two hundred bump values from randomBump. randomBump overwrites bumpRange below with 300 or
	 * 400 before drawing, so the starting 800 is only seen before its first call.
	 */
	public int[] bumpNum = new int[200];
	public int bumpRange = 800;
	/**
	 * randomLevel holds the last value randomLevel() drew, from 0 to 50, or a value other code
	 * stores in the public field.
	 */
	public int randomLevel = 1;

	/**
	 * levelId starts at 1 and is also advanced by showSignCompleted. loadLevel reads it to choose
	 * the level asset.
	 */
	public void setCurrentLevel(int currentLevel) {
		this.levelId = currentLevel;
	}

    /*
     * Builds and wires up the end-of-level result screens: completed, uncompleted and
     * crashed. Each screen shows a message, awards money where earned, and adds touch
     * buttons for rating, sharing, continuing or retrying.
     */
    public void showSignCompleted() {
        // Every result screen first calls checkForEarnedTJCoins. Here adNum is then cleared and
        // rev and idle are paused before levelId moves on.
        gameLogicController.checkForEarnedTJCoins();
        adNum = 0;
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();
        // levelId is advanced before the unlock call, so finishing level 3 makes levelId 4, and 4
        // is passed to increaseUnlockedLevelNumber when getInstance() holds this controller.
        levelId++;

        // money is replaced, not increased: it becomes flipMoney plus the $400 first-place prize.
        // For example, flipMoney 120 gives 520, and writeMoney below stores that value.
        gameLogicController.money = gameLogicController.flipMoney + 400;
        // The unlock and money writes go through GameLogicController.getInstance() while the prize
        // was set on the field. Both reach the same values only when getInstance() returns this
        // class's gameLogicController.
        GameLogicController.getInstance().playerProfileManager.increaseUnlockedLevelNumber(GameLogicController.getInstance().levelController.levelId);

        // Clears the HUD's earlier children and touch areas before the new screen is attached, so
        // buttons left from a previous screen stop taking taps.
        gameLogicController.HealthHud1.detachChildren();
        gameLogicController.HealthHud1.clearTouchAreas();
        GameLogicController.getInstance().playerProfileManager.writeMoney(GameLogicController.getInstance().money);
        // The text is created at y 15 with room for 80 characters; the next line moves it
        // horizontally once its width is known.
        completion = new ChangeableText(0, 15, gameLogicController.mFont, "First place earns $400..\nYou should doodle more often!", HorizontalAlign.CENTER, 80);
        // Centred by subtracting half the text width from half the camera width. A camera 480 wide
        // and text 300 wide put it at x 90.
        completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());
        // Alpha blending lets the font's transparent pixels show the game behind. The colour 1, 0,
        // 1 tints a first-place message magenta, where the other screens use red.
        completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        completion.setColor(1f, 0f, 1f);
        gameLogicController.HealthHud1.attachChild(completion);

        // The rate and share buttons, and the ad at the end, appear only when mController is null
        // or reports no gamepad connected.
        if((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(Controller.STATE_CONNECTION) != Controller.ACTION_CONNECTED))) {

            // The rate button appears only while rateNumber is below 2. A tap raises the profile's
            // rate count by one and opens the rate message.
            if (rateNumber < 2) {
                Sprite buttonLevel = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        // checkTouchTime gates the tap. A tap it rejects does nothing, yet the
                        // handler still returns true, so the tap is consumed either way.
                        if (GameLogicController.getInstance().checkTouchTime()) {
                            GameLogicController.getInstance().playerProfileManager.increaseRateNumber(GameLogicController.getInstance().playerProfileManager.rate+1);
                            gameLogicController.rateMessage();
                        }
                        return true;

                    }
                };
                buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                buttonLevel.setColor(1f, 1f, 1f);

                // registerTouchArea is what routes taps to onAreaTouched; attachChild only makes
                // the button visible. Both are needed for a working button.
                gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
                gameLogicController.HealthHud1.attachChild(buttonLevel);
            }

            // The share button sits on the right at design x 393, scaled by wr and hr like the
            // other buttons. A tap that passes checkTouchTime opens the share message.
            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        gameLogicController.shareMessage();
                    }
                    return true;
                }
            };
            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(balloonButton);
            gameLogicController.HealthHud1.attachChild(balloonButton);
        }

        // The continue button. A tap unregisters itself and zombieAd at once, so another tap
        // cannot start a second scene change. Clearing the HUD and changeTruckScene then run later
        // through runOnUpdateThread instead of inside the touch callback.
        nextLevel = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, gameLogicController.nextTextureRegion) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (GameLogicController.getInstance().checkTouchTime()) {
                    gameLogicController.HealthHud1.unregisterTouchArea(nextLevel);
                    gameLogicController.HealthHud1.unregisterTouchArea(zombieAd);

                    // Detaching HUD children and switching scenes happen in this runnable, after
                    // the touch handler has returned true.
                    gameLogicController.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            gameLogicController.HealthHud1.detachChildren();
                            gameLogicController.HealthHud1.clearTouchAreas();
                            gameLogicController.changeTruckScene();
                        }
                    });
                }
                // Returning true consumes the touch whether or not checkTouchTime let it through.
                return true;
            }
        };
        gameLogicController.HealthHud1.registerTouchArea(nextLevel);
        nextLevel.setColor(1f, 1f, 1f);
        gameLogicController.HealthHud1.attachChild(nextLevel);
        // The delayed ad runs only without ad-free status and without a connected gamepad. This
        // screen passes false to delayAd; the uncompleted and crash screens pass true.
        if ((!gameLogicController.mIsAdFree) && ((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(Controller.STATE_CONNECTION) != Controller.ACTION_CONNECTED)))) {
            gameLogicController.delayAd(false);
        }
    }

    /**
     * Unlike showSignCompleted, this clears the HUD before paying out and leaves levelId
     * unchanged. The prize depends on orderNum.
     */
    public void showSignUncompleted() {
        gameLogicController.checkForEarnedTJCoins();
        adNum = 0;
        gameLogicController.HealthHud1.detachChildren();
        gameLogicController.HealthHud1.clearTouchAreas();
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();

        // orderNum 2 pays $200 and 3 pays $100. Every other value falls to the $50 branch. Each
        // branch sets money to flipMoney plus the prize, so orderNum 3 with flipMoney 40 gives
        // 140.
        if (gameLogicController.orderNum == 2) {
            gameLogicController.money = gameLogicController.flipMoney + 200;
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "Second place gets you $200...\nnot bad for doodling around!", HorizontalAlign.CENTER, 80);

        } else if (gameLogicController.orderNum == 3) {
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "3rd place = $100...\nBack to the drawing board.", HorizontalAlign.CENTER, 80);
            gameLogicController.money = gameLogicController.flipMoney + 100;
        } else {
            completion = new ChangeableText(0, 15, gameLogicController.mFont, "4th place gets $50...\nYou got schooled!", HorizontalAlign.CENTER, 80);
            gameLogicController.money = gameLogicController.flipMoney + 50;
        }

        completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());

        completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Red text, against magenta on the first-place screen.
        completion.setColor(1f, 0f, 0f);

        gameLogicController.HealthHud1.attachChild(completion);
        // The prize is stored only after the text is on screen. writeMoney receives
        // getInstance()'s money, which is the value set above when getInstance() returns this
        // controller's GameLogicController.
        GameLogicController.getInstance().playerProfileManager.writeMoney(GameLogicController.getInstance().money);


        if((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(Controller.STATE_CONNECTION) != Controller.ACTION_CONNECTED))) {

            if (rateNumber < 2) {
                Sprite buttonLevel = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (GameLogicController.getInstance().checkTouchTime()) {
                            GameLogicController.getInstance().playerProfileManager.increaseRateNumber(GameLogicController.getInstance().playerProfileManager.rate+1);
                            gameLogicController.rateMessage();
                        }
                        return true;

                    }
                };
                buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                buttonLevel.setColor(1f, 1f, 1f);

                gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
                gameLogicController.HealthHud1.attachChild(buttonLevel);
            }
            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        gameLogicController.shareMessage();
                    }
                    return true;
                }
            };
            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(balloonButton);
            gameLogicController.HealthHud1.attachChild(balloonButton);
        }

        // The retry button reuses the next-button texture and the same deferred HUD clear and
        // changeTruckScene call. It does not unregister itself first as the continue button does,
        // and levelId stays as it was.
        tryAgain = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, gameLogicController.nextTextureRegion) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (GameLogicController.getInstance().checkTouchTime()) {
                    gameLogicController.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            gameLogicController.HealthHud1.detachChildren();
                            gameLogicController.HealthHud1.clearTouchAreas();
                            gameLogicController.changeTruckScene();
                        }
                    });

                }
                return true;
            }
        };
        gameLogicController.HealthHud1.registerTouchArea(tryAgain);
        tryAgain.setColor(1f, 1f, 1f);
        gameLogicController.HealthHud1.attachChild(tryAgain);
        // The same ad condition as after a win, but with true passed to delayAd.
        if ((!gameLogicController.mIsAdFree) && ((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(Controller.STATE_CONNECTION) != Controller.ACTION_CONNECTED)))) {
            gameLogicController.delayAd(true);
        }
    }

    /**
     * The crash screen pays no prize and does not reset adNum. It clears the HUD before pausing
     * rev and idle.
     */
    public void showSignCrashed() {

        gameLogicController.checkForEarnedTJCoins();
        gameLogicController.HealthHud1.detachChildren();
        gameLogicController.HealthHud1.clearTouchAreas();
        gameLogicController.rev.pause();
        gameLogicController.idle.pause();

        completion = new ChangeableText(0, 15, gameLogicController.mFont, "Hey there buddy...\ndoodles have feelings too you know!", HorizontalAlign.CENTER, 80);

        completion.setPosition(mCameraWidth / 2 - completion.getWidth() / 2, completion.getY());
        completion.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        completion.setColor(1f, 0f, 0f);
        gameLogicController.HealthHud1.attachChild(completion);

        // With no gamepad connected, the rate button is added here without the rateNumber check
        // the other two screens make.
        if((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(Controller.STATE_CONNECTION) != Controller.ACTION_CONNECTED))) {

            Sprite buttonLevel = new Sprite(5 * wr, 110 * hr, 60 * wr, 25 * hr, gameLogicController.loveTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (GameLogicController.getInstance().checkTouchTime()) {
                        GameLogicController.getInstance().playerProfileManager.increaseRateNumber(GameLogicController.getInstance().playerProfileManager.rate + 1);
                        gameLogicController.rateMessage();
                    }
                    return true;
                }
            };
            buttonLevel.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            buttonLevel.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(buttonLevel);
            gameLogicController.HealthHud1.attachChild(buttonLevel);

            Sprite balloonButton = new Sprite(wr * 393, hr * 90, wr * 62, hr * 80, gameLogicController.shareTextureRegion) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (gameLogicController.checkTouchTime()) {
                        gameLogicController.shareMessage();
                    }
                    return true;
                }
            };
            balloonButton.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            balloonButton.setColor(1f, 1f, 1f);

            gameLogicController.HealthHud1.registerTouchArea(balloonButton);
            gameLogicController.HealthHud1.attachChild(balloonButton);
        }

        // Unlike the other retry buttons, this one acts on ACTION_DOWN and skips checkTouchTime.
        // It sets restart, which also makes loadLevel skip the random pick past level 50, then
        // stops the update handlers. The HUD is not cleared here.
        tryAgain = new Sprite(wr * 130, hr * 90, wr * 200, hr * 60, gameLogicController.nextTextureRegion) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch (pSceneTouchEvent.getAction()) {
                    case TouchEvent.ACTION_DOWN:
                        gameLogicController.restart = true;
                        gameLogicController.stopUpdateHandlers();
                        break;
                }
                return true;
            }
        };
        gameLogicController.HealthHud1.registerTouchArea(tryAgain);
        tryAgain.setColor(1f, 1f, 1f);
        gameLogicController.HealthHud1.attachChild(tryAgain);
        if ((!gameLogicController.mIsAdFree) && ((gameLogicController.mController == null) || ((gameLogicController.mController != null) && (gameLogicController.mController.getState(Controller.STATE_CONNECTION) != Controller.ACTION_CONNECTED)))) {
            gameLogicController.delayAd(true);
        }
    }

	/**
	 * Builds a rider on a bike. playerNum 0 is the player (with both sets of limbs),
	 * any other value is opponent B (with one set of limbs).
	 */
	public void createRiderB(int xPlayerPos, int yPlayerPos, TextureRegion vehicle, int playerNum){

		//default values
		float fWheelSize=67, bWheelSize=64; //size of wheel
		// Wheel sizes and offsets are design pixels measured from the frame sprite's top-left
		// corner. Each use multiplies x by wr and y by hr, except wheel heights, which use wr so
		// the tires stay round.
		float fWheelPosX=170, bWheelPosX=3; //relative position of Wheel X
		float fWheelPosY=72, bWheelPosY=75; //relative position of Wheel Y


		// Limb offsets are top-left corners relative to the frame, and angles are in degrees. The
		// same numbers appear in createRiderC, createRiderD and createRiderE, which differ mainly
		// in wheel and exhaust placement, colour, neck limits and which role fields they fill.
		float headX = 66;
		float headY = -84;
		float torsoX = 68;
		float torsoY = -47;
		float torsoAngle = 0;
		float uArmX = 70, uArmY=-30, uArmAngle = 40;
		float lArmX = 105, lArmY=-6, lArmAngle = 9;
		float thighX = 68, thighY=28, thighAngle = 20;
		float legX = 110, legY=40, legAngle = 0;
		// The Adj values move joint anchors away from a body's centre, in design pixels. Each is
		// scaled, then divided by 32, the pixels-per-metre ratio PhysicsFactory uses by default,
		// because anchors are in Box2D metres. thighTorsoYAdj 38 at hr 1 puts the hip 1.1875 m
		// below the torso centre.
		float legBikeXAdj = 0, legBikeYAdj = 0;
		float legThighXAdj = 0, legThighYAdj = 0;
		float thighTorsoXAdj = 0, thighTorsoYAdj = 38;
		float uArmTorsoXAdj = -17, uArmTorsoYAdj = -14;
		float luArmXAdj = -27, luArmYAdj = -2;
		float lArmBikeXAdj = 22, lArmBikeYAdj = 9;

		// The frame is a 220 by 116 design-pixel box. Its x is scaled by wr while yPlayerPos is
		// used as given, and the limbs, wheels and exhaust are all placed relative to this
		// sprite's position.
		player = new Player(xPlayerPos*wr, yPlayerPos, 220*wr, 116*hr, vehicle, this, gameLogicController); //create player and add to physics
		playerBod = PhysicsFactory.createBoxBody(mPhysicsWorld, player, BodyDef.BodyType.DynamicBody, FIXTURE);
		// Angular damping slows the frame's spin: handlLev times angularDampAdj, so handlLev 2
		// gives 1.5. The opponent branch below replaces this value.
		playerBod.setAngularDamping(gameLogicController.handlLev*angularDampAdj);
		// t1r, t1g and t1b colour this builder's frame, head and flame. createRiderC uses t2,
		// createRiderD t3 and createRiderE t4.
		player.setColor(gameLogicController.t1r,gameLogicController.t1g,gameLogicController.t1b);

		//---------create limbs
		head= new Sprite(player.getX()+headX*wr, player.getY()+headY*hr, 42*wr, 43*hr, gameLogicController.headCTextureRegion);
		// The head is the only round body. PhysicsFactory sizes the circle from the sprite, which
		// is 42 design pixels wide.
		headBBody = PhysicsFactory.createCircleBody(mPhysicsWorld, head, BodyDef.BodyType.DynamicBody, FixBody);
		head.setColor(gameLogicController.t1r,gameLogicController.t1g,gameLogicController.t1b);

		upperArmB1= new Sprite(player.getX()+uArmX*wr, player.getY()+uArmY*hr,47*wr, 23*hr, gameLogicController.upperArmCTextureRegion);
		upperArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		// setTransform keeps the body's centre and sets only its angle; 40 degrees becomes about
		// 0.698 radians. The sprite follows once the physics connector registered below starts
		// syncing it.
		upperArmB1Body.setTransform(upperArmB1Body.getWorldCenter().x, upperArmB1Body.getWorldCenter().y, (float) (uArmAngle*Math.PI/180));

		lowerArmB1 = new Sprite(player.getX()+lArmX*wr, player.getY()+lArmY*hr,57*wr, 16*hr, gameLogicController.lowerArmCTextureRegion);
		lowerArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		// The lower arm is tilted 9 degrees, about 0.157 radians.
		lowerArmB1Body.setTransform(lowerArmB1Body.getWorldCenter().x, lowerArmB1Body.getWorldCenter().y, (float) (lArmAngle*Math.PI/180));

		thighB1 = new Sprite(player.getX()+thighX*wr, player.getY()+thighY*hr,59*wr, 23*hr, gameLogicController.thighCTextureRegion);
		thighB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB1, BodyDef.BodyType.DynamicBody, FixBody);
		// The thigh is tilted 20 degrees, about 0.349 radians.
		thighB1Body.setTransform(thighB1Body.getWorldCenter().x, thighB1Body.getWorldCenter().y, (float) (thighAngle*Math.PI/180));

		legB1 = new Sprite(player.getX()+legX*wr, player.getY()+legY*hr,33*wr, 65*hr, gameLogicController.legCTextureRegion);
		legB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB1, BodyDef.BodyType.DynamicBody, FixBody);
		// A leg angle of 0 keeps the lower leg upright; the call just runs every limb through the
		// same steps.
		legB1Body.setTransform(legB1Body.getWorldCenter().x, legB1Body.getWorldCenter().y, (float) (legAngle*Math.PI/180));

		torsoB = new Sprite(player.getX()+torsoX*wr, player.getY()+torsoY*hr,30*wr, 85*hr, gameLogicController.torsoCTextureRegion);
		torsoBBody = PhysicsFactory.createBoxBody(mPhysicsWorld, torsoB, BodyDef.BodyType.DynamicBody, FixBody);
		torsoBBody.setTransform(torsoBBody.getWorldCenter().x, torsoBBody.getWorldCenter().y, (float) (torsoAngle*Math.PI/180));

		// Only the player gets a second arm and leg. They are built at the same positions and
		// angles as the first set, so at the start only draw order tells the two sets apart.
		if(playerNum==0){
			// The player's rider also gets the second arm and leg
			upperArmB2= new Sprite(player.getX()+uArmX*wr, player.getY()+uArmY*hr,47*wr, 23*hr, gameLogicController.upperArmCTextureRegion);
			upperArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			upperArmB2Body.setTransform(upperArmB2Body.getWorldCenter().x, upperArmB2Body.getWorldCenter().y, (float) (uArmAngle*Math.PI/180));

			lowerArmB2 = new Sprite(player.getX()+lArmX*wr, player.getY()+lArmY*hr,57*wr, 16*hr, gameLogicController.lowerArmCTextureRegion);
			lowerArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			lowerArmB2Body.setTransform(lowerArmB2Body.getWorldCenter().x, lowerArmB2Body.getWorldCenter().y, (float) (lArmAngle*Math.PI/180));

			thighB2 = new Sprite(player.getX()+thighX*wr, player.getY()+thighY*hr,59*wr, 23*hr, gameLogicController.thighCTextureRegion);
			thighB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB2, BodyDef.BodyType.DynamicBody, FixBody);
			thighB2Body.setTransform(thighB2Body.getWorldCenter().x, thighB2Body.getWorldCenter().y, (float) (thighAngle*Math.PI/180));

			legB2 = new Sprite(player.getX()+legX*wr, player.getY()+legY*hr,33*wr, 65*hr, gameLogicController.legCTextureRegion);
			legB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB2, BodyDef.BodyType.DynamicBody, FixBody);
			legB2Body.setTransform(legB2Body.getWorldCenter().x, legB2Body.getWorldCenter().y, (float) (legAngle*Math.PI/180));
		}
		//------ join limbs
		// Bendy bit for leg Thigh 
		RevoluteJointDef legThighB1Def = new RevoluteJointDef();
		// The knee anchor sits at the top edge of the lower leg: its centre y minus half its
		// height, over 32. With a 65-pixel leg at hr 1 that is about 1.02 m above the leg's
		// centre.
		legThighB1Def.initialize(legB1Body, thighB1Body, new Vector2(legB1Body.getWorldCenter().x+legThighXAdj*wr/32, legB1Body.getWorldCenter().y+(-(legB1.getHeight())/2+legThighYAdj*hr)/32));
		// Each body joint is created with both limits at zero, which locks it at its starting
		// angle. For the player, the limits are widened once every joint exists; an opponent's
		// joints stay locked, except at the foot.
		legThighB1Def.enableMotor=true;
		legThighB1Def.collideConnected = false;
		legThighB1Def .enableLimit = true;
		legThighB1Def.lowerAngle = -0 * MathUtils.PI / 180f;
		legThighB1Def.upperAngle = 0 * MathUtils.PI / 180f;
		legThighB1 = (RevoluteJoint) mPhysicsWorld.createJoint(legThighB1Def);

		//Bendy bit for Thigh Torso
		RevoluteJointDef thighTorsoB1Def = new RevoluteJointDef();
		// The hip anchor is measured from the torso's centre rather than the thigh's, so the
		// player's two thighs share one pivot point.
		thighTorsoB1Def.initialize(thighB1Body, torsoBBody, new Vector2(torsoBBody.getWorldCenter().x + thighTorsoXAdj*wr/32, torsoBBody.getWorldCenter().y+thighTorsoYAdj*hr/32));
		thighTorsoB1Def.enableMotor=true;
		thighTorsoB1Def.collideConnected = false;
		thighTorsoB1Def .enableLimit = true;
		thighTorsoB1Def.lowerAngle = -0 * MathUtils.PI / 180f;
		thighTorsoB1Def.upperAngle = 0 * MathUtils.PI / 180f;
		thighTorsoB1 = (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB1Def);

		//Bendy bit for UpperArm Torso
		RevoluteJointDef upperArmTorsoB1Def = new RevoluteJointDef();
		// The shoulder anchor is measured from the upper arm's centre, moved 17 design pixels left
		// and 14 up.
		upperArmTorsoB1Def.initialize(upperArmB1Body, torsoBBody, new Vector2(upperArmB1Body.getWorldCenter().x+uArmTorsoXAdj*wr/32, upperArmB1Body.getWorldCenter().y+uArmTorsoYAdj*hr/32));
		upperArmTorsoB1Def.enableMotor=true;
		upperArmTorsoB1Def.collideConnected = false;
		upperArmTorsoB1Def .enableLimit = true;
		upperArmTorsoB1Def.lowerAngle = -0 * MathUtils.PI / 180f;
		upperArmTorsoB1Def.upperAngle = 0 * MathUtils.PI / 180f;
		upperArmTorsoB1 = (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB1Def);

		//Bendy bit for lowerUpper Arm
		RevoluteJointDef lowerUpperArmB1Def = new RevoluteJointDef();
		// The elbow anchor is measured from the lower arm's centre, moved 27 pixels left and 2 up.
		// It joins the upper arm to the lower arm.
		lowerUpperArmB1Def.initialize(upperArmB1Body, lowerArmB1Body, new Vector2(lowerArmB1Body.getWorldCenter().x+luArmXAdj*wr/32, lowerArmB1Body.getWorldCenter().y+luArmYAdj*hr/32));
		lowerUpperArmB1Def.enableMotor=true;
		lowerUpperArmB1Def.collideConnected = false;
		lowerUpperArmB1Def .enableLimit = true;
		lowerUpperArmB1Def.lowerAngle = -0 * MathUtils.PI / 180f;
		lowerUpperArmB1Def.upperAngle = 0 * MathUtils.PI / 180f;
		lowerUpperArmB1 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB1Def);

		//Bendy bit for Head Torso
		RevoluteJointDef headTorsoBDef = new RevoluteJointDef();
		// The neck anchor is the bottom of the head circle: its centre plus half the sprite
		// height, over 32.
		headTorsoBDef.initialize(headBBody, torsoBBody, new Vector2(headBBody.getWorldCenter().x, headBBody.getWorldCenter().y+(head.getHeight()/2)/32 ));
		headTorsoBDef.enableMotor=true;
		headTorsoBDef.collideConnected = false;
		headTorsoBDef .enableLimit = true;
		headTorsoBDef.lowerAngle = -(0 * MathUtils.PI / 180f);
		headTorsoBDef.upperAngle = 0 * MathUtils.PI / 180f;
		headTorsoB = (RevoluteJoint) mPhysicsWorld.createJoint(headTorsoBDef);


		// The def is kept in a field. Its joint is stored in armBike1, which ties the whole arm
		// chain to the frame.
		lowerArmBikeB1Def = new RevoluteJointDef();

		// The hand is pinned to the frame 22 design pixels right of and 9 below the lower arm's
		// centre.
		lowerArmBikeB1Def.initialize(lowerArmB1Body, playerBod, new Vector2(lowerArmB1Body.getWorldCenter().x+lArmBikeXAdj*wr/32, lowerArmB1Body.getWorldCenter().y+lArmBikeYAdj*hr/32));
		lowerArmBikeB1Def.enableMotor=true;
		lowerArmBikeB1Def.collideConnected = false;
		lowerArmBikeB1Def .enableLimit = true;
		lowerArmBikeB1Def.lowerAngle = -0 * MathUtils.PI / 180f;
		lowerArmBikeB1Def.upperAngle = 0 * MathUtils.PI / 180f;
		armBike1 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB1Def);

		legBikeB1Def = new RevoluteJointDef();
		// The foot anchor is the bottom edge of the lower leg. Unlike the other body joints, this
		// def already allows -40 to 0 degrees, so even an opponent's leg can swing at the foot.
		legBikeB1Def.initialize(legB1Body, playerBod, new Vector2(legB1Body.getWorldCenter().x+legBikeXAdj*wr/32, legB1Body.getWorldCenter().y+(legB1.getHeight()/2+legBikeYAdj*hr)/32));
		legBikeB1Def.enableMotor=true;
		legBikeB1Def.collideConnected = false;
		legBikeB1Def .enableLimit = true;
		legBikeB1Def.lowerAngle = -0.6981317f; //-40 degrees
		legBikeB1Def.upperAngle = 0 * MathUtils.PI / 180f;
		legBike1 = (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB1Def);

		// The second arm's and leg's joints match the first set's one for one, using the
		// second-set bodies. The second foot joint starts locked and only opens when setLimits
		// runs below.
		if(playerNum==0){
			RevoluteJointDef legThighB2Def = new RevoluteJointDef();
			legThighB2Def.initialize(legB2Body, thighB2Body, new Vector2(legB2Body.getWorldCenter().x+legThighXAdj*wr/32, legB2Body.getWorldCenter().y+(-(legB2.getHeight())/2+legThighYAdj*hr)/32));
			legThighB2Def.enableMotor=true;
			legThighB2Def.collideConnected = false;
			legThighB2Def .enableLimit = true;
			legThighB2Def.lowerAngle = -0 * MathUtils.PI / 180f;
			legThighB2Def.upperAngle = 0 * MathUtils.PI / 180f;
			legThighB2 = (RevoluteJoint) mPhysicsWorld.createJoint(legThighB2Def);

			//Bendy bit for Thigh Torso
			RevoluteJointDef thighTorsoB2Def = new RevoluteJointDef();
			thighTorsoB2Def.initialize(thighB2Body, torsoBBody, new Vector2(torsoBBody.getWorldCenter().x + thighTorsoXAdj*wr/32, torsoBBody.getWorldCenter().y+thighTorsoYAdj*hr/32));
			thighTorsoB2Def.enableMotor=true;
			thighTorsoB2Def.collideConnected = false;
			thighTorsoB2Def .enableLimit = true;
			thighTorsoB2Def.lowerAngle = -0 * MathUtils.PI / 180f;
			thighTorsoB2Def.upperAngle = 0 * MathUtils.PI / 180f;
			thighTorsoB2 = (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB2Def);

			//Bendy bit for UpperArm Torso
			RevoluteJointDef upperArmTorsoB2Def = new RevoluteJointDef();
			upperArmTorsoB2Def.initialize(upperArmB2Body, torsoBBody, new Vector2(upperArmB2Body.getWorldCenter().x+uArmTorsoXAdj*wr/32, upperArmB2Body.getWorldCenter().y+uArmTorsoYAdj*hr/32));
			upperArmTorsoB2Def.enableMotor=true;
			upperArmTorsoB2Def.collideConnected = false;
			upperArmTorsoB2Def .enableLimit = true;
			upperArmTorsoB2Def.lowerAngle = -0 * MathUtils.PI / 180f;
			upperArmTorsoB2Def.upperAngle = 0 * MathUtils.PI / 180f;
			upperArmTorsoB2 = (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB2Def);

			//Bendy bit for lowerUpper Arm
			RevoluteJointDef lowerUpperArmB2Def = new RevoluteJointDef();
			lowerUpperArmB2Def.initialize(upperArmB2Body, lowerArmB2Body, new Vector2(lowerArmB2Body.getWorldCenter().x+luArmXAdj*wr/32, lowerArmB2Body.getWorldCenter().y+luArmYAdj*hr/32));
			lowerUpperArmB2Def.enableMotor=true;
			lowerUpperArmB2Def.collideConnected = false;
			lowerUpperArmB2Def .enableLimit = true;
			lowerUpperArmB2Def.lowerAngle = -0 * MathUtils.PI / 180f;
			lowerUpperArmB2Def.upperAngle = 0 * MathUtils.PI / 180f;
			lowerUpperArmB2 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB2Def);

			lowerArmBikeB2Def = new RevoluteJointDef();
			lowerArmBikeB2Def.initialize(lowerArmB2Body, playerBod, new Vector2(lowerArmB2Body.getWorldCenter().x+lArmBikeXAdj*wr/32, lowerArmB2Body.getWorldCenter().y+lArmBikeYAdj*hr/32));
			lowerArmBikeB2Def.enableMotor=true;
			lowerArmBikeB2Def.collideConnected = false;
			lowerArmBikeB2Def .enableLimit = true;
			lowerArmBikeB2Def.lowerAngle = -0 * MathUtils.PI / 180f;
			lowerArmBikeB2Def.upperAngle = 0 * MathUtils.PI / 180f;
			armBike2 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB2Def);

			legBikeB2Def = new RevoluteJointDef();
			legBikeB2Def.initialize(legB2Body, playerBod, new Vector2(legB2Body.getWorldCenter().x+legBikeXAdj*wr/32, legB2Body.getWorldCenter().y+(legB2.getHeight()/2+legBikeYAdj*hr)/32));
			legBikeB2Def.enableMotor=true;
			legBikeB2Def.collideConnected = false;
			legBikeB2Def .enableLimit = true;
			legBikeB2Def.lowerAngle = -0 * MathUtils.PI / 180f;
			legBikeB2Def.upperAngle = 0 * MathUtils.PI / 180f;
			legBike2 = (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB2Def);
		}

		//------------ create fire connector
		exhaust =  new AnimatedSprite(player.getX()-126*wr, player.getY()+98*hr, 150*wr, 20*hr, gameLogicController.fireTextureRegion);
		exhaust.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		exhaust.setAlpha(0);
		exhaust.setColor(gameLogicController.t1r,gameLogicController.t1g,gameLogicController.t1b);
		// fireDef makes the flame a sensor in the fire category, so it reports contacts without
		// pushing anything.
		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, exhaust, BodyDef.BodyType.DynamicBody, fireDef);
		RevoluteJointDef fireJointDef =  new RevoluteJointDef();
		// The joint point is 20/32 = 0.625 m left of and 40/32 = 1.25 m above the frame centre;
		// the other builders write the same offsets as literals. Zero limits keep the flame at a
		// fixed angle to the frame.
		fireJointDef.initialize(fireBody, playerBod, new Vector2(playerBod.getWorldCenter().x-20/32f, playerBod.getWorldCenter().y-40/32f));
		fireJointDef.enableMotor=true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle=0;
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0 * MathUtils.PI / 180f;
		fireJointDef.upperAngle = 0 * MathUtils.PI / 180f;
		fireJointb = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);

		// Both wheel sides are scaled by wr, so the sprite stays square and the circle body built
		// from its width matches the drawn tire.
		frontTire = new Sprite(player.getX()+fWheelPosX*wr, player.getY()+fWheelPosY*hr, fWheelSize*wr, fWheelSize*wr, gameLogicController.tire2TextureRegion);
		Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyDef.BodyType.DynamicBody, FixWheel);
		// The Body is stored as user data so code holding only the sprite can reach the wheel's
		// physics body.
		frontTire.setUserData(frontTireBody);

		backTire = new Sprite(player.getX()+bWheelPosX*wr, player.getY()+bWheelPosY*hr, bWheelSize*wr, bWheelSize*wr, gameLogicController.tire2TextureRegion);
		Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyDef.BodyType.DynamicBody, FixWheel);
		backTire.setUserData(backTireBody);

		// Each connector is a 16-pixel strip as tall as the frame, centred over its wheel. It
		// carries the wheel's axle and slides along the frame through a prismatic joint, so the
		// wheel can move up and down.
		connect1 =  new Sprite(backTire.getX()+(backTire.getWidth()/2 - 8*wr), player.getY(), 16*wr, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyDef.BodyType.DynamicBody, fd);

		connect2 =  new Sprite(frontTire.getX()+(frontTire.getWidth()/2 - 8*wr), player.getY(), 16*wr, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyDef.BodyType.DynamicBody, fd);

		// pjMotorForce is a fifth of the frame's weight: mass 3 with gravity.y 10 gives 6. The
		// suspension motor cannot push harder than this.
		float pjMotorSpeed = 5;
		float pjMotorForce = playerBod.getMass()*mPhysicsWorld.getGravity().y/5;
		// Travel runs from -1.3 m to 0.3 m along the joint axis. The motor drives toward the +0.3
		// end at speed 5, limited by pjMotorForce, so any load pushing harder than that moves it
		// back toward -1.3.
		float pjLT = -1.3f;
		float pjUT = 0.3f;
		// The wheel defs below store negative infinity as their motor speed. With the motors
		// disabled at creation, the value only matters once code enables them.
		float rjMotorSpeed = Float.POSITIVE_INFINITY;

		PrismaticJointDef springdef1 = new PrismaticJointDef();
		// The axis (0,1) points down the screen in this y-down world, and the anchor is the
		// connector's own centre.
		springdef1.initialize(playerBod, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0,1));
		springdef1.collideConnected = false; //don't collide player with wheel connector
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(playerBod, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0,1));
		springdef2.collideConnected = false; //don't collide player with wheel connector
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		RevoluteJointDef backJointDef = new RevoluteJointDef();
		// Each wheel turns freely on its connector about its own centre. collideConnected false is
		// set on every joint here.
		backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
		backJointDef.collideConnected = false;
		backJointDef.enableMotor = false;
		backJointDef.maxMotorTorque = opponentTorque;
		backJointDef.motorSpeed = -rjMotorSpeed;

		RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
		frontJointDef.collideConnected = false;
		frontJointDef.enableMotor = false;
		frontJointDef.maxMotorTorque = opponentTorque;
		frontJointDef.motorSpeed = -rjMotorSpeed;

		DistanceJointDef disdef1 = new DistanceJointDef();
		// The distance joints add a soft tie from points 81 design pixels behind and 99 ahead of
		// the frame centre to each wheel centre. 1 Hz with damping ratio 1 gives a slow spring
		// that settles without oscillating.
		disdef1.initialize(playerBod, backTireBody, new Vector2(playerBod.getWorldCenter().x-81*wr/32, playerBod.getWorldCenter().y), backTireBody.getWorldCenter()); //player to tire
		disdef1.collideConnected = false;
		disdef1.frequencyHz = 1.0f;
		disdef1.dampingRatio = 1;

		DistanceJointDef disdef2 = new DistanceJointDef();
		disdef2.initialize(playerBod, frontTireBody, new Vector2(playerBod.getWorldCenter().x+99*wr/32, playerBod.getWorldCenter().y), frontTireBody.getWorldCenter()); //player to tire
		disdef2.collideConnected = false;
		disdef2.frequencyHz = 1.0f;
		disdef2.dampingRatio = 1;


		// ---- create the joints between player, wheel connectors and tires
		backSpring = (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
		spring2b = (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
		fJoint = (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
		bJoint = (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1b = (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
		distanceJoint2b = (DistanceJoint) mPhysicsWorld.createJoint(disdef2);


		if(playerNum == 0){  
			// Each PhysicsConnector copies its body's position and rotation onto its sprite as the
			// world updates. Both branches register the frame, wheels, connectors, flame and first
			// limb set; the player branch adds the second set.
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true)); 
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true)); 
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));	  
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));

			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));

			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB2, upperArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB2, lowerArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB2, thighB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB2, legB2Body, true, true));

			// Entities attached later draw over earlier ones. The tires go under the frame, the
			// second limb set sits between the frame and the torso, and the first set is drawn on
			// top. The connector strips are never attached, so they are never drawn.
			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);


			gameLogicController.levelScene.attachChild(upperArmB2);
			gameLogicController.levelScene.attachChild(lowerArmB2);
			gameLogicController.levelScene.attachChild(thighB2);
			gameLogicController.levelScene.attachChild(legB2);


			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);
			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);

			// Only the player's joints are opened here, in radians: knees 0 to 35 degrees, hips,
			// shoulders, elbows and hands plus or minus 30, and the neck from -15 to 25 (0.2617994
			// to 0.43633232).
			legThighB1.setLimits(0.0f, 0.61086524f); //35 degrees
			legThighB2.setLimits(0.0f, 0.61086524f); //35 degrees
			thighTorsoB1.setLimits(-0.5235988f, 0.5235988f);	// (IN RADIANS)(MAX AND MIN 30 DEGREES)
			thighTorsoB2.setLimits(-0.5235988f, 0.5235988f);	
			upperArmTorsoB1.setLimits(-0.5235988f, 0.5235988f);
			upperArmTorsoB2.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB1.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB2.setLimits(-0.5235988f, 0.5235988f);
			headTorsoB.setLimits(-0.2617994f, 0.43633232f);
			armBike1.setLimits(-0.5235988f, 0.5235988f); //(IN RADIANS)(MAX AND MIN 30 DEGREES)
			legBike1.setLimits(-0.6981317f, 0.0f); //(IN RADIANS)(-40 TO 0 DEGREES)
			armBike2.setLimits(-0.5235988f, 0.5235988f); //(IN RADIANS)(MAX AND MIN 30 DEGREES)
			legBike2.setLimits(-0.6981317f, 0.0f); //(IN RADIANS)(-40 TO 0 DEGREES)
			
			// Copies the scratch fields into the A fields, so later opponent builds, which
			// overwrite player, playerBod, head and the joints, leave the player reachable.
			mPlayer = player;
			playerBody = playerBod;
			headA = head;
			headABody = headBBody;
			legBikeA1=legBike1;
			legBikeA2=legBike2;
			lowerArmBikeA1=armBike1;
			lowerArmBikeA2=armBike2;
			frontJointA = fJoint;
			backJointA = bJoint;
			fireA=exhaust;
			spring1A=backSpring;


		}else{   //if it's PLAYER B
			// Opponents get handlLev times 0.5, replacing the angularDampAdj value set at the top.
			playerBod.setAngularDamping(gameLogicController.handlLev*0.5f);
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true)); 
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true)); 
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));	  
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));

			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));


			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);


			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);
			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);
			
			// The B fields keep this opponent once the scratch fields are reused. Opponents have
			// no second limb set, so only the first-set joints are stored.
			mOpponentB = player; 
			opponentBodyB = playerBod;
			headB = head;
			legBikeB1=legBike1;
			lowerArmBikeB1=armBike1;
			frontJointB = fJoint;
			backJointB = bJoint;
			fireB=exhaust;
			spring1B = backSpring;

		}

	}

	/*
	 * Builds one rider-on-bike ragdoll in the shared physics world. mPhysicsWorld,
	 * gameLogicController, wr, hr and the fixture defs must be set before createRiderC runs. playerNum
	 * 0 builds the main player with two sets of limbs and stores it in the A fields; any other value
	 * builds a one-sided opponent stored in the C fields. Each call overwrites the shared working
	 * fields, so only the latest rider per role stays reachable.
	 */
	// Creates Rider
	public void createRiderC(int xPlayerPos, int yPlayerPos,TextureRegion vehicle,int playerNum) {
		
		//Below inputs are measured from xy location of player top left
		float fWheelSize=67;float bWheelSize=64;//tire diameter
		// The front wheel is 3 design pixels further back and the back wheel 5 pixels further
		// forward than in createRiderB. The wheel y offsets are the same.
		float fWheelPosX=167;float bWheelPosX=8; //tire top left x location
		float fWheelPosY=72;float bWheelPosY=75; //tire top left y location
		float headX=66;float headY=-84;//head top left corner
		float torsoX=68;float torsoY=-47;float torsoAngle=0; //torso top left corner and angle in degrees
		float uArmX=70;float uArmY=-30;float uArmAngle=40; //upper arm top left corner and angle in degrees
		float lArmX=105;float lArmY=-6;float lArmAngle=9; //lower arm top left corner and angle in degrees
		float thighX=68;float thighY=28;float thighAngle=20; //thigh top left corner and angle in degrees
		float legX=110;float legY=40;float legAngle=0; //lower leg top left corner and angle in degrees
		
		float legBikeXAdj=0;float legBikeYAdj=0; //x and y adjustment to pt of rev joint for lower leg to bike
		float legThighXAdj=0;float legThighYAdj=0; //x/y adjustment to pt of rev joint for lower leg to thigh (from lower leg top center)
		float thighTorsoXAdj=0;float thighTorsoYAdj=38; //x/y adjustment to pt of rev joint for thigh to torso leg (from torso center)
		float uArmTorsoXAdj=-17;float uArmTorsoYAdj=-14; //x/y adjustment for upper arm to torso joint (from upper arm center)
		float luArmXAdj=-27;float luArmYAdj=-2; //x/y adjustment for lower upper arm joint (from lower arm center)
		float lArmBikeXAdj=22;float lArmBikeYAdj=9; //x/y adjustment to joint between lower arm and bike
		
		//Creates player sprite
		player= new Player(xPlayerPos*wr ,yPlayerPos, 220*wr, 116*hr,vehicle,this,gameLogicController);
		playerBod=PhysicsFactory.createBoxBody(mPhysicsWorld, player, BodyType.DynamicBody, FIXTURE);
		playerBod.setAngularDamping(gameLogicController.handlLev*angularDampAdj); //Handling scaled by adj
		player.setColor(gameLogicController.t2r, gameLogicController.t2g, gameLogicController.t2b);
		
		//Creates Head of Rider
		head=new Sprite(player.getX()+wr*headX ,player.getY()+hr*headY, 42*wr, 43*hr, gameLogicController.headCTextureRegion);
		headBBody=PhysicsFactory.createCircleBody(mPhysicsWorld, head, BodyType.DynamicBody, FixBody);
		head.setColor(gameLogicController.t2r, gameLogicController.t2g, gameLogicController.t2b);
		
		//Creates Upper Arm for rider
		upperArmB1=new Sprite(player.getX()+wr*uArmX ,player.getY()+hr*uArmY, 47*wr, 23*hr, gameLogicController.upperArmCTextureRegion);
		upperArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB1, BodyType.DynamicBody, FixBody);
		upperArmB1Body.setTransform(upperArmB1Body.getWorldCenter().x, upperArmB1Body.getWorldCenter().y,(float) (uArmAngle*Math.PI/180));
		
		//Creates Lower Arm for rider
		lowerArmB1=new Sprite(player.getX()+wr*lArmX ,player.getY()+hr*lArmY, 57*wr, 16*hr, gameLogicController.lowerArmCTextureRegion);
		lowerArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB1, BodyType.DynamicBody, FixBody);
		lowerArmB1Body.setTransform(lowerArmB1Body.getWorldCenter().x, lowerArmB1Body.getWorldCenter().y,(float) (lArmAngle*Math.PI/180));
		
		//Creates Thigh for rider
		thighB1=new Sprite(player.getX()+wr*thighX ,player.getY()+hr*thighY, 59*wr, 23*hr, gameLogicController.thighCTextureRegion);
		thighB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB1, BodyType.DynamicBody, FixBody);
		thighB1Body.setTransform(thighB1Body.getWorldCenter().x, thighB1Body.getWorldCenter().y,(float) (thighAngle*Math.PI/180));
		
		//Creates legB for rider
		legB1=new Sprite(player.getX()+wr*legX ,player.getY()+hr*legY, 33*wr, 65*hr, gameLogicController.legCTextureRegion);
		legB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB1, BodyType.DynamicBody, FixBody);
		legB1Body.setTransform(legB1Body.getWorldCenter().x, legB1Body.getWorldCenter().y,(float) (legAngle*Math.PI/180));
		
		//Creates Torso for rider
		torsoB=new Sprite(player.getX()+wr*torsoX ,player.getY()+hr*torsoY, 30*wr, 85*hr, gameLogicController.torsoCTextureRegion);
		torsoBBody = PhysicsFactory.createBoxBody(mPhysicsWorld, torsoB, BodyType.DynamicBody, FixBody);
		torsoBBody.setTransform(torsoBBody.getWorldCenter().x, torsoBBody.getWorldCenter().y,(float) (torsoAngle*Math.PI/180));
		
        if (playerNum==0){ //Only create for Main Player
			
			//Creates Upper Arm for rider
			upperArmB2=new Sprite(player.getX()+wr*uArmX ,player.getY()+hr*uArmY, 47*wr, 23*hr, gameLogicController.upperArmCTextureRegion);
			upperArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB2, BodyType.DynamicBody, FixBody);
			upperArmB2Body.setTransform(upperArmB2Body.getWorldCenter().x, upperArmB2Body.getWorldCenter().y,(float) (uArmAngle*Math.PI/180));
			
			//Creates Lower Arm for rider
			lowerArmB2=new Sprite(player.getX()+wr*lArmX ,player.getY()+hr*lArmY, 57*wr, 16*hr, gameLogicController.lowerArmCTextureRegion);
			lowerArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB2, BodyType.DynamicBody, FixBody);
			lowerArmB2Body.setTransform(lowerArmB2Body.getWorldCenter().x, lowerArmB2Body.getWorldCenter().y,(float) (lArmAngle*Math.PI/180));
	
			//Creates Thigh for rider
			thighB2=new Sprite(player.getX()+wr*thighX ,player.getY()+hr*thighY, 59*wr, 23*hr, gameLogicController.thighCTextureRegion);
			thighB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB2, BodyType.DynamicBody, FixBody);
			thighB2Body.setTransform(thighB2Body.getWorldCenter().x, thighB2Body.getWorldCenter().y,(float) (thighAngle*Math.PI/180));
					
			//Creates legB for rider
			legB2=new Sprite(player.getX()+wr*legX ,player.getY()+hr*legY, 33*wr, 65*hr, gameLogicController.legCTextureRegion);
			legB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB2, BodyType.DynamicBody, FixBody);
			legB2Body.setTransform(legB2Body.getWorldCenter().x, legB2Body.getWorldCenter().y,(float) (legAngle*Math.PI/180));
        }
				
		//Creates joint between lower leg and thigh
		RevoluteJointDef legThighB1Def=new RevoluteJointDef();
		// The knee anchor is the top edge of the lower leg, computed as in the other builders. Its
		// zero limits lock it until the player branch widens them.
		legThighB1Def.initialize(legB1Body, thighB1Body, new Vector2(legB1Body.getWorldCenter().x+wr*legThighXAdj/32,legB1Body.getWorldCenter().y + (-legB1.getHeight()/2+hr*legThighYAdj)/32));
		legThighB1Def.enableMotor=true;
		legThighB1Def.collideConnected=false;
		legThighB1Def.enableLimit=true;
		legThighB1Def.lowerAngle=-.0f;
		legThighB1Def.upperAngle=.0f;
		legThighB1= (RevoluteJoint) mPhysicsWorld.createJoint(legThighB1Def);
		
		//Creates joint between thigh and torso
		RevoluteJointDef thighTorsoB1Def=new RevoluteJointDef();
		thighTorsoB1Def.initialize(thighB1Body, torsoBBody, new Vector2(torsoBBody.getWorldCenter().x+wr*thighTorsoXAdj/32, torsoBBody.getWorldCenter().y+hr*thighTorsoYAdj/32));
		thighTorsoB1Def.enableMotor=true;
		thighTorsoB1Def.collideConnected=false;
		thighTorsoB1Def.enableLimit=true;
		thighTorsoB1Def.lowerAngle=-.0f;
		thighTorsoB1Def.upperAngle=.0f;
		thighTorsoB1= (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB1Def);
		
		//Creates joint between torso and upper arm
		RevoluteJointDef upperArmTorsoB1Def=new RevoluteJointDef();
		upperArmTorsoB1Def.initialize(upperArmB1Body, torsoBBody, new Vector2(upperArmB1Body.getWorldCenter().x+wr*uArmTorsoXAdj/32,upperArmB1Body.getWorldCenter().y+hr*uArmTorsoYAdj/32));
		upperArmTorsoB1Def.enableMotor=true;
		upperArmTorsoB1Def.collideConnected=false;
		upperArmTorsoB1Def.enableLimit=true;
		upperArmTorsoB1Def.lowerAngle=-.0f;
		upperArmTorsoB1Def.upperAngle=.0f;
		upperArmTorsoB1= (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB1Def);
		
		//Creates joint between lower and upper arm
		RevoluteJointDef lowerUpperArmB1Def=new RevoluteJointDef();
		lowerUpperArmB1Def.initialize(upperArmB1Body, lowerArmB1Body, new Vector2(lowerArmB1Body.getWorldCenter().x+wr*luArmXAdj/32,lowerArmB1Body.getWorldCenter().y+hr*luArmYAdj/32));
		lowerUpperArmB1Def.enableMotor=true;
		lowerUpperArmB1Def.collideConnected=false;
		lowerUpperArmB1Def.enableLimit=true;
		lowerUpperArmB1Def.lowerAngle=-.0f;
		lowerUpperArmB1Def.upperAngle=.0f;
		lowerUpperArmB1= (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB1Def);
		
		//Create joint to connect head to body
		RevoluteJointDef headTorsoBDef=new RevoluteJointDef();
		headTorsoBDef.initialize(headBBody,torsoBBody,new Vector2(headBBody.getWorldCenter().x,headBBody.getWorldCenter().y+head.getHeight()/2/32));
		headTorsoBDef.enableMotor=true;
		headTorsoBDef.collideConnected=false;
		headTorsoBDef.enableLimit=true;
		headTorsoBDef.lowerAngle=-.0f;
		headTorsoBDef.upperAngle=.0f;
		headTorsoB= (RevoluteJoint) mPhysicsWorld.createJoint(headTorsoBDef);
		
		//Create joint between lowerArmB1 and bike
		lowerArmBikeB1Def=new RevoluteJointDef();
		lowerArmBikeB1Def.initialize(lowerArmB1Body, playerBod,new Vector2(lowerArmB1Body.getWorldCenter().x+wr*lArmBikeXAdj/32,lowerArmB1Body.getWorldCenter().y+hr*lArmBikeYAdj/32));
		lowerArmBikeB1Def.enableMotor=true;
		lowerArmBikeB1Def.collideConnected=false;
		lowerArmBikeB1Def.enableLimit=true;
		lowerArmBikeB1Def.lowerAngle=-.0f;
		lowerArmBikeB1Def.upperAngle=.0f;
		armBike1= (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB1Def);

		//Create joint between legB1 and bike
		legBikeB1Def=new RevoluteJointDef();
		legBikeB1Def.initialize(legB1Body, playerBod,new Vector2(legB1Body.getWorldCenter().x+wr*legBikeXAdj/32,legB1Body.getWorldCenter().y+(legB1.getHeight()/2+hr*legBikeYAdj)/32));
		legBikeB1Def.enableMotor=true;
		legBikeB1Def.collideConnected=false;
		legBikeB1Def.enableLimit=true;
		// The -40 degrees is written as an expression; it equals the -0.6981317 literal used by
		// the other builders.
		legBikeB1Def.lowerAngle=(float) (-40*Math.PI/180);
		legBikeB1Def.upperAngle=.0f;
		legBike1= (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB1Def);
		

		if (playerNum==0){ //Only create for Main Player

			//Creates joint between lower leg and thigh
			RevoluteJointDef legThighB2Def=new RevoluteJointDef();
			legThighB2Def.initialize(legB2Body, thighB2Body, new Vector2(legB2Body.getWorldCenter().x+wr*legThighXAdj/32,legB2Body.getWorldCenter().y + (-legB2.getHeight()/2+hr*legThighYAdj)/32));
			legThighB2Def.enableMotor=true;
			legThighB2Def.collideConnected=false;
			legThighB2Def.enableLimit=true;
			legThighB2Def.lowerAngle=-.0f;
			legThighB2Def.upperAngle=.0f;
			legThighB2= (RevoluteJoint) mPhysicsWorld.createJoint(legThighB2Def);
			
			//Creates joint between thigh and torso
			RevoluteJointDef thighTorsoB2Def=new RevoluteJointDef();
			thighTorsoB2Def.initialize(thighB2Body, torsoBBody, new Vector2(torsoBBody.getWorldCenter().x+wr*thighTorsoXAdj/32, torsoBBody.getWorldCenter().y+hr*thighTorsoYAdj/32));
			thighTorsoB2Def.enableMotor=true;
			thighTorsoB2Def.collideConnected=false;
			thighTorsoB2Def.enableLimit=true;
			thighTorsoB2Def.lowerAngle=-.0f;
			thighTorsoB2Def.upperAngle=.0f;
			thighTorsoB2= (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB2Def);
			
			//Creates joint between torso and upper arm
			RevoluteJointDef upperArmTorsoB2Def=new RevoluteJointDef();
			upperArmTorsoB2Def.initialize(upperArmB2Body, torsoBBody, new Vector2(upperArmB2Body.getWorldCenter().x+wr*uArmTorsoXAdj/32,upperArmB2Body.getWorldCenter().y+hr*uArmTorsoYAdj/32));
			upperArmTorsoB2Def.enableMotor=true;
			upperArmTorsoB2Def.collideConnected=false;
			upperArmTorsoB2Def.enableLimit=true;
			upperArmTorsoB2Def.lowerAngle=-.0f;
			upperArmTorsoB2Def.upperAngle=.0f;
			upperArmTorsoB2= (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB2Def);
			
			//Creates joint between lower and upper arm
			RevoluteJointDef lowerUpperArmB2Def=new RevoluteJointDef();
			lowerUpperArmB2Def.initialize(upperArmB2Body, lowerArmB2Body, new Vector2(lowerArmB2Body.getWorldCenter().x+wr*luArmXAdj/32,lowerArmB2Body.getWorldCenter().y+hr*luArmYAdj/32));
			lowerUpperArmB2Def.enableMotor=true;
			lowerUpperArmB2Def.collideConnected=false;
			lowerUpperArmB2Def.enableLimit=true;
			lowerUpperArmB2Def.lowerAngle=-.0f;
			lowerUpperArmB2Def.upperAngle=.0f;
			lowerUpperArmB2= (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB2Def);
			
			//Create joint between lowerArmB2 and bike
			lowerArmBikeB2Def=new RevoluteJointDef();
			lowerArmBikeB2Def.initialize(lowerArmB2Body, playerBod,new Vector2(lowerArmB2Body.getWorldCenter().x+wr*lArmBikeXAdj/32,lowerArmB2Body.getWorldCenter().y+hr*lArmBikeYAdj/32));
			lowerArmBikeB2Def.enableMotor=true;
			lowerArmBikeB2Def.collideConnected=false;
			lowerArmBikeB2Def.enableLimit=true;
			lowerArmBikeB2Def.lowerAngle=-.0f;
			lowerArmBikeB2Def.upperAngle=.0f;
			armBike2= (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB2Def);

			//Create joint between legB2 and bike
			legBikeB2Def=new RevoluteJointDef();
			legBikeB2Def.initialize(legB2Body, playerBod,new Vector2(legB2Body.getWorldCenter().x+wr*legBikeXAdj/32,legB2Body.getWorldCenter().y+(legB2.getHeight()/2+hr*legBikeYAdj)/32));
			legBikeB2Def.enableMotor=true;
			legBikeB2Def.collideConnected=false;
			legBikeB2Def.enableLimit=true;
			legBikeB2Def.lowerAngle=-.0f;
			legBikeB2Def.upperAngle=.0f;
			legBike2= (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB2Def);

        }
		
		
		//Create the fire for player
		exhaust=new AnimatedSprite(player.getX()-123*wr,player.getY()+(213-120)*hr , 150*wr, 20*hr,gameLogicController.fireTextureRegion);
	
		exhaust.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		exhaust.setAlpha(.0f);
		exhaust.setColor(gameLogicController.t2r, gameLogicController.t2g, gameLogicController.t2b);

		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, exhaust, BodyType.DynamicBody, fireDef);

		//Creates joint between fire and bike
		RevoluteJointDef fireJointDef=new RevoluteJointDef();
		// 0.625 and 1.25 m equal createRiderB's 20/32 and 40/32.
		fireJointDef.initialize(fireBody, playerBod,new Vector2(playerBod.getWorldCenter().x-.625f,playerBod.getWorldCenter().y-1.25f));
		fireJointDef.enableMotor=true;
		fireJointDef.collideConnected=false;
		fireJointDef.referenceAngle=0;
		fireJointDef.enableLimit=true;
		fireJointDef.lowerAngle=-.0f;
		fireJointDef.upperAngle=.0f;
		fireJointb= (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
		
		//Constructs Front Tire Sprite
		frontTire = new Sprite(player.getX() + wr*fWheelPosX, player.getY() + hr*fWheelPosY,wr*fWheelSize, wr*fWheelSize, gameLogicController.tire2TextureRegion);
		Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,frontTire, BodyType.DynamicBody,FixWheel);
		frontTire.setUserData(frontTireBody);

		//Constructs Back Tire Sprite
		backTire = new Sprite(player.getX() +  wr*bWheelPosX, player.getY() +  hr*bWheelPosY, wr*bWheelSize,  wr*bWheelSize, gameLogicController.tire2TextureRegion);
		Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,backTire, BodyType.DynamicBody,FixWheel);
		backTire.setUserData(backTireBody);
		
		//Constructs Physics Items that connect tires to frame and provide springiness
		connect1 = new Sprite(backTire.getX() + (backTire.getWidth() / 2 - 8*wr), player.getY(), wr* 16, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1,BodyType.DynamicBody, fd);
		connect2 = new Sprite(frontTire.getX() + (frontTire.getWidth() / 2 - 8*wr), player.getY(),wr* 16, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2,BodyType.DynamicBody, fd);

		
		//Settings for Prismatic and Revolute joints to simulate stiffness of suspension
		float pjMotorSpeed=5f;
		// Dividing by pjMotorSpeed, which is 5, gives the same force as the other builders'
		// division by 5. Changing pjMotorSpeed here would also change the force.
		float pjMotorForce=playerBod.getMass()*mPhysicsWorld.getGravity().y/pjMotorSpeed*1;
		float pjLT=-1.3f;
		float pjUT=.3f;
		float rjMotorSpeed=Float.POSITIVE_INFINITY;
		
		//Creates joints to connect tire to frame
		PrismaticJointDef springdef1=new PrismaticJointDef();
		springdef1.initialize(playerBod, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x,connectionBody1.getWorldCenter().y), new Vector2(0,1));
		springdef1.collideConnected=false;
		springdef1.lowerTranslation=pjLT;
		springdef1.upperTranslation=pjUT;
		springdef1.enableLimit=true;
		springdef1.enableMotor=true;
		springdef1.motorSpeed=pjMotorSpeed;
		springdef1.maxMotorForce=pjMotorForce;
		
		PrismaticJointDef springdef2=new PrismaticJointDef();
		springdef2.initialize(playerBod, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x,connectionBody2.getWorldCenter().y), new Vector2(0,1));
		springdef2.collideConnected=false;
		springdef2.lowerTranslation=pjLT;
		springdef2.upperTranslation=pjUT;
		springdef2.enableLimit=true;
		springdef2.enableMotor=true;
		springdef2.motorSpeed=pjMotorSpeed;
		springdef2.maxMotorForce=pjMotorForce;
		
		RevoluteJointDef backJointDef = new RevoluteJointDef();
		backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
		backJointDef.collideConnected=false;
		backJointDef.enableMotor=false;
		backJointDef.maxMotorTorque=opponentTorque;
		backJointDef.motorSpeed=-rjMotorSpeed;

		RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
		frontJointDef.collideConnected=false;
		frontJointDef.enableMotor=false;
		frontJointDef.maxMotorTorque=opponentTorque;
		frontJointDef.motorSpeed=-rjMotorSpeed;
		
		// disFreq and disRatio give a name to the 1 Hz, ratio 1 spring used by both wheel distance
		// joints.
		float disFreq=1;
		float disRatio=1;

		DistanceJointDef disdef1=new DistanceJointDef();
		disdef1.initialize(playerBod, backTireBody,new Vector2( playerBod.getWorldCenter().x- 81*wr/32,playerBod.getWorldCenter().y),backTireBody.getWorldCenter());
		disdef1.collideConnected=false;
		disdef1.frequencyHz=disFreq;
		disdef1.dampingRatio=disRatio;
		
		DistanceJointDef disdef2=new DistanceJointDef();
		disdef2.initialize(playerBod, frontTireBody,new Vector2( playerBod.getWorldCenter().x+99*wr/32,playerBod.getWorldCenter().y),frontTireBody.getWorldCenter());
		disdef2.collideConnected=false;
		disdef2.frequencyHz=disFreq;
		disdef2.dampingRatio=disRatio;
		
		backSpring= (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
		spring2b= (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
		fJoint= (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
		bJoint= (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1b= (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
		distanceJoint2b= (DistanceJoint) mPhysicsWorld.createJoint(disdef2);
		
	
		if (playerNum==0){ //Main player gets both sets of limbs
			//maps all the physics to the sprites and attaches
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1,connectionBody1, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2,connectionBody2, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust,fireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head,headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB,torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1,upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1,lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1,thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1,legB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB2,upperArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB2,lowerArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB2,thighB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB2,legB2Body, true, true));
			
			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);
			gameLogicController.levelScene.attachChild(upperArmB2);
			gameLogicController.levelScene.attachChild(lowerArmB2);
			gameLogicController.levelScene.attachChild(thighB2);
			gameLogicController.levelScene.attachChild(legB2);
			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);
			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);

			

			//Sets limits on the lower leg between thigh and bike
			legThighB1.setLimits(.0f,(float) (35*Math.PI/180));

			legThighB2.setLimits(.0f,(float) (35*Math.PI/180));
			// The limits are written as degrees converted to radians and match createRiderB's
			// literals: 30 degrees is 0.5235988, and the neck runs from -15 to 25 degrees.
			thighTorsoB1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));

			thighTorsoB2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			upperArmTorsoB1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));

			upperArmTorsoB2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			lowerUpperArmB1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));

			lowerUpperArmB2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			
			headTorsoB.setLimits((float) (-15f*Math.PI/180),(float) (25*Math.PI/180));
			
			armBike1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			legBike1.setLimits((float) (-40*Math.PI/180),.0f);
			armBike2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			legBike2.setLimits((float) (-40*Math.PI/180),.0f);
			
			// These A fields are the same ones createRiderB, createRiderD and createRiderE fill,
			// so the most recent playerNum 0 build of any builder wins.
			mPlayer = player;
		
		
			playerBody=playerBod;
		
			headA=head;
			headABody=headBBody;
		
			legBikeA1=legBike1;
			legBikeA2=legBike2;
			
			lowerArmBikeA1=armBike1;
			lowerArmBikeA2=armBike2;
			frontJointA=fJoint;
			backJointA=bJoint;
			fireA=exhaust;
			spring1A=backSpring;
		}
		else{
			playerBod.setAngularDamping(gameLogicController.handlLev*.5f); //Angular damping for opponent(reduced 50%)
			//maps all the physics to the sprites and attaches
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1,connectionBody1, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2,connectionBody2, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust,fireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head,headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB,torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1,upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1,lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1,thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1,legB1Body, true, true));

			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);
			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);
			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);
			
			// The C fields survive later builds that reuse the scratch fields.
			mOpponentC = player;
		
			opponentBodyC=playerBod;
		
			headC=head;
		
			legBikeC1=legBike1;
		
			lowerArmBikeC1=armBike1;
			frontJointC=fJoint;
			backJointC=bJoint;
			fireC=exhaust;
			spring1C=backSpring;
		} //completes creating opponent

	}


	/* Builds a bike with its rider: bodies, sprites, joints and physics connectors,
	 * and attaches them to the level scene. Player 0 gets a full rider with both arms
	 * and legs; any other player number gets an opponent with one arm and one leg.
	 * Positions and sizes are scaled by wr and hr.
	 */
	public void createRiderD(int xPlayerPos, int yPlayerPos, TextureRegion vehicle, int playerNum) {


		// The wheels sit at 160 and 3 design pixels across and 69 and 72 down. The front wheel is
		// furthest back and both wheels are highest among the four builders.
		float fWheelSize = 67;
		float bWheelSize = 64;
		float fWheelPosX = 160;
		float bWheelPosX = 3;
		float fWheelPosY = 69;
		float bWheelPosY = 72;

		float headX = 66;
		float headY = -84;

		float torsoX = 68;
		float torsoY = -47;
		float torsoAngle = 0;

		float uArmX = 70;
		float uArmY = -30;
		float uArmAngle = 40;

		float lArmX = 105;
		float lArmY = -6;
		float lArmAngle = 9;

		float thighX = 68;
		float thighY = 28;
		float thighAngle = 20;

		float legX = 110;
		float legY = 40;
		float legAngle = 0;

		float legBikeXAdj = 0;
		float legBikeYAdj = 0;

		float legThighXAdj = 0;
		float legThighYAdj = 0;

		float thighTorsoXAdj = 0;
		float thighTorsoYAdj = 38;

		float uArmTorsoXAdj = -17;
		float uArmTorsoYAdj = -14;

		float luArmXAdj = -27;
		float luArmYAdj = -2;

		float lArmBikeXAdj = 22;
		float lArmBikeYAdj = 9;




		player =  new Player(xPlayerPos * wr, yPlayerPos, 220 * wr, 116 * hr, vehicle, this, gameLogicController);
		playerBod = PhysicsFactory.createBoxBody( mPhysicsWorld, player, BodyDef.BodyType.DynamicBody, FIXTURE);
		playerBod.setAngularDamping(gameLogicController.handlLev * angularDampAdj);

		// The frame is coloured with t3r, t3g and t3b, as are the head and flame below.
		player.setColor(gameLogicController.t3r, gameLogicController.t3g, gameLogicController.t3b);

		// create the rider's head
		head = new Sprite(player.getX() + headX * wr, player.getY() + headY * hr, 42 * wr, 43 * hr, gameLogicController.headCTextureRegion);
		headBBody = PhysicsFactory.createCircleBody(mPhysicsWorld, head, BodyDef.BodyType.DynamicBody, FixBody);
		head.setColor(gameLogicController.t3r, gameLogicController.t3g, gameLogicController.t3b);

		upperArmB1 = new Sprite(player.getX() + uArmX * wr, player.getY() + uArmY * hr, 47 * wr, 23 * hr, gameLogicController.upperArmCTextureRegion);
		upperArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		upperArmB1Body.setTransform(upperArmB1Body.getWorldCenter().x, upperArmB1Body.getWorldCenter().y, (float) (uArmAngle * Math.PI / 180));

		lowerArmB1 = new Sprite(player.getX() + lArmX * wr, player.getY() + lArmY * hr, 57 * wr, 16 * hr, gameLogicController.lowerArmCTextureRegion);
		lowerArmB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB1, BodyDef.BodyType.DynamicBody, FixBody);
		lowerArmB1Body.setTransform(lowerArmB1Body.getWorldCenter().x, lowerArmB1Body.getWorldCenter().y,(float) (lArmAngle * Math.PI / 180));

		thighB1 = new Sprite(player.getX() + thighX * wr, player.getY() + thighY * hr, 59 * wr, 23 * hr, gameLogicController.thighCTextureRegion);
		thighB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB1, BodyDef.BodyType.DynamicBody, FixBody);
		thighB1Body.setTransform(thighB1Body.getWorldCenter().x, thighB1Body.getWorldCenter().y,(float) (thighAngle * Math.PI / 180));

		legB1 = new Sprite(player.getX() + legX * wr, player.getY() + legY * hr, 33 * wr, 65 * hr, gameLogicController.legCTextureRegion);
		legB1Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB1, BodyDef.BodyType.DynamicBody, FixBody);
		legB1Body.setTransform(legB1Body.getWorldCenter().x, legB1Body.getWorldCenter().y,(float) (legAngle * Math.PI / 180));

		torsoB = new Sprite(player.getX() + torsoX * wr, player.getY() + torsoY * hr, 30 * wr, 85 * hr, gameLogicController.torsoCTextureRegion);
		torsoBBody = PhysicsFactory.createBoxBody(mPhysicsWorld, torsoB, BodyDef.BodyType.DynamicBody, FixBody);
		torsoBBody.setTransform(torsoBBody.getWorldCenter().x, torsoBBody.getWorldCenter().y,(float) (torsoAngle * Math.PI / 180));


		// The second limb set is built only for the player, at the same spots as the first.
		if (playerNum == 0)	{
			upperArmB2 = new Sprite(player.getX() + uArmX * wr, player.getY() + uArmY * hr, 47 * wr, 23 * hr, gameLogicController.upperArmCTextureRegion);
			upperArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, upperArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			upperArmB2Body.setTransform(upperArmB2Body.getWorldCenter().x, upperArmB2Body.getWorldCenter().y, (float) (uArmAngle * Math.PI / 180));

			lowerArmB2 = new Sprite(player.getX() + lArmX * wr, player.getY() + lArmY * hr, 57 * wr, 16 * hr, gameLogicController.lowerArmCTextureRegion);
			lowerArmB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, lowerArmB2, BodyDef.BodyType.DynamicBody, FixBody);
			lowerArmB2Body.setTransform(lowerArmB2Body.getWorldCenter().x, lowerArmB2Body.getWorldCenter().y,(float) (lArmAngle * Math.PI / 180));

			thighB2 = new Sprite(player.getX() + thighX * wr, player.getY() + thighY * hr, 59 * wr, 23 * hr, gameLogicController.thighCTextureRegion);
			thighB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, thighB2, BodyDef.BodyType.DynamicBody, FixBody);
			thighB2Body.setTransform(thighB2Body.getWorldCenter().x, thighB2Body.getWorldCenter().y,(float) (thighAngle * Math.PI / 180));

			legB2 = new Sprite(player.getX() + legX * wr, player.getY() + legY * hr, 33 * wr, 65 * hr, gameLogicController.legCTextureRegion);
			legB2Body = PhysicsFactory.createBoxBody(mPhysicsWorld, legB2, BodyDef.BodyType.DynamicBody, FixBody);
			legB2Body.setTransform(legB2Body.getWorldCenter().x, legB2Body.getWorldCenter().y,(float) (legAngle * Math.PI / 180));

		}


		RevoluteJointDef legThighB1Def = new RevoluteJointDef();
		// (wr * legThighXAdj)/32.0F is the same pixel-to-metre conversion the other builders write
		// without parentheses.
		legThighB1Def.initialize(legB1Body, thighB1Body,
				new Vector2(legB1Body.getWorldCenter().x + (wr * legThighXAdj)/32.0F, (legB1Body.getWorldCenter().y + (-legB1.getHeight() / 2 + (hr * legThighYAdj))/32.0F)));
		legThighB1Def.enableMotor = true;
		legThighB1Def.collideConnected = false;
		legThighB1Def.enableLimit = true;
		legThighB1Def.lowerAngle = -0.0f;
		legThighB1Def.upperAngle = 0.0f;

		legThighB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(legThighB1Def));


		RevoluteJointDef thighTorsoB1Def = new RevoluteJointDef();
		thighTorsoB1Def.initialize(thighB1Body, torsoBBody,
				new Vector2(torsoBBody.getWorldCenter().x + (wr * thighTorsoXAdj)/32.0F, torsoBBody.getWorldCenter().y + (hr * thighTorsoYAdj)/32.0F));
		thighTorsoB1Def.enableMotor = true;
		thighTorsoB1Def.collideConnected = false;
		thighTorsoB1Def.enableLimit = true;
		thighTorsoB1Def.lowerAngle = -0.0f;
		thighTorsoB1Def.upperAngle = 0.0f;

		thighTorsoB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(thighTorsoB1Def));

		RevoluteJointDef upperArmTorsoB1Def = new RevoluteJointDef();
		upperArmTorsoB1Def.initialize(upperArmB1Body, torsoBBody,
				new Vector2(upperArmB1Body.getWorldCenter().x + (wr * uArmTorsoXAdj)/32.0F, upperArmB1Body.getWorldCenter().y + (hr * uArmTorsoYAdj)/32.0F));
		upperArmTorsoB1Def.enableMotor = true;
		upperArmTorsoB1Def.collideConnected = false;
		upperArmTorsoB1Def.enableLimit = true;
		upperArmTorsoB1Def.lowerAngle = -0.0f;
		upperArmTorsoB1Def.upperAngle = 0.0f;

		upperArmTorsoB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(upperArmTorsoB1Def));

		RevoluteJointDef lowerUpperArmB1Def = new RevoluteJointDef();

		lowerUpperArmB1Def.initialize(upperArmB1Body, lowerArmB1Body,
				new Vector2(lowerArmB1Body.getWorldCenter().x + (wr * luArmXAdj)/32.0F, lowerArmB1Body.getWorldCenter().y + (hr * luArmYAdj)/32.0F));
		lowerUpperArmB1Def.enableMotor = true;
		lowerUpperArmB1Def.collideConnected = false;
		lowerUpperArmB1Def.enableLimit = true;
		lowerUpperArmB1Def.lowerAngle = -0.0f;
		lowerUpperArmB1Def.upperAngle = 0.0f;

		lowerUpperArmB1 = (RevoluteJoint)(mPhysicsWorld.createJoint(lowerUpperArmB1Def));

		RevoluteJointDef headTorsoBDef = new RevoluteJointDef();
		headTorsoBDef.initialize(headBBody, torsoBBody,
				new Vector2(headBBody.getWorldCenter().x, headBBody.getWorldCenter().y + (head.getHeight() / 2) / 32));
		headTorsoBDef.enableMotor = true;
		headTorsoBDef.collideConnected = false;
		headTorsoBDef.enableLimit = true;
		headTorsoBDef.lowerAngle = -0.0f;
		headTorsoBDef.upperAngle = 0.0f;

		headTorsoB = (RevoluteJoint) (mPhysicsWorld.createJoint(headTorsoBDef));

		lowerArmBikeB1Def = new RevoluteJointDef();

		lowerArmBikeB1Def.initialize(lowerArmB1Body, playerBod,
				new Vector2(lowerArmB1Body.getWorldCenter().x + (wr * lArmBikeXAdj)/32.0F, lowerArmB1Body.getWorldCenter().y + (hr * lArmBikeYAdj)/32.0F));
		lowerArmBikeB1Def.enableMotor = true;
		lowerArmBikeB1Def.collideConnected = false;
		lowerArmBikeB1Def.enableLimit = true;
		lowerArmBikeB1Def.lowerAngle = -0.0f;
		lowerArmBikeB1Def.upperAngle = 0.0f;

		armBike1 = (RevoluteJoint) (mPhysicsWorld.createJoint(lowerArmBikeB1Def));

		legBikeB1Def = new RevoluteJointDef();

		legBikeB1Def.initialize(legB1Body, playerBod,
				new Vector2(legB1Body.getWorldCenter().x + (wr * legBikeXAdj)/32.0F, legB1Body.getWorldCenter().y + (legB1.getHeight() / 2 + (hr * legBikeYAdj))/32.0F));
		legBikeB1Def.enableMotor = true;
		legBikeB1Def.collideConnected = false;

		legBikeB1Def.enableLimit = true;

		// -0.6981317 rad is -40 degrees, so this foot joint can swing before any setLimits call.
		legBikeB1Def.lowerAngle = -0.6981317f;
		legBikeB1Def.upperAngle = 0.0f;

		legBike1 = (RevoluteJoint) (mPhysicsWorld.createJoint(legBikeB1Def));


		if (playerNum == 0)	{
			RevoluteJointDef legThighB2Def = new RevoluteJointDef();
			legThighB2Def.initialize(legB2Body, thighB2Body,
					new Vector2(legB2Body.getWorldCenter().x + (wr * legThighXAdj)/32.0F, legB2Body.getWorldCenter().y + (-legB2.getHeight() / 2 + (hr * legThighYAdj))/32.0F));
			legThighB2Def.enableMotor = true;
			legThighB2Def.collideConnected = false;
			legThighB2Def.enableLimit = true;
			legThighB2Def.lowerAngle = -0.0f;
			legThighB2Def.upperAngle = 0.0f;

			legThighB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(legThighB2Def));

			RevoluteJointDef thighTorsoB2Def = new RevoluteJointDef();
			thighTorsoB2Def.initialize(thighB2Body, torsoBBody,
					new Vector2(torsoBBody.getWorldCenter().x + (wr * thighTorsoXAdj)/32.0F, torsoBBody.getWorldCenter().y + (hr * thighTorsoYAdj)/32.0F));
			thighTorsoB2Def.enableMotor = true;
			thighTorsoB2Def.collideConnected = false;
			thighTorsoB2Def.enableLimit = true;
			thighTorsoB2Def.lowerAngle = -0.0f;
			thighTorsoB2Def.upperAngle = 0.0f;

			thighTorsoB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(thighTorsoB2Def));

			RevoluteJointDef upperArmTorsoB2Def = new RevoluteJointDef();
			upperArmTorsoB2Def.initialize(upperArmB2Body, torsoBBody,
					new Vector2(upperArmB2Body.getWorldCenter().x + (wr * uArmTorsoXAdj)/32.0F, upperArmB2Body.getWorldCenter().y + (hr * uArmTorsoYAdj)/32.0F));
			upperArmTorsoB2Def.enableMotor = true;
			upperArmTorsoB2Def.collideConnected = false;
			upperArmTorsoB2Def.enableLimit = true;
			upperArmTorsoB2Def.lowerAngle = -0.0f;
			upperArmTorsoB2Def.upperAngle = 0.0f;

			upperArmTorsoB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(upperArmTorsoB2Def));

			RevoluteJointDef lowerUpperArmB2Def = new RevoluteJointDef();

			lowerUpperArmB2Def.initialize(upperArmB2Body, lowerArmB2Body,
					new Vector2(lowerArmB2Body.getWorldCenter().x +(wr * luArmXAdj)/32.0F, lowerArmB2Body.getWorldCenter().y + (hr * luArmYAdj)/32.0F));
			lowerUpperArmB2Def.enableMotor = true;
			lowerUpperArmB2Def.collideConnected = false;
			lowerUpperArmB2Def.enableLimit = true;
			lowerUpperArmB2Def.lowerAngle = -0.0f;
			lowerUpperArmB2Def.upperAngle = 0.0f;

			lowerUpperArmB2 = (RevoluteJoint)(mPhysicsWorld.createJoint(lowerUpperArmB2Def));

			lowerArmBikeB2Def = new RevoluteJointDef();

			lowerArmBikeB2Def.initialize(lowerArmB2Body, playerBod,
					new Vector2(lowerArmB2Body.getWorldCenter().x + (wr * lArmBikeXAdj)/32.0F, lowerArmB2Body.getWorldCenter().y + (hr * lArmBikeYAdj)/32.0F));
			lowerArmBikeB2Def.enableMotor = true;
			lowerArmBikeB2Def.collideConnected = false;
			lowerArmBikeB2Def.enableLimit = true;
			lowerArmBikeB2Def.lowerAngle = -0.0f;
			lowerArmBikeB2Def.upperAngle = 0.0f;

			armBike2 = (RevoluteJoint) (mPhysicsWorld.createJoint(lowerArmBikeB2Def));

			legBikeB2Def = new RevoluteJointDef();

			legBikeB2Def.initialize(legB2Body, playerBod,
					new Vector2(legB2Body.getWorldCenter().x + (wr * legBikeXAdj)/32.0F, legB2Body.getWorldCenter().y + (legB2.getHeight() / 2 + (hr * legBikeYAdj))/32.0F));
			legBikeB2Def.enableMotor = true;
			legBikeB2Def.collideConnected = false;
			legBikeB2Def.enableLimit = true;
			legBikeB2Def.lowerAngle = -0.0f;
			legBikeB2Def.upperAngle = 0.0f;

			legBike2 = (RevoluteJoint) (mPhysicsWorld.createJoint(legBikeB2Def));
		}

		// create the exhaust sprite and attach to the back of the bike
		exhaust = new AnimatedSprite(player.getX() - 126 * wr, player.getY() + 28 * hr, 150 * wr, 20 * hr, gameLogicController.fireTextureRegion);
		exhaust.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		exhaust.setAlpha(0.0F);
		exhaust.setColor(gameLogicController.t3r, gameLogicController.t3g, gameLogicController.t3b);

		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, exhaust, BodyDef.BodyType.DynamicBody, fireDef);

		RevoluteJointDef fireJointDef = new RevoluteJointDef();
		// 0.625 and 1.25 m match the joint point in every other builder.
		fireJointDef.initialize(fireBody, playerBod, new Vector2(playerBod.getWorldCenter().x - 0.625F, playerBod.getWorldCenter().y - 1.25F));
		fireJointDef.enableMotor = true;

		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle = 0;
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0.0F;
		fireJointDef.upperAngle = 0;

		fireJointb = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
		// create the front wheel
		frontTire = new Sprite(player.getX() + fWheelPosX * wr, player.getY() + fWheelPosY * hr, fWheelSize * wr, fWheelSize * wr, gameLogicController.tire2TextureRegion);
		Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, frontTire, BodyDef.BodyType.DynamicBody, FixWheel);
		frontTire.setUserData(frontTireBody);

		// create the back wheel
		backTire = new Sprite(player.getX() + bWheelPosX * wr, player.getY() + bWheelPosY * hr, bWheelSize * wr, bWheelSize * wr, gameLogicController.tire2TextureRegion);
		Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld, backTire, BodyDef.BodyType.DynamicBody, FixWheel);
		backTire.setUserData(backTireBody);

		// connector between the bike body and the back wheel
		connect1 = new Sprite((backTire.getX() + (backTire.getWidth() / 2 - 8 * wr)), player.getY(), 16 * wr, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyDef.BodyType.DynamicBody, fd);

		// connector between the bike body and the front wheel
		connect2 = new Sprite(frontTire.getX() + (frontTire.getWidth() / 2 - 8 * wr), player.getY(), 16 * wr, player.getHeight(), gameLogicController.playTextureRegion);
		Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyDef.BodyType.DynamicBody, fd);

		// set the motor speed on the prisms
		float pjMotorSpeed = 5.0f;
		// the prism motor force scales with the weight of the bike
		float pjMotorForce = ((playerBod.getMass() * mPhysicsWorld.getGravity().y) / 5);

		// This value controls the amount of travel the prism joints can do.
		float pjLT = -1.3f;
		float pjUT = 0.3f;

		float rjMotorSpeed = Float.POSITIVE_INFINITY;

		//create the prism joints
		PrismaticJointDef springdef1 = new PrismaticJointDef();
		springdef1.initialize(playerBod, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0.0f, 1.0f));
		springdef1.collideConnected = false;
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(playerBod, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0.0f, 1.0f));
		springdef2.collideConnected = false;
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		// create the revolute joints. These are attached to the back and front tires on the bike. They allow them
		// to rotate instead of slide across the screen
		RevoluteJointDef backJointDef = new RevoluteJointDef();
		backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
		backJointDef.collideConnected = false;
		backJointDef.enableMotor = false;
		backJointDef.maxMotorTorque = opponentTorque;
		backJointDef.motorSpeed = -rjMotorSpeed;

		RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
		frontJointDef.collideConnected = false;
		frontJointDef.enableMotor = false;
		frontJointDef.maxMotorTorque = opponentTorque;
		frontJointDef.motorSpeed = -rjMotorSpeed;

		// the distance joints keep the tires bound to the bike with a springy bounce
		DistanceJointDef disdef1 = new DistanceJointDef();
		// The back tie starts 81 design pixels behind the frame centre, scaled by wr and converted
		// to metres: 81/32 is about 2.53 m at wr 1.
		disdef1.initialize(playerBod, backTireBody, new Vector2(playerBod.getWorldCenter().x - 81 * wr / 32.0F, playerBod.getWorldCenter().y), (backTireBody.getWorldCenter()));
		disdef1.collideConnected = false;
		disdef1.frequencyHz = 1;
		disdef1.dampingRatio = 1;

		DistanceJointDef disdef2 = new DistanceJointDef();
		disdef2.initialize(playerBod, frontTireBody, new Vector2(playerBod.getWorldCenter().x + 99 * wr / 32.0F, playerBod.getWorldCenter().y), frontTireBody.getWorldCenter());
		disdef2.collideConnected = false;
		disdef2.frequencyHz = 1;
		disdef2.dampingRatio = 1;

		//create the joints
		backSpring = (PrismaticJoint)mPhysicsWorld.createJoint(springdef1);
		spring2b = (PrismaticJoint)mPhysicsWorld.createJoint(springdef2);
		fJoint = (RevoluteJoint)mPhysicsWorld.createJoint(frontJointDef);
		bJoint = (RevoluteJoint)mPhysicsWorld.createJoint(backJointDef);

		distanceJoint1b = (DistanceJoint)mPhysicsWorld.createJoint(disdef1);
		distanceJoint2b = (DistanceJoint)mPhysicsWorld.createJoint(disdef2);


		if (playerNum == 0)	{
			// attach the physics to the sprites
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB2, upperArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB2, lowerArmB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB2, thighB2Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB2, legB2Body, true, true));


			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);


			gameLogicController.levelScene.attachChild(upperArmB2);
			gameLogicController.levelScene.attachChild(lowerArmB2);
			gameLogicController.levelScene.attachChild(thighB2);
			gameLogicController.levelScene.attachChild(legB2);

			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);

			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);

			// These are the same opened limits as in createRiderB, including the neck range of -15
			// to 25 degrees.
			legThighB1.setLimits(0.0f, 0.61086524f);
			legThighB2.setLimits(0.0f, 0.61086524f);
			thighTorsoB1.setLimits(-0.5235988f, 0.5235988f);
			thighTorsoB2.setLimits(-0.5235988f, 0.5235988f);
			upperArmTorsoB1.setLimits(-0.5235988f, 0.5235988f);
			upperArmTorsoB2.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB1.setLimits(-0.5235988f, 0.5235988f);
			lowerUpperArmB2.setLimits(-0.5235988f, 0.5235988f);
			headTorsoB.setLimits(-0.2617994f, 0.43633232f);

			armBike1.setLimits(-0.5235988f, 0.5235988f);
			legBike1.setLimits(-0.6981317f, 0.0f);
			armBike2.setLimits(-0.5235988f, 0.5235988f);
			legBike2.setLimits(-0.6981317f, 0.0f);


			mPlayer = player;
			playerBody = playerBod;

			headA = head;
			headABody = headBBody;

			legBikeA1 = legBike1;
			legBikeA2 = legBike2;
			lowerArmBikeA1 = armBike1;
			lowerArmBikeA2 = armBike2;

			frontJointA = fJoint;
			backJointA = bJoint;
			fireA = exhaust;
			spring1A = backSpring;

		}
		else {


			// attach the physics to the sprites
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			// This opponent branch does not reset angular damping, so the D opponent keeps
			// handlLev times angularDampAdj, while the B, C and E opponents drop to handlLev times
			// 0.5.
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));

			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));

			gameLogicController.levelScene.attachChild(backTire);
			gameLogicController.levelScene.attachChild(frontTire);
			gameLogicController.levelScene.attachChild(player);
			gameLogicController.levelScene.attachChild(exhaust);

			gameLogicController.levelScene.attachChild(torsoB);
			gameLogicController.levelScene.attachChild(head);

			gameLogicController.levelScene.attachChild(thighB1);
			gameLogicController.levelScene.attachChild(legB1);
			gameLogicController.levelScene.attachChild(upperArmB1);
			gameLogicController.levelScene.attachChild(lowerArmB1);


			// The D fields keep this opponent once the scratch fields are reused.
			mOpponentD = player;
			opponentBodyD = playerBod;

			headD = head;

			legBikeD1 = legBike1;
			lowerArmBikeD1 = armBike1;
			frontJointD = fJoint;
			backJointD = bJoint;
			fireD = exhaust;

			spring1D = backSpring;
		}

	} 


	/*
	 * Builds the rider and bike for a level: its physics bodies, sprites, joints and connectors,
	 * then registers them with the physics world and the level scene.
	 */
	public void createRiderE(int xPlayerPos, int yPlayerPos, TextureRegion vehicle, int playerNum){
		
		float fWheelSize=67f;
		float bWheelSize=64f;
		// The front wheel sits at 163 and the back at -2, just left of the frame's edge. At y 74
		// and 77, these wheels sit lowest among the four builders.
		float frontWheelPosx = 163f;
		float backWheelPosx = -2f;
		float frontWheelPosy = 74f;
		float backWheelPosy = 77f;
		
		float headX = 66f;
		float headY = -84f;
		
		float torsoX = 68f;
		float torsoY = -47f;
		float torsoAngle = 0f;
		float uArmX = 70f;
		float uArmY = -30f;
		float uArmAngle = 40f;
		float lArmX = 105f;
		float lArmY = -6f;
		float lArmAngle = 9f;
		float thighX = 68f;
		float thighY = 28f;
		float thighAngle = 20f;
		float legX = 110f;
		float legY = 40f;
		float legAngle = 0f;
		
	//ADJUST THE JOINT LOCATIONS===============+PLAYER PHYSICS MODELS===========================================
		float legBikeXAdj = 0f; float legBikeYAdj = 0f;
		float legThighXAdj = 0f; float legThighYAdj = 0f;
		float thighTorsoXAdj = 0f; float thighTorsoYAdj = 38f;
		float uArmTorsoXAdj = -17f; float uArmTorsoYAdj = -14f;
		float luArmXAdj = -27f; float luArmYAdj = -2f;
		float lArmBikeXAdj = 22f; float lArmBikeYAdj = 9f;

		player = new Player(xPlayerPos * wr, yPlayerPos,220f * wr, 116f * hr,vehicle, this, gameLogicController);
		playerBod = PhysicsFactory.createBoxBody(mPhysicsWorld,player,BodyType.DynamicBody, FIXTURE);
		playerBod.setAngularDamping(gameLogicController.handlLev * angularDampAdj);
		// The frame is coloured with t4r, t4g and t4b, as are the head and flame.
		player.setColor(gameLogicController.t4r, gameLogicController.t4g, gameLogicController.t4b);
		
		head = new Sprite(player.getX() + headX * wr, player.getY() + headY * hr, 42f * wr, 43f * hr, gameLogicController.headCTextureRegion);
		headBBody= PhysicsFactory.createCircleBody(mPhysicsWorld,head,BodyType.DynamicBody, FixBody);
		head.setColor(gameLogicController.t4r, gameLogicController.t4g, gameLogicController.t4b);
		
		upperArmB1 = new Sprite(player.getX() + uArmX * wr, player.getY() + uArmY * hr, 47f * wr, 23f * hr, gameLogicController.upperArmCTextureRegion);
		upperArmB1Body= PhysicsFactory.createBoxBody(mPhysicsWorld,upperArmB1,BodyType.DynamicBody, FixBody);
		upperArmB1Body.setTransform(upperArmB1Body.getWorldCenter().x, upperArmB1Body.getWorldCenter().y, (float) (uArmAngle*Math.PI/180));
		
		lowerArmB1 = new Sprite(player.getX() + lArmX * wr, player.getY() + lArmY * hr, 57f * wr, 16f * hr, gameLogicController.lowerArmCTextureRegion);
		lowerArmB1Body= PhysicsFactory.createBoxBody(mPhysicsWorld,lowerArmB1,BodyType.DynamicBody, FixBody);
		lowerArmB1Body.setTransform(lowerArmB1Body.getWorldCenter().x, lowerArmB1Body.getWorldCenter().y, (float) (lArmAngle*Math.PI/180));
		
		thighB1 = new Sprite(player.getX() + thighX * wr, player.getY() + thighY * hr, 59f * wr, 23f * hr, gameLogicController.thighCTextureRegion);
		thighB1Body= PhysicsFactory.createBoxBody(mPhysicsWorld,thighB1,BodyType.DynamicBody, FixBody);
		thighB1Body.setTransform(thighB1Body.getWorldCenter().x, thighB1Body.getWorldCenter().y, (float) (thighAngle*Math.PI/180));
		
		legB1 = new Sprite(player.getX() + legX * wr, player.getY() + legY * hr, 33f * wr, 65f * hr, gameLogicController.legCTextureRegion);
		legB1Body= PhysicsFactory.createBoxBody(mPhysicsWorld,legB1,BodyType.DynamicBody, FixBody);
		legB1Body.setTransform(legB1Body.getWorldCenter().x, legB1Body.getWorldCenter().y, (float) (legAngle*Math.PI/180));
		
		torsoB = new Sprite(player.getX() + torsoX*wr, player.getY() + torsoY*hr, 30f * wr, 85f * hr, gameLogicController.torsoCTextureRegion);
		torsoBBody= PhysicsFactory.createBoxBody(mPhysicsWorld,torsoB,BodyType.DynamicBody, FixBody);
		torsoBBody.setTransform(torsoBBody.getWorldCenter().x, torsoBBody.getWorldCenter().y, (float) (torsoAngle*Math.PI/180));
		
		if(playerNum == 0){
			upperArmB2 = new Sprite(player.getX() + uArmX * wr, player.getY() + uArmY * hr, 47f * wr, 23f * hr, gameLogicController.upperArmCTextureRegion);
			upperArmB2Body= PhysicsFactory.createBoxBody(mPhysicsWorld,upperArmB2,BodyType.DynamicBody, FixBody);
			upperArmB2Body.setTransform(upperArmB2Body.getWorldCenter().x, upperArmB2Body.getWorldCenter().y, (float) (uArmAngle*Math.PI/180));
			
			lowerArmB2 = new Sprite(player.getX() + lArmX * wr, player.getY() + lArmY * hr, 57f * wr, 16f * hr, gameLogicController.lowerArmCTextureRegion);
			lowerArmB2Body= PhysicsFactory.createBoxBody(mPhysicsWorld,lowerArmB2,BodyType.DynamicBody, FixBody);
			lowerArmB2Body.setTransform(lowerArmB2Body.getWorldCenter().x, lowerArmB2Body.getWorldCenter().y, (float) (lArmAngle*Math.PI/180));
			
			thighB2 = new Sprite(player.getX() + thighX * wr, player.getY() + thighY * hr, 59f * wr, 23f * hr, gameLogicController.thighCTextureRegion);
			thighB2Body= PhysicsFactory.createBoxBody(mPhysicsWorld,thighB2,BodyType.DynamicBody, FixBody);
			thighB2Body.setTransform(thighB2Body.getWorldCenter().x, thighB2Body.getWorldCenter().y, (float) (thighAngle*Math.PI/180));
			
			legB2 = new Sprite(player.getX() + legX * wr, player.getY() + legY * hr, 33f * wr, 65f * hr, gameLogicController.legCTextureRegion);
			legB2Body= PhysicsFactory.createBoxBody(mPhysicsWorld,legB2,BodyType.DynamicBody, FixBody);
			legB2Body.setTransform(legB2Body.getWorldCenter().x, legB2Body.getWorldCenter().y, (float) (legAngle*Math.PI/180));
		}
		
		RevoluteJointDef legThighB1Def = new RevoluteJointDef();
		legThighB1Def.initialize(legB1Body,thighB1Body, new Vector2(legB1Body.getWorldCenter().x + wr * legThighXAdj/32, legB1Body.getWorldCenter().y + (-legB1.getHeight() / 2 + legThighYAdj * hr)/32));
		legThighB1Def.enableMotor = true;
		legThighB1Def.collideConnected = false;
		legThighB1Def.enableLimit = true;
		legThighB1Def.lowerAngle = -0f;	//degree of freedom
		legThighB1Def.upperAngle = 0f;
		legThighB1 = (RevoluteJoint) mPhysicsWorld.createJoint(legThighB1Def);

		RevoluteJointDef thighTorsoB1Def = new RevoluteJointDef();
		thighTorsoB1Def.initialize(thighB1Body,torsoBBody, new Vector2(torsoBBody.getWorldCenter().x + wr * thighTorsoXAdj/32, torsoBBody.getWorldCenter().y + hr * thighTorsoYAdj/32));
		thighTorsoB1Def.enableMotor = true;
		thighTorsoB1Def.collideConnected = false;
		thighTorsoB1Def.enableLimit = true;
		thighTorsoB1Def.lowerAngle = -0f;	//degree of freedom
		thighTorsoB1Def.upperAngle = 0f;
		thighTorsoB1 = (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB1Def);
		
		RevoluteJointDef upperArmTorsoB1Def = new RevoluteJointDef();
		upperArmTorsoB1Def.initialize(upperArmB1Body,torsoBBody, new Vector2(upperArmB1Body.getWorldCenter().x + wr * uArmTorsoXAdj/32, upperArmB1Body.getWorldCenter().y + hr * uArmTorsoYAdj/32));
		upperArmTorsoB1Def.enableMotor = true;
		upperArmTorsoB1Def.collideConnected = false;
		upperArmTorsoB1Def.enableLimit = true;
		upperArmTorsoB1Def.lowerAngle = -0f;	//degree of freedom
		upperArmTorsoB1Def.upperAngle = 0f;
		upperArmTorsoB1 = (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB1Def);
		
		RevoluteJointDef lowerUpperArmB1Def = new RevoluteJointDef();
		lowerUpperArmB1Def.initialize(upperArmB1Body,lowerArmB1Body, new Vector2(lowerArmB1Body.getWorldCenter().x + wr * luArmXAdj/32, lowerArmB1Body.getWorldCenter().y + hr * luArmYAdj/32));
		lowerUpperArmB1Def.enableMotor = true;
		lowerUpperArmB1Def.collideConnected = false;
		lowerUpperArmB1Def.enableLimit = true;
		lowerUpperArmB1Def.lowerAngle = -0f;	//degree of freedom
		lowerUpperArmB1Def.upperAngle = 0f;
		lowerUpperArmB1 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB1Def);
		
		RevoluteJointDef headTorsoBDef = new RevoluteJointDef();
		headTorsoBDef.initialize(headBBody,torsoBBody, new Vector2(headBBody.getWorldCenter().x, headBBody.getWorldCenter().y + head.getHeight()/2/32));
		headTorsoBDef.enableMotor = true;
		headTorsoBDef.collideConnected = false;
		headTorsoBDef.enableLimit = true;
		headTorsoBDef.lowerAngle = -0f;	//degree of freedom
		headTorsoBDef.upperAngle = 0f;
		headTorsoB = (RevoluteJoint) mPhysicsWorld.createJoint(headTorsoBDef);

		lowerArmBikeB1Def = new RevoluteJointDef();
		lowerArmBikeB1Def.initialize(lowerArmB1Body,playerBod, new Vector2(lowerArmB1Body.getWorldCenter().x + wr * lArmBikeXAdj/32, lowerArmB1Body.getWorldCenter().y + hr * lArmBikeYAdj/32));
		lowerArmBikeB1Def.enableMotor = true;
		lowerArmBikeB1Def.collideConnected = false;
		lowerArmBikeB1Def.enableLimit = true;
		lowerArmBikeB1Def.lowerAngle = -0f;	//degree of freedom
		lowerArmBikeB1Def.upperAngle = 0f;
		armBike1 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB1Def);
		
		legBikeB1Def = new RevoluteJointDef();
		legBikeB1Def.initialize(legB1Body,playerBod, new Vector2(legB1Body.getWorldCenter().x + wr * legBikeXAdj/32, legB1Body.getWorldCenter().y + (legB1.getHeight() / 2 + hr * legBikeYAdj)/32));
		legBikeB1Def.enableMotor = true;
		legBikeB1Def.collideConnected = false;
		legBikeB1Def.enableLimit = true;
		// -0.6981317 rad is -40 degrees, matching the other builders' foot limit.
		legBikeB1Def.lowerAngle = -0.6981317f;	//degree of freedom
		legBikeB1Def.upperAngle = 0f;
		legBike1 = (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB1Def);
		
		if(playerNum == 0){
			RevoluteJointDef legThighB2Def = new RevoluteJointDef();
			legThighB2Def.initialize(legB2Body,thighB2Body, new Vector2(legB2Body.getWorldCenter().x + wr * legThighXAdj/32, legB2Body.getWorldCenter().y + (-legB2.getHeight() / 2 + legThighYAdj * hr)/32));
			legThighB2Def.enableMotor = true;
			legThighB2Def.collideConnected = false;
			legThighB2Def.enableLimit = true;
			legThighB2Def.lowerAngle = -0f;	//degree of freedom
			legThighB2Def.upperAngle = 0f;
			legThighB2 = (RevoluteJoint) mPhysicsWorld.createJoint(legThighB2Def);
	
			RevoluteJointDef thighTorsoB2Def = new RevoluteJointDef();
			thighTorsoB2Def.initialize(thighB2Body,torsoBBody, new Vector2(torsoBBody.getWorldCenter().x + wr * thighTorsoXAdj/32, torsoBBody.getWorldCenter().y + hr * thighTorsoYAdj/32));
			thighTorsoB2Def.enableMotor = true;
			thighTorsoB2Def.collideConnected = false;
			thighTorsoB2Def.enableLimit = true;
			thighTorsoB2Def.lowerAngle = -0f;	//degree of freedom
			thighTorsoB2Def.upperAngle = 0f;
			thighTorsoB2 = (RevoluteJoint) mPhysicsWorld.createJoint(thighTorsoB2Def);
			
			RevoluteJointDef upperArmTorsoB2Def = new RevoluteJointDef();
			upperArmTorsoB2Def.initialize(upperArmB2Body,torsoBBody, new Vector2(upperArmB2Body.getWorldCenter().x + wr * uArmTorsoXAdj/32, upperArmB2Body.getWorldCenter().y + hr * uArmTorsoYAdj/32));
			upperArmTorsoB2Def.enableMotor = true;
			upperArmTorsoB2Def.collideConnected = false;
			upperArmTorsoB2Def.enableLimit = true;
			upperArmTorsoB2Def.lowerAngle = -0f;	//degree of freedom
			upperArmTorsoB2Def.upperAngle = 0f;
			upperArmTorsoB2 = (RevoluteJoint) mPhysicsWorld.createJoint(upperArmTorsoB2Def);
			
			RevoluteJointDef lowerUpperArmB2Def  = new RevoluteJointDef();
			lowerUpperArmB2Def.initialize(upperArmB2Body,lowerArmB2Body, new Vector2(lowerArmB2Body.getWorldCenter().x + wr * luArmXAdj/32, lowerArmB2Body.getWorldCenter().y + hr * luArmYAdj/32));
			lowerUpperArmB2Def.enableMotor = true;
			lowerUpperArmB2Def.collideConnected = false;
			lowerUpperArmB2Def.enableLimit = true;
			lowerUpperArmB2Def.lowerAngle = -0f;	//degree of freedom
			lowerUpperArmB2Def.upperAngle = 0f;
			lowerUpperArmB2 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerUpperArmB2Def);
			
			lowerArmBikeB2Def = new RevoluteJointDef();
			lowerArmBikeB2Def.initialize(lowerArmB2Body,playerBod, new Vector2(lowerArmB2Body.getWorldCenter().x + wr * lArmBikeXAdj/32, lowerArmB2Body.getWorldCenter().y + hr * lArmBikeYAdj/32));
			lowerArmBikeB2Def.enableMotor = true;
			lowerArmBikeB2Def.collideConnected = false;
			lowerArmBikeB2Def.enableLimit = true;
			lowerArmBikeB2Def.lowerAngle = -0f;	//degree of freedom
			lowerArmBikeB2Def.upperAngle = 0f;
			armBike2 = (RevoluteJoint) mPhysicsWorld.createJoint(lowerArmBikeB2Def);
			
			legBikeB2Def = new RevoluteJointDef();
			legBikeB2Def.initialize(legB2Body,playerBod, new Vector2(legB2Body.getWorldCenter().x + wr * legBikeXAdj/32, legB2Body.getWorldCenter().y + (legB2.getHeight() / 2 + hr * legBikeYAdj)/32));
			legBikeB2Def.enableMotor = true;
			legBikeB2Def.collideConnected = false;
			legBikeB2Def.enableLimit = true;
			legBikeB2Def.lowerAngle = -0f;	//degree of freedom
			legBikeB2Def.upperAngle = 0f;
			legBike2 = (RevoluteJoint) mPhysicsWorld.createJoint(legBikeB2Def);
		}
		
		//EXHAUST
		
		exhaust = new AnimatedSprite(player.getX() - 143f * wr, player.getY() + 37f * hr, 150f * wr, 20f * hr, gameLogicController.fireTextureRegion);
		exhaust.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		exhaust.setAlpha(0);
		exhaust.setColor(gameLogicController.t4r, gameLogicController.t4g, gameLogicController.t4b);
		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld,exhaust,BodyType.DynamicBody, fireDef);
		
		RevoluteJointDef fireJointDef = new RevoluteJointDef();
		fireJointDef.initialize(fireBody, playerBod, new Vector2(playerBod.getWorldCenter().x - 0.625f, playerBod.getWorldCenter().y - 1.25f));
		fireJointDef.enableMotor = true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle =  0f;
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0f;	//degree of freedom
		fireJointDef.upperAngle = 0f;
		fireJointb = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
		
		
		
		frontTire = new Sprite(player.getX() + frontWheelPosx * wr, player.getY() + frontWheelPosy * hr, fWheelSize * wr, fWheelSize	* wr,gameLogicController.tire2TextureRegion);
		Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,frontTire,BodyType.DynamicBody, FixWheel);
		frontTire.setUserData(frontTireBody);
		
		backTire = new Sprite(player.getX() + backWheelPosx * wr, player.getY() + backWheelPosy * hr, bWheelSize * wr, bWheelSize	* wr,gameLogicController.tire2TextureRegion);
		Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,backTire,BodyType.DynamicBody, FixWheel);
		backTire.setUserData(backTireBody);

		  connect1 =  new Sprite(backTire.getX() + ((backTire.getWidth() / 2) - 8 * wr), player.getY(), 16 * wr, player.getHeight(),this.gameLogicController.playTextureRegion);
		  Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
		  
		    connect2 =  new Sprite(frontTire.getX() + ((frontTire.getWidth() / 2) - 8 * wr), player.getY(), 16 * wr, player.getHeight(),this.gameLogicController.playTextureRegion);
		    Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyType.DynamicBody, fd);
		        
		// These are the same suspension numbers as in the other builders, declared in one
		// statement. The force is a fifth of the frame's weight, travel runs from -1.3 to 0.3 m,
		// and the wheel motor speed is infinite.
		float pjMotorSpeed = 5f,pjMotorForce = playerBod.getMass() * mPhysicsWorld.getGravity().y / 5f,
				    pjLT = -1.3f, pjUT = 0.30f, 
				    rjMotorSpeed = Float.POSITIVE_INFINITY;
		 
		    
		  PrismaticJointDef springdef1 = new PrismaticJointDef();
		  springdef1.initialize(playerBod, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y), new Vector2(0, 1));
		  springdef1.collideConnected = false;
		  springdef1.lowerTranslation =  pjLT;
		  springdef1.upperTranslation =  pjUT;
		  springdef1.enableLimit = true;
		  springdef1.enableMotor = true;
		  springdef1.motorSpeed = pjMotorSpeed;
		  springdef1.maxMotorForce = pjMotorForce;
		  
		  PrismaticJointDef springdef2 = new PrismaticJointDef();
		  springdef2.initialize(playerBod, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y), new Vector2(0, 1));
		  springdef2.collideConnected = false;
		  springdef2.lowerTranslation =  pjLT;
		  springdef2.upperTranslation =  pjUT;
		  springdef2.enableLimit = true;
		  springdef2.enableMotor = true;
		  springdef2.motorSpeed = pjMotorSpeed;
		  springdef2.maxMotorForce = pjMotorForce;

		  RevoluteJointDef backJointDef = new RevoluteJointDef();
		  backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
		  backJointDef.collideConnected = false;
		  backJointDef.enableMotor = false;
		  //Powerless
		  backJointDef.maxMotorTorque = opponentTorque;	//how much torque the wheels get from the engine
		  backJointDef.motorSpeed = -rjMotorSpeed;
	
		  RevoluteJointDef frontJointDef = new RevoluteJointDef();
		  frontJointDef.initialize(frontTireBody, connectionBody2,frontTireBody.getWorldCenter());
		  frontJointDef.collideConnected = false;
		  frontJointDef.enableMotor = false;
		  //Powerless
		  frontJointDef.maxMotorTorque = opponentTorque;
		  frontJointDef.motorSpeed = -rjMotorSpeed;
		  
		  DistanceJointDef disdef1 = new DistanceJointDef();
		  disdef1.initialize(playerBod, backTireBody, new Vector2(playerBod.getWorldCenter().x -81 * wr/32, playerBod.getWorldCenter().y), backTireBody.getWorldCenter());
		  disdef1.collideConnected = false;
		  disdef1.frequencyHz = 1.0f;
		  disdef1.dampingRatio = 1.0f;
		  
		  DistanceJointDef disdef2 = new DistanceJointDef();
		  disdef2.initialize(playerBod, frontTireBody, new Vector2(playerBod.getWorldCenter().x + 99 * wr/32, playerBod.getWorldCenter().y), frontTireBody.getWorldCenter());
		  disdef2.collideConnected = false;
		  disdef2.frequencyHz = 1.0f;
		  disdef2.dampingRatio = 1.0f;
		  
		  //back spring created first
		  backSpring = (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
		  spring2b =   (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
		  
		  fJoint  = (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
		  bJoint  = (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
		  
		  distanceJoint1b = (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
		  distanceJoint2b = (DistanceJoint) mPhysicsWorld.createJoint(disdef2);
		  // The player branch registers sixteen connectors and attaches fourteen sprites, in the
		  // same order as the other builders.
		  if(playerNum == 0){
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB2, upperArmB2Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB2, lowerArmB2Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB2, thighB2Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB2, legB2Body, true, true));
			  gameLogicController.levelScene.attachChild(backTire);
			  gameLogicController.levelScene.attachChild(frontTire);
			  gameLogicController.levelScene.attachChild(player);
			  gameLogicController.levelScene.attachChild(exhaust);
			  gameLogicController.levelScene.attachChild(upperArmB2);
			  gameLogicController.levelScene.attachChild(lowerArmB2);
			  gameLogicController.levelScene.attachChild(thighB2);
			  gameLogicController.levelScene.attachChild(legB2);
			  gameLogicController.levelScene.attachChild(torsoB);
			  gameLogicController.levelScene.attachChild(head);
			  gameLogicController.levelScene.attachChild(thighB1);
			  gameLogicController.levelScene.attachChild(legB1);
			  gameLogicController.levelScene.attachChild(upperArmB1);
			  gameLogicController.levelScene.attachChild(lowerArmB1);
			  
				legThighB1.setLimits(0f, 0.61086524f);
				legThighB2.setLimits(0f, 0.61086524f);
				thighTorsoB1.setLimits(-0.5235988f, 0.5235988f);
				thighTorsoB2.setLimits(-0.5235988f, 0.5235988f);
				upperArmTorsoB1.setLimits(-0.5235988f, 0.5235988f);
				upperArmTorsoB2.setLimits(-0.5235988f, 0.5235988f);
				lowerUpperArmB1.setLimits(-0.5235988f, 0.5235988f);
				lowerUpperArmB2.setLimits(-0.5235988f, 0.5235988f);
				// This builder's neck runs from -30 to 10 degrees (0.17453292 rad), unlike the -15
				// to 25 degrees the other builders set.
				headTorsoB.setLimits(-0.5235988f, 0.17453292f);
				armBike1.setLimits(-0.5235988f,0.5235988f);
				legBike1.setLimits(-0.6981317f, 0f);
				armBike2.setLimits(-0.5235988f, 0.5235988f);
				legBike2.setLimits(-0.6981317f, 0f);
				
			  mPlayer = player;
			  playerBody = playerBod;
			  headA = head;
			  headABody = headBBody;
			  legBikeA1 = legBike1;
			  legBikeA2 = legBike2;
			  lowerArmBikeA1 = armBike1;
			  lowerArmBikeA2 = armBike2;
			  frontJointA = fJoint;
			  backJointA = bJoint;
			  fireA = exhaust;
			  spring1A = backSpring;
		  } else {
			  // E opponents get the halved damping, like the B and C opponents.
			  playerBod.setAngularDamping(gameLogicController.handlLev * 0.5f);
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(player, playerBod, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(exhaust, fireBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(head, headBBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(torsoB, torsoBBody, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(upperArmB1, upperArmB1Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(lowerArmB1, lowerArmB1Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(thighB1, thighB1Body, true, true));
			  mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(legB1, legB1Body, true, true));
			  gameLogicController.levelScene.attachChild(backTire);
			  gameLogicController.levelScene.attachChild(frontTire);
			  gameLogicController.levelScene.attachChild(player);
			  gameLogicController.levelScene.attachChild(exhaust);
			  gameLogicController.levelScene.attachChild(torsoB);
			  gameLogicController.levelScene.attachChild(head);
			  gameLogicController.levelScene.attachChild(thighB1);
			  gameLogicController.levelScene.attachChild(legB1);
			  gameLogicController.levelScene.attachChild(upperArmB1);
			  gameLogicController.levelScene.attachChild(lowerArmB1);
			  // The E fields keep this opponent once the scratch fields are reused.
			  mOpponentE = player;
			  opponentBodyE = playerBod;
			  headE = head;
			  legBikeE1 = legBike1;
			  lowerArmBikeE1 = armBike1;
			  frontJointE = fJoint;
			  backJointE = bJoint;
			  fireE = exhaust;
			  spring1E = backSpring;
		  }
	}

	
	

    /**
     * Adds one terrain segment from (pX1, pY1) to (pX2, pY2) in scene pixels. It creates a static
     * triangle whose sloped edge is the segment, a static box reaching groundHeight below it, a
     * fill sprite under that box, and a black outline.
     */
    public void addLine(float pX1, float pY1, float pX2, float pY2, int pColor, Scene level){

        // a is the run and b the rise measured upward, since screen y grows downward. (0,400) to
        // (300,0) gives a 300, b 400, c 500 and theta asin(0.8), about 0.927 rad. Equal endpoints
        // make c zero and theta NaN.
        this.a = pX2 - pX1;
        this.b = pY1 - pY2;
        this.c = Math.sqrt (Math.pow(this.a, 2) + Math.pow(this.b, 2));
        this.theta= Math.asin(b/c);
        this.thetaFloat = (float) this.theta;
        // d is half the diagonal of a box c wide and groundHeight tall. With c 500 and
        // groundHeight 2500 it is the square root of 250 squared plus 1250 squared, about 1274.8.
        this.d = Math.sqrt(Math.pow(c/2, 2) + Math.pow(groundHeight/2, 2));

        Body supportBody;
        // pY2 greater than pY1 means the segment descends to the right on screen. The flipped
        // triangle's vertices are bottom-left, top-left and bottom-right around the sprite centre,
        // so its hypotenuse runs from (pX1,pY1) to (pX2,pY2).
        if (pY2 > pY1) { 
            beam = new Sprite (pX1, pY1, pX2-pX1, pY2-pY1, this.gameLogicController.triangleFlippedTextureRegion);
            vertices[0] = new Vector2(-(pX2-pX1)/2f/32, (pY2-pY1)/2f/32);
            vertices[1] = new Vector2(-(pX2-pX1)/2f/32, -(pY2-pY1)/2f/32);
            vertices[2] = new Vector2((pX2-pX1)/2f/32, (pY2-pY1)/2f/32);
            // The support starts 2 pixels above the triangle's lower edge and is groundHeight
            // tall, so it ends at pY2 + 2498. The fill starts at pY2 + 2497, overlapping the
            // support by 1 pixel, and has no body.
            support = new Sprite (pX1, pY2-2, pX2-pX1, groundHeight, this.gameLogicController.beamTextureRegion);
            supportBody = PhysicsFactory.createBoxBody(this.gameLogicController.mPhysicsWorld, support, BodyDef.BodyType.StaticBody, lineFixtureDef);
            fill = new Sprite (pX1, groundHeight+pY2-3, pX2-pX1, groundHeight, this.gameLogicController.beamTextureRegion);
        } else {
            // Otherwise the segment rises or is flat. The triangle's top is at pY2 and its
            // vertices are bottom-left, top-right and bottom-right, giving a hypotenuse from
            // (pX1,pY1) up to (pX2,pY2). Here the support starts 2 pixels above pY1 and is 2
            // pixels wider than the segment.
            beam = new Sprite (pX1, pY1-(pY1-pY2), pX2-pX1, pY1-pY2, this.gameLogicController.triangleTextureRegion);
            vertices[0] = new Vector2(-(pX2-pX1)/2f/32, (pY1-pY2)/2f/32);
            vertices[1] = new Vector2((pX2-pX1)/2f/32, -(pY1-pY2)/2f/32);
            vertices[2] = new Vector2((pX2-pX1)/2f/32, (pY1-pY2)/2f/32);
            support = new Sprite (pX1, pY1-2, pX2-pX1+2, groundHeight, this.gameLogicController.beamTextureRegion);
            supportBody = PhysicsFactory.createBoxBody(this.gameLogicController.mPhysicsWorld, support, BodyDef.BodyType.StaticBody, lineFixtureDef);
            fill = new Sprite (pX1, groundHeight+pY1-3, pX2-pX1, groundHeight, this.gameLogicController.beamTextureRegion);
        }

        // A flat segment's triangle has no area, which Box2D refuses; its support is the ground.
        if (pY1 != pY2) {
            // The beam body is made in gameLogicController.mPhysicsWorld, while its connector goes
            // to this class's mPhysicsWorld, so both fields must be set before addLine runs.
            final Body beamBody = PhysicsFactory.createPolygonBody(this.gameLogicController.mPhysicsWorld, beam, this.vertices, BodyDef.BodyType.StaticBody, lineFixtureDef);
            this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(beam, beamBody, true, true));
        }

        // The support's body and connector are made for flat segments too, so a flat segment still
        // gets a solid surface.
        this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(support, supportBody, true, true));
       
        // The fill is attached first so the beam and support draw over it; the outline is added
        // last, on top.
        level.attachChild(fill);
        level.attachChild(beam);
        level.attachChild(support);

        //SET OUTLINE COLORS
        line = new Line(pX1, pY1, pX2, pY2, 15);
        // The outline is 15 pixels wide along the exact segment and coloured black.
        line.setColor(0, 0, 0);
        //attach to Level Scene
        level.attachChild(line);

        // ymax only moves to smaller y values, which are higher on screen.
        if(pY1 < ymax){
            ymax = pY1;
        }
        if (pY2 < ymax){
            ymax = pY2;
        }  

    }

    /**
     * Places the finish at x 148000 scene pixels. It adds an invisible rectangle 30000 pixels tall
     * from y 0, kept in endPointList, and a flag whose alpha pulses.
     */
    public void createEndPoint(){
        // Only the width is scaled by wr; x, y and height are fixed scene values. Alpha 0 hides
        // the rectangle while it stays attached to the scene.
        Rectangle box = new Rectangle(148000,0,100*wr,30000);
        box.setAlpha(0);
        this.gameLogicController.levelScene.attachChild(box);
        this.endPointList.add(box);

        //add the flag sprite
        flag = new Sprite (148000,22000,280*wr,6000, this.gameLogicController.flagTextureRegion);
        // The flag fades from 0.8 to 0 and back over 1.5 s each way. The loop has no count, so the
        // 3-second cycle repeats for as long as the flag exists.
        flag.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1.5f, 0.8f, 0.0f), new AlphaModifier(1.5f, 0.0f, 0.8f))));
        this.gameLogicController.levelScene.attachChild(flag);
    }
         
    /**
     * Runs when any rider reaches the finish. Menu music starts once, guarded by menuMusicPlaying.
     * The rest runs only when pPlayer is the same object as mPlayer, so an opponent finishing only
     * starts the music.
     */
    public void callbackCollisionWithEndPoint(Player pPlayer){
    	if (!this.gameLogicController.menuMusicPlaying){
    		this.gameLogicController.menuMusic.play();
    		this.gameLogicController.menuMusicPlaying = true;
    	}
        if(pPlayer == this.mPlayer){
            // Marks the run finished and clears the outOfTime and failed flags.
            isGameFinished = true;
            this.gameLogicController.outOfTime = false;
            this.gameLogicController.failed=false;
            //if game is not paused: pause it
            if (!this.gameLogicController.isPaused && this.gameLogicController.isPlaying){
            	this.gameLogicController.isPlaying=false;
            	this.gameLogicController.isPaused =true;
            }
            // The update handlers are stopped. checkTouchTime is then called for its side effect,
            // and its boolean result is discarded.
            this.gameLogicController.stopUpdateHandlers();
            this.gameLogicController.checkTouchTime();
        }
    }

    /**
     * Fills all ten turboNum slots with values from 0 to 149 drawn from randomGenerator.
     */
    public void randomTurbo(){
		for (int i =0; i<10;i++){
			this.turboNum[i] = randomGenerator.nextInt(150);
		}
	}

    /**
     * Fills bumpNum with 200 values: 0 to 299 when levelId is 0, and 0 to 399 otherwise.
     */
    public void randomBump(){
		if (levelId ==0){
			bumpRange = 300;
		}else{
			bumpRange = 400;
		}
		for (int i=0;i<200; i++){
			bumpNum[i] = randomGenerator.nextInt(bumpRange);
			// A draw under 8 is replaced by its index plus 300, so slot 5 drawing 3 becomes 305.
			// Every stored value is therefore at least 8 and at most 499.
			if (bumpNum[i]<8){
				bumpNum[i] = i+300;
			}
		}
	}
    
    //GETTERS AND SETTERS
	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public PhysicsWorld getmPhysicsWorld() {
		return mPhysicsWorld;
	}

	/**
	 * Must run before any createRider* call. addLine also registers its connectors on this world.
	 */
	public void setmPhysicsWorld(PhysicsWorld mPhysicsWorld) {
		this.mPhysicsWorld = mPhysicsWorld;
	}
	
	// addBackground() sets the background to use a parallax effect.
	public void addBackground(){
		// An AutoParallaxBackground with colour 0, 0, 0 and a change rate of 0, holding the city
		// sprite at parallax factor 0. The 460 by 320 design-pixel image therefore stays fixed
		// behind the level. scene must already be set.
		pb = new AutoParallaxBackground(0,0, 0,0);
		pb.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0,new Sprite(0, hr*0,  460*wr,  320*hr, this.gameLogicController.cityBackgroundTextureRegion)));
		scene.setBackground(pb);
	}
	
	/**
	 * Sends levelId 1 to 50 to the matching loader. Past 50 it picks a random layout unless
	 * gameLogicController.restart is set. A levelId of 0 or below, or past 50 during a restart,
	 * loads nothing.
	 */
	public void loadLevel(){
		
	    this.setCurrentLevel( levelId );
		if (levelId == 1){this.loadLevel1();}
		else if (levelId == 2){this.loadLevel2();}
		else if (levelId == 3){this.loadLevel3();}
		else if (levelId == 4){this.loadLevel4();}
		else if (levelId == 5){this.loadLevel5();}
		else if (levelId == 6){this.loadLevel6();}
		else if (levelId == 7){this.loadLevel7();}
		else if (levelId == 8){this.loadLevel8();}
		else if (levelId == 9){this.loadLevel9();}
		else if (levelId == 10){this.loadLevel10();}
		else if (levelId == 11){this.loadLevel11();}
		else if (levelId == 12){this.loadLevel12();}
		else if (levelId == 13){this.loadLevel13();}
		else if (levelId == 14){this.loadLevel14();}
		else if (levelId == 15){this.loadLevel15();}
		else if (levelId == 16){this.loadLevel16();}
		else if (levelId == 17){this.loadLevel17();}
		else if (levelId == 18){this.loadLevel18();}
		else if (levelId == 19){this.loadLevel19();}
		else if (levelId == 20){this.loadLevel20();}
		else if (levelId == 21){this.loadLevel21();}
		else if (levelId == 22){this.loadLevel22();}
		else if (levelId == 23){this.loadLevel23();}
		else if (levelId == 24){this.loadLevel24();}
		else if (levelId == 25){this.loadLevel25();}
		else if (levelId == 26){this.loadLevel26();}
		else if (levelId == 27){this.loadLevel27();}
		else if (levelId == 28){this.loadLevel28();}
		else if (levelId == 29){this.loadLevel29();}
		else if (levelId == 30){this.loadLevel30();}
		else if (levelId == 31){this.loadLevel31();}
		else if (levelId == 32){this.loadLevel32();}
		else if (levelId == 33){this.loadLevel33();}
		else if (levelId == 34){this.loadLevel34();}
		else if (levelId == 35){this.loadLevel35();}
		else if (levelId == 36){this.loadLevel36();}
		else if (levelId == 37){this.loadLevel37();}
		else if (levelId == 38){this.loadLevel38();}
		else if (levelId == 39){this.loadLevel39();}
		else if (levelId == 40){this.loadLevel40();}
		else if (levelId == 41){this.loadLevel41();}
		else if (levelId == 42){this.loadLevel42();}
		else if (levelId == 43){this.loadLevel43();}
		else if (levelId == 44){this.loadLevel44();}
		else if (levelId == 45){this.loadLevel45();}
		else if (levelId == 46){this.loadLevel46();}
		else if (levelId == 47){this.loadLevel47();}
		else if (levelId == 48){this.loadLevel48();}
		else if (levelId == 49){this.loadLevel49();}
		else if (levelId == 50){this.loadLevel50();}
		else if (levelId>50 && this.gameLogicController.restart==false){
			this.randomLevel();
		}  
	    
	}
	
	public void randomLevel(){
		// nextInt(51) yields 0 to 50. Since 0 also loads level 1, level 1 comes up with chance
		// 2/51 and every other level with chance 1/51.
		randomLevel=randomGenerator.nextInt(51);
		this.loadRandomLevel();
	}
	
	public void loadRandomLevel(){
		// Maps randomLevel to a loader. Values above 50, which the public field can hold though
		// randomLevel() never draws them, load level 50; negative values load nothing.
		if (this.randomLevel==0){this.loadLevel1();}
		else if (this.randomLevel==1){this.loadLevel1();}
		else if (this.randomLevel==2){this.loadLevel2();}
		else if (this.randomLevel==3){this.loadLevel3();}
		else if (this.randomLevel==4){this.loadLevel4();}
		else if (this.randomLevel==5){this.loadLevel5();}
		else if (this.randomLevel==6){this.loadLevel6();}
		else if (this.randomLevel==7){this.loadLevel7();}
		else if (this.randomLevel==8){this.loadLevel8();}
		else if (this.randomLevel==9){this.loadLevel9();}
		else if (this.randomLevel==10){this.loadLevel10();}
		else if (this.randomLevel==11){this.loadLevel11();}
		else if (this.randomLevel==12){this.loadLevel12();}
		else if (this.randomLevel==13){this.loadLevel13();}
		else if (this.randomLevel==14){this.loadLevel14();}
		else if (this.randomLevel==15){this.loadLevel15();}
		else if (this.randomLevel==16){this.loadLevel16();}
		else if (this.randomLevel==17){this.loadLevel17();}
		else if (this.randomLevel==18){this.loadLevel18();}
		else if (this.randomLevel==19){this.loadLevel19();}
		else if (this.randomLevel==20){this.loadLevel20();}
		else if (this.randomLevel==21){this.loadLevel21();}
		else if (this.randomLevel==22){this.loadLevel22();}
		else if (this.randomLevel==23){this.loadLevel23();}
		else if (this.randomLevel==24){this.loadLevel24();}
		else if (this.randomLevel==25){this.loadLevel25();}
		else if (this.randomLevel==26){this.loadLevel26();}
		else if (this.randomLevel==27){this.loadLevel27();}
		else if (this.randomLevel==28){this.loadLevel28();}
		else if (this.randomLevel==29){this.loadLevel29();}
		else if (this.randomLevel==30){this.loadLevel30();}
		else if (this.randomLevel==31){this.loadLevel31();}
		else if (this.randomLevel==32){this.loadLevel32();}
		else if (this.randomLevel==33){this.loadLevel33();}
		else if (this.randomLevel==34){this.loadLevel34();}
		else if (this.randomLevel==35){this.loadLevel35();}
		else if (this.randomLevel==36){this.loadLevel36();}
		else if (this.randomLevel==37){this.loadLevel37();}
		else if (this.randomLevel==38){this.loadLevel38();}
		else if (this.randomLevel==39){this.loadLevel39();}
		else if (this.randomLevel==40){this.loadLevel40();}
		else if (this.randomLevel==41){this.loadLevel41();}
		else if (this.randomLevel==42){this.loadLevel42();}
		else if (this.randomLevel==43){this.loadLevel43();}
		else if (this.randomLevel==44){this.loadLevel44();}
		else if (this.randomLevel==45){this.loadLevel45();}
		else if (this.randomLevel==46){this.loadLevel46();}
		else if (this.randomLevel==47){this.loadLevel47();}
		else if (this.randomLevel==48){this.loadLevel48();}
		else if (this.randomLevel==49){this.loadLevel49();}
		else if (this.randomLevel==50){this.loadLevel50();}	
		else if (this.randomLevel>50){this.loadLevel50();}
	}

	
	public void loadLevel1() {
		//set the level1 score target
		this.gameLogicController.passScore = 10;
		
		//load level from the svg asset
		levelLoader mLevelLoader = new levelLoader();
		// A SAXException from parsing the SVG is printed and swallowed, so the caller gets no
		// exception and no signal that the level failed to load.
		try {
			mLevelLoader.loadLevelFromAsset(this.gameLogicController, "levels/1.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	// Each level below loads its own levels/N.svg as loadLevel1() loads level 1.
	private void loadLevelAsset(int levelNumber) {
		// Sets passScore to 10 as loadLevel1 does, then builds the asset path from the number: 12
		// gives levels/12.svg. Parse errors are printed and swallowed the same way.
		this.gameLogicController.passScore = 10;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(this.gameLogicController, "levels/" + levelNumber + ".svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each public wrapper keeps the per-level entry point that loadLevel and loadRandomLevel call,
	 * passing its own number to loadLevelAsset.
	 */
	public void loadLevel2() { this.loadLevelAsset(2); }
	public void loadLevel3() { this.loadLevelAsset(3); }
	public void loadLevel4() { this.loadLevelAsset(4); }
	public void loadLevel5() { this.loadLevelAsset(5); }
	public void loadLevel6() { this.loadLevelAsset(6); }
	public void loadLevel7() { this.loadLevelAsset(7); }
	public void loadLevel8() { this.loadLevelAsset(8); }
	public void loadLevel9() { this.loadLevelAsset(9); }
	public void loadLevel10() { this.loadLevelAsset(10); }
	public void loadLevel11() { this.loadLevelAsset(11); }
	public void loadLevel12() { this.loadLevelAsset(12); }
	public void loadLevel13() { this.loadLevelAsset(13); }
	public void loadLevel14() { this.loadLevelAsset(14); }
	public void loadLevel15() { this.loadLevelAsset(15); }
	public void loadLevel16() { this.loadLevelAsset(16); }
	public void loadLevel17() { this.loadLevelAsset(17); }
	public void loadLevel18() { this.loadLevelAsset(18); }
	public void loadLevel19() { this.loadLevelAsset(19); }
	public void loadLevel20() { this.loadLevelAsset(20); }
	public void loadLevel21() { this.loadLevelAsset(21); }
	public void loadLevel22() { this.loadLevelAsset(22); }
	public void loadLevel23() { this.loadLevelAsset(23); }
	public void loadLevel24() { this.loadLevelAsset(24); }
	public void loadLevel25() { this.loadLevelAsset(25); }
	public void loadLevel26() { this.loadLevelAsset(26); }
	public void loadLevel27() { this.loadLevelAsset(27); }
	public void loadLevel28() { this.loadLevelAsset(28); }
	public void loadLevel29() { this.loadLevelAsset(29); }
	public void loadLevel30() { this.loadLevelAsset(30); }
	public void loadLevel31() { this.loadLevelAsset(31); }
	public void loadLevel32() { this.loadLevelAsset(32); }
	public void loadLevel33() { this.loadLevelAsset(33); }
	public void loadLevel34() { this.loadLevelAsset(34); }
	public void loadLevel35() { this.loadLevelAsset(35); }
	public void loadLevel36() { this.loadLevelAsset(36); }
	public void loadLevel37() { this.loadLevelAsset(37); }
	public void loadLevel38() { this.loadLevelAsset(38); }
	public void loadLevel39() { this.loadLevelAsset(39); }
	public void loadLevel40() { this.loadLevelAsset(40); }
	public void loadLevel41() { this.loadLevelAsset(41); }
	public void loadLevel42() { this.loadLevelAsset(42); }
	public void loadLevel43() { this.loadLevelAsset(43); }
	public void loadLevel44() { this.loadLevelAsset(44); }
	public void loadLevel45() { this.loadLevelAsset(45); }
	public void loadLevel46() { this.loadLevelAsset(46); }
	public void loadLevel47() { this.loadLevelAsset(47); }
	public void loadLevel48() { this.loadLevelAsset(48); }
	public void loadLevel49() { this.loadLevelAsset(49); }
	public void loadLevel50() { this.loadLevelAsset(50); }

}
