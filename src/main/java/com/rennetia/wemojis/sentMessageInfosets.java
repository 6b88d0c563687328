package com.rennetia.wemojis;

/**
 * One sent message, as DataBaseHandler stores it: receiver, message text and time, with the row id.
 */
public class sentMessageInfosets {
	
	private int keyId;
	public String msgReceiver;
	public String msg;
	public String time;
	
	public int getKeyId(){
		return keyId;
	}
	
	public void setKeyId(int keyId){
		this.keyId = keyId;
	}
	
	public void setMsgReceiver(String msgReceiver){
		this.msgReceiver = msgReceiver;
	}
	
	public void setMsg(String msg){
		this.msg = msg;
	}
	
	public void setTime(String time){
		this.time = time;
	}
}
