/*
 * Holds the title for one navigation drawer entry; the icon argument is accepted but not stored.
 */
package com.rennetia.wemojis.slidingmenu;

public class NavDrawerItem {
	
	
	private String title;
	
	
	public NavDrawerItem(){}

	public NavDrawerItem(String title, int icon){
		this.title = title;
	}
	
	public NavDrawerItem(String title){
		this.title = title;

	}
	
	public String getTitle(){
		return this.title;
	}
	
	}
