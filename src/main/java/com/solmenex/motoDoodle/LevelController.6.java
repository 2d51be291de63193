package com.solmenex.motoDoodle;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Builds the rider and bike for a level: its physics bodies, sprites, joints and connectors,
 * then registers them with the physics world and the level scene.
 */
public class LevelController {

	//Specific Game Classes
	private GameLogicController gameLogicController;
	
	private PhysicsWorld mPhysicsWorld;

	//Players & bodies
	public Player mPlayer, mOpponentE;
	/**
	 * Working references rebuilt by each call to createRiderE and then copied into the A fields
	 * for player 0 or the E fields for others. A later call replaces these, while the copies keep
	 * the earlier rider.
	 */
	Player player;
	Body playerBod;
	public Body  playerBody, opponentBodyE, headABody, legB1Body, legB2Body, upperArmB1Body, upperArmB2Body, lowerArmB1Body, lowerArmB2Body, headBBody, thighB1Body, thighB2Body, torsoBBody;
	public Sprite  legB1, legB2, upperArmB1, upperArmB2, lowerArmB1, lowerArmB2, headA, headE, thighB1, thighB2, torsoB;
	public AnimatedSprite fireA, fireE;
	Sprite head;
	AnimatedSprite exhaust;
	public Sprite backTire, frontTire, connect1, connect2;
	
	//BODY & Fixtures FORMATION
	public FixtureDef fd, FIXTURE, FixBody, FixWheel, fireDef;
	public float angularDampAdj, hr, wr, opponentTorque;
	
	public DistanceJoint distanceJoint1b, distanceJoint2b;
	PrismaticJoint backSpring;
	public PrismaticJoint spring1A, spring1E, spring2b;
	RevoluteJoint fJoint, bJoint, armBike1, legBike1, armBike2, legBike2;
	public RevoluteJoint backJointA, backJointE, frontJointE, frontJointA, fireJointb, 
	legThighB1, legThighB2, thighTorsoB1, thighTorsoB2, upperArmTorsoB1, upperArmTorsoB2, lowerUpperArmB1, lowerUpperArmB2, headTorsoB;
	
	public RevoluteJoint legBikeA1, legBikeA2, lowerArmBikeA1, lowerArmBikeA2, legBikeE1, lowerArmBikeE1;
	
	RevoluteJointDef legBikeB1Def, legBikeB2Def, lowerArmBikeB1Def, lowerArmBikeB2Def;
	
	
	/**
	 * Builds one bike and rider at the given position, scaling pixel sizes by wr horizontally and
	 * hr vertically. Player 0 gets two arms and two legs with movable joints and is stored in the
	 * A fields. Any other playerNum gets one of each, mostly locked, and is stored in the E
	 * fields. mPhysicsWorld, gameLogicController and the fixture definitions must be set before
	 * this is called.
	 */
	public void createRiderE(int xPlayerPos, int yPlayerPos, TextureRegion vehicle, int playerNum){
		
		float fWheelSize=67f;
		float bWheelSize=64f;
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
		// Initial damping is handlLev scaled by angularDampAdj; the opponent branch replaces it.
		playerBod.setAngularDamping(gameLogicController.handlLev * angularDampAdj);
		player.setColor(gameLogicController.t4r, gameLogicController.t4g, gameLogicController.t4b);
		
		head = new Sprite(player.getX() + headX * wr, player.getY() + headY * hr, 42f * wr, 43f * hr, gameLogicController.headCTextureRegion);
		headBBody= PhysicsFactory.createCircleBody(mPhysicsWorld,head,BodyType.DynamicBody, FixBody);
		head.setColor(gameLogicController.t4r, gameLogicController.t4g, gameLogicController.t4b);
		
		upperArmB1 = new Sprite(player.getX() + uArmX * wr, player.getY() + uArmY * hr, 47f * wr, 23f * hr, gameLogicController.upperArmCTextureRegion);
		upperArmB1Body= PhysicsFactory.createBoxBody(mPhysicsWorld,upperArmB1,BodyType.DynamicBody, FixBody);
		// PhysicsFactory box bodies have their origin at the sprite centre, so passing the world
		// centre back keeps the position and only sets the angle, converted from degrees. For
		// example, 40° becomes about 0.698 rad.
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
		
		// The second set of arm and leg pieces exists only for player 0. For any other playerNum
		// the B2 fields are not assigned here, and the opponent branch below never registers,
		// attaches or limits them.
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
		// Offsets are in pixels and are divided by 32 to reach physics units, matching AndEngine's
		// default pixel-to-meter ratio used by PhysicsFactory. The anchor sits at the top edge of
		// the leg: its centre minus half of the already scaled sprite height.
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
		// Anchor at the bottom of the head, since y grows downward. With a height of 43*hr and hr
		// of 1 it lies 21.5 px, about 0.67 units, below the head centre.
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
		// Anchor at the bottom edge of the leg, the opposite end from the thigh joint.
		legBikeB1Def.initialize(legB1Body,playerBod, new Vector2(legB1Body.getWorldCenter().x + wr * legBikeXAdj/32, legB1Body.getWorldCenter().y + (legB1.getHeight() / 2 + hr * legBikeYAdj)/32));
		legBikeB1Def.enableMotor = true;
		legBikeB1Def.collideConnected = false;
		legBikeB1Def.enableLimit = true;
		// This is the only limb joint whose definition allows movement, from -40° (-0.6981317 rad)
		// to 0. That lets the opponent's single leg still swing against the bike while the rest of
		// that rider stays locked.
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
		// The exhaust starts fully transparent and shows only once its alpha is raised.
		exhaust.setAlpha(0);
		exhaust.setColor(gameLogicController.t4r, gameLogicController.t4g, gameLogicController.t4b);
		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld,exhaust,BodyType.DynamicBody, fireDef);
		
