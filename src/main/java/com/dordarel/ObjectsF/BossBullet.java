/*
 * Moves the boss's bullet straight down 3 units per update and refreshes its 1x3 bound. Once the
 * bullet reaches y 255 it is moved back to y 40, at one of five points spread across the boss's
 * width, and marked alive again. The boss reference is used only to read its current x.
 */
package com.dordarel.ObjectsF;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class BossBullet {

	private Vector2 position;
	private Vector2 velocity;
	
	private int width;
	private int height;
	private Rectangle bound;
	private boolean isAlive;
	
	private float aPos;
	
	private Boss boss;

	public BossBullet(float x, float y, boolean alive, Boss b) {
		
		boss = b;
		
		width = 1;
		height = 3;
		
		position = new Vector2(x, y);
		velocity = new Vector2(0, 3);
		
		bound = new Rectangle(0, 0, 0, 0);
		isAlive = alive;
		
	}
	
	public void reset(float x, float y, boolean alive){
		// The x position always comes from a new getAPos draw, so the bullet lands on one of the
		// five slots.
		position.set(getAPos(), y);
		isAlive = alive;
	}
	
	public void update() {
		
		position.add(velocity);
		
		bound.set(position.x, position.y, width, height);
		checkBossBullet();
		
	}
	
	public float getAPos(){
		Random rGen = new Random();
		// A draw of 0 to 4 selects an offset of 3, 25, 50, 75 or 96 from the boss's x. For
		// example, a boss at x 20 and a draw of 2 give x 70.
		int bPos = rGen.nextInt(5);
		
		if(bPos == 0){
			aPos = boss.getX() + 3;
		}
		if(bPos == 1){
			aPos = boss.getX() + 25;
		}
		if(bPos == 2){
			aPos = boss.getX() + 50;
		}
		if(bPos == 3){
			aPos = boss.getX() + 75;
		}
		if(bPos == 4){
			aPos = boss.getX() + 96;
		}
		
		return aPos;
	}
	
	public void checkBossBullet(){
		// At a fall of 3 per update from y 40, this point is reached after 72 updates.
		if (getY() >= 255){
			reset(getAPos(), 40, true);
		}
	}

	public Rectangle getBound() {
		return bound;
	}

	public void die() {
		isAlive = false;
	}
	
	public boolean isAlive() {
		return isAlive;
	}
	
	public float getX(){
		return position.x;
	}
	
	public float getY(){
		return position.y;
	}
	
	public int getWidth(){
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
	public void setAlive(boolean alive){
		isAlive = alive;
	}
}
