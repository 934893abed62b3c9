/*
 * Moves a player bullet from y 237 at the given x upward by 3 units on each update, and refreshes
 * its 1x3 bound after each move. The step is fixed per call and does not depend on delta. The
 * alive flag only changes through die, which other code reads through isAlive.
 */
package com.dordarel.ObjectsF;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Bullet {

	private Vector2 position;
	private Vector2 velocity;
	
	private int width;
	private int height;
	private Rectangle bound;
	private boolean isAlive;

	public Bullet(float x) {
		
		width = 1;
		height = 3;
		
		position = new Vector2(x, 237);
		velocity = new Vector2(0, -3);
		
		bound = new Rectangle(0, 0, 0, 0);
		isAlive = true;
		
	}
	
	public void update(float delta) {
		position.add(velocity);
		
		// The bound is set after the move, so collision checks see the new position.
		bound.set(position.x, position.y, width, height);
		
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
}