		RevoluteJointDef fireJointDef = new RevoluteJointDef();
		// Anchor 0.625 units left of and 1.25 units above the frame centre, which is 20 px and 40
		// px at 32 px per unit. With reference angle 0 and both limits 0, the exhaust is held at
		// the frame's angle.
		fireJointDef.initialize(fireBody, playerBod, new Vector2(playerBod.getWorldCenter().x - 0.625f, playerBod.getWorldCenter().y - 1.25f));
		fireJointDef.enableMotor = true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle =  0f;
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0f;	//degree of freedom
		fireJointDef.upperAngle = 0f;
		fireJointb = (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
		
		
		
		// Width and height both use wr so the circle body keeps a round sprite whatever hr is.
		frontTire = new Sprite(player.getX() + frontWheelPosx * wr, player.getY() + frontWheelPosy * hr, fWheelSize * wr, fWheelSize	* wr,gameLogicController.tire2TextureRegion);
		Body frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,frontTire,BodyType.DynamicBody, FixWheel);
		frontTire.setUserData(frontTireBody);
		
		backTire = new Sprite(player.getX() + backWheelPosx * wr, player.getY() + backWheelPosy * hr, bWheelSize * wr, bWheelSize	* wr,gameLogicController.tire2TextureRegion);
		Body backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,backTire,BodyType.DynamicBody, FixWheel);
		backTire.setUserData(backTireBody);

		  // Centres the 16*wr-wide connector on the back tire: for a 64*wr tire the left edge is
		  // offset 32*wr - 8*wr = 24*wr. The connector takes the frame's top and full height.
		  connect1 =  new Sprite(backTire.getX() + ((backTire.getWidth() / 2) - 8 * wr), player.getY(), 16 * wr, player.getHeight(),this.gameLogicController.playTextureRegion);
		  Body connectionBody1 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
		  
		    connect2 =  new Sprite(frontTire.getX() + ((frontTire.getWidth() / 2) - 8 * wr), player.getY(), 16 * wr, player.getHeight(),this.gameLogicController.playTextureRegion);
		    Body connectionBody2 = PhysicsFactory.createBoxBody(mPhysicsWorld, connect2, BodyType.DynamicBody, fd);
		        
		// The suspension force scales with the frame's mass and gravity: a mass of 4 and gravity.y
		// of 10 give 4*10/5 = 8. Travel runs from -1.3 to 0.30 units along the vertical axis. The
		// motor at speed 5 keeps pushing toward the upper limit, so each connector acts as a
		// spring capped by this force.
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
		  // The wheel motor is off, so maxMotorTorque and the infinite reverse speed have no
		  // effect until the motor is enabled on bJoint. Once enabled, the wheel is driven as hard
		  // as opponentTorque allows.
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
		  // Soft link from a point 81*wr px behind the frame centre to the back wheel; with wr of
		  // 1 that is 81/32, about 2.53 units. At 1 Hz with damping ratio 1 it stretches and
		  // returns without oscillating.
		  disdef1.initialize(playerBod, backTireBody, new Vector2(playerBod.getWorldCenter().x -81 * wr/32, playerBod.getWorldCenter().y), backTireBody.getWorldCenter());
		  disdef1.collideConnected = false;
		  disdef1.frequencyHz = 1.0f;
		  disdef1.dampingRatio = 1.0f;
		  
		  DistanceJointDef disdef2 = new DistanceJointDef();
		  // Same soft link to the front wheel, anchored 99*wr px ahead of the frame centre.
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
		  if(playerNum == 0){
			  // Each connector copies its body's position and rotation to its sprite on every
			  // physics step. A sprite left out here would stay where it was created.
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
			  // Attach order is draw order: the tires go first, behind the frame, and the B1 limbs
			  // go last, on top of the torso and head.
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
			  
				// Every limb joint was created with both limits at zero, which locks it, and only
				// here, for player 0, are the ranges opened. In radians 0.61086524 is 35°,
				// 0.5235988 is 30°, 0.17453292 is 10° and 0.6981317 is 40°. An opponent keeps its
				// rider locked at these joints.
				legThighB1.setLimits(0f, 0.61086524f);
				legThighB2.setLimits(0f, 0.61086524f);
				thighTorsoB1.setLimits(-0.5235988f, 0.5235988f);
				thighTorsoB2.setLimits(-0.5235988f, 0.5235988f);
				upperArmTorsoB1.setLimits(-0.5235988f, 0.5235988f);
				upperArmTorsoB2.setLimits(-0.5235988f, 0.5235988f);
				lowerUpperArmB1.setLimits(-0.5235988f, 0.5235988f);
				lowerUpperArmB2.setLimits(-0.5235988f, 0.5235988f);
				headTorsoB.setLimits(-0.5235988f, 0.17453292f);
				armBike1.setLimits(-0.5235988f,0.5235988f);
				legBike1.setLimits(-0.6981317f, 0f);
				armBike2.setLimits(-0.5235988f, 0.5235988f);
				legBike2.setLimits(-0.6981317f, 0f);
				
			  // Publishes player 0's pieces under the A names before the working fields are reused
			  // by another call.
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
			  // Overrides the damping set at creation: opponents use a fixed factor of 0.5 instead
			  // of angularDampAdj.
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
			  // Publishes the opponent's pieces under the E names; the second limb set has no E
			  // counterpart.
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

	
	
}
