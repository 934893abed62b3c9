/*
 * Runs the boss: it waits above the screen, descends 2 units per update until it passes y 40, then
 * sweeps sideways 2 units per update between x 0 and 85 and reverses at each wall. Its health
 * starts at 30, and shot removes one point. When health reaches zero, checkDeath adds 20 to the
 * score, resets the world counters, and die parks the boss back at its start and tells GameWorld
 * to restart the enemies. Once the boss is sweeping, its bullet reference is refreshed from
 * GameWorld on every update.
 */
package com.dordarel.ObjectsF;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.dordarel.HelpersF.Assets;
import com.dordarel.WorldF.GameWorld;

import java.util.Random;

public class Boss {
	
	private Vector2 position;
	private int width, height;
	private int health;
	private boolean isRight, isLeft;
	private boolean isAlive;
	
	private Rectangle bound;
	
	private BossBullet bossBullet;
	
	private GameWorld game;

	public Boss(GameWorld g) {
		position = new Vector2(50, -50);
		width = 50;
		height = 30;
		
		health = 30;
		
		isAlive = false;
		
		setDirection();
		
		bound = new Rectangle();
		
		game = g;
		
		// The first bullet reference; update replaces it with the world's boss bullet.
		bossBullet = new BossBullet(3, getY() + 30, true, this);
		
	}
	
	public void setDirection(){
		Random sD = new Random();
		// nextInt(2) picks left or right with equal odds.
		int directionInt = sD.nextInt(2);
		if(directionInt == 0){
			isLeft = true;
			isRight = false;
		} else{
			isLeft = false;
			isRight = true;
		}
	}
	
	public void update(){
		
		if(isAlive){
			// Starting at y -50 with steps of 2, y reaches 40 and is pushed to 42 in the same
			// update, so the next check passes at once and the sweep starts.
			if(position.y <= 40){
				position.add(0, 2);
			}
			if(position.y >= 41){
				move();
				checkWalls();
				
				bossBullet = game.getBossBullet();
			}
		}
		
		// The bound is refreshed even while the boss is not alive, and it starts 5 units below the
		// position.
		bound.set(position.x, position.y + 5, width, height);
		
		// This runs on every update, alive or not; die restores health to 30, so the award fires
		// only once per kill.
		checkDeath();
		
	}
	
	public void checkDeath(){
		if(health <= 0){
			game.addScore(20);
			
			game.setScore2(0);
			game.resetEcount();
			
			die();
		}
	}
	
	public void onRestart(){
		position.set(50, -50);
		health = 30;
		isAlive = false;
	}
	
	public void move(){
		if(isRight){
			position.add(2, 0);
		}
		if(isLeft){
			position.add(-2, 0);
		}
	}
	
	public void checkWalls(){
		if(position.x <= 0){
			position.x = 0;
			isLeft = false;
			isRight = true;
		}
		if(position.x >= 85){
			position.x = 85;
			isRight = false;
			isLeft = true;
		}
	}
	
	public void die(){
		isAlive = false;
		position.set(50, -50);
		health = 30;
		// Disables the current bullet as the boss leaves, so no shot is left falling.
		bossBullet.setAlive(false);
		
		Assets.bossDeath.play();
		
		game.enemyRestart();
	}
	
	public void shot(){
		health--;
	}

	public Vector2 getPosition() {
		return position;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getHealth() {
		return health;
	}

	public boolean isLeft() {
		return isLeft;
	}

	public boolean isRight() {
		return isRight;
	}

	public boolean isAlive() {
		return isAlive;
	}

	public Rectangle getBound() {
		return bound;
	}

	public void setAlive(boolean isAlive) {
		this.isAlive = isAlive;
	}
	
	public float getX(){
		return position.x;
	}
	
	public float getY(){
		return position.y;
	}
	
	public BossBullet getBossBullet(){
		return bossBullet;
	}

}
