/*
 * Runs the player ship. Velocity grows by acceleration times delta, and position grows by velocity
 * times delta. Horizontal speed changes only through moveLeft, moveRight and stop, and x is kept
 * between 0 and 110. Three rectangles, one for the body and one for each wing, follow the position
 * for collision checks. The ship starts not alive until onRestart places it at y 240.
 */
package com.dordarel.ObjectsF;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Ship {
	
	private float centerX;
	private int width, height;
	private Vector2 position, velocity, acceleration;
	private Rectangle boundBody, boundLWing, boundRWing;
	private boolean isAlive;
	
	public Ship(float x, float y) {
		
		width = 10;
		height = 10;
		
		position = new Vector2(x, y);
		velocity = new Vector2(0, 0);
		acceleration = new Vector2(0, 0);
		isAlive = false;
		
		boundBody = new Rectangle(position.x + 3, position.y, 4, 10);
		// The wing boxes cover the sprite's lower 4 units, one on each side of the 4-wide body
		// that starts at x+3.
		boundLWing = new Rectangle(position.x, position.y + 6, 3, 4);
		boundRWing = new Rectangle(position.x + 7, position.y + 6, 3, 4);
	}
	
	public void update(float delta){
		
		// centerX is taken before the move, so it trails the position by one update.
		centerX = position.x + 5;
		
		velocity.add(acceleration.cpy().scl(delta));
		
		// cpy keeps velocity itself from being scaled by delta.
		position.add(velocity.cpy().scl(delta));
		
		// The clamp runs after the move, so the ship never sits past 0 or 110.
		if (position.x < 0){
			position.x = 0;
		}
		if (position.x > 110){
			position.x = 110;
		}
		
		boundUpdate();
	}
	
	public void boundUpdate(){
		
		// The body is 4 wide and starts 3 in; each wing is a 3x4 box on the lower rows of its
		// side.
		boundBody.set(position.x + 3, position.y, 4, 10);
		boundLWing.set(position.x, position.y + 6, 3, 4);
		boundRWing.set(position.x + 7, position.y + 6, 3, 4);
		
	}
	
	public void onRestart(int x){
		// The bounds keep the old position until the next update calls boundUpdate.
		position.x = x;
		position.y = 240;
		
		isAlive = true;
	}
	
	public Rectangle getBoundBody(){
		return boundBody;
	}
	
	public Rectangle getBoundLWing(){
		return boundLWing;
	}
	
	public Rectangle getBoundRWing(){
		return boundRWing;
	}
	
	public void die(){
		isAlive = false;
	}
	
	public boolean isAlive(){
		return isAlive;
	}
	
	public void setAlive(boolean alive){
		isAlive = alive;
	}
	
	public void moveLeft(int i){
		// Each call adds 45 units per second, and calls add up until stop: two calls give -90. At
		// a delta of 1/60, -45 moves the ship 0.75 units per update.
		velocity.x += (-45);
	}
	
	public void moveRight(int i){
		velocity.x += (45);
	}
	
	public void stop(){
		velocity.x = 0;
	}
	
	public float getX(){
		return position.x;
	}

	public float getY(){
		return position.y;
	}
	
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getCenterX(){
		return centerX;
	}
}
