/*
 * Keeps two 250-high background strips scrolling at speed 59, one stacked on the other. When one
 * strip has scrolled down, it is moved to the tail of the other, so the pair repeats without a
 * gap. The else-if allows at most one reset per update.
 */
package com.dordarel.ObjectsF;

public class ScrollHandler {
	
	public final static int SCROLL_SPEED = 59;
	
	private Background background, background1;

	public ScrollHandler(){
		
		background = new Background(0, 125, 125, 250, SCROLL_SPEED);
		// The second strip starts at the first strip's tail, so the two are joined from the first
		// frame.
		background1 = new Background(0, background.getTailY(), 125, 250, SCROLL_SPEED);
		
	}
	
	public void update(float delta){
		
		background.update(delta);
		background1.update(delta);
		
		if (background.isScrolledDown()){
			background.reset(background1.getTailY());
			
		} else if (background1.isScrolledDown()) {
			background1.reset(background.getTailY());
			
		} 		
	}
	
	public void stop(){
		background.stop();
		background1.stop();
	}
	
	public void onRestart(){
		background.onRestart(0, SCROLL_SPEED);
		// background must be restarted first so that its tail is current when the second strip is
		// placed.
		background1.onRestart(background.getTailY(), SCROLL_SPEED);
	}
	
	public Background getBG(){
		return background;
	}
	
	public Background getBG1(){
		return background1;
	}
	
}
