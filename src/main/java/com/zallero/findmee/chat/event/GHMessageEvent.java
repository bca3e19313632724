/*
 * Event describing one user by type, nickname, avatar, user type, user id and house id, all fixed
 * by the constructor. The three TYPE_ constants are the string values offered for the type field.
 */
package com.zallero.findmee.chat.event;

public class GHMessageEvent {
	public static final String TYPE_followers="followers";
	public static final String TYPE_gold_house="gold_house";
	public static final String TYPE_watctman="watctman";
	
	//类型
	public String type;
	//昵称
	public String user_nickname;
	public String user_type;
	//头像
	public String user_headpho;
	public String user_id;
	public String house_id;
	/**
	 * The parameter order puts user_headpho before user_type, unlike the field order, so callers
	 * must pass the avatar third and the user type fourth.
	 */
	public GHMessageEvent(final String type,final String user_nickname,final String user_headpho,
			final String user_type,final String user_id,final String house_id){
		this.type=type;
		this.user_nickname=user_nickname;
		this.user_headpho=user_headpho;
		this.user_type=user_type;
		this.user_id=user_id;
		this.house_id=house_id;
	}

	/**
	 * Only user_type and user_id appear in this text; type, nickname, avatar and house id are left
	 * out.
	 */
	@Override
	public String toString() {
		return "GHMessageEvent{" +
				"user_type='" + user_type + '\'' +
				", user_id='" + user_id + '\'' +
				'}';
	}
}
