/*
 * Shared constants: Redis pool names and keys for match data, plus Chinese titles and bodies for
 * notices and mails. Callers take the right pool and key from here, so renaming a key changes
 * where the data is stored.
 */
package com.lorrodor.mncg.match.util;

public class Util 
{
	public static final String MATCH = "match";
	/**
	 * Pool names, kept apart from the keys below, which all share the user: prefix.
	 */
	public static final String MNCG_REDIS_POOL = "user";
	public static final String MNCG_REDIS_POOL_TRADE = "trade";
	public static final String EVENTS_REDIS_KEY = "user:eventslist";
	public static final String EVENTS_DETAIL_REDIS_KEY = "user:detail:eventslist";
	public static final String MATCH_REDIS_KEY = "user:match";
	public static final String WINNER_REDIS_KEY = "user:winnerlist";
	public static final String TEMPLATE_REDIS_KEY = "user:match:template";
	public static final String TEAM_MAX_REDIS_KEY = "user:match:teammax";

	/**
	 * Templates for String.format, each with a single %s placeholder, as are the other %s texts
	 * here.
	 */
	public static final String MATCH_TEAM_WAIT_TITLE = "%s团队已经创建成功";
	public static final String MATCH_TEAM_WAIT_CONTENT = "%s团队已经创建成功，快去加入你的团队吧。";
	
	public static final String MATCH_TEAM_TITLE = "邀请同学，获现金奖励";
	
	public static final String TEAM_ZONE_TITLE = "庆祝%s团队专区创建";
	
	public static final String JOIN_MATCH_TEAM_TITLE = "参与活动，赢现金大奖";
	
	public static final String YOU_GUU_TITLE = "快来成为星帆校园合伙人";
	
	public static final String NOT_RELATION_TITLE = "快来填写TA的邀请ID吧！";
	
	/**
	 * The body is an HTML anchor that links to the invite-ID form, so it only works where it is
	 * rendered as HTML.
	 */
	public static final String NOT_RELATION_CONTENT = "<a href='http://m.portal.example/mobile/wap_registration/3143/#/add/invite'>是不是有人邀请你参加了星帆杯，赶紧来填写TA的邀请ID吧！</a>";
	
	/**
	 * 创建队伍审核邮件标题
	 */
	public static final String MATCH_TEAM_MANAGER_TITLE = "星帆杯新团队报名";
	
	/**
	 * 创建队伍邮件内容
	 */
	public static final String MATCH_TEAM_MANAGER_CONTENT = "%s团队申请创建,请去审核";
	
	/**
	 * 邮件消息配置路径
	 */
	public static final String MAIL_PATH = "properties/mail.properties";
	
}
