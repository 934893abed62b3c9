package com.dordarel.ObjectsF;

import com.badlogic.gdx.math.Vector2;

/**
 * One background strip that scrolls down. ScrollHandler stacks two of them edge to edge.
 */
public class Background {

	private Vector2 position;
	private Vector2 velocity;
	private int width, height;
	private boolean isScrolledDown;

	public Background(float x, float y, int width, int height, float scrollSpeed) {
		
		this.width = width;
		this.height = height;
		
		position = new Vector2(x, y);
		velocity = new Vector2(0, scrollSpeed);
		isScrolledDown = false;
		
	}
	
	public void update(float delta) {
		
		position.add(velocity.cpy().scl(delta));
		
		// Past y 256 the strip has left the 256-high view at the bottom.
		if (position.y > 256) {
			isScrolledDown = true;
		}
	}
	
	public void reset(float newY) {
		position.y = newY;
		isScrolledDown = false;
	}
	
	public void stop() {
		velocity.y = 0;
	}
	
	public void onRestart(float y, float scrollSpeed) {
		position.y = y;
		velocity.y = scrollSpeed;
		isScrolledDown = false;
	}
	
	public boolean isScrolledDown() {
		return isScrolledDown;
	}
	
	/**
	 * The y at which a strip stacked directly above this one starts.
	 */
	public float getTailY() {
		return position.y - height;
	}
	
	public float getX() {
		return position.x;
	}
	
	public float getY() {
		return position.y;
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}
}
