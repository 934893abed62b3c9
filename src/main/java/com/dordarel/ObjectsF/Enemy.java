/*
 * Moves an enemy that spawns at y -20 with a random x from 1 to 110 and a random type from 0 to 2.
 * It follows one of three paths: down-left or down-right by 1 unit on each axis per update, or
 * straight down by 2. At x 110 or x 0, wallCheck turns the enemy to the opposite diagonal and
 * pushes it 2 units back, so a straight mover that reaches a wall becomes diagonal. Collision uses
 * a circle of radius 5.
 */
package com.dordarel.ObjectsF;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Enemy {

	private int width, height;
	private float centerX;
	private int type;
	private int randomX;
	private Vector2 position;
	private Circle enemyBound;
	private boolean isGoingRight, isGoingLeft, isStraight, isDone;
	private boolean isAlive;

	public Enemy() {
	
		width = 10;
		height = 10;
		
		position = new Vector2(randomX(), -20);
		isDone = false;
		isAlive = true;
		
		randomDirection();
		// The circle centre sits 5 right of and 5 above the position.
		enemyBound = new Circle(position.x + 5, position.y - 5, 5);
		
		setType();
	}

	public void randomDirection(){
		
		Random sD = new Random();
		int directionInt = sD.nextInt(3);
		
		if(directionInt == 0){
			isGoingRight = false;
			isGoingLeft = true;
			isStraight = false;
		} else if (directionInt == 1){
			isGoingRight = true;
			isGoingLeft = false;
			isStraight = false;
		} else{
			isGoingRight = false;
			isGoingLeft = false;
			isStraight = true;			
		}
	}
	
	public void setType(){
		type = new Random().nextInt(3);
	}
	
	public int randomX(){
		Random aX = new Random();
		// nextInt(110) gives 0 to 109, and adding 1 shifts the range to 1 to 110.
		randomX = aX.nextInt(110) + 1;
		if(randomX < 0) randomX = 0;
		return randomX;
	}

	public void update() {
		
		// The bound is set before the move, so collision sees the position from the start of this
		// update.
		enemyBound.set(position.x + 5, position.y - 5, 5);
		// centerX is also taken before the move.
		centerX = position.x + 5;
		
		direction();
		wallCheck();

	}

	public void direction(){
		if (isGoingRight) {
			position.add(1, 1);
		}

		if (isGoingLeft) {
			position.add(-1, 1);
		}
		
		if (isStraight) {
			position.add(0, 2.0f);
		}
	}
	
	public void wallCheck(){
		if(position.x >= 110){
			isGoingLeft = true;
			isGoingRight = false;
			// For example, an enemy at x 111 turns left and moves to x 109, then continues at -1 x
			// per update.
			position.add(-2.0f, 1.0f);
		}

		if(position.x <= 0){
			isGoingRight = true;
			isGoingLeft = false;
			position.add(+2.0f, 1.0f);
		}
	}
	
	public void die(){
		isAlive = false;
	}
	
	public void onRestart(){
		position.x = randomX();
		position.y = -20;
		isDone = false;
		isAlive = true;
		
		// This circle is centred on the position itself; the next update sets it again with the
		// usual offset.
		enemyBound = new Circle(position.x, position.y, 5);
		
		setType();
	}
	
	public Circle getBound() {
		return enemyBound;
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
	
	public double getCenterX(){
		return centerX;
	}
	
	public boolean getIsDone(){
		return isDone;
	}
	
	public boolean isAlive() {
		return isAlive;
	}
	
	public int getType(){
		return type;
	}
}
