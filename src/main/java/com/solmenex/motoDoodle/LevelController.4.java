package com.solmenex.motoDoodle;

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
 * Builds one rider-on-bike ragdoll in the shared physics world. mPhysicsWorld,
 * gameLogicController, wr, hr and the fixture defs must be set before createRiderC runs. playerNum
 * 0 builds the main player with two sets of limbs and stores it in the A fields; any other value
 * builds a one-sided opponent stored in the C fields. Each call overwrites the shared working
 * fields, so only the latest rider per role stays reachable.
 */
public class LevelController {

	// Declares body part variables
	public Sprite headA;
	public Sprite headC;
	public Body headABody;
	public Body headBBody;
	Sprite head;
	public Sprite upperArmB1;
	public Sprite upperArmB2;
	public Body upperArmB1Body;
	public Body upperArmB2Body;
	public Sprite lowerArmB1;
	public Sprite lowerArmB2;
	public Body lowerArmB1Body;
	public Body lowerArmB2Body;
	public Sprite torsoB;
	public Body torsoBBody;
	public Sprite thighB1;
	public Sprite thighB2;
	public Body thighB1Body;
	public Body thighB2Body;
	public Sprite legB1;
	public Sprite legB2;
	public Body legB1Body;
	public Body legB2Body;
	public Player mPlayer;
	public Player mOpponentC;
	public Body playerBody;
	public Body opponentBodyC;
	public Sprite frontTire;
	public Sprite backTire;
	Body playerBod;
	public RevoluteJoint legThighB1;
	public RevoluteJoint legThighB2;
	public RevoluteJoint thighTorsoB1;
	public RevoluteJoint thighTorsoB2;
	public RevoluteJoint upperArmTorsoB1;
	public RevoluteJoint upperArmTorsoB2;
	public RevoluteJoint lowerUpperArmB1;
	public RevoluteJoint lowerUpperArmB2;
	public RevoluteJoint frontJointA;
	public RevoluteJoint frontJointC;
	public RevoluteJoint backJointA;
	public RevoluteJoint backJointC;
	public RevoluteJoint headTorsoB;
	public RevoluteJoint legBikeA1;
	RevoluteJoint legBike1;
	public PrismaticJoint spring1A;
	public PrismaticJoint spring1C;
	public PrismaticJoint spring2b;
	PrismaticJoint backSpring;
	public DistanceJoint distanceJoint1b;
	public DistanceJoint distanceJoint2b;
	public Sprite connect1;
	public Sprite connect2;
	public RevoluteJoint lowerArmBikeA1;
	public RevoluteJoint lowerArmBikeC1;
	RevoluteJoint armBike1;
	public RevoluteJoint legBikeA2;
	RevoluteJoint legBike2;
	public RevoluteJoint lowerArmBikeA2;
	RevoluteJoint armBike2;
	public RevoluteJoint legBikeC1;
	private PhysicsWorld mPhysicsWorld;
	public AnimatedSprite fireA;
	public AnimatedSprite fireC;
	AnimatedSprite exhaust;
	public RevoluteJoint fireJointb;
	RevoluteJoint bJoint;
	RevoluteJoint fJoint;
	RevoluteJointDef lowerArmBikeB1Def;
	RevoluteJointDef legBikeB1Def;
	RevoluteJointDef lowerArmBikeB2Def;
	RevoluteJointDef legBikeB2Def;
	Player player;
	public float opponentTorque;
	public float angularDampAdj;
	public FixtureDef FIXTURE;
	public FixtureDef FixBody;
	public FixtureDef FixWheel;
	public FixtureDef fd;
	public FixtureDef fireDef;
	
	public float hr;
	public float wr;
	
	private GameLogicController gameLogicController;
	
	// Creates Rider
	public void createRiderC(int xPlayerPos, int yPlayerPos,TextureRegion vehicle,int playerNum) {
		
		//Below inputs are measured from xy location of player top left
		float fWheelSize=67;float bWheelSize=64;//tire diameter
		// Offsets are in design pixels from the bike's top left. Every use multiplies x by wr and
		// y by hr, so with wr 1.5 the front tire sits 167*1.5 = 250.5 px right of the bike's left
		// edge.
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
		// The body takes its size and position from the sprite, so the sprite must be placed
		// first.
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
		// The body is re-placed at its current center and only its angle changes; degrees are
		// converted to radians, e.g. 40° gives 0.698 rad.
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
		
        // The second arm and leg use the same offsets as the first, so they start exactly
        // overlapping it. These bodies and their joints exist only when playerNum is 0.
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
		// The anchor is the top center of the lower leg, half the sprite height above its world
		// center. Pixel amounts are divided by 32 to convert them to the physics units the world
		// centers use. For example, a 65 px leg puts the anchor 32.5/32 ≈ 1.02 units above the
		// center.
		legThighB1Def.initialize(legB1Body, thighB1Body, new Vector2(legB1Body.getWorldCenter().x+wr*legThighXAdj/32,legB1Body.getWorldCenter().y + (-legB1.getHeight()/2+hr*legThighYAdj)/32));
		legThighB1Def.enableMotor=true;
		legThighB1Def.collideConnected=false;
		legThighB1Def.enableLimit=true;
		// Zero limits lock each joint at its creation pose. initialize stores the bodies' current
		// angle difference as the reference angle, so every later limit is measured from this
		// assembled pose. The main player's joints are widened after attaching; an opponent's
		// joints keep this zero range.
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
		// The anchor is the bottom center of the head, half its height below the center.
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
		// The anchor is the bottom center of the lower leg. This is the only limb joint created
		// with a nonzero range (-40° to 0), so even an opponent's foot can still pivot on the
		// bike.
		legBikeB1Def.initialize(legB1Body, playerBod,new Vector2(legB1Body.getWorldCenter().x+wr*legBikeXAdj/32,legB1Body.getWorldCenter().y+(legB1.getHeight()/2+hr*legBikeYAdj)/32));
		legBikeB1Def.enableMotor=true;
		legBikeB1Def.collideConnected=false;
		legBikeB1Def.enableLimit=true;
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
	
		exhaust.setBlendFunction(770, 771);
		// The exhaust starts fully transparent.
		exhaust.setAlpha(.0f);
		exhaust.setColor(gameLogicController.t2r, gameLogicController.t2g, gameLogicController.t2b);

		Body fireBody = PhysicsFactory.createBoxBody(mPhysicsWorld, exhaust, BodyType.DynamicBody, fireDef);

		//Creates joint between fire and bike
		RevoluteJointDef fireJointDef=new RevoluteJointDef();
		// These anchor offsets are already physics units and are not scaled by wr or hr. .625 and
		// 1.25 units are 20 and 40 px at 32 px per unit from the bike center.
		fireJointDef.initialize(fireBody, playerBod,new Vector2(playerBod.getWorldCenter().x-.625f,playerBod.getWorldCenter().y-1.25f));
		fireJointDef.enableMotor=true;
		fireJointDef.collideConnected=false;
		// This overrides the reference angle initialize computed. Both bodies are still unrotated
		// at this point, so the value is the same zero.
		fireJointDef.referenceAngle=0;
		fireJointDef.enableLimit=true;
		fireJointDef.lowerAngle=-.0f;
		fireJointDef.upperAngle=.0f;
		fireJointb= (RevoluteJoint) mPhysicsWorld.createJoint(fireJointDef);
		
		//Constructs Front Tire Sprite
		frontTire = new Sprite(player.getX() + wr*fWheelPosX, player.getY() + hr*fWheelPosY,wr*fWheelSize, wr*fWheelSize, gameLogicController.tire2TextureRegion);
		// Tire sprites use wr for both width and height, so they stay square and the circle body
		// stays round whatever hr is.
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
		// The maximum suspension force scales with bike mass and gravity and is divided by the
		// motor speed. For example, mass 2 and gravity y 10 give 2*10/5 = 4. Driven at +5 along
		// axis (0,1) but capped at this force, the motor keeps pushing each strip toward its upper
		// limit and acts as the spring.
		float pjMotorForce=playerBod.getMass()*mPhysicsWorld.getGravity().y/pjMotorSpeed*1;
		// The translation range -1.3 to .3 units is -41.6 to 9.6 px at 32 px per unit.
		float pjLT=-1.3f;
		float pjUT=.3f;
		// Speed is infinite and negated on the wheel joints, so an enabled motor always applies
		// its full maxMotorTorque (opponentTorque) in one direction. The motors are created
		// disabled, so the tires roll freely until a motor is switched on.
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
		
		// A frequency of 1 Hz with damping ratio 1 makes each distance joint a soft, critically
		// damped spring. Its rest length is the anchor-to-tire-center distance at creation.
		float disFreq=1;
		float disRatio=1;

		DistanceJointDef disdef1=new DistanceJointDef();
		// The frame anchors sit 81*wr px behind and 99*wr px ahead of the bike center, divided by
		// 32. For example, wr 1 gives 2.53 and 3.09 units.
		disdef1.initialize(playerBod, backTireBody,new Vector2( playerBod.getWorldCenter().x- 81*wr/32,playerBod.getWorldCenter().y),backTireBody.getWorldCenter());
		disdef1.collideConnected=false;
		disdef1.frequencyHz=disFreq;
		disdef1.dampingRatio=disRatio;
		
		DistanceJointDef disdef2=new DistanceJointDef();
		disdef2.initialize(playerBod, frontTireBody,new Vector2( playerBod.getWorldCenter().x+99*wr/32,playerBod.getWorldCenter().y),frontTireBody.getWorldCenter());
		disdef2.collideConnected=false;
		disdef2.frequencyHz=disFreq;
		disdef2.dampingRatio=disRatio;
		
		// All joint defs are filled before any of these joints is created. A def is read only at
		// createJoint, so editing it afterwards does not change the joint.
		backSpring= (PrismaticJoint) mPhysicsWorld.createJoint(springdef1);
		spring2b= (PrismaticJoint) mPhysicsWorld.createJoint(springdef2);
		fJoint= (RevoluteJoint) mPhysicsWorld.createJoint(frontJointDef);
		bJoint= (RevoluteJoint) mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1b= (DistanceJoint) mPhysicsWorld.createJoint(disdef1);
		distanceJoint2b= (DistanceJoint) mPhysicsWorld.createJoint(disdef2);
		
	
		// Bodies simulate without connectors. Each connector copies its body's position and
		// rotation onto its sprite every step, so a body left unregistered moves but is never
		// drawn where it is.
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
			
			// Attach order is draw order: tires go under the frame, second-side limbs under torso
			// and head, and first-side limbs on top.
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

			// Limits are widened only for the main player, always relative to the creation pose.
			// For example, 30° is 0.524 rad either way. An opponent rider stays rigid everywhere
			// except legBike1.
			legThighB2.setLimits(.0f,(float) (35*Math.PI/180));
			thighTorsoB1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));

			thighTorsoB2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			upperArmTorsoB1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));

			upperArmTorsoB2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			lowerUpperArmB1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));

			lowerUpperArmB2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			
			headTorsoB.setLimits((float) (-15f*Math.PI/180),(float) (25*Math.PI/180));
			
			armBike1.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			// legBike1 keeps the -40° to 0 range it was created with; legBike2 was created locked
			// and is opened only here.
			legBike1.setLimits((float) (-40*Math.PI/180),.0f);
			armBike2.setLimits((float) (-30*Math.PI/180),(float) (30*Math.PI/180));
			legBike2.setLimits((float) (-40*Math.PI/180),.0f);
			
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
			// This replaces the handlLev*angularDampAdj damping set right after the bike body was
			// made, so angularDampAdj never affects an opponent.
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

}
